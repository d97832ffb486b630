/*
 * Shows the profile images in a ViewPager under a banner ad and plays a timed spin before opening
 * LiveVideoVCActivity. A submit tap starts one spin. A Timer ticks on its own thread and posts
 * each page step to the main-thread handler. Five seconds in, the handler cancels the timer and
 * jumps to a random page; one second later it starts the call screen. The static viewPager and
 * imageIndex are shared by every instance, so each spin resumes from the index the last one
 * reached.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import b.b.k.h_2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.videocall.app.common.adapter.ProfileImagePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class VideoCallSelectionVP_Activity extends h_2 {
    public ImageView submitView;
    public static ViewPager viewPager;
    public AdView bannerAdView;
    /**
     * 0 when idle, 1 while a spin runs; it is reset only after the call screen has been started.
     */
    public int searchStarted = 0;

    public ArrayList<Integer> imageList = new ArrayList<>();
    /**
     * 19 ids; imageIndex wraps when it reaches this length, so pages 0 to 18 are visited in turn.
     */
    public static final Integer[] profileImages = {R.drawable.g1,R.drawable.g2,R.drawable.g3,R.drawable.g4,R.drawable.g5,R.drawable.g6,R.drawable.g7,R.drawable.g9,R.drawable.g10,R.drawable.g11,R.drawable.g12,R.drawable.g13,R.drawable.g14,R.drawable.g15,R.drawable.g16,R.drawable.g17,R.drawable.g18,R.drawable.g19,R.drawable.g20};

    public static int imageIndex = 0;

    /**
     * Created with the activity on the main thread, so the runnables it runs can touch views,
     * which the Timer thread cannot.
     */
    private final Handler handler = new Handler();
    private Timer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call_selection_vp);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Facebook Ads
        this.bannerAdView = new AdView(VideoCallSelectionVP_Activity.this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(this.bannerAdView);

        // Request an ad
        this.bannerAdView.loadAd();

        viewPager = findViewById(R.id.viewPager);

        Resources res = getResources();
        res.getStringArray(R.array.arr_Prsn_name);

        Collections.addAll(imageList, profileImages);

        ProfileImagePagerAdapter adapter = new ProfileImagePagerAdapter(VideoCallSelectionVP_Activity.this,imageList);

        viewPager.setAdapter(adapter);

        submitView = findViewById(R.id.txtSubmit);

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(VideoCallSelectionVP_Activity.this, "Please Wait..", Toast.LENGTH_SHORT).show();

                // Extra taps during a spin only show the toast.
                if (searchStarted == 0){
                    searchStarted = 1;
                    imageMove();
                }
            }
        });
    }

    private void imageMove(){
        timer = new Timer();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int randomNum = new Random().nextInt(20);
                // Cancelling stops further ticks, but a step already posted to the handler can
                // still run after the random jump.
                timer.cancel();
                viewPager.setCurrentItem(randomNum);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mySuperIntent = new Intent(VideoCallSelectionVP_Activity.this, LiveVideoVCActivity.class);
                        startActivity(mySuperIntent);
                        searchStarted = 0;
                    }
                },1000);
            }
        }, 5000);

        final Runnable update = new Runnable() {
            @Override
            public void run() {
                if (imageIndex == profileImages.length) {
                    imageIndex = 0;
                }
                // Post-increment shows the old index: for example, 18 is shown and the index
                // becomes 19, which the next step resets to 0 first.
                viewPager.setCurrentItem(imageIndex++, true);
            }
        };
        // First tick after 800 ms, then every 300 ms, so ticks at 800, 1100, …, 4700 ms give about
        // 14 or 15 steps before the 5000 ms cancel.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, 800, 300);
    }

    @Override
    public void onDestroy() {
        // A spin still running when the screen is left opens no call screen.
        handler.removeCallbacksAndMessages(null);
        // timer exists only after a spin has started, hence the null check.
        if (timer != null) timer.cancel();
        bannerAdView.destroy();
        super.onDestroy();
    }
}
