/*
 * Robolectric tests of the settings screen. One test covers the speaker switch and emoji-count
 * spinner, which write through Constant and are read back when the screen is opened again. The
 * other covers the rows that start the share, review, privacy and about screens. The share test
 * registers a text/plain receiver and swaps the media content provider, which shows that a failed
 * image write still lets a text-only share go out.
 */
package com.dorvelix.randomvideocall.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * setup() runs create, start and resume, so each call shows whatever Constant holds at that
     * moment.
     */
    private static SettingsApp_Activity open() {
        return Robolectric.buildActivity(SettingsApp_Activity.class).setup().get();
    }

    @Test
    public void audioModeAndEmojiCountAreStoredAndShown() {
        SettingsApp_Activity settings = open();
        CompoundButton speaker = settings.findViewById(R.id.chkIsSpeakerOn);
        Spinner counter = settings.findViewById(R.id.spinnerCounter);
        // The defaults are speaker on and an emoji count of 5.
        assertTrue(speaker.isChecked());
        assertEquals("5", counter.getSelectedItem());
        speaker.performClick();
        assertFalse(Constant.isAudioMode(settings));
        // Position 6 holds "7", so the spinner's items count up from 1. The selection listener
        // runs from the main looper, so the looper is idled before the stored count is read.
        counter.setSelection(6);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(7, Constant.getEmojiCount(settings));

        SettingsApp_Activity reopened = open();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.chkIsSpeakerOn)).isChecked());
        assertEquals("7", ((Spinner) reopened.findViewById(R.id.spinnerCounter)).getSelectedItem());

        // A stored count of 11 is not among the spinner's items, so a fresh screen falls back to
        // showing 5.
        Constant.setEmojiCount(settings, 11);
        assertEquals("5", ((Spinner) open().findViewById(R.id.spinnerCounter)).getSelectedItem());
    }

    /** A media store that takes no more images, as a full or locked storage does. */
    public static class FullMediaStore extends PhoneMediaStore {
        /**
         * Every open fails, so any write of image bytes through the resolver for this authority
         * throws.
         */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("storage is full");
        }
    }

    /**
     * Clicks the row and returns the intent it started, or null when nothing started.
     */
    private static Intent clicked(SettingsApp_Activity settings, TextView view) {
        view.performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void settingsOpenTheirScreensAndIntents() {
        SettingsApp_Activity settings = open();
        // Until some activity resolves a text/plain ACTION_SEND, sharing starts nothing.
        assertNull("no app takes the share", clicked(settings, settings.share));

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = sharer.activityInfo.name = "share.app";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        // Registering the failing provider under the media authority sends the screen's image
        // write there. The share still goes out, with text but no stream.
        Robolectric.setupContentProvider(FullMediaStore.class, "media");
        assertNull("the image is not stored: text alone", clicked(settings, settings.share).getParcelableExtra(Intent.EXTRA_STREAM));
        // Registering the normal provider under the same authority replaces the failing one, so
        // the next share carries an image stream along with the install text.
        Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
        Intent share = clicked(settings, settings.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("LiveTalk app install from this link https://play.google.com/store/apps/details?id=com.dorvelix.randomvideocall.livetalk",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Review opens the store listing with ACTION_VIEW on the same link the share text uses.
        settings.reviewLayout.performClick();
        Intent review = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dorvelix.randomvideocall.livetalk"), review.getData());

        assertEquals(PP_Activity.class.getName(), clicked(settings, settings.privacy).getComponent().getClassName());
        Intent about = clicked(settings, settings.about);
        assertEquals(AboutApp_Activity.class.getName(), about.getComponent().getClassName());
        // The about screen is built from the intent that settings started, to check the version
        // name it shows.
        AboutApp_Activity aboutScreen = Robolectric.buildActivity(AboutApp_Activity.class, about).setup().get();
        assertEquals("1.0.6", aboutScreen.version.getText().toString());
        // The privacy screen is only set up, which checks that it opens without throwing.
        Robolectric.buildActivity(PP_Activity.class).setup();

        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
