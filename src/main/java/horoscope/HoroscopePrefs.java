package horoscope;

import android.content.Context;
import android.content.SharedPreferences;

import i.o.b.g_2;

/**
 * Manages storage of and access to horoscope info
 */
public final class HoroscopePrefs {
  public final SharedPreferences prefs;

  public HoroscopePrefs(Context context) {
    g_2.e(context, "context");
    // The application context avoids holding an activity. Mode 0 is private access.
    prefs = context.getApplicationContext().getSharedPreferences("settings", 0);
  }
}
