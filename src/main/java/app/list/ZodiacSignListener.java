/*
 * Receives the zodiac sign chosen by tapping its row.
 */
package app.list;

import horoscope.ZodiacSign;

public interface  ZodiacSignListener {
   void onSignSelected(ZodiacSign sign);
}
