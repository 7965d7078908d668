/*
 * Shows pets as rows with a type icon, a name and a birth date. It uses a ListAdapter, so
 * submitted lists are diffed with PetDiffCallback. onCreateViewHolder inflates a row and caches
 * its views in PetViewHolder, and onBindViewHolder reads the pet at the position and fills those
 * views. Taps and long presses on the row container are each wrapped in a listener that passes the
 * bound pet to the one PetListener given at construction.
 */
package app.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriren.kadoapps.R;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pet.data.Pet;
import pet.data.PetType;

public final class PetAdapter extends ListAdapter {
   public final PetListener listener;

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      Pet pet = (Pet)item;
      PetListener listener = this.listener;
      PetAdapter.PetViewHolder holderImpl = (PetAdapter.PetViewHolder)holder;
      Intrinsics.checkNotNullParameter(pet, "pet");
      Intrinsics.checkNotNullParameter(listener, "listener");
      ImageView signImage = holderImpl.signImage;
      PetType type = pet.petType;
      Intrinsics.checkNotNullParameter(type, "type");
      int imgId;
      // Only ordinal 0 gets the dog icon; every other ordinal falls through to the cat icon.
      switch(type.ordinal()) {
         case 0:
            imgId = R.drawable.ic_dog;
            break;
         default:
            imgId = R.drawable.ic_cat;
      }

      signImage.setImageResource(imgId);
      holderImpl.nameText.setText(pet.name);
      TextView birthdateText = holderImpl.birthdateText;
      // The shared format writes a two-digit month, a two-digit day and a four-digit year
      // separated by slashes, in the US locale whatever the device's language.
      birthdateText.setText(PetViewHolder.DATE_FORMAT.format(pet.birthDate));
      // Both listeners hold the pet itself rather than its position, so a tap reports the item
      // that was bound even if the list has shifted since.
      holderImpl.container.setOnClickListener(new PetClickListener(listener, pet));
      holderImpl.container.setOnLongClickListener(new PetLongClickListener(listener, pet));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Reads the holder's date format so that its class is initialized.
      Object dateFormat = PetViewHolder.DATE_FORMAT;
      View inflated = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pet, parent, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "LayoutInflater.from(pare….item_pet, parent, false)");
      return new PetAdapter.PetViewHolder(inflated);
   }

   public PetAdapter(PetListener listener) {
      super(new PetDiffCallback());
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   public static final class PetViewHolder extends RecyclerView.ViewHolder {
      public final View container;
      public final ImageView signImage;
      public final TextView nameText;
      public final TextView birthdateText;
      /**
       * One static formatter is shared by all holders, and SimpleDateFormat keeps internal state,
       * so it must be used from one thread only, as binding on the main thread does.
       */
      public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

      public PetViewHolder(View view) {
         super(view);
         Intrinsics.checkNotNullParameter(view, "view");
         // Each child id must exist in the pet row layout, or the null check throws when the
         // holder is created.
         View child = view.findViewById(R.id.item_pet_container);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_pet_container)");
         this.container = child;
         child = view.findViewById(R.id.item_pet_sign);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_pet_sign)");
         this.signImage = (ImageView)child;
         child = view.findViewById(R.id.item_pet_name);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_pet_name)");
         this.nameText = (TextView)child;
         child = view.findViewById(R.id.item_pet_birthdate);
         Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.item_pet_birthdate)");
         this.birthdateText = (TextView)child;
      }
   }
}
