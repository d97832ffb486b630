/*
 * Takes the reply to the user data request. A 2xx reply with a parsed body overwrites the shared
 * Constant.registerModel, which the call screen reads when it opens. Any other reply logs its
 * status code, and a network or parsing failure logs the throwable.
 */
package com.videocall.app.common;

import android.app.Activity;
import android.util.Log;

import com.dorvelix.randomvideocall.livetalk.Constant;
import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the server's answer for this user in Constant.registerModel; a failure leaves it as it was.
 */
public class UserDataCallback implements Callback<VideoCallUserModel> {
    public final Activity activity;

    public UserDataCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoCallUserModel> call, Response<VideoCallUserModel> response) {
        // A 2xx reply whose body is null also falls to the warning branch, so the model is never
        // replaced with null.
        if (response.isSuccessful() && response.body() != null) {
            Constant.registerModel = response.body();
        } else {
            Log.w("UserDataCallback", "User data refused: HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call<VideoCallUserModel> call, Throwable t) {
        Log.w("UserDataCallback", "User data failed", t);
    }
}
