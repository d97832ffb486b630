/*
 * Runs the whole app in one Robolectric test as a scripted session. A local AppServer, a media
 * store provider and a plain-text share target are set up first, and the launch intent then opens
 * the first activity. Its own list of ActivityControllers acts as the back stack: follow opens
 * each in-app intent a screen started, records the rest as outside starts, and tears down finished
 * screens, resuming the one beneath. Steps act on the top screen or a showing dialog, and print
 * reports what would be visible after each step.
 */
package com.dorvelix.randomvideocall.livetalk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import livetalk.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a phone would and takes the steps of -Dsteps, separated by ';':
 * type:ID=TEXT, click:ID or click:TEXT, wait:MS, back, allow, deny (answers Android's permission
 * request). After each step it prints the foreground screen, its visible texts and any toast.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTalkRun {
    /**
     * Activities in start order; the last one is the foreground screen, and only that one is left
     * resumed.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * The toast and the permission request printed last, compared by identity, because Robolectric
     * keeps returning the latest of each even when it is old.
     */
    private Toast lastToast;
    private Object lastRequest;
    /**
     * Intents for other apps, collected by follow and printed and cleared by the next print.
     */
    private final List<Intent> outside = new ArrayList<>();

    @Test
    public void run() throws Exception {
        AppServer.start(Constant.baseAppUrl());
        // The phone's media store and an app that takes shared text, as a phone has them.
        Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
        // share.app is the only resolver for plain-text ACTION_SEND, so a share from the app finds
        // a target.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = sharer.activityInfo.name = "share.app";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        // The launcher intent of the app's own package picks the first activity, as tapping the
        // app's icon would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        print("start");
        // An unset property yields one blank step, which is skipped, so only the start is printed.
        // Once the stack is empty, every remaining step is skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank() || stack.isEmpty()) continue;
            step = step.trim();
            Activity top = top();
            // The argument is everything after the first colon, and for type the id ends at the
            // first '='. So type:name=Ann:Lee fills field name with Ann:Lee; back, allow and deny
            // get an empty argument.
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            if (step.startsWith("type:")) {
                EditText field = (EditText) find(arg.substring(0, arg.indexOf('=')));
                field.setText(arg.substring(arg.indexOf('=') + 1));
                field.setSelection(field.length());
            } else if (step.startsWith("click:")) {
                View view = find(arg);
                // A touch on a plain text reaches the nearest clickable view around it.
                while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                // When nothing matched, or the match is a list or spinner, the argument is taken
                // as an item label and clickItem looks for that entry from the root.
                if (view == null || view instanceof AdapterView) clickItem(root(), arg);
                else view.performClick();
            } else if (step.startsWith("wait:")) {
                // Waits in 100 ms slices, sleeping in real time so server replies can arrive, then
                // advancing the looper and following new screens. wait:250 runs slices of 100, 100
                // and 50 ms.
                for (long left = Long.parseLong(arg); left > 0; left -= 100) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
                    follow();
                }
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.equals("allow") || step.equals("deny")) {
                // Answers the top screen's latest request: allow grants every permission in it and
                // reports 0 (granted) for each, while deny reports -1 (denied) for each.
                String[] perms = shadowOf(top).getLastRequestedPermission().requestedPermissions;
                int[] results = new int[perms.length];
                if (step.equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
                else Arrays.fill(results, -1);
                top.onRequestPermissionsResult(shadowOf(top).getLastRequestedPermission().requestCode, perms, results);
            }
            // After every step the looper drains and follow runs, so screens the step started are
            // on the stack before printing.
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            print(step);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // The previous top is paused and stopped before the new screen is created, started and
        // resumed.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        // The class comes from the intent's component, so the intent must be explicit. The intent
        // itself goes to the activity, so its extras are readable there.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Opens each activity a screen started and drops each screen that finished. */
    private void follow() throws ClassNotFoundException {
        // Every screen's queue is drained, not only the top's. Intents into the app's own package
        // are opened on top. Permission-request intents are dropped, because the request is read
        // from the shadow instead, and all other intents count as outside starts.
        for (int i = 0; i < stack.size(); i++) {
            Intent next;
            while ((next = shadowOf(stack.get(i).get()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(top().getPackageName())) open(next);
                else if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) outside.add(next);
            }
        }
        // Walks from the top down, so a removal never shifts indexes still to visit. Only when the
        // removed screen was on top is the new top restarted and resumed; with [A, B] and B
        // finishing, A comes back to the foreground.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i).pause().stop().destroy();
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
        }
    }

    private View find(String name) {
        View root = root();
        // getIdentifier gives 0 for an unknown name. That, or an id not present in this tree,
        // falls back to a search by text.
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        return view != null ? view : findText(root, name);
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is still showing takes the steps and the printout instead of the activity
        // beneath it.
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View findText(View view, String text) {
        // Matches whole text exactly, depth first, and returns the first hit in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private boolean clickItem(View view, String text) {
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getCount(); i++) {
                // Items are compared by String.valueOf, which for an adapter of plain strings is
                // the shown label. A Spinner gets that item selected; any other list gets an item
                // click with no view and the item's id.
                if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                    if (list instanceof Spinner) list.setSelection(i);
                    else list.performItemClick(null, i, list.getItemIdAtPosition(i));
                    return true;
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickItem(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private void texts(View view, List<String> out) {
        // Hidden views are skipped with all their children, so only what is on screen is reported.
        if (view.getVisibility() != View.VISIBLE) return;
        // A checkable view gets (on) or (off) appended. A view without text but with a content
        // description is listed as an image, as the call screen's emojis are.
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText()
                + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " (on)" : " (off)") : ""));
        else if (view.getContentDescription() != null) out.add("image " + view.getContentDescription());
        // For a VideoView, the URI it was given and the current speakerphone state are printed,
        // which is how the call screen's audio setting appears.
        if (view instanceof VideoView) out.add("video " + shadowOf((VideoView) view).getVideoURIString()
                + ", speakerphone " + ((AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE)).isSpeakerphoneOn());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void print(String step) {
        System.out.println("> " + step);
        // An empty stack means the last screen has finished.
        if (stack.isEmpty()) {
            System.out.println("  the app is closed");
            return;
        }
        List<String> shown = new ArrayList<>();
        texts(root(), shown);
        System.out.println("  " + top().getClass().getSimpleName() + " " + shown);
        for (Intent intent : outside) System.out.println("  started outside the app: " + intent + " " + intent.getExtras());
        outside.clear();
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        // Printed once per new request, so a request already shown is not repeated while it stays
        // the latest.
        if (request != null && request != lastRequest) {
            System.out.println("  Android asks for " + Arrays.toString(request.requestedPermissions)
                    + " with request code " + request.requestCode);
            lastRequest = request;
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            List<String> toastTexts = new ArrayList<>();
            // A toast with a custom view is described by the texts in that view; one without a
            // view is described by its plain text.
            if (toast.getView() != null) texts(toast.getView(), toastTexts);
            System.out.println("  toast: " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast() : toastTexts));
            lastToast = toast;
        }
    }
}
