/*
 * Moves from the country screen to the age screen once the Google Mobile Ads interstitial is
 * dismissed. The country screen is not finished, so back from the age screen returns to it.
 */
package app.livetalk.shared.common;

import android.content.Intent;

import com.dorvelix.randomvideocall.livetalk.MyAgeUser_Activity;
import com.dorvelix.randomvideocall.livetalk.MyUserCountry_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * When the country step's interstitial closes, opens the age step.
 */
public class CountryAdListener extends AdListener {
    public final MyUserCountry_Activity activity;

    public CountryAdListener(MyUserCountry_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MyAgeUser_Activity.class));
    }
}
