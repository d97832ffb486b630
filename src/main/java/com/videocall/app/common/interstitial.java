/*
 * Finishes the call start screen through StaterVideoCalling_Activity.finishScreen once its
 * interstitial is dismissed. CallStartTest checks that the activity is finishing afterwards.
 */
package com.videocall.app.common;

import com.dorvelix.randomvideocall.livetalk.StaterVideoCalling_Activity;
import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial that back showed closes, the call start screen finishes.
 */
public class interstitial extends AdListener {
    public final StaterVideoCalling_Activity activity;

    public interstitial(StaterVideoCalling_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        StaterVideoCalling_Activity.finishScreen(activity);
    }
}
