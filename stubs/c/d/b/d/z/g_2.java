// Stand-in for two outside SDKs under one machine-made name: the interstitial SDK (no ad is ever
// ready, so O0() is false and K1 shows nothing) and the permission helper's checks and result
// dispatch, done on Android's own permission calls.
package c.d.b.d.z;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import i.a.a.a_2;

import java.lang.reflect.Method;

public class g_2 {
    public interface InterstitialListener {
        void onAdClosed();
    }

    public static void z0(Activity activity, String appKey) {
    }

    public static void V1(Activity activity) {
    }

    public static void I1(Activity activity, boolean enabled) {
    }

    public static void N0(String userId) {
    }

    public static void d1() {
    }

    public static void E1(InterstitialListener interstitialListener) {
    }

    public static boolean O0() {
        return false;
    }

    public static void K1(String placement) {
    }

    /** True when every permission is granted. */
    public static boolean t0(Context context, String[] perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * When every result is a grant, runs on each receiver the methods annotated with this request
     * code; when any is denied (or the request was cancelled), runs none.
     */
    public static void i1(int requestCode, String[] perms, int[] results, Object... receivers) {
        if (results.length == 0) return;
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getDeclaredMethods()) {
                a_2 annotation = method.getAnnotation(a_2.class);
                if (annotation == null || annotation.value() != requestCode) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
