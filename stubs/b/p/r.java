// Stand-in for the lifecycle library's process lifecycle owner: sends ON_START to its observers
// each time the app comes to the foreground (an activity starts while none was started).
package b.p;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class r implements Application.ActivityLifecycleCallbacks {
    public static final r j = new r();
    public final Registry g = new Registry();
    private int started;

    public static class Registry {
        public final List<LifecycleObserver> observers = new ArrayList<>();

        public void a(LifecycleObserver observer) {
            observers.add(observer);
        }

        void dispatch(Lifecycle.Event event) {
            for (LifecycleObserver observer : new ArrayList<>(observers)) {
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                    if (annotation == null || annotation.value() != event) continue;
                    try {
                        method.invoke(observer);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Starts following the activities of a new application process. */
    public void b(Application application) {
        started = 0;
        g.observers.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) g.dispatch(Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
