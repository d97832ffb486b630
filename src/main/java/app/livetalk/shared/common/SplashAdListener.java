/*
 * Ends the splash once its Google Mobile Ads interstitial is dismissed. The first screen opens,
 * and then the splash finishes, so back from the first screen never returns to the splash.
 */
package app.livetalk.shared.common;

import android.content.Intent;

import com.dorvelix.randomvideocall.livetalk.OpenMyFirstActivity;
import com.dorvelix.randomvideocall.livetalk.SplashAppActivity;
import com.google.android.gms.ads.AdListener;

/**
 * When the splash interstitial closes, opens the first screen and finishes the splash.
 */
public class SplashAdListener extends AdListener {
    public final SplashAppActivity activity;

    public SplashAdListener(SplashAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, OpenMyFirstActivity.class));
        activity.finish();
    }
}
