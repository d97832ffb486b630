/*
 * Holds app-wide static state, the key names for one shared-preferences file, and small helpers
 * around it. Every getter and setter opens the "PREF_VIDEO" file in private mode and reads or
 * writes one key, and each read has its own default. Setters write with apply(), so the write
 * reaches disk in the background, while reads in the same process see the new value at once.
 * Setters and getName accept a null context and fall back to MyApplication.instance, which exists
 * only after the application's onCreate has run. Two native methods come from "native-lib", which
 * the static block loads.
 */
package com.dorvelix.randomvideocall.livetalk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Constant {

    public static VideoCallUserModel registerModel;
    public static String userCountry ;
    public static boolean appReady = false;

    public static String appName = "LiveTalk";
    public static String firstRunKey = "is_first";
    public static String nameKey = "name";
    public static String genderKey = "gender";
    public static String loadedKey = "isLoaded";
    public static String emojiCountKey = "emji_count";
    public static String audioModeKey = "audio_mode";



    /**
     * A mutable list shared through a static field; Constant neither fills it nor clears it.
     */
    public static ArrayList<String> entries = new ArrayList<>();
    public static String deviceId ;
    public static String baseUrlCache;
    public static String pushToken ;

    /**
     * Declared native, so calling either one needs "native-lib" loaded and a matching native
     * symbol, or the call throws UnsatisfiedLinkError.
     */
    public native static String baseAppUrl();
    public native static String getSocketUrl();

    public static String prefsName = "PREF_VIDEO";

    public static int defaultMode = 1;

    public static String getAndroidId() {
        return Settings.Secure.getString(MyApplication.instance.getContentResolver(),
                Settings.Secure.ANDROID_ID);

    }

    /**
     * Answers 5 until a count has been saved; SettingsApp_Activity selects the "5" entry for the
     * same default.
     */
    public static int getEmojiCount(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getInt(emojiCountKey, 5);
    }


    static {
        // Runs the first time Constant is used, before any native method can be called; if the
        // library is missing, the class fails to initialise.
        System.loadLibrary("native-lib");
    }


    /**
     * The end is exclusive: randomBetween(18, 61) gives 18 + nextInt(43), so a value from 18 to
     * 60. If end equals start or is below it, nextInt throws IllegalArgumentException.
     */
    static public int randomBetween(int start, int end) {
        return start + new Random().nextInt(end-start);
    }

    public static String getName(Context context) {
        // The fallback works only after MyApplication.onCreate has set instance; before that, the
        // next call throws NullPointerException.
        if (context == null) context = MyApplication.instance;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return preferences.getString(nameKey, "No Name");
    }
    public static boolean canResolveIntent(Intent intent, Context context) {
        List<ResolveInfo> resolveInfo =
                context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True when at least one activity can take the intent with the default category, so a
        // caller can start it without ActivityNotFoundException.
        return resolveInfo.size() > 0;
    }

    /**
     * The device's maker and model, e.g. "Google Pixel 7".
     */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // An active network that is still connecting also counts as connected; with no active
        // network at all, the result is false.
        return (activeNetwork != null && activeNetwork.isConnectedOrConnecting());
    }

    public static boolean isFirstRun(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // True until some code stores false under "is_first".
        return preferences.getBoolean(firstRunKey, true);
    }

    public static boolean isLoaded(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // False until setLoaded(context, true) is called.
        return preferences.getBoolean(loadedKey, false);
    }
    public static void setLoaded(Context context,boolean isLoaded) {
        if (context == null) context = MyApplication.instance;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(loadedKey,isLoaded).apply();
    }

    public static boolean isAudioMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Audio mode counts as on until the user switches it off in settings.
        return preferences.getBoolean(audioModeKey, true);
    }
    public static void setAudioMode(Context context,boolean isAudioMode) {
        if (context == null) context = MyApplication.instance;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences.edit().putBoolean(audioModeKey,isAudioMode).apply();
    }

    public static void setEmojiCount(Context context,int count) {
        if (context == null) context = MyApplication.instance;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences.edit().putInt(emojiCountKey,count).apply();
    }

    public static void setName(Context context,String name) {
        if (context == null) context = MyApplication.instance;
        SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences.edit().putString(nameKey,name).apply();
    }


}
