/*
 * Application entry point. It records itself as the static instance and starts an AppOpenManager,
 * then starts the Google Mobile Ads and Facebook Audience Network SDKs, and finally builds and
 * installs an f2.g_2 builder. Next it reads two values from the manifest meta-data and passes them
 * to f2.v. Everything runs on the main thread in onCreate, before any activity is created.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import b.t.a_2;
import b.t.b_2;

import c.h.f2;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BuildConfig;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dorvelix.randomvideocall.livetalk.adsviewholder.AppOpenManager;

public class MyApplication extends b_2 {
    public static MyApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs with the base context, before onCreate and before any other setup here.
        a_2.f(this);

    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned first, so the null-context fallbacks in Constant work from here on.
        instance = this;
        new AppOpenManager(MyApplication.this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

            // Initialize the Audience Network SDK
            AudienceNetworkAds.initialize(this);
            // Checked right after the plain initialize call; the listener-based init runs only if
            // the SDK does not report itself ready yet, and the debugger is turned on only in
            // debug builds of that SDK.
            if (!AudienceNetworkAds.isInitialized(this)) {
                if (BuildConfig.DEBUG) {
                    AdSettings.turnOnSDKDebugger(this);
                }

                AudienceNetworkAds
                        .buildInitSettings(this)
                        .withInitListener(new AudienceInitListener())
                        .initialize();
            }

        f2.g = f2.p.VERBOSE ;
        f2.f = f2.p.NONE ;
        f2.g_2 builder = new f2.g_2(this, null);
        builder.i = false;
        builder.j = f2.s.Notification;
        builder.g = true;
        // carry over the setting of the previously installed builder when it asks for it
        f2.g_2 previousBuilder = f2.L;
        if (previousBuilder.i) {
            builder.j = previousBuilder.j;
        }
        // The new builder replaces f2.L, so f2.L.b and f2.L.c_4 below are read from this builder.
        f2.L = builder;
        // The context is taken out before the field is cleared, so only the local variable holds
        // it afterwards.
        Context context = builder.a;
        builder.a = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Only values longer than four characters are cut; for example "abcd1234" becomes
            // "1234", and shorter values pass through unchanged.
            if (projectNumber != null && projectNumber.length() > 4) {
                projectNumber = projectNumber.substring(4);
            }
            // Catching Throwable keeps startup going if the meta-data bundle is null or either key
            // read fails; the error is only printed.
            f2.v(context, projectNumber, metaData.getString("onesignal_app_id"), f2.L.b, f2.L.c_4);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public static class AudienceInitListener implements AudienceNetworkAds.InitListener {
        @Override
        public void onInitialized(AudienceNetworkAds.InitResult result) {
            // Only logs the init result message; no other code reacts to it.
            Log.d("FBAudienceNetwork", result.getMessage());
        }
    }
}
