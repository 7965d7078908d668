/*
 * Shows a fixed list of twelve zodiac signs, each row with the sign's name and a simple sign
 * image. onBindViewHolder turns the row position into a sign, from Aries at 0 to Pisces at 11.
 * ZodiacViewHolder.bind then fills the row and sets a click listener for it. bind receives the
 * adapter's listener field, which is always null, and ZodiacSignClickListener does nothing on a
 * click when its listener is null.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriren.kadoapps.R;

import horoscope.ZodiacSign;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacSignAdapter extends RecyclerView.Adapter {
   public final ZodiacSignListener listener = null;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      ZodiacSign sign = null;
      // Positions run in zodiac order starting with Aries, and getItemCount returns 12, so only 0
      // to 11 occur in normal binding.
      switch(position) {
          case 0:
              sign = ZodiacSign.Aries;
              break;
          case 1:
              sign = ZodiacSign.Taurus;
              break;
          case 2:
              sign = ZodiacSign.Gemini;
              break;
          case 3:
              sign = ZodiacSign.Cancer;
              break;
          case 4:
              sign = ZodiacSign.Leo;
              break;
          case 5:
              sign = ZodiacSign.Virgo;
              break;
          case 6:
              sign = ZodiacSign.Libra;
              break;
          case 7:
              sign = ZodiacSign.Scorpio;
              break;
          case 8:
              sign = ZodiacSign.Sagittarius;
              break;
          case 9:
              sign = ZodiacSign.Capricorn;
              break;
          case 10:
              sign = ZodiacSign.Aquarius;
              break;
          case 11:
              sign = ZodiacSign.Pisces;
              break;
      }

      // A position outside 0 to 11 leaves the holder unchanged, still showing whatever it was last
      // bound to.
      if (sign == null) {
         return;
      }

      ((ZodiacSignAdapter.ZodiacViewHolder)holder).bind(sign, this.listener);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching, because RecyclerView adds the row to the parent itself.
      View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_signs, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "LayoutInflater.from(pare…ist_signs, parent, false)");
      // The parent's context is handed to the holder so that bind can load drawables from it.
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "parent.context");
      return new ZodiacSignAdapter.ZodiacViewHolder(inflated, context);
   }

   @Override
   public int getItemCount() {
      // Fixed at the twelve signs mapped in onBindViewHolder, so the count does not depend on any
      // data.
      return 12;
   }

   // The given listener is not stored; the adapter always binds with no listener.
   public ZodiacSignAdapter(ZodiacSignListener listener) {
   }

   public static final class ZodiacViewHolder extends RecyclerView.ViewHolder {
      /**
       * Kept for ContextCompat.getDrawable, which resolves the sign image in bind.
       */
      public final Context context;
      public final View container;
      public final ImageView signImage;
      public final TextView nameText;

      /**
       * Every call replaces the row's click listener, so a recycled row reports only the sign it
       * was last bound to.
       */
      public final void bind(ZodiacSign sign, ZodiacSignListener listener) {
         Intrinsics.checkNotNullParameter(sign, "sign");
         // The text shown is the enum constant's name exactly as declared, with no formatting.
         this.nameText.setText(sign.name());
         ImageView signImage = this.signImage;
         Context context = this.context;
         int drawableId;
         // The image is picked by ordinal: ordinals 1 through 12 select the twelve sign images in
         // zodiac order, and any other ordinal selects sign_none.
         switch (sign.ordinal()) {
            case 1:
               drawableId = R.drawable.aries_simple;
               break;
            case 2:
               drawableId = R.drawable.taurus_simple;
               break;
            case 3:
               drawableId = R.drawable.gemini_simple;
               break;
            case 4:
               drawableId = R.drawable.cancer_simple;
               break;
            case 5:
               drawableId = R.drawable.leo_simple;
               break;
            case 6:
               drawableId = R.drawable.virgo_simple;
               break;
            case 7:
               drawableId = R.drawable.libra_simple;
               break;
            case 8:
               drawableId = R.drawable.scorpio_simple;
               break;
            case 9:
               drawableId = R.drawable.sagittarius_simple;
               break;
            case 10:
               drawableId = R.drawable.capricorn_simple;
               break;
            case 11:
               drawableId = R.drawable.aquarius_simple;
               break;
            case 12:
               drawableId = R.drawable.pisces_simple;
               break;
            default:
               drawableId = R.drawable.sign_none;
               break;
         }
         signImage.setImageDrawable(ContextCompat.getDrawable(context, drawableId));
         this.container.setOnClickListener(new ZodiacSignClickListener(listener, sign));
      }

      public ZodiacViewHolder(View view, Context context) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         Intrinsics.checkNotNullParameter(context, "context");
         this.context = context;
         // Each id must exist in the sign row layout, or the null check throws as the holder is
         // built.
         View child = view.findViewById(R.id.item_list_signs_container);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_list_signs_container)");
         this.container = child;
         child = view.findViewById(R.id.item_sign);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_sign)");
         this.signImage = (ImageView)child;
         child = view.findViewById(R.id.item_name);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_name)");
         this.nameText = (TextView)child;
      }
   }
}
