/*
 * Runs the start screen. onCreate loads an interstitial ad, makes a series of g_2 calls with the
 * R.string.Ironsource value, may start an AdsLoad, requests user data and lists the asset emoji
 * names into Constant.entries. A tap on the video_call frame, or on any Btn handler, can reach
 * connect. connect opens VideoCallSelectionVP_Activity when camera and audio permission are
 * already held; otherwise it passes request code 111 to an e_2 helper. Permission results come
 * back through onRequestPermissionsResult and go to g_2.i1.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import b.b.k.h_2;

import c.d.b.d.z.g_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.videocall.app.common.AdsLoad;
import com.videocall.app.common.IronSourceAdListener;
import com.videocall.app.common.UserDataCallback;
import com.videocall.app.common.interstitial;
import com.videocall.app.common.api.ApiClient;
import com.videocall.app.common.api.ApiInterface;

import i.a.a.i.e_2;

import java.util.ArrayList;

public class StaterVideoCalling_Activity extends h_2{
    public InterstitialAd interstitialAd;
    public FrameLayout videoCallFrame;
    public TextView findText;

    @Override
    public void onBackPressed() {

        // Without a loaded ad the back press closes the screen; with one, the ad is shown and this
        // method does not finish the activity.
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            finish();
        } else {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stater_video_calling);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_fullscreen));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new interstitial(this));
        g_2.z0(this, getString(R.string.Ironsource));
        g_2.V1(StaterVideoCalling_Activity.this);
        g_2.I1(StaterVideoCalling_Activity.this, true);
        g_2.N0(getString(R.string.Ironsource));
        g_2.d1();
        g_2.E1(new IronSourceAdListener(this));

        Constant.getName(this);
        videoCallFrame = findViewById(R.id.video_call);
        findText = findViewById(R.id.tvFind);
        Animation anim = AnimationUtils.loadAnimation(this,R.anim.in_out_anim);
        findText.startAnimation(anim);

        videoCallFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When g_2.O0() is true, the tap goes to g_2.K1 with the same string value and
                // connect is skipped for this tap.
                if (g_2.O0()) {
                    g_2.K1(getString(R.string.Ironsource));
                    return;
                }
                connect();
            }
        });
        boolean ifLoaded = Constant.isLoaded(this);
        // The AdsLoad path runs only when Constant reports a connection and Constant.isLoaded
        // returned false.
        if (Constant.isNetworkConnected(this) && !ifLoaded) {
            new c.a.a.a.a_2(this).b(new AdsLoad(this));
        }

        // enqueue returns at once, so onCreate does not wait; the reply is handled by a
        // UserDataCallback built on this activity.
        ApiClient.getClient().create(ApiInterface.class).getUserData(Constant.getName(this), Constant.getDeviceName()).enqueue(new UserDataCallback(this));
        Constant.isFirstRun(StaterVideoCalling_Activity.this);
        try {
            // If listing throws, the catch below leaves Constant.entries as it was, because the
            // list is replaced only after the listing succeeds; on success it holds exactly the
            // entry names under assets/emojis.
            String[] files = getAssets().list("emojis");
            Constant.entries = new ArrayList<String>();
            for (int i = 0; i < files.length; i++)
                Constant.entries.add(files[i]);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @i.a.a.a_2(111)
    private void connect() {
        // 111 is the request code used by every permission call below and matches the annotation's
        // argument.
        String[] permissions = new String[]{
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
        };
        if (g_2.t0(this, permissions)) {
            startActivity(new Intent(StaterVideoCalling_Activity.this, VideoCallSelectionVP_Activity.class));
        }
        else {
            e_2 helper = e_2.c(this);
            String ok = helper.b().getString(android.R.string.ok);
            String cancel = helper.b().getString(android.R.string.cancel);
            // Each call gets its own clone, so no callee can change permissions or perms.
            String[] perms = permissions.clone();
            if (!g_2.t0(helper.b(), perms.clone())) {
                String[] requested = perms.clone();
                // Show the rationale dialog if any permission needs an explanation
                boolean showRationale = false;
                for (int i = 0; i < requested.length; i++) {
                    // One true result from helper.d is enough: the loop stops, helper.e gets the
                    // message, labels, -1 and 111, and helper.a is not called.
                    if (helper.d(requested[i])) {
                        showRationale = true;
                        break;
                    }
                }
                if (showRationale) {
                    helper.e("Need some permissions", ok, cancel, -1, 111, requested);
                    return;
                }
                helper.a(111, requested);
            }
            else {
                // Already granted: report every permission as granted
                g_2.i1(111, perms.clone(), new int[perms.length], helper.a);
            }
        }
    }

    /**
     * connect is private, so this static wrapper is how code outside the class starts it.
     */
    public static void startConnect(StaterVideoCalling_Activity activity) {
        activity.connect();
    }

    public static void finishScreen(StaterVideoCalling_Activity activity) {
        activity.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to g_2.i1 with this activity, the same call that the already-granted branch
        // of connect makes with helper.a.
        g_2.i1(requestCode, permissions, grantResults, this);
    }

    /**
     * Btn1 to Btn8 all do the same thing: each has the public void (View) shape that a layout
     * onClick attribute needs, and each calls connect.
     */
    public void Btn1(View v) {
        connect();
    }

    public void Btn2(View v) {
        connect();
    }

    public void Btn3(View v) {
        connect();
    }

    public void Btn4(View v) {
        connect();
    }

    public void Btn5(View v) {
        connect();
    }

    public void Btn6(View v) {
        connect();
    }

    public void Btn7(View v) {
        connect();
    }

    public void Btn8(View v) {
        connect();
    }
}
