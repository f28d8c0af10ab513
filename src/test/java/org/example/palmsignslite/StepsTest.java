/*
 * Answers one step per test on a fresh reading and checks the enum stored in the shared dto_root,
 * the step's label, the progress text and the next screen. Because each test starts from
 * Reading.start, the progress shown reflects that single answer: 10% for most steps and 5% for the
 * middle and little finger steps. Softness differs: releasing the slider shows a dialog, Ok stores
 * the level and moves on, and Cancel resets the slider and stores nothing. The last test answers
 * everything and expects 100%.
 */
package org.example.palmsignslite;

import static org.example.palmsignslite.PalmSignsActivity.dto_root;
import static org.example.palmsignslite.PalmSignsActivity.progressBarDTO;
import static org.example.palmsignslite.Reading.answer;
import static org.example.palmsignslite.Reading.next;
import static org.example.palmsignslite.Reading.open;
import static org.example.palmsignslite.Reading.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.SeekBar;

import org.example.palmsignslite.dto.ChooseHandDTO;
import org.example.palmsignslite.dto.PalmColorDTO;
import org.example.palmsignslite.dto.PalmFingersDTO;
import org.example.palmsignslite.dto.PalmFingersIndexLengthDTO;
import org.example.palmsignslite.dto.PalmFingersLittleStraightDTO;
import org.example.palmsignslite.dto.PalmFingersMiddleStraightDTO;
import org.example.palmsignslite.dto.PalmFingersRingLengthDTO;
import org.example.palmsignslite.dto.PalmSoftnessDTO;
import org.example.palmsignslite.dto.PalmThumbAngleDTO;
import org.example.palmsignslite.dto.PalmThumbLengthDTO;
import org.example.palmsignslite.dto.PalmTypeDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each step from a new start: the tap stores its answer, shows " - Done", raises the bar and opens the next step. */
@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    @Before
    public void newReading() {
        // Runs before each test so one test's answers cannot carry into the next through the
        // static DTOs.
        Reading.start();
    }

    /**
     * Shared checks for a finished step; the progress label has two spaces after the word.
     */
    private static void assertDone(Activity step, String progress, Class<?> nextStep) {
        assertEquals(" - Done", text(step, R.id.txtStepOne));
        assertEquals(progress, text(step, R.id.progress_completion));
        assertEquals(nextStep, next(step));
    }

    @Test
    public void chooseHand() {
        ChooseHand step = answer(ChooseHand.class, R.id.radioButtonSquare_finger);
        assertEquals(ChooseHandDTO.CHOOSE_HAND.LEFT, dto_root.getChooseHandDTO().getHand());
        assertEquals(" - Done", text(step, R.id.txtStepOne));
        assertEquals(PalmColor.class, next(step));
        // The 10% is read on the next step's screen, not on ChooseHand itself.
        assertEquals("Progress  10%", text(open(PalmColor.class), R.id.progress_completion));
    }

    @Test
    public void palmColor() {
        PalmColor step = answer(PalmColor.class, R.id.radioButtonPalm_Color_Red);
        assertEquals(PalmColorDTO.PALM_COLOR.VERY_RED, dto_root.getPalmColorDTO().getColor());
        assertDone(step, "Progress  10%", PalmSoftness.class);
    }

    @Test
    public void softnessOkStoresTheLevelShownInTheDialog() {
        PalmSoftness step = open(PalmSoftness.class);
        SeekBar slider = step.findViewById(R.id.slider);
        // 65 on the slider maps to Soft, both in the dialog text and in the stored answer.
        slider.setProgress(65);
        // Setting the progress in code does not send onStopTrackingTouch, so the release is sent
        // by hand, and it is this release that shows the dialog read below.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You selected 'Soft'.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets work posted by the Ok click run on the main looper before the answer is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(PalmSoftnessDTO.PALM_SOFTNESS.SOFT, dto_root.getPalmSoftnessDTO().getSoftness());
        assertDone(step, "Progress  10%", PalmFingers.class);
    }

    @Test
    public void softnessCancelGoesBackToVeryHardAndLeavesTheStepOpen() {
        // Cancel at 50 puts the slider back to 1, labelled Very Hard. The step stays unanswered,
        // its progress flag stays FALSE, and no screen opens.
        PalmSoftness step = Reading.softness(50, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, ((SeekBar) step.findViewById(R.id.slider)).getProgress());
        assertEquals("Very Hard", text(step, R.id.idSeekBar));
        assertEquals(" - Not Selected", text(step, R.id.txtStepOne));
        assertEquals(ProgressBarDTO.Palm_Softness.FALSE, progressBarDTO.getPalm_Softness());
        assertEquals(PalmSoftnessDTO.PALM_SOFTNESS.NOT_SELECTED, dto_root.getPalmSoftnessDTO().getSoftness());
        assertEquals(null, next(step));
    }

    @Test
    public void fingerShape() {
        PalmFingers step = answer(PalmFingers.class, R.id.radioButtonKnotty_finger);
        assertEquals(PalmFingersDTO.PALM_FINGERS.KNOTTY, dto_root.getPalmFingersDTO().getFingers());
        assertDone(step, "Progress  10%", PalmType.class);
    }

    @Test
    public void handType() {
        PalmType step = answer(PalmType.class, R.id.knotty);
        assertEquals(PalmTypeDTO.PALM_TYPE.KNOTTY, dto_root.getPalmTypeDTO().getType());
        assertDone(step, "Progress  10%", PalmThumb.class);
    }

    @Test
    public void thumbPhalanxLength() {
        PalmThumb step = answer(PalmThumb.class, R.id.radioButtonPhalangeOptOne);
        assertEquals(PalmThumbLengthDTO.THUMB_PARTS_LENGTH.FIRST, dto_root.getPalmThumbLengthDTO().getThumb_Parts_LENGTH());
        assertDone(step, "Progress  10%", PalmThumbAngle.class);
    }

    @Test
    public void thumbAngle() {
        PalmThumbAngle step = answer(PalmThumbAngle.class, R.id.radioButtonThumbAcuteAngle);
        assertEquals(PalmThumbAngleDTO.THUMB_ANGLE.ACUTE, dto_root.getPalmThumbAngle().getThumb_angle());
        assertDone(step, "Progress  10%", PalmFingersMore.class);
    }

    @Test
    public void explainButtonsShowTheirHelp() {
        // answer() only clicks a view, so it can press the help buttons too; each shows its help
        // text in a dialog and opens no screen.
        PalmThumb thumb = answer(PalmThumb.class, R.id.PhalanxLengthExplain);
        assertEquals(thumb.getString(R.string.HlpPhalangeMeasurement),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, next(thumb));

        PalmThumbAngle angle = answer(PalmThumbAngle.class, R.id.ThumbInclinationExplain);
        assertEquals(angle.getString(R.string.HlpThumbAngle),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, next(angle));
    }

    @Test
    public void indexFinger() {
        PalmFingersMore step = answer(PalmFingersMore.class, R.id.radioButtonIndexFinger_less);
        assertEquals(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH.LESS, dto_root.getIndexLengthDTO().getIndex_LENGTH());
        assertDone(step, "Progress  10%", PalmFingerRing.class);
    }

    @Test
    public void ringFinger() {
        PalmFingerRing step = answer(PalmFingerRing.class, R.id.radioButtonRingFinger_more);
        assertEquals(PalmFingersRingLengthDTO.PALM_RING_LENGTH.MORE, dto_root.getRingLengthDTO().getRing_LENGTH());
        assertDone(step, "Progress  10%", PalmFingerMiddle.class);
    }

    @Test
    public void middleFinger() {
        PalmFingerMiddle step = answer(PalmFingerMiddle.class, R.id.radioButtonMiddleFinger_Straigth);
        assertEquals(PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH.TRUE, dto_root.getMiddleStraightDTO().getMiddle_STARIGTH());
        // The middle and little finger steps add 5% each, half of what the other steps add.
        assertDone(step, "Progress  5%", PalmFingerLittle.class);
    }

    @Test
    public void littleFinger() {
        PalmFingerLittle step = answer(PalmFingerLittle.class, R.id.radioButtonLittleFinger_NotStraigth);
        assertEquals(PalmFingersLittleStraightDTO.PALM_LITTLE_STARIGTH.FALSE, dto_root.getLittleStraightDTO().getLittle_STARIGTH());
        assertDone(step, "Progress  5%", Summary.class);
    }

    @Test
    public void aWholeReadingFillsTheBarAndOpensTheSummary() {
        Reading.answerAll(null);
        // Nine steps at 10% and two at 5% give 90 + 10 = 100%.
        assertEquals("Progress  100%", text(open(Summary.class), R.id.progress_completion));
    }
}
