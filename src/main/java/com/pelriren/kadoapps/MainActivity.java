/*
 * Sets up the app's single activity. It runs a guarded one-time setup on the settingManager
 * object, registers the notification channel on Android O and later, and binds the NavController
 * from the R.id.fragment host. It then prepares and loads an interstitial ad. Back presses are
 * routed through onBackPressed, which may call the ad's f() instead of navigating. The ad
 * listener's g() and a() callbacks keep isAdOpened in step and drive the real back navigation and
 * the next load.
 */
package com.pelriren.kadoapps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import e.c.b.c.a.o;
import e.c.b.c.d.o.m;
import e.c.b.c.g.a.ai2;
import e.c.b.c.g.a.dj2;
import e.c.b.c.g.a.hl2;
import e.c.b.c.g.a.i_2;
import e.c.b.c.g.a.lk2;
import e.c.b.c.g.a.mk2;
import e.c.b.c.g.a.nk2;
import e.c.b.c.g.a.ok2;
import e.c.b.c.g.a.qa;
import e.c.b.c.g.a.s;
import e.c.b.c.g.a.va;
import e.c.b.c.g.a.ym;

public final class MainActivity extends AppCompatActivity {

    /**
     * Set true in the listener's g() and false in a(); while it is true, onBackPressed never calls
     * f().
     */
    public boolean isAdOpened;

    public NavController navController;
    public InterstitialAd mInterstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Mobile Ads SDK initialization
        EmptyInitListener listener = EmptyInitListener.INSTANCE;
        mk2 settingManager = mk2.c();
        // Holding a_4 and checking c makes the setup run at most once per settingManager; c is set
        // only after the first two calls return.
        synchronized (settingManager.a_4) {
            if (!settingManager.c) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // qa.b is created on first use and reused by later calls.
                    if (qa.b == null) {
                        qa.b = new qa();
                    }
                    qa.b.b(this, null);
                    settingManager.b(this);
                    settingManager.c = true;
                    settingManager.b.V1(settingManager.new a(listener, null));
                    settingManager.b.f2(new va());
                    settingManager.b.L0();
                    dj2 service = settingManager.b;
                    lk2 initTask = new lk2(settingManager, this);
                    service.k7(null, new e.c.b.c.e.b_2<>(initTask));
                    // The request configuration is sent only when a or b differs from -1; its
                    // RemoteException is caught here so the rest of the setup still runs.
                    if (settingManager.e_4.a != -1 || settingManager.e_4.b != -1) {
                        o requestConfiguration = settingManager.e_4;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            settingManager.b.S6(new hl2(requestConfiguration));
                        } catch (RemoteException ex) {
                            m.S3("Unable to set request configuration parcel.", ex);
                        }
                    }
                    s.a(this);
                    i_2<Boolean> initFlag = s.v2;
                    // The fallback runs only when the flag read through s.v2 is false and
                    // settingManager.a() does not end in "0"; it then replaces f and posts an ok2
                    // carrying the listener to ym.b.
                    if (!ai2.j.f.a(initFlag).booleanValue() && !settingManager.a().endsWith("0")) {
                        m.r4("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.f = new nk2(settingManager);
                        ym.b.post(new ok2(settingManager, listener));
                    }
                } catch (RemoteException ex) {
                    m.Y3("MobileAdsSettingManager initialization failed", ex);
                }
            }
        }
        // NotificationCoroutine and FCMService post to this channel; creating it again is a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    "horo_9_notification", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        NavController controller = Navigation.findNavController(this, R.id.fragment);
        // Failing here with IllegalStateException keeps navController from staying null, since
        // onBackPressed dereferences it.
        if (controller == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on 2131230932");
        }
        navController = controller;

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void a() {
                // This runs while isAdOpened is still true, so onBackPressed skips the ad branch
                // and calls super.onBackPressed; the flag is cleared only afterwards.
                MainActivity.this.onBackPressed();
                MainActivity activity = MainActivity.this;
                activity.isAdOpened = false;
                // Load the next interstitial.
                activity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void g() {
                MainActivity.this.isAdOpened = true;
            }
        });

        // First load only; every later load is made from the listener's a() after an ad.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        NavDestination destination = navController.getCurrentDestination();
        // A null destination leaves isPet true, so it is treated like the pets list and never
        // calls f().
        boolean isPet = true;
        if (destination != null && destination.getId() != R.id.petsFragment) {
            isPet = false;
        }
        // Example: on a non-pets destination with a() true and no ad open, back calls f() and
        // stays put; on petsFragment it goes back normally.
        if (mInterstitialAd.a() && !isAdOpened && !isPet) {
            mInterstitialAd.f();
        } else {
            super.onBackPressed();
        }
    }

}
