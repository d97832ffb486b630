// Stand-in for the multidex Application base class. It also starts the process lifecycle
// stand-in (b.p.r), as the lifecycle library's own start-up hook would.
package b.t;

import android.app.Application;

import b.p.r;

public class b_2 extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        r.j.b(this);
    }
}
