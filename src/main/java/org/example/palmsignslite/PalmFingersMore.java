/*
 * Shows three images for the index finger's length (less, same or more) and records the one the
 * user taps. A tap vibrates, marks the index finger step done in progressBarDTO and moves the
 * "_selected" highlight, which the image tags track. It then stores the matching PALM_INDEX_LENGTH
 * in dto_root, finishes and opens PalmFingerRing. A fling goes forward to PalmFingerRing or back
 * to PalmThumbAngle, and Back also opens PalmThumbAngle. dto, dto_root, progressBarDTO, bar,
 * txtProgress, iProgress and gestureDetector are inherited shared state, and initComponents must
 * bind the buttons before updateImages or a click can use them.
 */
package org.example.palmsignslite;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Debug;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.PalmFingersIndexLengthDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class PalmFingersMore extends PalmSignsActivity {

    /**
     * The three choice images, bound in initComponents; each tag ends in "_selected" exactly while
     * its highlighted image is shown, and updateSelection relies on that.
     */
    private ImageView btnOne = null;
    private ImageView btnTwo = null;
    private ImageView btnThree = null;

    /**
     * Shows " - Done" in green or " - Not Selected" in red for this step.
     */
    public TextView txtStep = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_palm_fingers_more);

            txtStep = (TextView) findViewById(R.id.txtStepOne);

            // Runs before the branch below because updateImages in the else branch needs btnOne to
            // btnThree bound.
            this.initComponents();

            if (progressBarDTO.getIndex_Finger().toString() == "FALSE") {
                txtStep.setText(" - Not Selected");
                txtStep.setTextColor(Color.RED);

                // With the step not done, dto_root gets a DTO set to NOT_SELECTED, so it holds an
                // index length even if the user swipes past without choosing.
                dto = new PalmFingersIndexLengthDTO();
                ((PalmFingersIndexLengthDTO) dto).setIndex_LENGTH(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH.NOT_SELECTED);
                dto_root.setIndexLengthDTO((PalmFingersIndexLengthDTO) dto);
            }
            else {
                txtStep.setText(" - Done");
                txtStep.setTextColor(Color.GREEN);
                // Step already done: re-highlights the length stored earlier in dto_root.
                this.updateImages();
            }

            // Passing this activity as the listener routes flings to onFling below.
            gestureDetector = new GestureDetector(this);

            Debug.MemoryInfo memInfo = new Debug.MemoryInfo();

            Debug.getMemoryInfo(memInfo);
        } catch (Exception e) {
            // Any failure while building the screen sends the user to the home screen.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    /**
     * Only sets the highlighted image for the stored length and never clears the others;
     * NOT_SELECTED falls to default and changes nothing. A null DTO in dto_root throws, which the
     * callers' catch blocks turn into a jump to home.
     */
    private void updateImages() {
        switch ((dto_root.getIndexLengthDTO()).getIndex_LENGTH()) {
            case LESS:
                this.btnOne.setImageResource(R.drawable.index_small_selected);
                this.btnOne.setTag("index_small_selected");
                break;
            case SAME:
                this.btnTwo.setImageResource(R.drawable.index_equal_selected);
                this.btnTwo.setTag("index_equal_selected");
                break;
            case MORE:
                this.btnThree.setImageResource(R.drawable.index_large_selected);
                this.btnThree.setTag("index_large_selected");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {

        try {
            // On returning to this screen the progress bar and text are re-bound and redrawn, then
            // the stored choice is re-highlighted.
            super.onRestart();

            if (progressBarDTO != null) {
                this.updateBar(progressBarDTO);
            }

            txtProgress = (TextView) findViewById(R.id.progress_completion);
            bar = (ProgressBar) findViewById(R.id.progress);
            setBar(bar, txtProgress, iProgress);

            this.updateImages();
        } catch (Exception e) {
            // Obtenim el intent per a iniciar l'activitat HOME
            Intent startMain = new Intent(Intent.ACTION_MAIN);

            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    @Override
    public void onBackPressed() {

        // super.onBackPressed finishes this screen; the lines after it still run and open
        // PalmThumbAngle as the previous step.
        super.onBackPressed();

        if (progressBarDTO != null) {
            this.updateBar(progressBarDTO);
        }

        txtProgress = (TextView) findViewById(R.id.progress_completion);
        bar = (ProgressBar) findViewById(R.id.progress);
        setBar(bar, txtProgress, iProgress);
        
        Intent intent = new Intent(getApplicationContext(), PalmThumbAngle.class);
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        
        // Stays false when the detector throws, so the event is reported as unhandled.
        boolean ret = false;
        try {
            ret = gestureDetector.onTouchEvent(event);
        }
        catch (Exception e) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
        
        return ret;
        
    }

    private void initComponents() {

        try {
            ViewFlipper viewFlipper = (ViewFlipper) findViewById(R.id.flipper);
            // Exceptions in this method are only printed, so onCreate carries on after a failure
            // here.
            viewFlipper.startFlipping();

            this.updateBar(progressBarDTO);

            // A blank DTO; it reaches dto_root only in onCreate's not-selected branch or in
            // updateSelection.
            dto = new PalmFingersIndexLengthDTO();

            txtProgress = (TextView) findViewById(R.id.progress_completion);
            bar = (ProgressBar) findViewById(R.id.progress);

            this.btnOne = (ImageView) findViewById(R.id.radioButtonIndexFinger_less);
            this.btnTwo = (ImageView) findViewById(R.id.radioButtonIndexFinger_base);
            this.btnThree = (ImageView) findViewById(R.id.radioButtonIndexFinger_more);

            btnOne.setOnClickListener(clickListener);
            btnTwo.setOnClickListener(clickListener);
            btnThree.setOnClickListener(clickListener);

            setBar(bar, txtProgress, iProgress);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every highlight, selects the button matching btn, stores its length in dto_root, then
     * always moves on to PalmFingerRing. This happens even if btn matches no button. Each button's
     * tag must be a String, because a null tag throws at endsWith.
     */
    public void updateSelection(ImageView btn) {
        setBar(bar, txtProgress, iProgress);
        // A fresh DTO is put in dto_root before any match, so if btn matches no button dto_root
        // holds a DTO with no length set by this method.
        dto = new PalmFingersIndexLengthDTO();
        dto_root.setIndexLengthDTO((PalmFingersIndexLengthDTO) dto);

        // Clears any old highlight, e.g. btnTwo tagged "index_equal_selected" goes back to
        // "index_equal" with the plain image.
        if (((String) btnOne.getTag()).endsWith("_selected")) {
            btnOne.setTag("index_small");
            btnOne.setImageResource(R.drawable.index_small);
        }

        if (((String) btnTwo.getTag()).endsWith("_selected")) {
            btnTwo.setTag("index_equal");
            btnTwo.setImageResource(R.drawable.index_equal);
        }

        if (((String) btnThree.getTag()).endsWith("_selected")) {
            btnThree.setTag("index_large");
            btnThree.setImageResource(R.drawable.index_large);
        }

        // Buttons are compared by view id; a tap on btnTwo passes only the second check and stores
        // SAME.
        if (getId(btn) == getId(btnOne)) {
            btnOne.setImageResource(R.drawable.index_small_selected);
            btnOne.setTag("index_small_selected");

            ((PalmFingersIndexLengthDTO) dto).setIndex_LENGTH(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH.LESS);
        }

        if (getId(btn) == getId(btnTwo)) {
            btnTwo.setImageResource(R.drawable.index_equal_selected);
            btnTwo.setTag("index_equal_selected");

            ((PalmFingersIndexLengthDTO) dto).setIndex_LENGTH(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH.SAME);
        }

        if (getId(btn) == getId(btnThree)) {
            btnThree.setImageResource(R.drawable.index_large_selected);
            btnThree.setTag("index_large_selected");

            ((PalmFingersIndexLengthDTO) dto).setIndex_LENGTH(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH.MORE);
        }

        dto_root.setIndexLengthDTO((PalmFingersIndexLengthDTO) dto);

        // Finishing before starting PalmFingerRing removes this screen from the back stack.
        Intent intent = new Intent(getApplicationContext(), PalmFingerRing.class);
        finish();
        startActivity(intent);
    }

    /**
     * Vibrates for 300 ms and marks the index finger step as done. onCreate and swipe handling
     * read that flag. The click is then passed to updateSelection with the matching button, and
     * updateSelection finishes this screen.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // Runs before the button match, so any click on a view with this listener vibrates and
            // marks the step done.
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(300);

            txtStep.setText(" - Done");
            txtStep.setTextColor(Color.GREEN);
            
            // Sets the flag that onCreate and updateSwipeNavigationRules test to pick between " -
            // Done" and " - Not Selected".
            progressBarDTO.setIndex_Finger(ProgressBarDTO.Index_Finger.TRUE);
            updateBar(progressBarDTO);
            setBar(bar, txtProgress, iProgress);

            // Three separate checks; a view whose id matches none of the buttons is marked done
            // but never forwarded, and the screen stays open.
            int iClicked = v.getId();
            if (iClicked == btnOne.getId()) {
                updateSelection(btnOne);
            }
            if (iClicked == btnTwo.getId()) {
                updateSelection(btnTwo);
            }
            if (iClicked == btnThree.getId()) {
                updateSelection(btnThree);
            }
        }
    };

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        // Velocities are ignored; only the start and end x of the fling pick the direction.
        return updateSwipeNavigationRules(e1, e2, PalmFingerRing.class, PalmThumbAngle.class);
    }

    @Override
    public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2, Class clazzForward, Class clazzBackward) {

        // Unlike onCreate, this branch only resets the local dto and does not store it in
        // dto_root.
        if (progressBarDTO.getIndex_Finger().toString() == "FALSE") {
            txtStep.setText(" - Not Selected");
            txtStep.setTextColor(Color.RED);

            dto = new PalmFingersIndexLengthDTO();
            ((PalmFingersIndexLengthDTO) dto).setIndex_LENGTH(PalmFingersIndexLengthDTO.PALM_INDEX_LENGTH.NOT_SELECTED);
        }

        // A drag from right to left (start x greater than end x) goes forward to clazzForward.
        // Equal or rising x goes back to clazzBackward.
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
        // Returning true marks the fling as consumed.
        return true;
    }

}
