/*
 * Lets the user record the ring-finger length as LESS, SAME or MORE by tapping one of three
 * images, then moves on to PalmFingerMiddle. onCreate inflates the layout and wires the images
 * through initComponents. It then either resets the shared ring value in dto_root to NOT_SELECTED
 * or highlights the stored choice with updateImages. A tap goes through clickListener, which marks
 * the progress step done and calls updateSelection; that method clears old highlights, stores the
 * new value and replaces this screen. Back and backward swipes go to PalmFingersMore, and forward
 * swipes go to PalmFingerMiddle.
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

import org.example.palmsignslite.dto.PalmFingersRingLengthDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

/**
 * @description: Selection of the length of the ring finger (less, same or
 *               more).
 */
public class PalmFingerRing extends PalmSignsActivity {

	// UI components
	private ImageView btnOne = null;
	/**
	 * btnOne, btnTwo and btnThree stand for LESS, SAME and MORE. A tag ending in "_selected" marks
	 * the image that currently shows its highlighted drawable.
	 */
	private ImageView btnTwo = null;
	private ImageView btnThree = null;
	/**
	 * Status label for this step: red " - Not Selected" until a choice is made, green " - Done"
	 * afterwards.
	 */
	public TextView txtStep = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_palm_finger_ring);
			// The label and, through initComponents, the three images must exist before the branch
			// below uses them.
			txtStep = (TextView) this.findViewById(R.id.txtStepOne);

			initComponents();

			// Update the text img result on demand.
			if (progressBarDTO.getRing_Finger().toString() == "FALSE") {
				txtStep.setText(" - Not Selected");
				txtStep.setTextColor(Color.RED);

				// A step not yet done gets a fresh DTO set to NOT_SELECTED in dto_root, so an
				// earlier ring-length value cannot carry over.
				dto = new PalmFingersRingLengthDTO();
				dto_root.setRingLengthDTO((PalmFingersRingLengthDTO) dto);
				dto_root.getRingLengthDTO().setRing_LENGTH(
						PalmFingersRingLengthDTO.PALM_RING_LENGTH.NOT_SELECTED);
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
		// Maps the stored length to one highlighted image. For example, SAME paints btnTwo with
		// ring_equal_selected; NOT_SELECTED matches no case and leaves all three images as laid
		// out.
		switch (dto_root.getRingLengthDTO().getRing_LENGTH()) {

		case LESS:
			btnOne.setImageResource(R.drawable.ring_small_selected);
			// The "_selected" suffix in the tag is what updateSelection looks for when resetting
			// the marked image.
			btnOne.setTag("ring_small_selected");
			break;

		case SAME:
			btnTwo.setImageResource(R.drawable.ring_equal_selected);
			btnTwo.setTag("ring_equal_selected");
			break;

		case MORE:
			btnThree.setImageResource(R.drawable.ring_large_selected);
			btnThree.setTag("ring_large_selected");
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
			btnOne = (ImageView) findViewById(R.id.radioButtonRingFinger_less);
			btnTwo = (ImageView) findViewById(R.id.radioButtonRingFinger_base);
			btnThree = (ImageView) findViewById(R.id.radioButtonRingFinger_more);

			// All three images share one listener, which tells them apart by view id.
			btnOne.setOnClickListener(clickListener);
			btnTwo.setOnClickListener(clickListener);
			btnThree.setOnClickListener(clickListener);

			// Runs after bar and txtProgress are looked up, since setBar receives those views.
			setBar(bar, txtProgress, iProgress);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onRestart() {
		try {
			super.onRestart();

			if (progressBarDTO != null) {
				// Progress may have changed on other screens while this one was stopped, so the
				// bar and the highlighted image are refreshed on return.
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
			progressBarDTO.setRing_Finger(ProgressBarDTO.Ring_Finger.TRUE);
			updateBar(progressBarDTO);
			setBar(bar, txtProgress, iProgress);

			// Seek the ID
			int id = v.getId();

			// Estilos de dedo
			if (id == btnOne.getId()) {
				// At most one of these three checks matches, since each image has its own id.
				updateSelection(btnOne);
			}

			if (id == btnTwo.getId()) {
				updateSelection(btnTwo);
			}

			if (id == btnThree.getId()) {
				updateSelection(btnThree);
			}

		}
	};

	public void updateSelection(ImageView btn) {

		// Update the repaint only on Selected Items.
		// Check if selected, in that case, get the original picture.
		if (((String) btnOne.getTag()).endsWith("_selected")) {
			// Every highlighted image goes back to its plain drawable first. For example, with
			// btnThree tagged "ring_large_selected" and btnOne tapped, btnThree returns to
			// ring_large and only btnOne ends up highlighted.
			btnOne.setTag("ring_small");
			btnOne.setImageResource(R.drawable.ring_small);
		}

		if (((String) btnTwo.getTag()).endsWith("_selected")) {
			btnTwo.setTag("ring_equal");
			btnTwo.setImageResource(R.drawable.ring_equal);
		}

		if (((String) btnThree.getTag()).endsWith("_selected")) {
			btnThree.setTag("ring_large");
			btnThree.setImageResource(R.drawable.ring_large);
		}

		// A new DTO replaces the old one in dto_root before the value is set, so at most one
		// length is stored.
		dto = new PalmFingersRingLengthDTO();
		dto_root.setRingLengthDTO((PalmFingersRingLengthDTO) dto);

		// Images are matched by getId. If btn matches none of the three, no length is set on the
		// new DTO.
		if (getId(btn) == getId(btnOne)) {
			btnOne.setImageResource(R.drawable.ring_small_selected);
			btnOne.setTag("ring_small_selected");

			dto_root.getRingLengthDTO().setRing_LENGTH(
					PalmFingersRingLengthDTO.PALM_RING_LENGTH.LESS);

		}

		if (getId(btn) == getId(btnTwo)) {
			btnTwo.setImageResource(R.drawable.ring_equal_selected);
			btnTwo.setTag("ring_equal_selected");

			dto_root.getRingLengthDTO().setRing_LENGTH(
					PalmFingersRingLengthDTO.PALM_RING_LENGTH.SAME);

		}
		if (getId(btn) == getId(btnThree)) {
			btnThree.setImageResource(R.drawable.ring_large_selected);
			btnThree.setTag("ring_large_selected");
			dto_root.getRingLengthDTO().setRing_LENGTH(
					PalmFingersRingLengthDTO.PALM_RING_LENGTH.MORE);

		}

		// Finishing before starting takes this screen off the task, so the next step is reached by
		// an explicit intent rather than the back stack.
		Intent i = new Intent(getApplicationContext(), PalmFingerMiddle.class);
		finish();
		startActivity(i);

	}

	@Override
	public void onBackPressed() {
		// After the default back handling, the bar is refreshed and PalmFingersMore is opened
		// explicitly, so Back leads to that step.
		super.onBackPressed();

		if (progressBarDTO != null) {
			updateBar(progressBarDTO);
		}
		txtProgress = (TextView) findViewById(R.id.progress_completion);

		bar = (ProgressBar) findViewById(R.id.progress);
		setBar(bar, txtProgress, iProgress);

		Intent i = new Intent(getApplicationContext(), PalmFingersMore.class);
		finish();
		startActivity(i);
	}

	/**
	 * A forward swipe opens PalmFingerMiddle and a backward swipe opens PalmFingersMore; the
	 * velocities are not used.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Selector of rules for user swipe actions.
		return updateSwipeNavigationRules(e1, e2, PalmFingerMiddle.class,
				PalmFingersMore.class);
	}

	/**
	 * The direction comes from raw X alone. With e1 at x=500 and e2 at x=100 (right to left),
	 * FowardActivity opens; any other pair, equal x included, opens BackwardActivity. The method
	 * always returns true, consuming the fling.
	 */
	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2,
			Class FowardActivity, Class BackwardActivity) {
		// Update the text img result on demand.
		if (progressBarDTO.getRing_Finger().toString() == "FALSE") {
			// If the step has not been completed, the label turns red again before the screen is
			// left.
			txtStep.setText(" - Not Selected");
			txtStep.setTextColor(Color.RED);

			dto = new PalmFingersRingLengthDTO();
			((PalmFingersRingLengthDTO) dto)
					.setRing_LENGTH(PalmFingersRingLengthDTO.PALM_RING_LENGTH.NOT_SELECTED);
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
