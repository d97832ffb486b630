/*
 * Country screen in the onboarding flow. The user picks a country from a c_2 dialog, and the
 * chosen name fills a text field. On submit, an empty field brings up a custom toast. Otherwise a
 * loaded AdMob interstitial is shown, and only when none is loaded does the screen open
 * MyAgeUser_Activity itself. A Facebook banner is added to the layout in code and destroyed in
 * onDestroy.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.livetalk.shared.common.CountryAdListener;

import b.b.k.h_2;

import c.m.a.c_2;
import c.m.a.d_2;

import com.google.android.gms.ads.AdRequest;

public class MyUserCountry_Activity extends h_2{
    public EditText countryName;
    public FrameLayout submitButton,animatedButton;
    public c_2 countryPicker;
    public com.facebook.ads.AdView bannerAdView;

   public com.google.android.gms.ads.InterstitialAd interstitialAd;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_country);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        countryName = findViewById(R.id.countryName);

        // The interstitial starts loading at once, so it may not be ready by the time submit is
        // pressed; its listener receives this activity.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new CountryAdListener(MyUserCountry_Activity.this));


        // Built in code with a 50dp-high banner size and added to banner_container before it
        // loads.
        bannerAdView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();



        countryPicker = new c_2();

        Bundle args = new Bundle();
        args.putString("dialogTitle","Select Country");
        // The bundle carries the title "Select Country" for the picker dialog.
        countryPicker.Y(args);

        // The callback gets both the country name and its code, but only the name is kept, and
        // only in the text field.
        countryPicker.m0 = new d_2() {
            @Override
            public void a(String name, String code) {
                // The picker closes itself once a country is chosen.
                countryName.setText(name);
            }
        };

        animatedButton = findViewById(R.id.fmBtn);

        final Animation animShake = AnimationUtils.loadAnimation(MyUserCountry_Activity.this, R.anim.rotate_anim);
        animatedButton.startAnimation(animShake);

        submitButton = findViewById(R.id.txtSubmit);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed, so input that is only spaces counts as
                // empty.
                if (countryName.getText().toString().trim().equals("")) {

                    try {
                        LayoutInflater inflater = LayoutInflater.from(MyUserCountry_Activity.this);
                        View layout = inflater.inflate(R.layout.my_toast, null);
                        TextView textView = layout.findViewById(R.id.textView1);
                        textView.setText("Select Your Locality");
                        Toast toast = new Toast(MyUserCountry_Activity.this);
                        // Centered vertically and shifted 120 pixels down; any failure while
                        // building the toast is caught and printed, so the click never crashes.
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 120);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {


                    // When the ad is shown, this handler opens no screen; MyAgeUser_Activity is
                    // started here only if no ad is ready.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }else {

                        Intent in = new Intent(MyUserCountry_Activity.this, MyAgeUser_Activity.class);
                        startActivity(in);
                    }
                }
            }
        });
    }
    /**
     * Takes a View, so it can serve as a click handler set in the layout; it shows the picker
     * under the tag "COUNTRY_PICKER".
     */
    public void openPicker(View view) {
        countryPicker.i0(p(),"COUNTRY_PICKER");
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy so it releases its resources while the
        // activity still exists.
        bannerAdView.destroy();
        super.onDestroy();
    }
}
