/*
 * Runs the screen where the user picks one of three thumb-part length options, shown as tappable
 * images, with a help button and an auto-flipping picture strip. onCreate calls initComponents to
 * bind the views, then either records NOT_SELECTED or restores the highlight from the stored
 * choice. A tap on an option stores a FIRST, SECOND or SAME PalmThumbLengthDTO in the shared
 * dto_root, marks the step done in progressBarDTO and moves to PalmThumbAngle. A left swipe also
 * goes to PalmThumbAngle, while a right swipe or Back goes to PalmType. If onCreate, onRestart or
 * touch handling throws, the user is sent to the device home screen.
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

import org.example.palmsignslite.dto.PalmThumbLengthDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

/**
 * The fields dto, dto_root, progressBarDTO, bar, txtProgress, iProgress, gestureDetector and
 * vibrator come from PalmSignsActivity and are shared with the other step screens.
 */
public class PalmThumb extends PalmSignsActivity {
    private Context context;
    public Button buttonOne;
    public Button buttonTwo;
    public Button buttonThree;
     /**
      * Shows the step status: " - Done" in green or " - Not Selected" in red.
      */
     public TextView txtStep = null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_palm_thumb);
            // Kept for the help dialog that clickListener builds.
            context = this;
            txtStep =((TextView)findViewById(R.id.txtStepOne));
            // Must run before updateImages, because it is what assigns rdoBtnOne to rdoBtnThree.
            initComponents();
            // When the thumb-parts progress flag reads "FALSE", a fresh NOT_SELECTED length is
            // attached to dto_root, so later reads of getPalmThumbLengthDTO get a value. Otherwise
            // the saved choice is highlighted again.
            if(progressBarDTO.getThumb_Parts().toString() == "FALSE")
            {
                txtStep.setText(" - Not Selected");
                txtStep.setTextColor(Color.RED);

                dto = new PalmThumbLengthDTO();
                ((PalmThumbLengthDTO)dto).setThumb_Parts_LENGTH(PalmThumbLengthDTO.THUMB_PARTS_LENGTH.NOT_SELECTED);
                dto_root.setPalmThumbLengthDTO((PalmThumbLengthDTO)dto);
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
        } catch (Exception e) {

            // Any failure during setup opens the home screen; this activity is not finished here.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        }
    }
    /**
     * Highlights the image that matches the stored length, for example SAME sets rdoBtnThree to
     * equal_selected. It only ever selects and never clears, and NOT_SELECTED matches no case, so
     * the images stay as they are. A null length throws inside the switch, and the callers' catch
     * blocks turn that into the jump to the home screen.
     */
    private void updateImages() {
        switch (dto_root.getPalmThumbLengthDTO().getThumb_Parts_LENGTH()) {
            case FIRST:
                rdoBtnOne.setImageResource(R.drawable.large_up_selected);
                rdoBtnOne.setTag("large_up_selected");
                break;
            case SECOND:
                rdoBtnTwo.setImageResource(R.drawable.small_up_selected);
                rdoBtnTwo.setTag("small_up_selected");
                break;
            case SAME:
                rdoBtnThree.setImageResource(R.drawable.equal_selected);
                rdoBtnThree.setTag("equal_selected");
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
        // Whatever else happens, Back ends on PalmType: this activity is finished and PalmType is
        // started.
        super.onBackPressed();
        if (progressBarDTO != null) {
            updateBar(progressBarDTO);
        }
        txtProgress = ((TextView) findViewById(R.id.progress_completion));
        bar = ((ProgressBar) findViewById(R.id.progress));
        setBar(this.bar, this.txtProgress, iProgress);
        Intent newintent = new Intent(getApplicationContext(), PalmType.class);
        finish();
        startActivity(newintent);
    }

    /**
     * Creates the detector lazily if it is missing, and returns whatever it reports. If an
     * exception sends the user home, the result is false.
     */
    public boolean onTouchEvent(MotionEvent me) {
        boolean isRetValue = false;
        try {
            if (gestureDetector == null) {
                gestureDetector = new GestureDetector(this);
            }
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
     * Binds the views for this step and starts the picture strip flipping on its own.
     */
    private void initComponents() {

        ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.flipper);
        viewFlipper.startFlipping();

        // The bar is refreshed from progressBarDTO before the views are looked up, and setBar at
        // the end applies iProgress to them.
        updateBar(progressBarDTO);
        txtProgress = ((TextView) findViewById(R.id.progress_completion));
        bar = ((ProgressBar) findViewById(R.id.progress));

        // The help button shares clickListener with the option images, and the listener tells them
        // apart by id.
        buttonOne = ((Button) findViewById(R.id.PhalanxLengthExplain));
        buttonOne.setOnClickListener(clickListener);

        rdoBtnOne = ((ImageView) findViewById(R.id.radioButtonPhalangeOptOne));
        rdoBtnTwo = ((ImageView) findViewById(R.id.radioButtonPhalangeOptTwo));
        rdoBtnThree = ((ImageView) findViewById(R.id.radioButtonPhalangeOptThree));

        rdoBtnOne.setOnClickListener(clickListener);
        rdoBtnTwo.setOnClickListener(clickListener);
        rdoBtnThree.setOnClickListener(clickListener);

        setBar(this.bar, this.txtProgress, iProgress);
    }

    /**
     * Shared by the three option images and the help button. Every click vibrates for 300 ms; an
     * option image also marks the thumb parts step done in progressBarDTO.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            vibrator = (Vibrator) PalmThumb.this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(300L);
            // Any click other than help marks the step done and refreshes the bar right away,
            // before the selection is handled.
            if (id != R.id.PhalanxLengthExplain) {
                txtStep.setText(" - Done");
                txtStep.setTextColor(Color.GREEN);
                progressBarDTO.setThumb_Parts(ProgressBarDTO.Thumb_Parts.TRUE);
                updateBar(progressBarDTO);
                setBar(PalmThumb.this.bar,PalmThumb.this.txtProgress, iProgress);
            }

            // A new DTO is made on every click. For the help button it is never attached to
            // dto_root, so the stored choice stays as it was.
            dto = new PalmThumbLengthDTO();
            // Clears every highlighted image first so only the tapped one ends up selected, for
            // example "large_up_selected" goes back to the "large_up" image and tag. Each tag is
            // read as a String.
            if (((String) PalmThumb.this.rdoBtnOne.getTag()).endsWith("_selected")) {
                PalmThumb.this.rdoBtnOne.setImageResource(R.drawable.large_up);
                PalmThumb.this.rdoBtnOne.setTag("large_up");
            }
            if (((String) PalmThumb.this.rdoBtnTwo.getTag()).endsWith("_selected")) {
                PalmThumb.this.rdoBtnTwo.setImageResource(R.drawable.small_up);
                PalmThumb.this.rdoBtnTwo.setTag("small_up");
            }
            if (((String) PalmThumb.this.rdoBtnThree.getTag()).endsWith("_selected")) {
                PalmThumb.this.rdoBtnThree.setImageResource(R.drawable.equal);
                PalmThumb.this.rdoBtnThree.setTag("equal");
            }
            // Image one stores FIRST in dto_root, then finishes this screen and opens
            // PalmThumbAngle.
            if (id == PalmThumb.this.getId(PalmThumb.this.rdoBtnOne)) {
                PalmThumb.this.rdoBtnOne.setImageResource(R.drawable.large_up_selected);
                PalmThumb.this.rdoBtnOne.setTag("large_up_selected");

                ((PalmThumbLengthDTO)dto).setThumb_Parts_LENGTH(PalmThumbLengthDTO.THUMB_PARTS_LENGTH.FIRST);
                dto_root.setPalmThumbLengthDTO((PalmThumbLengthDTO) dto);

                Intent intent = new Intent(getApplicationContext(), PalmThumbAngle.class);
                finish();
                startActivity(intent);
            }
            // Image two stores SECOND and moves on to PalmThumbAngle in the same way.
            if (id == PalmThumb.this.getId(PalmThumb.this.rdoBtnTwo)) {
                PalmThumb.this.rdoBtnTwo.setImageResource(R.drawable.small_up_selected);
                PalmThumb.this.rdoBtnTwo.setTag("small_up_selected");

                ((PalmThumbLengthDTO)dto).setThumb_Parts_LENGTH(PalmThumbLengthDTO.THUMB_PARTS_LENGTH.SECOND);
                dto_root.setPalmThumbLengthDTO((PalmThumbLengthDTO) dto);

                Intent intent = new Intent(getApplicationContext(), PalmThumbAngle.class);
                finish();
                startActivity(intent);
            }
            // Image three stores SAME and moves on to PalmThumbAngle in the same way.
            if (id == PalmThumb.this.getId(PalmThumb.this.rdoBtnThree)) {
                PalmThumb.this.rdoBtnThree.setImageResource(R.drawable.equal_selected);
                PalmThumb.this.rdoBtnThree.setTag("equal_selected");

                ((PalmThumbLengthDTO)dto).setThumb_Parts_LENGTH(PalmThumbLengthDTO.THUMB_PARTS_LENGTH.SAME);
                dto_root.setPalmThumbLengthDTO((PalmThumbLengthDTO) dto);

                Intent intent = new Intent(getApplicationContext(), PalmThumbAngle.class);
                finish();
                startActivity(intent);
            }
            // The help button only shows the explanation dialog and stays on this screen.
            if (id == R.id.PhalanxLengthExplain) {
                AlertDialog alert = PalmThumb.this.createDialog(context,
                        R.string.HlpPhalangeMeasurement);
                alert.show();
            }
        }
    };

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return updateSwipeNavigationRules(e1, e2, PalmThumbAngle.class, PalmType.class);
    }

    @Override
    public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2, Class clazzForward, Class clazzBackward) {
        // If the step is still undone, the status turns red and dto is reset to NOT_SELECTED.
        // Unlike onCreate, this DTO is not attached to dto_root here, and navigation happens
        // either way.
        if(progressBarDTO.getThumb_Parts().toString() == "FALSE")
        {
            txtStep.setText(" - Not Selected");
            txtStep.setTextColor(Color.RED);
            dto = new PalmThumbLengthDTO();
            ((PalmThumbLengthDTO)dto).setThumb_Parts_LENGTH(PalmThumbLengthDTO.THUMB_PARTS_LENGTH.NOT_SELECTED);
        }
        // Left Fling Handle
        if (e1.getRawX() > e2.getRawX())
        {
            // For example, a swipe from x=600 to x=200 has e1 greater than e2, so it opens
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
