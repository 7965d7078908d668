/*
 * Binds the horoscope layout's views to nine LiveData values of PetDetailViewModel and wires the
 * previous and next buttons. Pending changes live in dirtyFlags: bits 0 to 8 mark one LiveData
 * slot each, bit 9 (0x200) the view model variable and bit 10 (0x400) a full rebind. setHoroscope,
 * invalidateAll and onFieldChange set bits and ask for a rebind; executeBindings takes and clears
 * the flags under the lock, re-registers the observers, then updates only the views whose bits are
 * set. The click listeners call back through PageNavClickListener, which reads mHoroscope from
 * this object.
 */
package horoscope.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import horoscope.ui.listener.PageNavClickListener;
import app.ui.pet.PetDetailViewModel;

import com.google.android.gms.ads.AdView;
import com.pelriren.kadoapps.R;

import java.util.Locale;

import pet.data.Pet;

public class HoroscopeFragmentBindingImpl extends HoroscopeFragmentBinding implements PageNavClickListener.PageNavigator {
    /**
     * Maps layout view ids to their slots 12 to 17 in the array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit set of pending changes, read and written only inside synchronized(this). Example: 0x201
     * means the view model and the pet LiveData both changed.
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    public final TextView headerTextView;

    public final Button previousButton;

    public final Button nextButton;

    public final ImageView petImageView;

    public final View.OnClickListener nextClickListener;

    public final View.OnClickListener previousClickListener;

    public HoroscopeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private HoroscopeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes here must match VIEW_IDS and the layout; 9 is the number of LiveData
        // slots observed.
        super(bindingComponent, root, 9, (AdView) bindings[17], (ConstraintLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[14], (TextView) bindings[11], (TextView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[16], (View) bindings[12], (ScrollView) bindings[1], (TextView) bindings[10]);

        // -1 marks every bit while construction runs; it is replaced by 0x400 before the first
        // rebind.
        this.dirtyFlags = -1L;

        this.appbarPetName.setTag(null);

        this.birthdateLabel.setTag(null);

        this.horoDescription.setTag(null);

        this.horoscopeTextView.setTag(null);

        this.matchBanner.setTag(null);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);

        this.headerTextView = (TextView) bindings[4];
        this.headerTextView.setTag(null);

        this.previousButton = (Button) bindings[5];
        this.previousButton.setTag(null);

        this.nextButton = (Button) bindings[6];
        this.nextButton.setTag(null);

        this.petImageView = (ImageView) bindings[9];
        this.petImageView.setTag(null);

        this.scrollView.setTag(null);

        this.starSign.setTag(null);

        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);

        // The int matches PageNavClickListener's direction: 2 steps forward and 1 steps back.
        this.nextClickListener = new PageNavClickListener(this, 2);
        this.previousClickListener = new PageNavClickListener(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is set; every mask in executeBindings includes 0x400, so
            // this one bit refreshes all views and attaches the click listeners.
            this.dirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public void setHoroscope(PetDetailViewModel horoscope) {
        this.mHoroscope = horoscope;
        synchronized (this) {
            // Bit 9 is in every data mask, so a new view model refreshes all views but leaves the
            // click listeners as they are.
            this.dirtyFlags |= 0x200L;
        }
        // notifies registered property-change callbacks, if any
        // The callback field is read under the lock, but callbacks run outside it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x400 alone selects every section of
            // executeBindings.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between a change and the executeBindings pass that clears the flags.
            return this.dirtyFlags != 0;
        }
    }

    // Variable id 1 is horoscope, the only variable of this layout.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 1) {
            return false;
        }
        // A value of another type throws ClassCastException.
        setHoroscope((PetDetailViewModel) variable);
        return true;
    }

    // Local fields 0 to 8 are the view model's LiveData, in the order executeBindings registers
    // them; fieldId 0 says the value changed.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized (this) {
            // Example: localFieldId 3 (subtitleLive) sets 0x8, which refreshes only
            // horoDescription.
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing under the lock means changes arriving while the views update set
            // fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PetDetailViewModel horoscope = this.mHoroscope;
        // With no view model every slot is null, which unregisters the old observers and blanks
        // the views.
        LiveData<?>[] fields = horoscope == null ? new LiveData<?>[9] : new LiveData<?>[]{horoscope.petLiveData,
                horoscope.headerText, horoscope.titleLive, horoscope.subtitleLive, horoscope.nextLabel,
                horoscope.prevLabel, horoscope.canGoBack, horoscope.canGoForward, horoscope.enabled};
        Object[] values = new Object[9];
        for (int i = 0; i < 9; i++) {
            // Registration runs on every pass in the same order as onFieldChange's ids, so slot i
            // always reports as bit i.
            updateLiveDataRegistration(i, fields[i]);
            values[i] = fields[i] == null ? null : fields[i].getValue();
        }
        Pet pet = (Pet) values[0];
        if ((flags & 0x601L) != 0) {
            this.appbarPetName.setText(pet == null ? null : pet.name);
            this.starSign.setText(pet == null ? null : pet.sign.name());
            // Looks up a drawable named after the sign, e.g. Leo gives "leo_simple"; Locale.US
            // keeps the lowercase independent of the device language, and an unknown name returns
            // 0, which falls back to sign_none.
            int image = pet == null ? 0 : getRoot().getResources().getIdentifier(
                    pet.sign.name().toLowerCase(Locale.US) + "_simple", "drawable", getRoot().getContext().getPackageName());
            this.petImageView.setImageResource(image != 0 ? image : R.drawable.sign_none);
        }
        if ((flags & 0x602L) != 0) {
            this.headerTextView.setText((String) values[1]);
        }
        if ((flags & 0x604L) != 0) {
            this.horoscopeTextView.setText((String) values[2]);
        }
        if ((flags & 0x608L) != 0) {
            this.horoDescription.setText((String) values[3]);
        }
        if ((flags & 0x6f0L) != 0) {
            // A false canGoBack or canGoForward marks that end of the range, so its button hides.
            this.nextButton.setText((String) values[4]);
            this.previousButton.setText((String) values[5]);
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
            this.previousButton.setVisibility(Boolean.TRUE.equals(values[6]) ? View.VISIBLE : View.INVISIBLE);
            this.nextButton.setVisibility(Boolean.TRUE.equals(values[7]) ? View.VISIBLE : View.INVISIBLE);
        }
        if ((flags & 0x700L) != 0) {
            // Anything but Boolean.TRUE, including null before the LiveData has a value, disables
            // both buttons.
            boolean enabled = Boolean.TRUE.equals(values[8]);
            this.previousButton.setEnabled(enabled);
            this.nextButton.setEnabled(enabled);
        }
        if ((flags & 0x400L) != 0) {
            // Listeners are set only on a full rebind because they do not depend on any data.
            this.previousButton.setOnClickListener(this.previousClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View root) {
        // 18 is the number of view slots, indexes 0 to 17; null means the layout has no included
        // layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 18, null, VIEW_IDS);
        return bindings;
    }

    static {
        final SparseIntArray array = new SparseIntArray();
        VIEW_IDS = array;
        array.put(R.id.no_internet_horo, 12);
        VIEW_IDS.put(R.id.appbar, 13);
        VIEW_IDS.put(R.id.button_back, 14);
        VIEW_IDS.put(R.id.appbar_pet_birthdate, 15);
        VIEW_IDS.put(R.id.match_list, 16);
        VIEW_IDS.put(R.id.adView, 17);
    }
}
