package horoscope;

/**
 * Defines zodiac sun signs
 */
public enum ZodiacSign {
  /**
   * None has ordinal 0, so Aries through Pisces are 1 through 12. These ordinals are stored and
   * sent in requests.
   */
  None,
  Aries,
  Taurus,
  Gemini,
  Cancer,
  Leo,
  Virgo,
  Libra,
  Scorpio,
  Sagittarius,
  Capricorn,
  Aquarius,
  Pisces
}
