/*
 * Age screen in the onboarding flow. On create, it runs a sequence of g_2 calls that pass this
 * activity, a flag and the "Ironsource" string resource, then loads a Google banner and a Facebook
 * native ad. The submit button either hands off to g_2 or opens StaterVideoCalling_Activity, and
 * the choice depends on what g_2.O0() returns.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import app.livetalk.shared.common.AgeAdListener;
import app.livetalk.shared.common.AgeNativeAdListener;

import b.b.k.h_2;

import c.d.b.d.z.g_2;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.travijuu.numberpicker.library.NumberPicker;

public class MyAgeUser_Activity extends h_2 {

    public static String TAG = MyAgeUser_Activity.class.getSimpleName();
    public FrameLayout submitButton,animatedButton;


    public com.google.android.gms.ads.AdView adViewGoogle;

    public com.facebook.ads.NativeAd nativeAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_age_user);

        // These calls run in this order, with the same string resource, before any view is looked
        // up; an AgeAdListener bound to this activity is passed in last.
        g_2.z0(MyAgeUser_Activity.this,getString(R.string.Ironsource));
        g_2.V1(this);
        g_2.I1(this,true);
        g_2. N0(getString(R.string.Ironsource));
        g_2.d1();
        g_2. E1(new AgeAdListener(MyAgeUser_Activity.this));


        adViewGoogle = findViewById(R.id.adView);
        adViewGoogle.loadAd(new AdRequest.Builder().build());



        // The native ad's events go to AgeNativeAdListener, which receives this activity.
        nativeAd = new NativeAd(MyAgeUser_Activity.this, getString(R.string.fb_native));

        com.facebook.ads.NativeAdListener nativeAdListener = new AgeNativeAdListener(MyAgeUser_Activity.this);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


        animatedButton = findViewById(R.id.fmBtn);

        final Animation animShake = AnimationUtils.loadAnimation(MyAgeUser_Activity.this, R.anim.rotate_anim);
        animatedButton.startAnimation(animShake);

        submitButton = findViewById(R.id.txtSubmit);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When O0() is true, K1 receives the same string as above and this handler opens
                // no screen; otherwise the next screen is opened directly.
                if(g_2.O0()){

                    g_2.K1(getString(R.string.Ironsource));

                }else{
                    Intent in = new Intent(MyAgeUser_Activity.this, StaterVideoCalling_Activity.class);
                    startActivity(in);
                }
            }
        });

        NumberPicker numberPickerDefault;

        numberPickerDefault = findViewById(R.id.number_picker_default);
        // The picker allows whole ages from 18 to 60; its value is not read in this class.
        numberPickerDefault.setMax(60);

        numberPickerDefault.setMin(18);





    }
}
