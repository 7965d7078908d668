// Stand-in for the ads SDK (not rebuilt here): no network and no real ad; members the app calls
// by one name only keep that name. loadAd makes the ad ready at once (a() tells it); f() shows it:
// opens it and closes it at once, as if the person closed it, so that the app's own listener
// paths run.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    // No ad is fetched, so the unit id is not needed.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    // An ad is shown once; it must be loaded again before the next show.
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.g();
            adListener.a();
        }
    }
}
