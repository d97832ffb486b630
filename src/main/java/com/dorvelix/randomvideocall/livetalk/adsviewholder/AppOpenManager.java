/*
 * Caches one app open ad and shows it when an observed lifecycle starts. The constructor registers
 * for activity callbacks, which keep currentActivity pointing at the last started or resumed
 * activity, and passes itself to r.j.g.a. On each ON_START, a cached ad is shown on
 * currentActivity with an AppOpenFullScreenCallback. With no ad, or while isShowingAd is true,
 * loadAd is called instead.
 */
package com.dorvelix.randomvideocall.livetalk.adsviewholder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import b.p.r;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dorvelix.randomvideocall.livetalk.MyApplication;
import com.videocall.app.common.ads.AppOpenFullScreenCallback;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AppOpenManager";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final MyApplication _application;
    public Activity currentActivity;
    /**
     * Static, so it is shared by every instance; this class only reads it.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(MyApplication _application) {
        this._application = _application;
        this._application.registerActivityLifecycleCallbacks(this);
        r.j.g.a(this);
    }

    public void loadAd() {

        // A cached ad makes loading a no-op, so repeated starts send no new request while one is
        // held.
        if (appOpenAd != null) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAppOpenAdLoaded(AppOpenAd ad) {
                // This is the only place appOpenAd is set; a failed load leaves it null, so the
                // next start tries again.
                appOpenAd = ad;

            }

            @Override
            public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                super.onAppOpenAdFailedToLoad(loadAdError);
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(_application, "YOUR_APP_OPEN_AD_UNIT_ID", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (isShowingAd || appOpenAd == null) {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
        } else {
            Log.d(LOG_TAG, "Will show ad.");

            AppOpenFullScreenCallback fullScreenContentCallback = new AppOpenFullScreenCallback(this);
            appOpenAd.show(currentActivity, fullScreenContentCallback);

        }
        Log.d(LOG_TAG, "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on every activity destruction; the next started or resumed activity sets it
        // again.
        currentActivity = null;
    }

}
