/*
 * Moves from the name screen to the country screen when the Google Mobile Ads interstitial closes.
 * The name screen is the Intent's context and stays on the back stack, since nothing here finishes
 * it.
 */
package app.livetalk.shared.common;

import android.content.Intent;

import com.dorvelix.randomvideocall.livetalk.MyUserCountry_Activity;
import com.dorvelix.randomvideocall.livetalk.MyUserName_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * When the name step's interstitial closes, opens the country step.
 */
public class NameAdListener extends AdListener {
    public final MyUserName_Activity activity;

    public NameAdListener(MyUserName_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, MyUserCountry_Activity.class));
    }
}
