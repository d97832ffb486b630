/*
 * Declares one GET to user_data, resolved against the client's base URL, with name and device_name
 * sent as query parameters and the reply parsed into VideoCallUserModel.
 */
package com.videocall.app.common.api;

import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("user_data")
    Call<VideoCallUserModel> getUserData(@Query("name") String name, @Query("device_name") String deviceName);
}
