// Stand-in for Audience Network's banner: a plain, empty View that never loads an ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void loadAd() {
    }

    /** Nothing was loaded, so nothing is released. */
    public void destroy() {
    }
}
