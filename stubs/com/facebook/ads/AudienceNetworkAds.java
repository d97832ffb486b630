// Stand-in for Audience Network's start-up: the plain initialize starts nothing, the
// listener-based one finishes at once and reports that no ads are served here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public static class InitResult {
        private final String message;

        InitResult(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class InitSettings {
        private InitListener listener;

        public InitSettings withInitListener(InitListener initListener) {
            listener = initListener;
            return this;
        }

        public void initialize() {
            initialized = true;
            if (listener != null) listener.onInitialized(new InitResult("Initialized: no ads are served here"));
        }
    }

    /**
     * Does nothing and leaves isInitialized false. Only InitSettings.initialize sets the flag,
     * whereas the SDK's plain initialize starts initialization.
     */
    public static void initialize(Context context) {
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static InitSettings buildInitSettings(Context context) {
        return new InitSettings();
    }
}
