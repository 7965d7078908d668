/*
 * Passes a tapped row's sign to the ZodiacSignListener, and does nothing when that listener is
 * null. The sign is fixed when this listener is created.
 */
package app.list;

import android.view.View;

import horoscope.ZodiacSign;

public final class ZodiacSignClickListener implements View.OnClickListener {
   public final ZodiacSignListener listener;
   public final ZodiacSign sign;

   public ZodiacSignClickListener(ZodiacSignListener listener, ZodiacSign sign) {
      this.listener = listener;
      this.sign = sign;
   }

   @Override
   public final void onClick(View it) {
      ZodiacSignListener listener = this.listener;
      if (listener != null) {
         listener.onSignSelected(this.sign);
      }

   }
}
