/*
 * Receives the com.facebook.ads native ad's load and error callbacks for the age screen and writes
 * each to the log under that screen's tag. A failed load therefore leaves only a debug line and
 * never blocks the age step.
 */
package app.livetalk.shared.common;

import android.util.Log;

import com.dorvelix.randomvideocall.livetalk.MyAgeUser_Activity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * The age step's native ad callbacks; no view of that screen shows the ad, so they only log.
 */
public class AgeNativeAdListener implements NativeAdListener {
    public final MyAgeUser_Activity activity;

    public AgeNativeAdListener(MyAgeUser_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        Log.d(MyAgeUser_Activity.TAG, "Native ad loaded");
    }

    @Override
    public void onError(NativeAd ad, String errorMessage) {
        Log.d(MyAgeUser_Activity.TAG, "Native ad failed: " + errorMessage);
    }
}
