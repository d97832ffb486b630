/*
 * Ties the app-open ad's full-screen events to AppOpenManager. Showing sets the static isShowingAd
 * flag, which every manager shares. Dismissal clears the held ad and the flag before asking this
 * manager to load the next ad.
 */
package com.videocall.app.common.ads;

import com.dorvelix.randomvideocall.livetalk.adsviewholder.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Marks the app-open ad as showing; once dismissed, drops it and loads the next one.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
