// Stand-in for the ads loader: there are no ad networks to set up, so it reports done at once.
package c.a.a.a;

import android.content.Context;

public class a_2 {
    public interface Callback {
        void onAdsReady();
    }

    public a_2(Context context) {
    }

    public void b(Callback callback) {
        callback.onAdsReady();
    }
}
