/*
 * Builds the report from the DTOs that each earlier step left in dto_root, passing their values to
 * PalmPropertyProcessing analyzers and filling six text views. Touches go through
 * gestureDetectorOne to onFling, and the rate/share menu is inflated for this screen.
 */
package org.example.palmsignslite;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

/**
 * Last screen. It turns each palm property in dto_root into text, shows it, and writes it to
 * txtReport. Any swipe returns to WelcomeActivity.
 */
public class PalmReport extends PalmSignsActivity {

    public Button button = null;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning true makes the inflated rate/share menu appear.
        getMenuInflater().inflate(R.menu.rate_share_report, menu);

        return true;
    }

    /**
     * Created as the last step of onCreate and used by onTouchEvent instead of the inherited
     * detector.
     */
    public GestureDetector gestureDetectorOne = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palm_report);

        ViewFlipper vf = (ViewFlipper) findViewById(R.id.flipper);
        vf.startFlipping();

        TextView txt = (TextView) findViewById(R.id.txtColor);
        // A null DTO for any step in dto_root throws here, and onCreate has no catch.
        txt.setText(PalmPropertyProcessing.analyzeColor(dto_root.getPalmColorDTO().getColor()));
        // txtReport starts over with the sections in screen order: color, softness, fingers, palm
        // type, thumb, then finger lengths.
        txtReport = txt.getText().toString();

        txt = (TextView) findViewById(R.id.txtSoftness);
        txt.setText(PalmPropertyProcessing.analyzeSoftness(dto_root.getPalmSoftnessDTO().getSoftness()));
        // Sections are appended with no separator, so txtReport is their exact concatenation.
        txtReport += txt.getText();

        TextView txt1 = (TextView) findViewById(R.id.txtFingers);
        txt1.setText(PalmPropertyProcessing.analyzeFingerType(dto_root.getPalmFingersDTO().getFingers()));
        txtReport += txt1.getText();

        TextView txt2 = (TextView) findViewById(R.id.txtPalmType);
        txt2.setText(PalmPropertyProcessing.analyzeHandType(dto_root.getPalmTypeDTO().getType()));
        txtReport += txt2.getText();
        
        TextView txt3 = (TextView) findViewById(R.id.txtThumbType);
        // The thumb text combines two DTOs, the thumb part length and the thumb angle.
        txt3.setText(PalmPropertyProcessing.analyzeThumb(dto_root.getPalmThumbLengthDTO().getThumb_Parts_LENGTH(),
        		dto_root.getPalmThumbAngle().getThumb_angle()));
        txtReport += txt3.getText();
        
        TextView txt4 = (TextView) findViewById(R.id.txtFingersMore);
        // The finger-length text needs four DTOs: index length, ring length and the middle and
        // little straightness values.
        txt4.setText(PalmPropertyProcessing.analyzeFingerLength(dto_root.getIndexLengthDTO().getIndex_LENGTH(),
        		dto_root.getRingLengthDTO().getRing_LENGTH(),
        		dto_root.getMiddleStraightDTO().getMiddle_STARIGTH(),
        		dto_root.getLittleStraightDTO().getLittle_STARIGTH()));
        txtReport += txt4.getText();

        gestureDetectorOne = new GestureDetector(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Unlike PalmFingersMore, no try/catch here, so an exception from the detector is not
        // caught.
        return gestureDetectorOne.onTouchEvent(event);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Both targets are WelcomeActivity, so the direction test below always leads to the same
        // screen.
        return updateSwipeNavigationRules(e1, e2, WelcomeActivity.class, WelcomeActivity.class);
    }

    @Override
    public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2, Class clazzForward, Class clazzBackward) {

        // Start x greater than end x is a right-to-left fling; both branches finish before
        // starting the next activity.
        if (e1.getRawX() > e2.getRawX()) {
            // next activity
            Intent intent = new Intent(getApplicationContext(), clazzForward);
            finish();
            startActivity(intent);
        }
        else {
            // prev activity
            Intent intent = new Intent(getApplicationContext(), clazzBackward);
            finish();
            startActivity(intent);
        }
        return true;
    }

}
