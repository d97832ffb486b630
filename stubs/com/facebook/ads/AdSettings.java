// Stand-in for Audience Network's settings: there is no SDK debugger to turn on.
package com.facebook.ads;

import android.content.Context;

public class AdSettings {
    public static void turnOnSDKDebugger(Context context) {
    }
}
