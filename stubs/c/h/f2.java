// Stand-in for the push notification SDK: records the set-up that MyApplication makes.
package c.h;

import android.content.Context;

public class f2 {
    public enum p { VERBOSE, NONE }
    public enum s { Notification }

    /** Log levels: g for the log cat, f for visual alerts. */
    public static p g = p.NONE, f = p.NONE;
    public static g_2 L = new g_2(null, null);

    public static Context initContext;
    public static String googleProjectNumber, appId;

    public static class g_2 {
        public Context a;
        public Object b, c_4;
        public boolean g, i;
        public s j = s.Notification;

        public g_2(Context context, Object openedHandler) {
            a = context;
            b = openedHandler;
        }
    }

    public static void v(Context context, String projectNumber, String id, Object openedHandler, Object receivedHandler) {
        initContext = context;
        googleProjectNumber = projectNumber;
        appId = id;
    }
}
