package horoscope;

/**
 * Defines a period of time that horoscope text info is for
 */
public enum HoroscopePeriod {
  /**
   * Yesterday, Daily and Tomorrow are single days; Weekly covers a week.
   */
  Yesterday,
  Daily,
  Tomorrow,
  Weekly
}
