package com.dalrerel.aiot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalrerel.aiot.testing.AppTestBase;
import com.dalrerel.aiot.ui.privacy.AuthPrivacyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The start command: starts the app as a phone would (the Application of the manifest, the launcher
 * activity, then every activity it opens, with results handed back), prints the texts shown on the
 * screen and, under native graphics, writes a PNG of it to target/screens (-Dapp.screens=DIR). The
 * app's backend is a local server that answers 404 (AppTestBase). First start: the privacy screen;
 * the user agrees and skips the onboarding; the app is closed and started again: the main screen.
 *
 *   mvn -B test -Dtest=AppStart -Drobolectric.graphicsMode=NATIVE
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {
    /**
     * Set with -Dapp.screens; the folder is only created when a picture is written.
     */
    private static final File SCREENS = new File(System.getProperty("app.screens", "target/screens"));

    /** An activity of the task, with the intent and request code it was started with and who started it. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        /**
         * requestCode below 0 means the starter expects no result.
         */
        ShadowActivity.IntentForResult start;
        Activity caller;
        /**
         * True once paused and stopped, so neither is done twice.
         */
        boolean stopped;
    }

    /** The task, bottom first. */
    private final List<Entry> stack = new ArrayList<>();
    /** Any activity: the started intents are read through its shadow (they are the app's, not its own). */
    private Activity any;
    /**
     * Numbers the pictures in the order taken, so the files sort by step.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // On a phone an error that no subscriber handles ends the app; here it is one line.
        RxJavaPlugins.setErrorHandler(e -> System.out.println("  (error the app does not handle) " + (e.getCause() != null ? e.getCause() : e)));
        try {
            System.out.println("== First start");
            launch();
            expect(AuthPrivacyActivity.class);
            show();
            tap("同意");
            tap("跳过");
            show();

            System.out.println("== The app is closed and started again");
            // Top down, as the back key would, so each result reaches its caller while the caller
            // is still open.
            while (!stack.isEmpty()) {
                close(stack.size() - 1);
            }
            launch();
            expect(MainActivity.class);
            show();
            System.out.println("Backend calls (answered 404 by " + server.url("/") + "):");
            for (RecordedRequest r : requests) System.out.println("  " + r.getMethod() + " " + r.getPath());
        } finally {
            // Puts back RxJava's own handler for later tests in the same JVM.
            RxJavaPlugins.reset();
        }
    }

    /** The home screen's tap on the app icon: the launcher intent of the package. */
    private void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package must declare a launcher activity for this to have a component.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Started the way a launcher starts it: in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code -1 and no caller: this start returns no result.
        open(new ShadowActivity.IntentForResult(intent, -1, null), null);
        settle();
    }

    private void open(ShadowActivity.IntentForResult start, Activity caller) throws Exception {
        // Only intents with a component reach here; implicit ones are printed by openStarted.
        Class<? extends Activity> cls = Class.forName(start.intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            Entry below = top();
            // The screen below is paused and stopped before the new one is created, as on a phone.
            if (!below.stopped) below.controller.pause().stop();
            below.stopped = true;
        }
        System.out.println("  -> " + cls.getSimpleName());
        Entry e = new Entry();
        e.start = start;
        e.caller = caller;
        e.controller = Robolectric.buildActivity(cls, start.intent);
        stack.add(e);
        // Set before setup; any activity will do for reading the app's started intents.
        any = e.controller.get();
        // setup runs create, start, postCreate, resume and makes the activity visible.
        e.controller.setup();
    }

    private Entry top() {
        return stack.get(stack.size() - 1);
    }

    /** Lets the app run for 6 s of its clock, opening what it starts and closing what finishes. */
    private void settle() throws Exception {
        // 60 passes of 100 ms of the app's clock; the 20 ms real sleep lets network and worker
        // threads finish between passes.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Started screens are opened before finished ones are closed, so a screen that starts
            // the next one and finishes is replaced in that order.
            openStarted();
            // Walks top down, so removing index j does not shift the entries still to visit.
            for (int j = stack.size() - 1; j >= 0; j--) {
                if (stack.get(j).controller.get().isFinishing()) close(j);
            }
            // Again, because closing hands back results and their receivers may start more.
            openStarted();
            // The top was stopped when something opened over it; once that has gone, it resumes.
            if (!stack.isEmpty() && top().stopped && !top().controller.get().isFinishing()) {
                top().controller.start().resume();
                top().stopped = false;
            }
        }
    }

    private void openStarted() throws Exception {
        ShadowActivity.IntentForResult next;
        // any is null before the first open; the loop drains every intent queued so far.
        while (any != null && (next = shadowOf(any).getNextStartedActivityForResult()) != null) {
            // No component means another app or the system would handle it; it is only printed.
            if (next.intent.getComponent() == null) {
                System.out.println("  (to the system) " + next.intent);
            } else {
                // The top screen at this moment is taken as the starter for any result.
                open(next, stack.isEmpty() ? null : top().controller.get());
            }
        }
    }

    /** Destroys the activity at index j and hands its result to the activity that started it for one. */
    private void close(int j) {
        Entry e = stack.remove(j);
        Activity a = e.controller.get();
        // Finished first, so isFinishing holds in the pause, stop and destroy callbacks.
        if (!a.isFinishing()) a.finish();
        // Skipped when a screen opened over it has already stopped it.
        if (!e.stopped) e.controller.pause().stop();
        e.controller.destroy();
        // As startActivityForResult does, a result goes back only for a request code of 0 or more
        // and only to a caller still open.
        if (e.start.requestCode >= 0 && stack.stream().anyMatch(s -> s.controller.get() == e.caller)) {
            shadowOf(e.caller).receiveResult(e.start.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        }
    }

    private void expect(Class<? extends Activity> screen) {
        // The exact class is required; a subclass does not count.
        if (stack.isEmpty() || top().controller.get().getClass() != screen) {
            throw new AssertionError("expected " + screen.getSimpleName() + " on the screen");
        }
    }

    private void tap(String text) throws Exception {
        View v = find(top().controller.get().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" on the screen");
        System.out.println("  tap \"" + text + "\"");
        v.performClick();
        settle();
    }

    private static View find(View v, String text) {
        // Hidden views and their children are skipped, so a tap never lands on an invisible
        // button.
        if (!v.isShown()) return null;
        // contentEquals compares any CharSequence, including styled text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Prints the texts on the screen (the top activity, then a dialog over it) and writes a PNG under native graphics. */
    private void show() throws Exception {
        Activity top = top().controller.get();
        System.out.println("[" + top.getClass().getName() + "]");
        View decor = top.getWindow().getDecorView();
        print(decor);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs of the top activity; the dialog's context is unwrapped to find it.
            if (d.isShowing() && activityOf(d.getContext()) == top) {
                System.out.println("  [dialog]");
                print(d.getWindow().getDecorView());
            }
        }
        // Pictures need native graphics; in other modes only the texts are printed.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            SCREENS.mkdirs();
            File png = new File(SCREENS, (++shot) + "-" + top.getClass().getSimpleName() + ".png");
            // The decor must be laid out; a width or height of 0 makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png.getPath());
        }
    }

    private static Activity activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        // Null for a context with no activity under it.
        return c instanceof Activity ? (Activity) c : null;
    }

    private static void print(View v) {
        if (!v.isShown()) return;
        // Empty texts are left out; line breaks become spaces, so each text stays on one line.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText().toString().replace('\n', ' '));
        } else if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) {
            System.out.println("  (web page) " + shadowOf((WebView) v).getLastLoadedUrl());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
