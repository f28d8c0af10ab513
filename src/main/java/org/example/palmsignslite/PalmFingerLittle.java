/*
 * Runs the little-finger step: two images stand for straight and not straight, and tapping one
 * stores TRUE or FALSE in dto_root's PalmFingersLittleStraightDTO, marks Little_Finger done and
 * opens Summary. Each image's String tag, ending in "_selected" when highlighted, records which
 * one shows its selected drawable. onCreate and onRestart restore the highlight from dto_root
 * through updateImages. Fling gestures lead forward to Summary or back to PalmFingerMiddle, and so
 * does the back key.
 */
package org.example.palmsignslite;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Debug;
import android.os.Debug.MemoryInfo;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.PalmFingersLittleStraightDTO;
import org.example.palmsignslite.dto.PalmFingersLittleStraightDTO.PALM_LITTLE_STARIGTH;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class PalmFingerLittle extends PalmSignsActivity {
	public TextView txtStep = null;
	private ImageView btnOne = null;
	private ImageView btnTwo = null;

	/**
	 * Vibrates, marks the step done and redraws the progress bar before handling the chosen image.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(300);
			progressBarDTO.setLittle_Finger(ProgressBarDTO.Little_Finger.TRUE);
			txtStep.setText(" - Done");
			txtStep.setTextColor(Color.GREEN);
			updateBar(progressBarDTO);
			setBar(bar, txtProgress, iProgress);

			int id = v.getId();

			// First resets any highlighted image to its plain drawable and tag, so at most one
			// stays selected; each tag must be a non-null String for the cast and endsWith.
			if (((String) btnOne.getTag()).endsWith("_selected")) {
				btnOne.setTag("ifs");
				btnOne.setImageResource(R.drawable.ifs);
			}

			if (((String) btnTwo.getTag()).endsWith("_selected")) {
				btnTwo.setTag("ifns");
				btnTwo.setImageResource(R.drawable.ifns);
			}

			if (id == btnOne.getId()) {
				updateSelection(btnOne);
			}
			if (id == btnTwo.getId()) {
				updateSelection(btnTwo);
			}
		}
	};

	@Override
	protected void onCreate(Bundle saveInstanceState) {
		try {
			super.onCreate(saveInstanceState);
			setContentView(R.layout.activity_palm_finger_little);

			// Bound before initComponents, unlike PalmColor, because the status branch below
			// writes to it.
			txtStep = (TextView) findViewById(R.id.txtStepOne);

			initComponents();

			String v = progressBarDTO.getLittle_Finger().toString();

			if (v == "FALSE") {
				txtStep.setText(" - Not Selected");
				txtStep.setTextColor(Color.RED);

				// Reuses an existing dto, so the cast assumes it already holds a
				// PalmFingersLittleStraightDTO.
				if (null == dto)
					dto = new PalmFingersLittleStraightDTO();

				((PalmFingersLittleStraightDTO) dto)
						.setLittle_STARIGTH(PALM_LITTLE_STARIGTH.NOT_SELECTED);
				dto_root.setLittleStraightDTO((PalmFingersLittleStraightDTO) dto);
			} else {
				txtStep.setText(" - Done");
				txtStep.setTextColor(Color.GREEN);
				// On a finished step, re-highlights the image matching the stored answer.
				updateImages();
			}

			gestureDetector = new GestureDetector(this);

			MemoryInfo mi = new MemoryInfo();
			Debug.getMemoryInfo(mi);
		} catch (Exception ex) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	private void updateImages() {
		// Relies on dto_root already holding a little-finger DTO; NOT_SELECTED matches no case and
		// leaves both images plain.
		switch (dto_root.getLittleStraightDTO().getLittle_STARIGTH()) {
		case TRUE:
			btnOne.setImageResource(R.drawable.ifs_selected);
			btnOne.setTag("ifs_selected");
			break;
		case FALSE:
			btnTwo.setImageResource(R.drawable.ifns_selected);
			btnTwo.setTag("ifns_selected");
			break;
		}
	}

	@Override
	protected void onRestart() {
		try {
			super.onRestart();

			// creates progress values
			if (null != progressBarDTO)
				updateBar(progressBarDTO);

			txtProgress = (TextView) findViewById(R.id.progress_completion);

			bar = (ProgressBar) findViewById(R.id.progress);

			// setting the control values for the progress bar
			setBar(bar, txtProgress, iProgress);
			// Redraws the highlight after returning, since the stored answer may have changed
			// elsewhere.
			updateImages();
		} catch (Exception ex) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// creates progress values
		if (null != progressBarDTO)
			updateBar(progressBarDTO);

		txtProgress = (TextView) findViewById(R.id.progress_completion);

		bar = (ProgressBar) findViewById(R.id.progress);

		// setting the control values for the progress bar
		setBar(bar, txtProgress, iProgress);
		// Back leads to PalmFingerMiddle, the previous finger step, after the bar is refreshed.
		Intent intent = new Intent(getApplicationContext(),
				PalmFingerMiddle.class);
		finish();
		startActivity(intent);
	}

	/***
	 * Overriding the onTouchEvent method.
	 ***/

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {

		try {

			return gestureDetector.onTouchEvent(motionEvent);
		} catch (Exception ex) {

			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
		return false;
	}

	private void initComponents() {

		try {

			ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
			// Starts the flipper's automatic cycling; the bar is set at the end, once txtProgress
			// and bar are bound.
			flipper.startFlipping();

			updateBar(progressBarDTO);
			txtProgress = (TextView) findViewById(R.id.progress_completion);

			bar = (ProgressBar) findViewById(R.id.progress);

			btnOne = (ImageView) findViewById(R.id.radioButtonLittleFinger_Straigth);
			btnTwo = (ImageView) findViewById(R.id.radioButtonLittleFinger_NotStraigth);

			btnOne.setOnClickListener(clickListener);
			btnTwo.setOnClickListener(clickListener);

			setBar(bar, txtProgress, iProgress);
		} catch (Exception ex) {

			ex.printStackTrace();
		}
	}

	public void updateSelection(ImageView btn) {
		// Links dto into dto_root first, so the setter calls below change the object the root
		// holds.
		if (null == dto)
			dto = new PalmFingersLittleStraightDTO();
		dto_root.setLittleStraightDTO((PalmFingersLittleStraightDTO) dto);

		// Example: tapping the straight image matches btnOne, shows ifs_selected and stores TRUE;
		// the other image stores FALSE.
		if (getId(btn) == getId(btnOne)) {
			btnOne.setImageResource(R.drawable.ifs_selected);
			btnOne.setTag("ifs_selected");
			dto_root.getLittleStraightDTO().setLittle_STARIGTH(
					PALM_LITTLE_STARIGTH.TRUE);
		}

		if (getId(btn) == getId(btnTwo)) {
			btnTwo.setImageResource(R.drawable.ifns_selected);
			btnTwo.setTag("ifns_selected");
			dto_root.getLittleStraightDTO().setLittle_STARIGTH(
					PALM_LITTLE_STARIGTH.FALSE);
		}
		// Choosing either answer ends this step and moves straight to Summary.
		Intent intent = new Intent(getApplicationContext(), Summary.class);
		finish();
		startActivity(intent);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A leftward swipe goes to Summary; any other swipe goes back to PalmFingerMiddle.
		return updateSwipeNavigationRules(e1, e2, Summary.class,
				PalmFingerMiddle.class);
	}

	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2,
			Class clazzForward, Class clazzBackward) {
		// An unselected step gets its red label and a NOT_SELECTED DTO in dto before the page
		// changes.
		if (progressBarDTO.getLittle_Finger().toString() == "FALSE") {
			txtStep.setText(" - Not Selected");
			txtStep.setTextColor(Color.RED);
			dto = new PalmFingersLittleStraightDTO();
			((PalmFingersLittleStraightDTO) dto)
					.setLittle_STARIGTH(PALM_LITTLE_STARIGTH.NOT_SELECTED);
		}

		// Example: rawX 300 to 50 gives 300 > 50 and goes forward; a rightward or zero-width swipe
		// goes back.
		if (e1.getRawX() > e2.getRawX()) {
			// our finger has moved from right to the left of
			// the screen.
			Intent intent = new Intent(getApplicationContext(), clazzForward);
			finish();
			startActivity(intent);
		} else {
			// our finger has moved from left to right.
			Intent intent = new Intent(getApplicationContext(), clazzBackward);
			finish();
			startActivity(intent);
		}
		return true;
	}

}
