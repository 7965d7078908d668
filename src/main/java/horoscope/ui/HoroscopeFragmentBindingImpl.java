package horoscope.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import horoscope.ui.listener.PageNavClickListener;
import app.ui.pet.PetDetailViewModel;

import com.google.android.gms.ads.AdView;
import com.pelriren.kadoapps.R;

public class HoroscopeFragmentBindingImpl extends HoroscopeFragmentBinding implements PageNavClickListener.PageNavigator {
    /**
     * Maps views without tags to fixed slots 12 to 17 of the bindings array.
     */
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit set of pending rebinds. It is 1024 after construction, and setHoroscope adds 0x200.
     */
    public long dirtyFlags;

    public final ConstraintLayout root;

    public final TextView headerTextView;

    public final Button previousButton;

    public final Button nextButton;

    public final ImageView petImageView;

    public final View.OnClickListener nextClickListener;

    public final View.OnClickListener previousClickListener;

    public HoroscopeFragmentBindingImpl(d.l.e_2 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root));
    }

    private HoroscopeFragmentBindingImpl(d.l.e_2 bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match VIEW_IDS and the layout. Slots 0 to 11 come from tagged views,
        // 12 to 17 from VIEW_IDS, and 9 is the local field count.
        super(bindingComponent, root, 9, (AdView) bindings[17], (ConstraintLayout) bindings[13], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[14], (TextView) bindings[11], (TextView) bindings[7], (ImageView) bindings[2], (RecyclerView) bindings[16], (View) bindings[12], (ScrollView) bindings[1], (TextView) bindings[10]);

        this.dirtyFlags = -1L;

        // These tags were only needed to locate views during mapping, so they are cleared.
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

        // Lets the root view lead back to this binding.
        root.setTag(d.l.i.a.dataBinding, this);

        // Codes 2 and 1 make PageNavClickListener step forward and back.
        this.nextClickListener = new PageNavClickListener(this, 2);
        this.previousClickListener = new PageNavClickListener(this, 1);
        synchronized (this) {
            // Replaces the initial -1 with one pending flag before the first rebind request.
            this.dirtyFlags = 1024L;
        }
        h();
    }

    @Override
    public void setHoroscope(PetDetailViewModel horoscope) {
        this.mHoroscope = horoscope;
        // Dirty flags may be touched from several threads, so every update holds this lock.
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        // notifies registered property-change callbacks, if any
        notifyCallbacks: {
            // The callback field is read under the lock, but callbacks run outside it.
            synchronized (this) {
                if (a_4 == null) {
                    break notifyCallbacks;
                }
            }
            a_4.b(this, 1, null);
        }
        super.h();
    }

    private static Object[] mapBindings(d.l.e_2 bindingComponent, View root) {
        // Eighteen slots cover indexes 0 to 17.
        Object[] bindings = new Object[18];
        ViewDataBinding.e(bindingComponent, root, bindings, VIEW_IDS, true);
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
