package com.videocall.app.common;

import android.content.Context;

import c.a.a.a.a_2;

import com.dorvelix.randomvideocall.livetalk.Constant;

/**
 * Stores that the ads are set up, so later opens of the call start screen skip the load.
 */
public class AdsLoad implements a_2.Callback {
    /**
     * Kept only to reach the preferences through Constant.setLoaded.
     */
    public final Context context;

    public AdsLoad(Context context) {
        this.context = context;
    }

    /**
     * Sets the loaded flag to true; nothing in this class sets it back to false.
     */
    @Override
    public void onAdsReady() {
        Constant.setLoaded(context, true);
    }
}
