/*
 * Passes the close of the call button's ad to StaterVideoCalling_Activity.startConnect.
 * CallStartTest expects this to open the selection screen, just as a direct call does.
 */
package com.videocall.app.common;

import c.d.b.d.z.g_2;

import com.dorvelix.randomvideocall.livetalk.StaterVideoCalling_Activity;

/**
 * When the call button's interstitial closes, the call starts.
 */
public class IronSourceAdListener implements g_2.InterstitialListener {
    public final StaterVideoCalling_Activity activity;

    public IronSourceAdListener(StaterVideoCalling_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        StaterVideoCalling_Activity.startConnect(activity);
    }
}
