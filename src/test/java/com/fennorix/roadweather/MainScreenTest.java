/*
 * Robolectric tests of the splash and Main screens. Each test starts from a Main reached through
 * StartApp, so the splash delay has already passed. Clicks and key events go through the real
 * listeners, and StartApp helpers read the next started intent or the latest toast to tell whether
 * an action opened a screen or only showed a message.
 */
package com.fennorix.roadweather;

import static com.fennorix.roadweather.StartApp.assertOpened;
import static com.fennorix.roadweather.StartApp.assertToastOnly;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash and the Main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    Main main;
    EditText finalField;

    @Before
    public void setUp() throws Exception {
        main = StartApp.toMain();
        finalField = main.findViewById(R.id.finalName);
    }

    void type(String origin, String destination) {
        main.firstNameField.setText(origin);
        finalField.setText(destination);
    }

    @Test
    public void splashShowsThenMainOpensAndFirstFinishes() throws Exception {
        Activity splash = StartApp.launch();
        assertEquals("Road Weather", ((TextView) shadowOf(splash).getContentView()).getText().toString());
        assertFalse(splash.isFinishing());
        // The splash posts its navigation with a 2000 ms delay. Idling the main looper for that
        // long is what finishes the splash and opens Main.
        StartApp.idle(2000);
        assertTrue(splash.isFinishing());
        assertOpened(splash, Main.class);
    }

    @Test
    public void searchSavesTheRouteAndOpensMapOrAsksForBothFields() {
        type("Tehran", "Isfahan");
        main.findViewById(R.id.search).performClick();
        assertOpened(main, Map.class, "city", "Tehran", "final", "Isfahan");
        // Search stores both names in Main's private preferences under pefirst and pelast, and the
        // saved-route button reads them back.
        assertEquals("Tehran", main.getPreferences(Activity.MODE_PRIVATE).getString("pefirst", null));
        assertEquals("Isfahan", main.getPreferences(Activity.MODE_PRIVATE).getString("pelast", null));

        type("Tehran", "");
        main.findViewById(R.id.search).performClick();
        // assertOpened already took the first search's intent off the queue, so assertToastOnly
        // sees only what this second click started.
        assertToastOnly(main, R.string.ops);
    }

    @Test
    public void enterOnTheDestinationSearchesOrAsksForBothFields() {
        type("Shiraz", "Tabriz");
        // dispatchKeyEvent returning true shows that the key listener consumed Enter.
        assertTrue(finalField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
        assertOpened(main, Map.class, "city", "Shiraz", "final", "Tabriz");

        type("", "Tabriz");
        finalField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertToastOnly(main, R.string.ops);
    }

    @Test
    public void savedRouteReplaysTheLastSearchOrSaysNoneIsSaved() {
        main.findViewById(R.id.savedRoute).performClick();
        assertToastOnly(main, R.string.ops2);

        type("Tehran", "Mashhad");
        main.findViewById(R.id.search).performClick();
        // Removes the search's own intent from the queue, so the next assertion sees only the
        // intent started by the saved-route button.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.savedRoute).performClick();
        assertOpened(main, Map.class, "city", "Tehran", "final", "Mashhad");
    }

    @Test
    public void aboutOpensAndBackReturnsToMain() throws Exception {
        main.findViewById(R.id.about).performClick();
        About about = StartApp.next(main);
        about.onBackPressed();
        assertTrue(about.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void exitFinishesTheApp() {
        main.findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }
}
