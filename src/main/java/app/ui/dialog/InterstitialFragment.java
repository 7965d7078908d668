package app.ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pelriren.kadoapps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The ad unit id is set and the load is started in onCreate(), so showAdThen takes the not-ready path
 * until that load finishes.
 */
public class InterstitialFragment extends Fragment {
    public InterstitialAd mInterstitialAd;

    // Runs the wrapped action from the ad listener callback.
    public static final class AdCloseListener extends AdListener {
        public final Function0<Unit> action;

        public AdCloseListener(Function0<Unit> action) {
            this.action = action;
        }

        @Override
        public void a() {
            action.invoke();
        }
    }

    // Shows the interstitial through AdCloseListener when the ad reports ready, otherwise runs f right away.
    public final void showAdThen(Function0<Unit> f) {
        if (mInterstitialAd.a()) {
            // Each call sets a new listener and replaces the previous one, so only the latest f is
            // tied to the ad.
            mInterstitialAd.setAdListener(new AdCloseListener(f));
            mInterstitialAd.f();
        } else {
            f.invoke();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(requireContext());
        // The ad unit id must be set before loadAd is called.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onReady();
    }

    // Hook for subclasses, called from onDestroyView().
    public void onReady() {
    }
}
