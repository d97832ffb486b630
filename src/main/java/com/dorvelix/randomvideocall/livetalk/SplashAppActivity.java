/*
 * Splash screen. It starts loading an AdMob interstitial, then waits three seconds on the main
 * thread. At that point it shows the ad if one has loaded; otherwise it opens OpenMyFirstActivity
 * and finishes.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.livetalk.shared.common.SplashAdListener;

import b.b.k.h_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashAppActivity extends h_2 {


    public InterstitialAd interstitialAd;
    /**
     * Created when the activity is built on the main thread, so the delayed runnable also runs
     * there.
     */
    private final Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_app_activity);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new SplashAdListener(SplashAppActivity.this));

        // 3000 ms is the only wait; an ad that loads later than that is not shown by this
        // runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // When the ad is shown, this runnable neither opens the next screen nor finishes
                // the splash.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else {

                    Intent intent = new Intent(SplashAppActivity.this, OpenMyFirstActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    public void onDestroy() {
        // Left within the three seconds: the next screen is not opened.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
