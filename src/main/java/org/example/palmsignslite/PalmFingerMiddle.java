/*
 * Lets the user record whether the middle finger is straight or not by tapping one of two images,
 * then moves on to the next step. onCreate inflates the layout and wires the images through
 * initComponents. It then either resets the shared middle-finger value in dto_root to NOT_SELECTED
 * or repaints the stored choice with updateImages. A tap goes through clickListener, which marks
 * the progress step done, un-highlights any highlighted image and calls updateSelection.
 * updateSelection stores the value and replaces this screen with PalmFingerLittle. Back and
 * backward swipes lead to PalmFingerRing, and forward swipes lead to PalmFingerLittle.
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

import org.example.palmsignslite.dto.PalmFingersMiddleStraightDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

/**
 * @description: Selection of the radio button between straight or not straight
 *               of the middle finger.
 */
public class PalmFingerMiddle extends PalmSignsActivity {

	// UI components
	private ImageView btnOne = null;
	/**
	 * Image for the not-straight choice; btnOne is the straight choice. While an image shows its
	 * highlighted drawable, its tag ends in "_selected", which is how onClick finds the image to
	 * reset.
	 */
	private ImageView btnTwo = null;
	/**
	 * Status label for this step: red " - Not Selected" until a choice is made, green " - Done"
	 * afterwards.
	 */
	public TextView txtStep = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_palm_finger_middle);
			// txtStep and, through initComponents, btnOne and btnTwo must be looked up before the
			// branch below, because both branches write to these views.
			txtStep = (TextView) this.findViewById(R.id.txtStepOne);

			initComponents();

			// Update the text img result on demand.
			if (progressBarDTO.getMiddle_Finger().toString() == "FALSE") {
				txtStep.setText(" - Not Selected");
				txtStep.setTextColor(Color.RED);

				// A step not yet done gets a fresh DTO set to NOT_SELECTED in dto_root, so an
				// earlier middle-finger value cannot carry over.
				dto = new PalmFingersMiddleStraightDTO();
				dto_root.setMiddleStraightDTO((PalmFingersMiddleStraightDTO) dto);
				dto_root.getMiddleStraightDTO().setMiddle_STARIGTH(
						PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH.NOT_SELECTED);
			} else {
				txtStep.setText(" - Done");
				txtStep.setTextColor(Color.GREEN);
				// A completed step repaints the stored choice, so returning to this screen shows
				// the image picked before.
				updateImages();
			}

			// Especial code for Flipper events catch up
			gestureDetector = new GestureDetector(this);

			// API Memory Info- Debugging
			Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();

			Debug.getMemoryInfo(memoryInfo);

		} catch (Exception ex) {
			// Restart the main screen
			// and purge all previous activities.
			Intent reboot = new Intent(Intent.ACTION_MAIN);
			// Any exception during setup launches the device home screen instead of leaving a
			// half-built activity.
			reboot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			reboot.addCategory(Intent.CATEGORY_HOME);
			startActivity(reboot);
		}
	}

	private void updateImages() {
		// Only TRUE and FALSE highlight an image, and any other value leaves both images as laid
		// out. For example, a stored FALSE paints btnTwo with mfns_selected and tags it
		// "mfns_selected".
		switch (dto_root.getMiddleStraightDTO().getMiddle_STARIGTH()) {
		case TRUE:
			btnOne.setImageResource(R.drawable.mfs_selected);
			// The tag mirrors the drawable so that a later tap can recognise the highlight by its
			// "_selected" suffix.
			btnOne.setTag("mfs_selected");
			break;
		case FALSE:
			btnTwo.setImageResource(R.drawable.mfns_selected);
			btnTwo.setTag("mfns_selected");
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean result = false;
		try {

			// Touches go to the gesture detector, which calls back into onFling for swipes; if it
			// throws, the result stays false.
			result = gestureDetector.onTouchEvent(ev);

		} catch (Exception ex) {
			// Restart the main screen
			// and purge all previous activities.
			Intent reboot = new Intent(Intent.ACTION_MAIN);
			reboot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			reboot.addCategory(Intent.CATEGORY_HOME);
			startActivity(reboot);
		}
		return result;
	}

	/**
	 * initialization of local methods
	 */
	private void initComponents() {

		try {
			// ViewFlipper
			ViewFlipper vf = (ViewFlipper) findViewById(R.id.flipper);
			// Starts the ViewFlipper cycling through its children on its own.
			vf.startFlipping();

			updateBar(progressBarDTO);

			// USING ProgressBar
			txtProgress = (TextView) findViewById(R.id.progress_completion);
			bar = (ProgressBar) findViewById(R.id.progress);

			// UI Components
			btnOne = (ImageView) findViewById(R.id.radioButtonMiddleFinger_Straigth);
			btnTwo = (ImageView) findViewById(R.id.radioButtonMiddleFinger_NotStraigth);
			// Both images share one listener, which tells them apart by view id.
			btnOne.setOnClickListener(clickListener);
			btnTwo.setOnClickListener(clickListener);

			// Runs after bar and txtProgress are looked up, since setBar receives those views.
			setBar(bar, txtProgress, iProgress);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Events
	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Vibration
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(300);

			// Color TXT
			txtStep.setText(" - Done");
			txtStep.setTextColor(Color.GREEN);

			// The step is set to TRUE before the bar is refreshed, so the bar counts it. On a
			// later visit, onCreate takes the " - Done" branch.
			progressBarDTO.setMiddle_Finger(ProgressBarDTO.Middle_Finger.TRUE);
			updateBar(progressBarDTO);
			setBar(bar, txtProgress, iProgress);

			// Seek the ID
			int id = v.getId();

			// Update the repaint only on Selected Items.
			// Check if selected, in that case, get the original picture.
			if (((String) btnOne.getTag()).endsWith("_selected")) {
				// Returns every highlighted image to its plain drawable, so that only the newly
				// tapped image ends up highlighted.
				btnOne.setTag("mfs");
				btnOne.setImageResource(R.drawable.mfs);
			}

			if (((String) btnTwo.getTag()).endsWith("_selected")) {
				btnTwo.setTag("mfns");
				btnTwo.setImageResource(R.drawable.mfns);
			}
			// Estilos de dedo
			if (id == btnOne.getId()) {
				// At most one of these two checks matches, since each image has its own id.
				updateSelection(btnOne);
			}

			if (id == btnTwo.getId()) {
				updateSelection(btnTwo);
			}
		}
	};

	public void updateSelection(ImageView btn) {
		// A new DTO replaces the old one in dto_root before the value is set, so at most one
		// choice is stored.
		dto = new PalmFingersMiddleStraightDTO();
		dto_root.setMiddleStraightDTO((PalmFingersMiddleStraightDTO) dto);
		if (getId(btn) == getId(btnOne)) {
			btnOne.setImageResource(R.drawable.mfs_selected);
			btnOne.setTag("mfs_selected");
			dto_root.getMiddleStraightDTO().setMiddle_STARIGTH(
					PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH.TRUE);

		}
		if (getId(btn) == getId(btnTwo)) {
			btnTwo.setImageResource(R.drawable.mfns_selected);
			btnTwo.setTag("mfns_selected");
			dto_root.getMiddleStraightDTO().setMiddle_STARIGTH(
					PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH.FALSE);

		}

		// Finishing before starting takes this screen off the task, so moving between steps is
		// driven by explicit intents.
		Intent i = new Intent(getApplicationContext(), PalmFingerLittle.class);
		finish();
		startActivity(i);
	}

	@Override
	protected void onRestart() {
		try {
			super.onRestart();
			// Progress may have changed on other screens while this one was stopped, so the bar
			// and the highlighted image are refreshed on return.
			if (progressBarDTO != null) {
				updateBar(progressBarDTO);
			}
			txtProgress = (TextView) findViewById(R.id.progress_completion);
			bar = (ProgressBar) findViewById(R.id.progress);
			setBar(bar, txtProgress, iProgress);
			updateImages();
		} catch (Exception ex) {
			// Restart the main screen
			// and purge all previous activities.
			Intent reboot = new Intent(Intent.ACTION_MAIN);
			reboot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			reboot.addCategory(Intent.CATEGORY_HOME);
			startActivity(reboot);
		}
	}

	@Override
	public void onBackPressed() {
		// After the default back handling, this screen opens PalmFingerRing explicitly, so Back
		// leads to the ring-finger step.
		super.onBackPressed();
		if (progressBarDTO != null) {
			updateBar(progressBarDTO);
		}
		txtProgress = (TextView) findViewById(R.id.progress_completion);
		bar = (ProgressBar) findViewById(R.id.progress);
		setBar(bar, txtProgress, iProgress);
		Intent i = new Intent(getApplicationContext(), PalmFingerRing.class);
		finish();
		startActivity(i);
	}

	/**
	 * A forward swipe opens PalmFingerLittle and a backward swipe opens PalmFingerRing; the
	 * velocities are not used.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Selector of rules for user swipe actions.
		return updateSwipeNavigationRules(e1, e2, PalmFingerLittle.class,
				PalmFingerRing.class);
	}

	/**
	 * The direction comes from raw X alone. With e1 at x=600 and e2 at x=200 (right to left),
	 * FowardActivity opens; any other pair, equal x included, opens BackwardActivity. The method
	 * always returns true, consuming the fling.
	 */
	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2,
			Class FowardActivity, Class BackwardActivity) {
		// Update the text img result on demand.
		if (progressBarDTO.getMiddle_Finger().toString() == "FALSE") {
			// If the step has not been completed, the label turns red again before the screen is
			// left.
			txtStep.setText(" - Not Selected");
			txtStep.setTextColor(Color.RED);
			dto = new PalmFingersMiddleStraightDTO();
			((PalmFingersMiddleStraightDTO) dto)
					.setMiddle_STARIGTH(PalmFingersMiddleStraightDTO.PALM_MIDDLE_STARIGTH.NOT_SELECTED);

		}
		if (e1.getRawX() > e2.getRawX()) {

			Intent i = new Intent(getApplicationContext(), FowardActivity);
			finish();
			startActivity(i);

		} else {
			Intent i = new Intent(getApplicationContext(), BackwardActivity);
			finish();
			startActivity(i);
		}

		return true;
	}
}
