package org.example.palmsignslite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as a user does: opens screens, taps answers, swipes. */
final class Reading {
    /** The steps in the order the app opens them, each with the view a test taps to answer it. */
    static final Class<?>[] STEPS = {ChooseHand.class, PalmColor.class, PalmSoftness.class, PalmFingers.class,
            PalmType.class, PalmThumb.class, PalmThumbAngle.class, PalmFingersMore.class, PalmFingerRing.class,
            PalmFingerMiddle.class, PalmFingerLittle.class};
    static final int[] ANSWERS = {R.id.radioButtonSquare_finger, R.id.radioButtonPalm_Color_Reddish, 0,
            R.id.radioButtonConical_finger, R.id.pointed, R.id.radioButtonPhalangeOptTwo,
            R.id.radioButtonThumbRightAngle, R.id.radioButtonIndexFinger_more, R.id.radioButtonRingFinger_less,
            R.id.radioButtonMiddleFinger_NotStraigth, R.id.radioButtonLittleFinger_Straigth};

    private Reading() {
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    static Class<?> next(Activity screen) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps "start" on the welcome screen, which clears the progress, and checks that ChooseHand opens. */
    static void start() {
        WelcomeActivity welcome = open(WelcomeActivity.class);
        welcome.findViewById(R.id.radioButton1).performClick();
        assertEquals(ChooseHand.class, next(welcome));
    }

    /** Taps the answer with the given id and returns the screen. */
    static <T extends Activity> T answer(Class<T> step, int id) {
        T screen = open(step);
        screen.findViewById(id).performClick();
        return screen;
    }

    /** Moves the softness slider to the given position, releases it and presses Ok or Cancel. */
    static PalmSoftness softness(int position, int button) {
        PalmSoftness screen = open(PalmSoftness.class);
        SeekBar slider = screen.findViewById(R.id.slider);
        slider.setProgress(position);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Answers every step from a new start (softness: Medium), leaving the step `skipped` unanswered. */
    static void answerAll(Class<?> skipped) {
        start();
        for (int i = 0; i < STEPS.length; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> step = (Class<? extends Activity>) STEPS[i];
            if (step == skipped) {
                open(step);
            } else if (step == PalmSoftness.class) {
                softness(50, AlertDialog.BUTTON_POSITIVE);
            } else {
                answer(step, ANSWERS[i]);
            }
        }
    }

    /** Inflates the screen's options menu, checks how many items it has, selects one and returns the intent it started. */
    static Intent menu(Activity screen, int items, int item) {
        RoboMenu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertEquals(items, menu.size());
        screen.onOptionsItemSelected(menu.findItem(item));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The plain-text intent that a share chooser offers. */
    static Intent shared(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share;
    }

    /** A fling from fromX to toX, through the screen's own touch handling. */
    static boolean fling(Activity screen, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0);
        MotionEvent move = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0);
        screen.onTouchEvent(down);
        screen.onTouchEvent(move);
        return screen.onTouchEvent(up);
    }
}
