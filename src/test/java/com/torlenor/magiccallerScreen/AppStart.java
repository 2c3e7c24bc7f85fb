package com.torlenor.magiccallerScreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import servers.ConfigServer;

/**
 * Starts the app with Robolectric as its host: launches the launcher activity, lets the main
 * looper run, starts each activity the app asks for and prints each screen reached with its
 * visible texts. -Dtaps=id,id,back,... taps views by id name (or presses back) on the screen shown.
 * Run: mvn -q test -Dtest=AppStart -Dtaps=start,back,back
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        // A config server that fails to start is only reported, so the app still starts and the
        // run goes on without it.
        try {
            ConfigServer.start();
        } catch (IOException e) {
            System.out.println("(config server not started: " + e.getMessage() + ")");
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launch);
        screen = follow(screen);
        // Splitting an unset property yields one empty entry, and "a,,b" yields an empty one in
        // the middle; both are skipped.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("> " + tap);
            if (tap.equals("back")) {
                screen.onBackPressed();
            } else {
                // The tap must be an id name declared in the app's resources and present on the
                // current screen.
                int id = screen.getResources().getIdentifier(tap, "id", screen.getPackageName());
                screen.findViewById(id).performClick();
            }
            // Following after every tap makes any screen the tap opened the target of the next
            // tap.
            screen = follow(screen);
        }
    }

    /** Starts the activity an intent names, as the system would, and prints it. */
    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The package manager picks the declared activity for the intent, so the launch intent
        // maps to the launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running posted work before printing lets texts set in posted callbacks appear.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /** Lets the looper run for up to 10 s and shows every screen the app asks for on the way. */
    private static Activity follow(Activity screen) throws Exception {
        // The first wait is 10 s; each new screen shortens it to 3 s from then, so a chain of
        // screens is still followed but the run settles soon after the last one.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Only this app's activities can be built here; intents aimed at other packages are
            // printed instead.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                screen = show(next);
                end = System.nanoTime() + TimeUnit.SECONDS.toNanos(3);
            } else if (next != null) {
                System.out.println("(asks the system: " + next + ")");
            }
            // idleFor only advances the looper clock; the real sleep gives background threads time
            // to post their results.
            Thread.sleep(20);
        }
        return screen;
    }

    /**
     * Hidden views and their whole subtree are skipped, as are text views with empty text.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
