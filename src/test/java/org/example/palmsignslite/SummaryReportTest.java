/*
 * Starts from a full reading made by Reading.answerAll and checks the Summary rows, the report
 * button, Summary's swipes, and the report text that PalmReport writes and shares. A reading with
 * one step skipped must keep the report button disabled. The report's joined text is also held in
 * the static PalmSignsActivity.txtReport, and the share intent carries that text.
 */
package org.example.palmsignslite;

import static org.example.palmsignslite.PalmSignsActivity.dto_root;
import static org.example.palmsignslite.Reading.next;
import static org.example.palmsignslite.Reading.open;
import static org.example.palmsignslite.Reading.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.example.palmsignslite.dto.PalmColorDTO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SummaryReportTest {

    @Test
    public void summaryShowsTheAnswersInWordsAndOpensTheReport() {
        Reading.answerAll(null);
        Summary summary = open(Summary.class);
        // Rows follow STEPS order, each the word form of the answer that Reading.ANSWERS taps.
        // Softness at 50 shows as Medium Softness, and the ChooseHand tap that StepsTest shows
        // storing LEFT appears as Female.
        String[] rows = {"Female", "Light Red", "Medium Softness", "Conical", "Pointed", "Second Part Larger",
                "Right Angle", "Tip of index finger passes the base of the nail of middle finger",
                "Tip of ring finger does'nt touch the base of the nail of middle finger",
                "Middle Finger is prominent but not straight", "Little Finger is straight and prominent"};
        int[] ids = {R.id.txtSummaryRow1, R.id.txtSummaryRow2, R.id.txtSummaryRow3, R.id.txtSummaryRow4,
                R.id.txtSummaryRow5, R.id.txtSummaryRow6, R.id.txtSummaryRow7, R.id.txtSummaryRow8,
                R.id.txtSummaryRow9, R.id.txtSummaryRow10, R.id.txtSummaryRow11};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("row " + (i + 1), rows[i], text(summary, ids[i]));
        }
        assertTrue(summary.findViewById(R.id.rptButton).isEnabled());
        summary.findViewById(R.id.rptButton).performClick();
        assertEquals(PalmReport.class, next(summary));
    }

    @Test
    public void summaryKeepsTheReportClosedWhileAnAnswerIsMissing() {
        // The colour step is only opened, not tapped, so its answer stays NOT_SELECTED and row 2
        // reads Not Selected.
        Reading.answerAll(PalmColor.class);
        assertEquals(PalmColorDTO.PALM_COLOR.NOT_SELECTED, dto_root.getPalmColorDTO().getColor());
        Summary summary = open(Summary.class);
        assertEquals("Not Selected", text(summary, R.id.txtSummaryRow2));
        // A single missing answer is enough to disable the report button.
        assertFalse(summary.findViewById(R.id.rptButton).isEnabled());
    }

    @Test
    public void summarySwipeOpensOneScreenEachWay() {
        Reading.answerAll(null);
        Summary summary = open(Summary.class);
        // Drops intents started while opening, so next() sees only what the fling starts.
        shadowOf(summary).clearNextStartedActivities();
        assertTrue(Reading.fling(summary, 600, 100));
        assertEquals(WelcomeActivity.class, next(summary));
        // A left fling opens the welcome screen and a right fling opens the last step, each
        // exactly once.
        assertNull(next(summary));

        summary = open(Summary.class);
        assertTrue(Reading.fling(summary, 100, 600));
        assertEquals(PalmFingerLittle.class, next(summary));
        assertNull(next(summary));
    }

    @Test
    public void reportWritesSixReadingsAndSharesThem() {
        Reading.answerAll(null);
        // The report is opened twice and the second instance is checked; txtReport must then equal
        // that one report's six texts, not two reports' worth.
        open(PalmReport.class);
        PalmReport report = open(PalmReport.class);
        assertTrue(text(report, R.id.txtColor).startsWith("Your palm indicates a great robustness."));
        assertTrue(text(report, R.id.txtSoftness).startsWith("You are a person who possess a very balanced nature"));
        assertTrue(text(report, R.id.txtFingers).startsWith("Your palm portrays a classical taste"));
        assertTrue(text(report, R.id.txtPalmType).startsWith("You are always very studious."));
        // The thumb and finger-length texts are matched in full for the answers in
        // Reading.ANSWERS, and the other four only by their opening words.
        assertEquals("Your Logic is too high and you tend to apply logic in your every action. This is very essential"
                + " to carry out successful pursuits. You seem to be a person having a balanced personality.",
                text(report, R.id.txtThumbType));
        assertEquals("You are a very confident person. You cannot express your emotions (Think Over It!!!)."
                + " You are not very serious. Your communication skills are very good. You also have a very"
                + " independent kind of nature.", text(report, R.id.txtFingersMore));
        String all = text(report, R.id.txtColor) + text(report, R.id.txtSoftness) + text(report, R.id.txtFingers)
                + text(report, R.id.txtPalmType) + text(report, R.id.txtThumbType) + text(report, R.id.txtFingersMore);
        assertEquals(all, PalmSignsActivity.txtReport);

        // The report menu has three items, and the third offers a plain-text share whose text is
        // exactly txtReport.
        Intent share = Reading.shared(Reading.menu(report, 3, R.id.item3));
        assertEquals(PalmSignsActivity.txtReport, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
