/*
 * Launches the splash through the package's launcher intent and waits in real time for it to start
 * the next screen. It then checks the full bar, the vibration and the hand-off to the welcome
 * screen. A second test leaves one splash via home and another via back while they load, and
 * counts the screens each one opens.
 */
package org.example.palmsignslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The app as the launcher starts it: the splash fills its bar, vibrates, then opens the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class StartingActivityTest {

    @Test
    public void splashFillsItsBarThenOpensWelcome() throws InterruptedException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.example.palmsignslite");
        // The launcher intent must point at the splash, so the app starts there.
        assertEquals(StartingActivity.class.getName(), launch.getComponent().getClassName());

        StartingActivity splash = Robolectric.buildActivity(StartingActivity.class, launch).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        Intent next = null;
        // Polls up to 100 times at 100 ms, about 10 seconds, and stops once an intent is recorded;
        // sleeping lets wall-clock time pass, and idling runs what was posted to the main thread
        // meanwhile.
        for (int waited = 0; next == null && waited < 100; waited++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadow.getNextStartedActivity();
        }

        // Compared exactly, including the four leading spaces.
        assertEquals("    100%", ((TextView) splash.findViewById(R.id.progress_completion2)).getText().toString());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progress)).getProgress());
        // The shadow vibrator records the requested duration, here 300 ms.
        assertEquals(300, shadowOf((Vibrator) splash.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashWhileItLoadsStopsTheLoading() throws InterruptedException {
        // Home, then back to the splash: it loads again and opens the welcome screen once.
        ActivityController<StartingActivity> home = Robolectric.buildActivity(StartingActivity.class).setup();
        // Pausing and stopping stand for pressing home; restart and resume bring the splash back.
        home.pause().stop();
        home.restart().resume();
        // Back: the splash closes and opens nothing later.
        ActivityController<StartingActivity> back = Robolectric.buildActivity(StartingActivity.class).setup();
        back.get().onBackPressed();
        back.pause().stop().destroy();

        // One 5-second wait and a single idle serve both splashes.
        Thread.sleep(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, so the welcome screen was started only once.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
        assertNull(shadowOf(back.get()).getNextStartedActivity());
    }
}
