/*
 * Drives StaterVideoCalling_Activity under Robolectric to check the call flow. It covers the
 * camera and microphone request and its results, the rationale dialog, every call button and both
 * ad close listeners, the one-time ad setup and back, and the user data fetched from a local
 * AppServer. The helpers open a fully set-up activity and read the intents it started, so each
 * test checks outcomes rather than inner state.
 */
package com.dorvelix.randomvideocall.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;
import com.videocall.app.common.IronSourceAdListener;
import com.videocall.app.common.interstitial;

import livetalk.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CallStartTest {
    /**
     * The request must list camera first and microphone second, because assertArrayEquals compares
     * position by position.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED, DENIED = PackageManager.PERMISSION_DENIED;

    private static StaterVideoCalling_Activity open() {
        return Robolectric.buildActivity(StaterVideoCalling_Activity.class).setup().get();
    }

    /**
     * Pops started intents, skipping any without a component, and checks only the first explicit
     * one. Each call therefore consumes exactly one screen start from the queue.
     */
    private static boolean selectionOpened(StaterVideoCalling_Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) intent = shadowOf(activity).getNextStartedActivity();
        return intent != null && intent.getComponent().getClassName().equals(VideoCallSelectionVP_Activity.class.getName());
    }

    /**
     * Grants both permissions on the application's shadow, so later permission checks in the
     * activity see them as granted.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
    }

    @Test
    public void callAsksForCameraAndMicrophoneAndOpensTheSelectionOnlyWhenGranted() {
        StaterVideoCalling_Activity activity = open();
        activity.videoCallFrame.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // 111 is the request code the screen must use; the result calls below repeat it.
        assertEquals(111, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        assertFalse(selectionOpened(activity));

        // A grant paired with a denial counts as refused: no screen opens, and the last request
        // stays the very same object, so no new request was made.
        activity.onRequestPermissionsResult(111, PERMS, new int[]{GRANTED, DENIED});
        assertFalse(selectionOpened(activity));
        assertSame("a denial runs nothing", request, shadowOf(activity).getLastRequestedPermission());
        // The grant comes before the granted result, so the activity's permission state matches
        // the answer it receives.
        grant();
        activity.onRequestPermissionsResult(111, PERMS, new int[]{GRANTED, GRANTED});
        assertTrue(selectionOpened(activity));
    }

    @Test
    public void rationaleDialogAsksOnlyWhenOkIsPressed() {
        // With a rationale due for the microphone, the button shows a dialog first and requests
        // nothing until OK is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        StaterVideoCalling_Activity activity = open();
        activity.Btn2(null);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work the OK click posted has run before the request is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(111, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void everyCallButtonAndTheClosedAdStartACall() {
        grant();
        StaterVideoCalling_Activity activity = open();
        // With both permissions granted, each of these four buttons opens the selection directly,
        // so four starts are queued and read back in order.
        activity.Btn1(null);
        activity.Btn3(null);
        activity.Btn5(null);
        activity.Btn7(null);
        for (int i = 0; i < 4; i++) assertTrue(selectionOpened(activity));
        new IronSourceAdListener(activity).onAdClosed();
        assertTrue(selectionOpened(activity));

        new interstitial(activity).onAdClosed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsAreLoadedOnceAndBackFinishes() {
        // A fresh test application has no flag stored, and merely opening the screen sets it.
        assertFalse(Constant.isLoaded(RuntimeEnvironment.getApplication()));
        StaterVideoCalling_Activity activity = open();
        assertTrue(Constant.isLoaded(activity));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Clears the shared model, stores the name and opens the screen. It then polls up to 100 times
     * at 50 ms (about 5 s) for the reply UserDataCallback stores, and returns null if none
     * arrives.
     */
    private static VideoCallUserModel userDataFor(String name) throws InterruptedException {
        Constant.registerModel = null;
        Constant.setName(RuntimeEnvironment.getApplication(), name);
        open();
        for (int i = 0; i < 100 && Constant.registerModel == null; i++) Thread.sleep(50);
        return Constant.registerModel;
    }

    @Test
    public void userDataComesFromTheServer() throws Exception {
        // The local server listens on the app's own base URL, so the real Retrofit client reaches
        // it unchanged.
        AppServer.start(Constant.baseAppUrl());
        VideoCallUserModel first = userDataFor("Ann");
        assertTrue(first.isStatus());
        assertTrue(first.getVideo_link().startsWith(Constant.baseAppUrl()));
        VideoCallUserModel second = userDataFor("Ann");
        // The same name again is expected back with the same user id and a video count one higher,
        // e.g. 1 then 2.
        assertEquals(first.getVideo_count() + 1, second.getVideo_count());
        assertEquals(first.getUser_id(), second.getUser_id());

        // A name of only a space must be refused, with status false and the fixed block message.
        VideoCallUserModel blank = userDataFor(" ");
        assertFalse(blank.isStatus());
        assertEquals("A name is needed to find a call.", blank.getBlock_message());
    }
}
