/*
 * Checks app start-up under Robolectric. It covers the f2 fields set at launch, the AppOpenManager
 * found as the first entry of r.j.g.observers and its ad load on each return to the foreground,
 * the splash's three-second delay, the app-open ad callback, and the first screen's buttons. A
 * change in the manager's loadCallback object is how a new load is detected.
 */
package com.dorvelix.randomvideocall.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import b.p.r;

import c.h.f2;

import com.dorvelix.randomvideocall.livetalk.adsviewholder.AppOpenManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.videocall.app.common.ads.AppOpenFullScreenCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchSetsUpTheAppAndOpensTheFirstScreenAfterThreeSeconds() {
        // The application is expected to have set these f2 fields before any activity exists.
        assertSame(RuntimeEnvironment.getApplication(), f2.initContext);
        assertEquals("000000000000", f2.googleProjectNumber);
        assertEquals("00000000-0000-0000-0000-000000000000", f2.appId);
        AppOpenManager manager = (AppOpenManager) r.j.g.observers.get(0);
        // No load has started yet, because no activity has reached ON_START.
        assertNull(manager.loadCallback);

        ActivityController<SplashAppActivity> splash = Robolectric.buildActivity(SplashAppActivity.class).setup();
        AppOpenAd.AppOpenAdLoadCallback firstLoad = manager.loadCallback;
        assertNotNull("ON_START reached AppOpenManager", firstLoad);

        // At 2800 ms nothing has opened; the next 200 ms reach 3000 ms, when the splash must open
        // the first screen and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(OpenMyFirstActivity.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Back in the foreground after every activity stopped: ON_START again.
        splash.pause().stop();
        splash.restart();
        // A different callback object shows that a second load began on the return to the
        // foreground.
        assertNotSame(firstLoad, manager.loadCallback);
    }

    @Test
    public void dismissedAppOpenAdIsDroppedAndTheNextOneLoads() {
        AppOpenManager manager = (AppOpenManager) r.j.g.observers.get(0);
        AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(manager);
        // The callback is driven directly, with no real ad, since the flag and the ad field it
        // changes are reachable from the test.
        callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        assertNull(manager.appOpenAd);
        assertNotNull(manager.loadCallback);
    }

    @Test
    public void firstScreenOpensTheNameStepAndTheSettings() {
        OpenMyFirstActivity first = Robolectric.buildActivity(OpenMyFirstActivity.class).setup().get();
        first.findViewById(R.id.start).performClick();
        Intent name = shadowOf(first).getNextStartedActivity();
        assertEquals(MyUserName_Activity.class.getName(), name.getComponent().getClassName());
        // With no stored name the extra must be false; the default of true makes a missing extra
        // fail the check.
        assertFalse(name.getBooleanExtra("isEdit", true));

        // Storing a name through Constant flips isEdit on the next press, since the preference is
        // read on each click.
        Constant.setName(first, "Ann");
        first.findViewById(R.id.start).performClick();
        assertTrue(shadowOf(first).getNextStartedActivity().getBooleanExtra("isEdit", false));

        first.findViewById(R.id.settings).performClick();
        assertEquals(SettingsApp_Activity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
