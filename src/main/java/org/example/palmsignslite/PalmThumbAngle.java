/*
 * Runs the screen where the user picks the thumb's angle as obtuse, right or acute, shown as
 * tappable images, with a help button and an auto-flipping picture strip. onCreate binds the views
 * through initComponents, then either writes NOT_SELECTED into dto_root's PalmThumbAngleDTO or
 * restores the highlight for the stored angle. A tap on an option sets the angle on that same
 * dto_root object, marks the thumb-angle step done in progressBarDTO and moves to PalmFingersMore.
 * A left swipe also goes to PalmFingersMore, while a right swipe or Back returns to PalmThumb. If
 * onCreate, onRestart or touch handling throws, the user is sent to the device home screen.
 */
package org.example.palmsignslite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Debug;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.PalmThumbAngleDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class PalmThumbAngle extends PalmSignsActivity {
    private Context context;
    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
    /**
     * Shows the step status: " - Done" in green or " - Not Selected" in red.
     */
    public TextView txtStep =null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_palm_thumb_angle);
            txtStep =((TextView)findViewById(R.id.txtStepOne));
            // Must run before updateImages and before the help dialog, because it assigns the
            // option images and context.
            initComponents();
            // When the thumb-angle progress flag reads "FALSE", NOT_SELECTED is written into the
            // PalmThumbAngleDTO already held by dto_root, not into the new dto made on the line
            // above.
            if(progressBarDTO.getThumb_Angle().toString() == "FALSE")
            {
                txtStep.setText(" - Not Selected");
                txtStep.setTextColor(Color.RED);
                dto = new PalmThumbAngleDTO();
                dto_root.getPalmThumbAngle().setThumb_angle(PalmThumbAngleDTO.THUMB_ANGLE.NOT_SELECTED);
            }
            else
            {
            txtStep.setText(" - Done");
            txtStep.setTextColor(Color.GREEN);

            updateImages();

            }
            // The activity itself is the gesture listener, so flings arrive at onFling below.
            gestureDetector = new GestureDetector(this);
            Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(memoryInfo);
        }  catch (Exception e) {

            // Any failure during setup opens the home screen; this activity is not finished here.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }
    /**
     * Highlights the image that matches the stored angle, for example RIGHT sets rdoBtnTwo to
     * equal_90_selected. It only selects and never clears, and NOT_SELECTED matches no case. A
     * garbage collection is requested before the images are loaded.
     */
    private void updateImages() {
        System.gc();
        switch (dto_root.getPalmThumbAngle().getThumb_angle()) {
            case OBTUSE:
                rdoBtnOne.setImageResource(R.drawable.more_90_selected);
                rdoBtnOne.setTag("more_90_selected");
                break;
            case RIGHT:
                rdoBtnTwo.setImageResource(R.drawable.equal_90_selected);
                rdoBtnTwo.setTag("equal_90_selected");
                break;
            case ACUTE:
                rdoBtnThree.setImageResource(R.drawable.less_90_selected);
                rdoBtnThree.setTag("less_90_selected");
                break;
        }
    }
    /**
     * Assigned in initComponents. Each image's tag string records whether it is drawn selected,
     * with names ending in "_selected" meaning it is highlighted.
     */
    public ImageView rdoBtnOne;
    public ImageView rdoBtnTwo;
    public ImageView rdoBtnThree;

    @Override
    protected void onRestart() {
        try {
            super.onRestart();
            if (progressBarDTO != null) {
                updateBar(progressBarDTO);
            }
            txtProgress = ((TextView) findViewById(R.id.progress_completion));
            bar = ((ProgressBar) findViewById(R.id.progress));
            setBar(this.bar, this.txtProgress, iProgress);
            updateImages();
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Whatever else happens, Back ends on PalmThumb: this activity is finished and PalmThumb
        // is started.
        super.onBackPressed();
        if (progressBarDTO != null) {
            updateBar(progressBarDTO);
        }
        txtProgress = ((TextView) findViewById(R.id.progress_completion));
        bar = ((ProgressBar) findViewById(R.id.progress));
        setBar(this.bar, this.txtProgress, iProgress);
        Intent newintent = new Intent(getApplicationContext(), PalmThumb.class);
        finish();
        startActivity(newintent);
    }

    /**
     * Relies on onCreate having created gestureDetector. Unlike PalmThumb, it is not created
     * lazily here.
     */
    public boolean onTouchEvent(MotionEvent me) {
        boolean isRetValue = false;
        try {
            isRetValue = gestureDetector.onTouchEvent(me);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
        return isRetValue;
    }

    /**
     * Binds the views, starts the picture strip flipping and refreshes the bar from progressBarDTO
     * before setBar applies iProgress.
     */
    private void initComponents() {

        ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.flipper);
        viewFlipper.startFlipping();

        updateBar(progressBarDTO);
        txtProgress = ((TextView) findViewById(R.id.progress_completion));
        bar = ((ProgressBar) findViewById(R.id.progress));

        buttonOne = ((Button) findViewById(R.id.ThumbInclinationExplain));
        buttonOne.setOnClickListener(clickListener);

        // Set here rather than in onCreate, so the help dialog needs initComponents to have run.
        context = this;

        rdoBtnOne = ((ImageView) findViewById(R.id.radioButtonThumbObtuseAngle));
        rdoBtnTwo = ((ImageView) findViewById(R.id.radioButtonThumbRightAngle));
        rdoBtnThree = ((ImageView) findViewById(R.id.radioButtonThumbAcuteAngle));

        rdoBtnOne.setOnClickListener(clickListener);
        rdoBtnTwo.setOnClickListener(clickListener);
        rdoBtnThree.setOnClickListener(clickListener);

        dto_root.getPalmThumbAngle();
        setBar(this.bar, this.txtProgress, iProgress);
    }

    /**
     * Shared by the three option images and the help button. Every click vibrates for 300 ms; an
     * option image also marks the thumb angle step done in progressBarDTO.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            vibrator = (Vibrator) PalmThumbAngle.this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300L);

            // Any click other than help marks the angle step done and refreshes the bar before the
            // selection is handled.
            if (id != R.id.ThumbInclinationExplain) {
                txtStep.setText(" - Done");
                txtStep.setTextColor(Color.GREEN);

                progressBarDTO.setThumb_Angle(ProgressBarDTO.Thumb_Angle.TRUE);
                updateBar(progressBarDTO);
                setBar(PalmThumbAngle.this.bar,PalmThumbAngle.this.txtProgress, iProgress);
            }

            // A new DTO is made on every click, but the option branches below write the angle into
            // dto_root's existing PalmThumbAngleDTO, not into this object.
            dto = new PalmThumbAngleDTO();
            // Clears every highlighted image first so only the tapped one ends up selected, for
            // example "more_90_selected" goes back to "more_90". Each tag is read as a String.
            if (((String) PalmThumbAngle.this.rdoBtnOne.getTag()).endsWith("_selected")) {
                PalmThumbAngle.this.rdoBtnOne.setImageResource(R.drawable.more_90);
                PalmThumbAngle.this.rdoBtnOne.setTag("more_90");
            }
            if (((String) PalmThumbAngle.this.rdoBtnTwo.getTag()).endsWith("_selected")) {
                PalmThumbAngle.this.rdoBtnTwo.setImageResource(R.drawable.equal_90);
                PalmThumbAngle.this.rdoBtnTwo.setTag("equal_90");
            }
            if (((String) PalmThumbAngle.this.rdoBtnThree.getTag()).endsWith("_selected")) {
                PalmThumbAngle.this.rdoBtnThree.setImageResource(R.drawable.less_90);
                PalmThumbAngle.this.rdoBtnThree.setTag("less_90");
            }

            // Image one records OBTUSE, then finishes this screen and opens PalmFingersMore.
            if (id == PalmThumbAngle.this.getId(PalmThumbAngle.this.rdoBtnOne)) {
                PalmThumbAngle.this.rdoBtnOne.setImageResource(R.drawable.more_90_selected);
                PalmThumbAngle.this.rdoBtnOne.setTag("more_90_selected");
                PalmThumbAngle.this.dto_root.getPalmThumbAngle().setThumb_angle(PalmThumbAngleDTO.THUMB_ANGLE.OBTUSE);

                Intent newIntent = new Intent(getApplicationContext(), PalmFingersMore.class);
                finish();
                startActivity(newIntent);
            }
            // Image two records RIGHT and moves on to PalmFingersMore in the same way.
            if (id == PalmThumbAngle.this.getId(PalmThumbAngle.this.rdoBtnTwo)) {
                PalmThumbAngle.this.rdoBtnTwo.setImageResource(R.drawable.equal_90_selected);
                PalmThumbAngle.this.rdoBtnTwo.setTag("equal_90_selected");
                PalmThumbAngle.this.dto_root.getPalmThumbAngle().setThumb_angle(PalmThumbAngleDTO.THUMB_ANGLE.RIGHT);

                Intent newIntent = new Intent(getApplicationContext(), PalmFingersMore.class);
                finish();
                startActivity(newIntent);
            }
            // Image three records ACUTE and moves on to PalmFingersMore in the same way.
            if (id == PalmThumbAngle.this.getId(PalmThumbAngle.this.rdoBtnThree)) {
                PalmThumbAngle.this.rdoBtnThree.setImageResource(R.drawable.less_90_selected);
                PalmThumbAngle.this.rdoBtnThree.setTag("less_90_selected");
                PalmThumbAngle.this.dto_root.getPalmThumbAngle().setThumb_angle(PalmThumbAngleDTO.THUMB_ANGLE.ACUTE);

                Intent newIntent = new Intent(getApplicationContext(), PalmFingersMore.class);
                finish();
                startActivity(newIntent);
            }

            // The help button only shows the thumb-angle explanation and stays on this screen.
            if (id == R.id.ThumbInclinationExplain) {
                AlertDialog alert = PalmThumbAngle.this.createDialog(context,
                        R.string.HlpThumbAngle);
                alert.show();
            }
        }
    };

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

               // Forward (a left swipe) goes to PalmFingersMore and backward goes to PalmThumb,
               // whatever the fling speed.
               return updateSwipeNavigationRules(e1, e2, PalmFingersMore.class, PalmThumb.class);
       }

    @Override
    public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2, Class clazzForward, Class clazzBackward) {
        // If the step is still undone, the status turns red and the local dto is reset to
        // NOT_SELECTED. dto_root is left unchanged, and navigation happens either way.
        if(progressBarDTO.getThumb_Angle().toString() == "FALSE")
        {
            txtStep.setText(" - Not Selected");
            txtStep.setTextColor(Color.RED);
            dto = new PalmThumbAngleDTO();
            ((PalmThumbAngleDTO)dto).setThumb_angle(PalmThumbAngleDTO.THUMB_ANGLE.NOT_SELECTED);
        }
        // Left Fling Handle
        if (e1.getRawX() > e2.getRawX())
        {
            // For example, a swipe from x=500 to x=100 has e1 greater than e2, so it opens
            // clazzForward. Equal x values fall to the else branch.
            Intent intent = new Intent(getApplicationContext(),clazzForward);
            finish();
            startActivity(intent);
        }
        // Right Fling Handle
        else
        {
            Intent intent = new Intent(getApplicationContext(),clazzBackward);
            finish();
            startActivity(intent);
        }

        // Always reports the fling as handled.
        return true;

    }
    }
