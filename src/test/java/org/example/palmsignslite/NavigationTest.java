/*
 * Drives each step screen in Reading.STEPS order through swipes, the back key, a timed wait and a
 * reopen, and checks which screen each one starts next from the intent Robolectric recorded. Most
 * tests begin with Reading.start, so the shared static dto_root and progress start from the
 * welcome screen's reset. The reopen test answers every step first. The after and before helpers
 * give the expected neighbour of step i, with Summary past the last step and WelcomeActivity
 * before the first.
 */
package org.example.palmsignslite;

import static org.example.palmsignslite.PalmSignsActivity.dto_root;
import static org.example.palmsignslite.Reading.STEPS;
import static org.example.palmsignslite.Reading.answer;
import static org.example.palmsignslite.Reading.next;
import static org.example.palmsignslite.Reading.open;
import static org.example.palmsignslite.Reading.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.ViewFlipper;

import java.time.Duration;

import org.example.palmsignslite.dto.ChooseHandDTO;
import org.example.palmsignslite.dto.PalmColorDTO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @SuppressWarnings("unchecked")
    private static Activity openStep(int i) {
        // STEPS is typed Class<?>, so the unchecked cast is what lets open accept an entry.
        return open((Class<? extends Activity>) STEPS[i]);
    }

    private static Class<?> after(int i) {
        // For index 10, the last of 11 entries, there is no following step, so the expected target
        // is Summary.
        return i + 1 < STEPS.length ? STEPS[i + 1] : Summary.class;
    }

    private static Class<?> before(int i) {
        // Step 0, ChooseHand, goes back to WelcomeActivity rather than to an earlier step.
        return i > 0 ? STEPS[i - 1] : WelcomeActivity.class;
    }

    @Test
    public void flingsLeaveAnUnansweredStepForwardOrBack() {
        Reading.start();
        for (int i = 0; i < STEPS.length; i++) {
            Activity step = openStep(i);
            // Right after start no step has an answer, so every step shows the unanswered label.
            assertEquals(" - Not Selected", text(step, R.id.txtStepOne));
            // A fling from x 600 to 100 moves left; the screen must report the gesture as handled
            // and open the following step.
            assertTrue(Reading.fling(step, 600, 100));
            assertEquals(STEPS[i].getSimpleName() + " forward", after(i), next(step));
            // Going forward also finishes the current screen.
            assertTrue(step.isFinishing());

            step = openStep(i);
            assertTrue(Reading.fling(step, 100, 600));
            assertEquals(STEPS[i].getSimpleName() + " back", before(i), next(step));
        }
        // Swiping past the steps stores nothing, so the colour answer is still NOT_SELECTED after
        // every fling.
        assertEquals(PalmColorDTO.PALM_COLOR.NOT_SELECTED, dto_root.getPalmColorDTO().getColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStepOutlastsItsFlipInterval() {
        Reading.start();
        for (int i = 0; i < STEPS.length; i++) {
            Activity step = openStep(i);
            // Moves the main looper's clock on 4 seconds and runs what was posted in that span;
            // the step must neither close nor stop its flipper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertFalse(STEPS[i].getSimpleName(), step.isFinishing());
            assertTrue(((ViewFlipper) step.findViewById(R.id.flipper)).isFlipping());
        }
    }

    @Test
    public void backOpensThePreviousStep() {
        Reading.start();
        for (int i = 0; i < STEPS.length; i++) {
            Activity step = openStep(i);
            // The back key opens the previous step, or the welcome screen from ChooseHand.
            step.onBackPressed();
            assertEquals(STEPS[i].getSimpleName(), before(i), next(step));
        }
    }

    @Test
    public void reopeningAnAnsweredStepHighlightsTheAnswer() {
        Reading.answerAll(null);
        for (int i = 0; i < STEPS.length; i++) {
            Activity step = openStep(i);
            assertEquals(" - Done", text(step, R.id.txtStepOne));
            // Each kind of step shows its saved answer differently: a checked radio button for
            // colour, slider position and label for softness, and a tag ending in _selected on the
            // tapped view for the rest.
            if (STEPS[i] == PalmColor.class) {
                assertTrue(((RadioButton) step.findViewById(Reading.ANSWERS[i])).isChecked());
            } else if (STEPS[i] == PalmSoftness.class) {
                assertEquals(50, ((SeekBar) step.findViewById(R.id.slider)).getProgress());
                assertEquals("Medium", text(step, R.id.idSeekBar));
            } else {
                String tag = (String) step.findViewById(Reading.ANSWERS[i]).getTag();
                assertTrue(STEPS[i].getSimpleName() + " " + tag, tag.endsWith("_selected"));
            }
        }
    }

    @Test
    public void chooseHandHighlightsTheImageThatWasTapped() {
        Reading.start();
        // The view with id radioButtonConical_finger stores RIGHT and the reopened screen tags
        // rdoBtnLeft as selected; a later tap on radioButtonSquare_finger replaces this with LEFT
        // and moves the _selected tag to rdoBtnRight.
        answer(ChooseHand.class, R.id.radioButtonConical_finger);
        assertEquals(ChooseHandDTO.CHOOSE_HAND.RIGHT, dto_root.getChooseHandDTO().getHand());
        ChooseHand again = open(ChooseHand.class);
        assertEquals("ml_selected", again.rdoBtnLeft.getTag());
        assertEquals("fml", again.rdoBtnRight.getTag());

        answer(ChooseHand.class, R.id.radioButtonSquare_finger);
        assertEquals(ChooseHandDTO.CHOOSE_HAND.LEFT, dto_root.getChooseHandDTO().getHand());
        again = open(ChooseHand.class);
        assertEquals("ml", again.rdoBtnLeft.getTag());
        assertEquals("fml_selected", again.rdoBtnRight.getTag());
    }
}
