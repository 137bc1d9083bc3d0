package com.fennorix.roadweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import roadservices.RoadServices;

/**
 * Starts the app under Robolectric: the services stand-in on a free local port, then the launcher
 * activity that the manifest names; after the splash it prints the screen reached.
 * Run: mvn -B -q test -Dtest=StartApp. The tests start the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = toMain();
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + ": "
                    + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        }
    }

    static Activity launch() throws Exception {
        if (System.getProperty("roadweather.maps.url") == null) {
            String url = "http://127.0.0.1:" + RoadServices.start(0).getAddress().getPort();
            System.setProperty("roadweather.maps.url", url);
            System.setProperty("roadweather.weather.url", url);
        }
        Context context = RuntimeEnvironment.getApplication();
        return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Main toMain() throws Exception {
        Activity splash = launch();
        idle(2000);
        return next(splash);
    }

    /** Searches the two places from Main and returns the Map opened, its lookups answered. */
    static Map openMap(String origin, String destination) throws Exception {
        Main main = toMain();
        main.firstNameField.setText(origin);
        ((EditText) main.findViewById(R.id.finalName)).setText(destination);
        main.findViewById(R.id.search).performClick();
        Map map = next(main);
        idle(3050);
        finishTasks();
        return map;
    }

    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the activity that from started last. */
    static <T extends Activity> T next(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the background tasks started so far, then runs what they hand to the main thread. */
    static void finishTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        idle(0);
    }

    /** Asserts that from opened screen with the given extras: key, value, key, value... */
    static void assertOpened(Activity from, Class<?> screen, String... extras) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    static void assertToastOnly(Activity from, int text) {
        assertNull(shadowOf(from).getNextStartedActivity());
        assertEquals(from.getString(text), ShadowToast.getTextOfLatestToast());
    }
}
