/*
 * Builds the Retrofit client on the first getClient call and returns that same instance
 * afterwards. The base URL comes from Constant.baseAppUrl only while Constant.baseUrlCache is
 * null, so a later change to that address never reaches the built client. Replies are parsed with
 * Gson.
 */
package com.videocall.app.common.api;

import com.dorvelix.randomvideocall.livetalk.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client on the app server's address, which is read once into Constant.baseUrlCache.
 */
public class ApiClient {
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        if (Constant.baseUrlCache == null) {
            Constant.baseUrlCache = Constant.baseAppUrl();
        }
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.baseUrlCache)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
