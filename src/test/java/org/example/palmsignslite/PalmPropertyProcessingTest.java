/*
 * Checks the text builders of PalmPropertyProcessing directly, with no screen. Each single-answer
 * builder must give a distinct text per answer. The thumb builder is pinned on one length and
 * angle pair and must change with the angle. The finger-length builder must give one text for ring
 * SAME and MORE but another for LESS.
 */
package org.example.palmsignslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

import org.example.palmsignslite.dto.PalmColorDTO.PALM_COLOR;
import org.example.palmsignslite.dto.PalmFingersDTO.PALM_FINGERS;
import org.example.palmsignslite.dto.PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH;
import org.example.palmsignslite.dto.PalmFingersLittleStraightDTO.PALM_LITTLE_STARIGTH;
import org.example.palmsignslite.dto.PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH;
import org.example.palmsignslite.dto.PalmFingersRingLengthDTO.PALM_RING_LENGTH;
import org.example.palmsignslite.dto.PalmSoftnessDTO.PALM_SOFTNESS;
import org.example.palmsignslite.dto.PalmThumbAngleDTO.THUMB_ANGLE;
import org.example.palmsignslite.dto.PalmThumbLengthDTO.THUMB_PARTS_LENGTH;
import org.example.palmsignslite.dto.PalmTypeDTO.PALM_TYPE;
import org.junit.Test;

public class PalmPropertyProcessingTest {

    /** Every answer but NOT_SELECTED has a reading of its own. */
    private static <E extends Enum<E>> void eachAnswerReadsDifferently(E[] answers, Function<E, String> reading) {
        // A set drops equal texts, so its size counts only the distinct readings.
        Set<String> texts = new HashSet<>();
        for (E answer : answers) {
            // Matched by name, so the helper works for any of these enums; NOT_SELECTED is left
            // out of the comparison.
            if (!answer.name().equals("NOT_SELECTED")) {
                texts.add(reading.apply(answer));
            }
        }
        // Expects exactly one NOT_SELECTED constant: an enum of 5 constants must give 4 different
        // texts, and if two answers share a text the set holds 3 and the check fails.
        assertEquals(answers.length - 1, texts.size());
    }

    @Test
    public void colourSoftnessFingerAndHandReadingsDifferByAnswer() {
        eachAnswerReadsDifferently(PALM_COLOR.values(), PalmPropertyProcessing::analyzeColor);
        eachAnswerReadsDifferently(PALM_SOFTNESS.values(), PalmPropertyProcessing::analyzeSoftness);
        eachAnswerReadsDifferently(PALM_FINGERS.values(), PalmPropertyProcessing::analyzeFingerType);
        eachAnswerReadsDifferently(PALM_TYPE.values(), PalmPropertyProcessing::analyzeHandType);
    }

    @Test
    public void thumbReadingJoinsTheLengthAndTheAngleText() {
        // The whole expected text for SAME with ACUTE, so any wording change for this pair fails
        // here.
        assertEquals("There seems to be a balance within your will power and your logical ability. You can be a very"
                + " successful person in your life. You also have an ability to control your emotions. You give more"
                + " values to traditions. You don't like to adjust to the changing rules. You believe in traditional"
                + " conventions.", PalmPropertyProcessing.analyzeThumb(THUMB_PARTS_LENGTH.SAME, THUMB_ANGLE.ACUTE));
        // With the length fixed at FIRST, changing only the angle from OBTUSE to RIGHT must change
        // the text.
        assertNotEquals(PalmPropertyProcessing.analyzeThumb(THUMB_PARTS_LENGTH.FIRST, THUMB_ANGLE.OBTUSE),
                PalmPropertyProcessing.analyzeThumb(THUMB_PARTS_LENGTH.FIRST, THUMB_ANGLE.RIGHT));
    }

    @Test
    public void ringSameAndMoreShareASentenceAndLessHasItsOwn() {
        // Index SAME, ring SAME, middle straight and little not straight, matched against the
        // exact expected text.
        String same = PalmPropertyProcessing.analyzeFingerLength(PALM_INDEX_LENGTH.SAME, PALM_RING_LENGTH.SAME,
                PALM_MIDDLE_STARIGTH.TRUE, PALM_LITTLE_STARIGTH.FALSE);
        assertEquals("You have total control over your Ego, In short your Ego is well balanced You can control your"
                + " emotions, In short your emotions are well balanced. You seem to be a very serious kind of a"
                + " person. You seem to stick to old principles. You lack communication skills.", same);
        // Switching ring to MORE must leave the text unchanged, while LESS must produce a
        // different one.
        assertEquals(same, PalmPropertyProcessing.analyzeFingerLength(PALM_INDEX_LENGTH.SAME, PALM_RING_LENGTH.MORE,
                PALM_MIDDLE_STARIGTH.TRUE, PALM_LITTLE_STARIGTH.FALSE));
        assertNotEquals(same, PalmPropertyProcessing.analyzeFingerLength(PALM_INDEX_LENGTH.SAME, PALM_RING_LENGTH.LESS,
                PALM_MIDDLE_STARIGTH.TRUE, PALM_LITTLE_STARIGTH.FALSE));
    }
}
