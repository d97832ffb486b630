// Stand-in for Audience Network's native ad: no ad ever loads, so each load reports an error.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {
    public class LoadConfig {
        NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }

    public NativeAd(Context context, String placementId) {
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        // Calls onError at once inside loadAd, unlike the SDK's asynchronous load.
        if (config.listener != null) config.listener.onError(this, "No fill: no ads are served here");
    }
}
