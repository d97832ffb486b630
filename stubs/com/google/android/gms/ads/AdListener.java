// Stand-in for Google Mobile Ads' ad listener: the base class of the app's interstitial listeners.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
