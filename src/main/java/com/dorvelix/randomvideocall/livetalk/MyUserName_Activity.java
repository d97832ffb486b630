/*
 * Name screen in the onboarding flow. When started with the "isEdit" extra set, it fills the field
 * with the stored name. On submit, an empty name brings up a custom toast. Otherwise a loaded
 * AdMob interstitial is shown; if none is loaded, the trimmed name is saved through
 * Constant.setName and MyUserCountry_Activity opens. An AdMob banner also loads on create.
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
import android.widget.TextView;
import android.widget.Toast;

import app.livetalk.shared.common.NameAdListener;

import b.b.k.h_2;

import com.google.android.gms.ads.AdRequest;

public class MyUserName_Activity extends h_2 {
    public EditText nameInput;
    public FrameLayout submitButton,animatedButton;
    public com.google.android.gms.ads.InterstitialAd interstitialAd;

    public com.google.android.gms.ads.AdView adView;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_user_name);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Loading starts on create and finishes in the background; NameAdListener receives this
        // activity.
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new NameAdListener(MyUserName_Activity.this));


        adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());


        getSharedPreferences("userdata", MODE_PRIVATE);


        nameInput = findViewById(R.id.first_name);
        submitButton = findViewById(R.id.txtSubmit);
        animatedButton = findViewById(R.id.fmBtn);

        final Animation animShake = AnimationUtils.loadAnimation(MyUserName_Activity.this, R.anim.rotate_anim);
        animatedButton.startAnimation(animShake);


        // An edit start fills the field with the stored name, or with an empty string if none was
        // saved.
        if (getIntent().getBooleanExtra("isEdit", false)) {
            String name = getSharedPreferences(Constant.prefsName, MODE_PRIVATE).getString(Constant.nameKey, "");

            getSharedPreferences(Constant.prefsName, MODE_PRIVATE).getInt(Constant.genderKey, 1);

            nameInput.setText(name);
        }


        Constant.isNetworkConnected(this);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input of only spaces counts as empty and brings up the toast instead.
                if (nameInput.getText().toString().trim().equals("")) {
                    try {
                        LayoutInflater inflater = LayoutInflater.from(MyUserName_Activity.this);
                        View layout = inflater.inflate(R.layout.my_toast, null);
                        TextView textView = layout.findViewById(R.id.textView1);
                        textView.setText("Enter Valid Name..!");
                        Toast toast = new Toast(MyUserName_Activity.this);
                        // Placed at the vertical center and shifted 120 pixels down; any exception
                        // while building the toast is caught and printed.
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 120);
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {


                    // When the ad is shown, this handler neither saves the name nor opens the next
                    // screen.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }else {


                        // The trimmed text is saved, so "  Ann " is stored as "Ann"; the write is
                        // applied in the background.
                        Constant.setName(MyUserName_Activity.this, nameInput.getText().toString().trim());

                        Intent in = new Intent(MyUserName_Activity.this, MyUserCountry_Activity.class);
                        startActivity(in);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
