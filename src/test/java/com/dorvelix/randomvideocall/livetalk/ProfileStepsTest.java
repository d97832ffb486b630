/*
 * Robolectric tests that walk the profile set-up screens in order, name then country then age, and
 * check what each step refuses, stores, shows and starts next. Each test builds an activity,
 * clicks its views through their fields, and reads the outcome with two helpers: next() for the
 * class the activity started and toastText() for the latest toast. Stored values go through
 * Constant, so a name saved earlier in a test is what the edit screen later reads back. The last
 * test calls onAdClosed on each step's ad listener to show that closing an interstitial leads to
 * the same screen as a submit.
 */
package com.dorvelix.randomvideocall.livetalk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.livetalk.shared.common.AgeAdListener;
import app.livetalk.shared.common.CountryAdListener;
import app.livetalk.shared.common.NameAdListener;
import app.livetalk.shared.common.SplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileStepsTest {

    /**
     * Gives null when nothing was started. getNextStartedActivity also removes the intent from the
     * shadow's queue, so each call sees only the starts made since the previous call.
     */
    private static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * The toast's text is found through the textView1 id inside its view, not read as a plain
     * message. If no toast was shown, getLatestToast gives null and this throws.
     */
    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView1)).getText().toString();
    }

    @Test
    public void nameStepRefusesBlankAndStoresTheTrimmedName() {
        MyUserName_Activity name = Robolectric.buildActivity(MyUserName_Activity.class).setup().get();
        // Spaces alone count as blank, so the step shows the error toast, starts nothing and
        // leaves the stored name at its "No Name" default.
        name.nameInput.setText("   ");
        name.submitButton.performClick();
        assertEquals("Enter Valid Name..!", toastText());
        assertNull(next(name));
        assertEquals("No Name", Constant.getName(name));

        // Surrounding spaces are trimmed before storing: "  Ann " is saved as "Ann", and only then
        // does the country step start.
        name.nameInput.setText("  Ann ");
        name.submitButton.performClick();
        assertEquals("Ann", Constant.getName(name));
        assertEquals(MyUserCountry_Activity.class.getName(), next(name));

        // With isEdit set to true, the name screen fills its field from the stored name.
        Intent edit = new Intent().putExtra("isEdit", true);
        MyUserName_Activity again = Robolectric.buildActivity(MyUserName_Activity.class, edit).setup().get();
        assertEquals("Ann", again.nameInput.getText().toString());
    }

    @Test
    public void countryStepRefusesBlankAndTakesThePickersChoice() {
        MyUserCountry_Activity country = Robolectric.buildActivity(MyUserCountry_Activity.class).setup().get();
        // With no country picked, submit shows the locality toast and starts nothing.
        country.submitButton.performClick();
        assertEquals("Select Your Locality", toastText());
        assertNull(next(country));

        // The picker is shown as a dialog fragment, whose transaction runs on the main looper, so
        // the looper must be idled before getLatestDialog can find it.
        country.openPicker(null);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // Items are country display names in sorted order, so Norway's position is found by
        // scanning the list rather than fixed in the test.
        int norway = 0;
        while (!"Norway".equals(list.getItemAtPosition(norway))) norway++;
        // The item click runs the dialog's item listener, which passes the chosen name to the
        // screen. Idling again lets the dialog's dismissal finish before it is checked.
        list.performItemClick(null, norway, norway);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Norway", country.countryName.getText().toString());
        assertFalse(dialog.isShowing());

        country.submitButton.performClick();
        assertEquals(MyAgeUser_Activity.class.getName(), next(country));
    }

    @Test
    public void agePickerStaysWithinEighteenAndSixtyAndSubmitOpensTheCallStart() {
        MyAgeUser_Activity age = Robolectric.buildActivity(MyAgeUser_Activity.class).setup().get();
        // The picker's children are, in order, the minus button, the value text and the plus
        // button, so the test reaches them by index.
        ViewGroup picker = age.findViewById(R.id.number_picker_default);
        TextView value = (TextView) picker.getChildAt(1);
        assertEquals("18", value.getText().toString());
        // The value starts at the lower bound of 18, so pressing minus leaves it at 18.
        picker.getChildAt(0).performClick();
        assertEquals("18", value.getText().toString());
        // Fifty presses would take the value from 18 to 68, but it stops at the upper bound of 60.
        for (int i = 0; i < 50; i++) picker.getChildAt(2).performClick();
        assertEquals("60", value.getText().toString());

        age.submitButton.performClick();
        assertEquals(StaterVideoCalling_Activity.class.getName(), next(age));
    }

    @Test
    public void closedInterstitialsOpenTheNextStep() {
        // Each listener wraps its activity. Calling onAdClosed directly plays a user closing an
        // interstitial, and each step must then start the same screen its submit starts.
        SplashAppActivity splash = Robolectric.buildActivity(SplashAppActivity.class).create().get();
        new SplashAdListener(splash).onAdClosed();
        assertEquals(OpenMyFirstActivity.class.getName(), next(splash));
        // The splash screen also finishes itself, so it is not left behind the first screen.
        assertTrue(splash.isFinishing());

        MyUserName_Activity name = Robolectric.buildActivity(MyUserName_Activity.class).create().get();
        new NameAdListener(name).onAdClosed();
        assertEquals(MyUserCountry_Activity.class.getName(), next(name));

        MyUserCountry_Activity country = Robolectric.buildActivity(MyUserCountry_Activity.class).create().get();
        new CountryAdListener(country).onAdClosed();
        assertEquals(MyAgeUser_Activity.class.getName(), next(country));

        MyAgeUser_Activity age = Robolectric.buildActivity(MyAgeUser_Activity.class).create().get();
        new AgeAdListener(age).onAdClosed();
        assertEquals(StaterVideoCalling_Activity.class.getName(), next(age));
    }
}
