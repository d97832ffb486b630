/*
 * Robolectric tests of the spin screen, which opens the call screen after a delay, and of the call
 * screen itself. idle() moves the main looper's clock forward, so delayed posts run exactly when
 * they are due. callScreensStarted() drains the started intents, checking that each is the call
 * screen. The call tests set Constant.registerModel, the audio mode and the emoji count before
 * building the call screen, because it reads all three when it is created.
 */
package com.dorvelix.randomvideocall.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import static android.content.Context.AUDIO_SERVICE;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.dorvelix.randomvideocall.livetalk.retromodel.VideoCallUserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SpinAndCallTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Drains the queue, so a later call counts only the starts made since this one.
     */
    private static int callScreensStarted(VideoCallSelectionVP_Activity activity) {
        int count = 0;
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; count++) {
            assertEquals(LiveVideoVCActivity.class.getName(), intent.getComponent().getClassName());
        }
        return count;
    }

    @Test
    public void oneSpinPerTapOpensTheCallScreenAfterSixSeconds() {
        VideoCallSelectionVP_Activity activity = Robolectric.buildActivity(VideoCallSelectionVP_Activity.class).setup().get();
        // The first tap starts a spin and shows the wait toast. A second tap one second later
        // still shows a toast, two in all, but must not start a second spin.
        activity.submitView.performClick();
        assertEquals("Please Wait..", ShadowToast.getTextOfLatestToast());
        idle(1000);
        activity.submitView.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        // Counting from the first tap, nothing has started at 5.8 s and one call screen has
        // started by 6.2 s. The delay therefore falls between those two bounds.
        idle(4800);
        assertEquals(0, callScreensStarted(activity));
        idle(400);
        assertEquals(1, callScreensStarted(activity));
        // At 8.2 s there is still only one start. A spin begun by the second tap at 1 s would have
        // fired at about 7 s.
        idle(2000);
        assertEquals("the second tap started no spin", 0, callScreensStarted(activity));

        // Once the first spin is over, a new tap is accepted and opens the call screen once more
        // within 6.1 s.
        activity.submitView.performClick();
        idle(6100);
        assertEquals(1, callScreensStarted(activity));

        // Going back and destroying the screen one second into a spin, then idling six more
        // seconds, must start nothing, so the screen has to drop its pending start when it goes
        // away.
        ActivityController<VideoCallSelectionVP_Activity> left = Robolectric.buildActivity(VideoCallSelectionVP_Activity.class).setup();
        left.get().submitView.performClick();
        idle(1000);
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idle(6000);
        assertEquals("back during the spin opens no call screen", 0, callScreensStarted(left.get()));
    }

    /**
     * The call screen takes its user from the static Constant.registerModel, so the model must be
     * set before the activity is built. The value also stays set for the tests that follow.
     */
    private static LiveVideoVCActivity call(VideoCallUserModel model) {
        Constant.registerModel = model;
        return Robolectric.buildActivity(LiveVideoVCActivity.class).setup().get();
    }

    @Test
    public void callScreenPlaysTheServersVideoWithTheStoredSettings() {
        // Two image names with an emoji count of 3 still give a row of three views, so the stored
        // count, not the list's size, sets the row's length.
        Constant.entries = new ArrayList<>(Arrays.asList("heart.png", "star.png"));
        Constant.setAudioMode(RuntimeEnvironment.getApplication(), false);
        Constant.setEmojiCount(RuntimeEnvironment.getApplication(), 3);
        VideoCallUserModel user = new VideoCallUserModel();
        user.setStatus(true);
        user.setVideo_link("http://127.0.0.1:8765/videos/room-1-1.mp4");
        LiveVideoVCActivity activity = call(user);
        // The video view is given the model's video link exactly as stored.
        assertEquals(user.getVideo_link(), shadowOf(activity.videoView).getVideoURIString());
        // Audio mode off leaves the speakerphone off.
        assertFalse(((AudioManager) activity.getSystemService(AUDIO_SERVICE)).isSpeakerphoneOn());
        assertEquals(3, activity.emojiRow.getChildCount());
        activity.findViewById(R.id.endCall).performClick();
        assertTrue(activity.isFinishing());

        // A model with a block message shows that message, and a null model shows "No user found".
        VideoCallUserModel blocked = new VideoCallUserModel();
        blocked.setBlock_message("Blocked for spam");
        assertEquals("Blocked for spam", call(blocked).message.getText().toString());
        assertEquals("No user found", call(null).message.getText().toString());
        // With audio mode on, the speakerphone is turned on even when there is no user.
        Constant.setAudioMode(RuntimeEnvironment.getApplication(), true);
        assertTrue(((AudioManager) call(null).getSystemService(AUDIO_SERVICE)).isSpeakerphoneOn());
    }
}
