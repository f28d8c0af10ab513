/*
 * Exercises the welcome screen's buttons, menu, left swipe and rate prompt. Start and the left
 * fling each reset the static progress flags before opening ChooseHand; the tests show this by
 * setting a flag to TRUE first. The rate prompt depends on values kept in the rateIt preferences,
 * so its test opens the screen several times and moves the stored first-launch time back a day to
 * reach the prompt.
 */
package org.example.palmsignslite;

import static org.example.palmsignslite.Reading.next;
import static org.example.palmsignslite.Reading.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.time.Duration;

import org.example.palmsignslite.dto.ProgressBarDTO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void startClearsTheProgressAndOpensChooseHand() {
        // Set beforehand so the reset done by start can be seen.
        PalmSignsActivity.progressBarDTO.setPalm_Color(ProgressBarDTO.Palm_Color.TRUE);
        Reading.start();
        assertEquals(ProgressBarDTO.Palm_Color.FALSE, PalmSignsActivity.progressBarDTO.getPalm_Color());
        // With every flag cleared, ChooseHand shows 0%.
        assertEquals("Progress  0%", Reading.text(open(ChooseHand.class), R.id.progress_completion));
    }

    @Test
    public void helpShowsTheHowToUseDialog() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // radioButton3 shows an AlertDialog with a fixed title, the how-to-use text and a Thanks
        // button.
        welcome.findViewById(R.id.radioButton3).performClick();
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        assertEquals("PalmSigns Help", shadowOf(help).getTitle().toString());
        assertEquals(welcome.getString(R.string.HlpToUse), shadowOf(help).getMessage().toString());
        assertEquals("Thanks", help.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void exitSaysGoodbyeAndGoesHome() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        // radioButton2 shows a Goodbye toast and starts the home screen intent.
        welcome.findViewById(R.id.radioButton2).performClick();
        assertEquals("Goodbye", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void flingToTheLeftStartsAReading() {
        PalmSignsActivity.progressBarDTO.setPalm_Type(ProgressBarDTO.Palm_Type.TRUE);
        WelcomeActivity welcome = open(WelcomeActivity.class);
        assertTrue(Reading.fling(welcome, 600, 100));
        assertEquals(ChooseHand.class, next(welcome));
        assertEquals(ProgressBarDTO.Palm_Type.FALSE, PalmSignsActivity.progressBarDTO.getPalm_Type());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void ratePromptComesFromTheThirdLaunchOnceADayHasPassed() {
        // Three launches alone show no dialog.
        for (int launch = 1; launch <= 3; launch++) {
            open(WelcomeActivity.class);
            assertNull("launch " + launch, ShadowDialog.getLatestDialog());
        }
        // A day passes: the first launch moves a day back in the app's own "rateIt" preferences.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rateIt", Context.MODE_PRIVATE);
        // A missing value reads as 0. Subtracting 86,400,000 ms puts the first launch a day
        // earlier, and commit writes it before the next open reads it.
        prefs.edit().putLong("date_firstlaunch", prefs.getLong("date_firstlaunch", 0) - Duration.ofDays(1).toMillis()).commit();

        // The fourth launch, a day later, shows the Rate dialog.
        open(WelcomeActivity.class);
        Dialog later = ShadowDialog.getLatestDialog();
        assertEquals("Rate", shadowOf(later).getTitle().toString());
        // The later button shows a toast and dismisses the dialog, and the prompt still comes back
        // on the next launch.
        later.findViewById(R.id.btn_rate_later).performClick();
        assertEquals("Please Rate The App", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(later).hasBeenDismissed());

        // The next launch shows a new prompt; tapping rate opens the store page for this package
        // and dismisses the dialog.
        WelcomeActivity welcome = open(WelcomeActivity.class);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotSame(later, rate);
        rate.findViewById(R.id.btn_rate).performClick();
        assertEquals(Uri.parse("market://details?id=org.example.palmsignslite"),
                shadowOf(welcome).getNextStartedActivity().getData());
        assertTrue(shadowOf(rate).hasBeenDismissed());

        open(WelcomeActivity.class);
        // After rating, a launch shows no new dialog, so the latest one is still the rate prompt.
        assertSame("no prompt once the app is rated", rate, ShadowDialog.getLatestDialog());
    }

    @Test
    public void menuRatesAndRecommendsTheApp() {
        // The welcome menu has two items: the first opens the store page, and the second shares a
        // recommendation as plain text.
        Intent market = Reading.menu(open(WelcomeActivity.class), 2, R.id.item1);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=org.example.palmsignslite"), market.getData());

        Intent share = Reading.shared(Reading.menu(open(WelcomeActivity.class), 2, R.id.item2));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("I would like to recommend this Application"));
    }
}
