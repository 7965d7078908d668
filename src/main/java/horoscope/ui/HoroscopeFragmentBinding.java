/*
 * Declares the data-binding holder for the horoscope fragment layout: one final field per exposed
 * view, plus the view model variable that the bindings read. inflate has DataBindingUtil build the
 * layout, which returns the generated subclass. setHoroscope is left to that subclass so it can
 * mark the variable dirty and schedule a rebind. The view fields are set once in the constructor
 * and stay fixed; mHoroscope is mutable and starts null.
 */
package horoscope.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.pet.PetDetailViewModel;

import com.google.android.gms.ads.AdView;
import com.pelriren.kadoapps.R;

public abstract class HoroscopeFragmentBinding extends ViewDataBinding {
    public final AdView adView;
    public final ConstraintLayout appbar;
    public final TextView appbarPetBirthdate;
    public final TextView appbarPetName;
    public final TextView birthdateLabel;
    public final ImageView buttonBack;
    public final TextView horoDescription;
    public final TextView horoscopeTextView;
    /**
     * Meant to change only through setHoroscope, which flags the change and requests a rebind;
     * assigning the field directly does neither.
     */
    public PetDetailViewModel mHoroscope;
    public final ImageView matchBanner;
    public final RecyclerView matchList;
    public final View noInternetHoro;
    public final ScrollView scrollView;
    public final TextView starSign;

    public HoroscopeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AdView adView, ConstraintLayout appbar, TextView appbarPetBirthdate,
                                    TextView appbarPetName, TextView birthdateLabel, ImageView buttonBack, TextView horoDescription,
                                    TextView horoscopeTextView, ImageView matchBanner, RecyclerView matchList, View noInternetHoro,
                                    ScrollView scrollView, TextView starSign) {
        // _localFieldCount is the number of observable slots the base class tracks; the generated
        // subclass passes 9, one per LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appbar = appbar;
        this.appbarPetBirthdate = appbarPetBirthdate;
        this.appbarPetName = appbarPetName;
        this.birthdateLabel = birthdateLabel;
        this.buttonBack = buttonBack;
        this.horoDescription = horoDescription;
        this.horoscopeTextView = horoscopeTextView;
        this.matchBanner = matchBanner;
        this.matchList = matchList;
        this.noInternetHoro = noInternetHoro;
        this.scrollView = scrollView;
        this.starSign = starSign;
    }

    public static HoroscopeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated views are
        // not added to it.
        return (HoroscopeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_horoscope, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHoroscope(PetDetailViewModel horoscope);

    /**
     * Returns null until a view model has been set.
     */
    public PetDetailViewModel getHoroscope() {
        return mHoroscope;
    }
}
