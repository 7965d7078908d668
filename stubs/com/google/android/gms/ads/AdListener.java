// Stand-in for the ads SDK (not rebuilt here): the ad events the app listens to, under the names
// that the app calls: a when the ad closes, g when it opens.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void g() {
    }
}
