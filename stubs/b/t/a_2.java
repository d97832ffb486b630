// Stand-in for the multidex installer: on the JVM every class is already on the class path.
package b.t;

import android.content.Context;

public class a_2 {
    public static void f(Context context) {
    }
}
