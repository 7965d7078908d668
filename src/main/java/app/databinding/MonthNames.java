package app.databinding;

/**
 * Month names as the birthday pages are addressed, indexed by Calendar.MONTH (0 is January).
 */
public final class MonthNames {
    public static final String[] names = {"january", "february", "march", "april", "may", "june", "july",
            "august", "september", "october", "november", "december"};
}
