/*
 * Robolectric tests for the launch path and the top-level menu screens. The splash screen fetches
 * ad-unit ids from a local HTTP config server, applies them to static fields, saves them in the
 * bdcPref preferences and then opens the main screen. The tests also cover a failed fetch that
 * falls back to cached ids, a config entry that has no value, and the path taken when app-open is
 * off. nextStarted runs the looper against real time because the fetch runs on its own thread
 * while the splash waits on timers.
 */
package com.torlenor.magiccallerScreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import servers.ConfigServer;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Set by whichever test starts a config server. It is stopped after each test so that the next
     * server can bind.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            // A zero delay closes open exchanges at once instead of waiting for them to finish.
            server.stop(0);
        }
    }

    /** Runs the main looper until the activity asks for another screen, or fails after 20 s. */
    private static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (System.nanoTime() < end) {
            // Advancing the looper clock by a second per pass lets delayed splash work fire. The
            // real sleep below gives the background config fetch time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void launchAppliesAndSavesRemoteConfigThenOpensMain() throws Exception {
        server = ConfigServer.start();
        CallerScreen_SplashScreenActivity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class).setup().get();

        // After a successful fetch, the banner id is held in a static field, and the native-exit
        // id is also written to preferences under nativeexitid.
        assertEquals(CallerScreen_MainActivity.class.getName(), target(nextStarted(splash)));
        assertEquals("ca-app-pub-banner-home", CallerScreen_SplashScreenActivity.banner);
        assertEquals("ca-app-pub-native-exit", RuntimeEnvironment.getApplication()
                .getSharedPreferences("bdcPref", Context.MODE_PRIVATE).getString("nativeexitid", null));
    }

    @Test
    public void failedConfigFetchGoesOnWithCachedIds() throws Exception {
        // commit writes synchronously, so the cached banner is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("bdcPref", Context.MODE_PRIVATE)
                .edit().putString("banner", "cached-banner").commit();
        // A 500 status with no body makes the fetch fail, and the splash must still move on using
        // the cached id.
        serve(500, "");
        CallerScreen_SplashScreenActivity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class).setup().get();

        assertEquals(CallerScreen_MainActivity.class.getName(), target(nextStarted(splash)));
        assertEquals("cached-banner", CallerScreen_SplashScreenActivity.banner);
    }

    @Test
    public void configEntryWithoutValueIsSkipped() throws Exception {
        // As the expectation shows, # separates entries and $ separates a key from its value.
        // banner_home has no value and is skipped, while the following entry still applies.
        serve(200, "banner_home#nativeid_exit$ca-exit");
        CallerScreen_SplashScreenActivity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class).setup().get();

        assertEquals(CallerScreen_MainActivity.class.getName(), target(nextStarted(splash)));
        assertEquals("ca-exit", CallerScreen_SplashScreenActivity.nativeexitid);
    }

    /** A config server that answers every request with this status and body. */
    private void serve(int status, String body) throws IOException {
        server = ConfigServer.create();
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // An empty body is sent with length -1, which the JDK HTTP server treats as no body; a
            // length of 0 would mean a chunked reply.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @Test
    public void appOpenPathEndsInMainWhenNoAdFills() throws Exception {
        // This flag is static, so it is restored in finally even if the assertion fails, and later
        // tests see the default again.
        CallerScreen_SplashScreenActivity.appopen_fullscreen_on_splash = false;
        try {
            CallerScreen_SplashScreenActivity splash = Robolectric.buildActivity(CallerScreen_SplashScreenActivity.class).setup().get();
            assertEquals(CallerScreen_MainActivity.class.getName(), target(nextStarted(splash)));
        } finally {
            CallerScreen_SplashScreenActivity.appopen_fullscreen_on_splash = true;
        }
    }

    @Test
    public void mainHubOpensFeatureMenuShareAndExit() {
        ActivityController<CallerScreen_MainActivity> controller = Robolectric.buildActivity(CallerScreen_MainActivity.class).setup();
        CallerScreen_MainActivity main = controller.get();

        main.sc.start.performClick();
        assertEquals(GetStart_Activity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
        main.sc.seting.performClick();
        assertEquals(CallerScreen_SettingsActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
        main.sc.share.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());

        // Back from the main screen opens the exit screen and also finishes the main screen.
        main.onBackPressed();
        assertEquals(CallerScreen_ExitActivity.class.getName(), target(shadowOf(main).getNextStartedActivity()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void featureMenuBackReturnsToMain() {
        GetStart_Activity menu = Robolectric.buildActivity(GetStart_Activity.class).setup().get();
        // localBack goes back by starting the main screen explicitly and then finishing the menu.
        menu.sc.localBack.performClick();
        assertEquals(CallerScreen_MainActivity.class.getName(), target(shadowOf(menu).getNextStartedActivity()));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exitClosesTheApp() {
        CallerScreen_ExitActivity exit = Robolectric.buildActivity(CallerScreen_ExitActivity.class).setup().get();
        exit.sc.exit.performClick();
        assertTrue(exit.isFinishing());
    }
}
