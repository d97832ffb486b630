/*
 * Moves the profile flow from the age screen to the call start screen through an ad. The kept
 * activity is the Intent's context, and the age screen is never finished here, so it stays beneath
 * the new screen.
 */
package app.livetalk.shared.common;

import android.content.Intent;

import c.d.b.d.z.g_2;

import com.dorvelix.randomvideocall.livetalk.MyAgeUser_Activity;
import com.dorvelix.randomvideocall.livetalk.StaterVideoCalling_Activity;

/**
 * When the age step's interstitial closes, opens the call start screen.
 */
public class AgeAdListener implements g_2.InterstitialListener {
    public final MyAgeUser_Activity activity;

    public AgeAdListener(MyAgeUser_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, StaterVideoCalling_Activity.class));
    }
}
