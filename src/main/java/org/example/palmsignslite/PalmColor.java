/*
 * Runs the palm-colour step: five radio buttons each map to one PalmColorDTO colour, and picking
 * one records it in the shared dto_root, marks the Palm_Color step done in progressBarDTO and
 * moves on to PalmSoftness. onCreate restores the step label and any earlier choice from those
 * shared objects. onRestart and the back key redraw the progress bar from them. Touches go to a
 * GestureDetector whose fling callback leads forward to PalmSoftness or back to ChooseHand,
 * depending on swipe direction.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.PalmColorDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class PalmColor extends PalmSignsActivity {
	public Button button = null;
	public TextView txtStep = null;
	public RadioButton btnOne, btnTwo, btnThree, btnFour, btnFive;

	/**
	 * Shared by all five radio buttons; the clicked view's id decides the colour, so a button
	 * added without a matching id check records no colour.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {
		public void onClick(View v) {
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(300);

			txtStep.setText(" - Done");
			txtStep.setTextColor(Color.GREEN);

			int id = v.getId();

			// The step is flagged before updateBar so the recomputed progress, passed to setBar
			// through iProgress, already counts this step.
			progressBarDTO.setPalm_Color(ProgressBarDTO.Palm_Color.TRUE);

			updateBar(progressBarDTO);
			setBar(bar, txtProgress, iProgress);
			// A new DTO is built on each click, so an earlier choice is replaced rather than
			// merged.
			dto = new PalmColorDTO();
			if (id == getId(btnOne)) {
				((PalmColorDTO) dto).setColor(PalmColorDTO.PALM_COLOR.PALE);
			}
			if (id == getId(btnTwo)) {
				((PalmColorDTO) dto).setColor(PalmColorDTO.PALM_COLOR.PINK);
			}
			if (id == getId(btnThree)) {
				((PalmColorDTO) dto).setColor(PalmColorDTO.PALM_COLOR.RED);
			}
			if (id == getId(btnFour)) {
				((PalmColorDTO) dto)
						.setColor(PalmColorDTO.PALM_COLOR.VERY_RED);
			}
			if (id == getId(btnFive)) {
				((PalmColorDTO) dto).setColor(PalmColorDTO.PALM_COLOR.DARK);
			}
			dto_root.setPalmColorDTO((PalmColorDTO) dto);
			Intent intent = new Intent(getApplicationContext(),
					PalmSoftness.class);
			// finish() runs before the next screen starts, so this screen is taken off the back
			// stack.
			finish();
			startActivity(intent);
		}
	};

	@Override
	public void onCreate(Bundle saveInstanceState) {
		try {

			super.onCreate(saveInstanceState);
			setContentView(R.layout.activity_palm_color);
			// Must run before the switch below, because it binds btnOne to btnFive, which would
			// otherwise still be null.
			initComponents();

			txtStep = (TextView) findViewById(R.id.txtStepOne);
			// The Palm_Color status string chooses between the "Not Selected" path, which stores a
			// NOT_SELECTED colour, and the "Done" path.
			String v = progressBarDTO.getPalm_Color().toString();

			if (v == "FALSE") {
				txtStep.setText(" - Not Selected");
				txtStep.setTextColor(Color.RED);
				dto = new PalmColorDTO();
				((PalmColorDTO) dto).setColor(PalmColorDTO.PALM_COLOR.NOT_SELECTED);
				dto_root.setPalmColorDTO((PalmColorDTO) dto);
			} else {
				txtStep.setText(" - Done");
				txtStep.setTextColor(Color.GREEN);

				// Re-checks the radio button of a colour chosen earlier; NOT_SELECTED falls to
				// default and checks nothing.
				if (null != dto_root.getPalmColorDTO()) {
					switch (dto_root.getPalmColorDTO().getColor()) {
					case PALE:
						btnOne.setChecked(true);
						break;
					case PINK:
						btnTwo.setChecked(true);
						break;
					case RED:
						btnThree.setChecked(true);
						break;
					case VERY_RED:
						btnFour.setChecked(true);
						break;
					case DARK:
						btnFive.setChecked(true);
						break;
					default:
						break;
					}
				}
			}
			// setting the control values for the progress bar
			setBar(bar, txtProgress, iProgress);

			// Passing this makes the activity the gesture listener, which is how onFling below
			// receives swipes.
			gestureDetector = new GestureDetector(this);
			MemoryInfo mi = new MemoryInfo();
			Debug.getMemoryInfo(mi);
		} catch (Exception ex) {
			// Any failure during setup sends the user to the home screen instead of leaving a
			// half-built page.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		try {
			super.onRestart();

			// creates progress values
			if (null != progressBarDTO)
				updateBar(progressBarDTO);

			// Views are looked up again and the bar is redrawn so it reflects progress changed on
			// other screens.
			txtProgress = (TextView) findViewById(R.id.progress_completion);

			bar = (ProgressBar) findViewById(R.id.progress);

			// setting the control values for the progress bar
			setBar(bar, txtProgress, iProgress);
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
		// Back always lands on ChooseHand, after the progress bar has been refreshed.
		Intent intent = new Intent(getApplicationContext(), ChooseHand.class);
		finish();
		startActivity(intent);
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	private void initComponents() {
		try {
			ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
			// Failures here are only printed, so a missing view leaves its field null for onCreate
			// to run into.
			flipper.startFlipping();

			txtProgress = (TextView) findViewById(R.id.progress_completion);

			updateBar(progressBarDTO);

			bar = (ProgressBar) findViewById(R.id.progress);

			btnOne = (RadioButton) findViewById(R.id.radioButtonPalm_Color_Pale);
			btnTwo = (RadioButton) findViewById(R.id.radioButtonPalm_Color_Pink);
			btnThree = (RadioButton) findViewById(R.id.radioButtonPalm_Color_Reddish);
			btnFour = (RadioButton) findViewById(R.id.radioButtonPalm_Color_Red);
			btnFive = (RadioButton) findViewById(R.id.radioButtonPalm_Color_Dark);

			btnOne.setOnClickListener(clickListener);
			btnTwo.setOnClickListener(clickListener);
			btnThree.setOnClickListener(clickListener);
			btnFour.setOnClickListener(clickListener);
			btnFive.setOnClickListener(clickListener);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/***
	 * Overriding the onTouchEvent method.
	 ***/
	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {

		try {

			// Feeds every touch to the detector, which calls onFling on a swipe.
			return gestureDetector.onTouchEvent(motionEvent);
		} catch (Exception ex) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A leftward swipe goes forward to PalmSoftness; any other swipe goes back to ChooseHand.
		return updateSwipeNavigationRules(e1, e2, PalmSoftness.class,
				ChooseHand.class);
	}

	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2,
			Class clazzForward, Class clazzBackward) {

		// An unselected step gets its red label and a NOT_SELECTED DTO in dto before the page is
		// left.
		if (progressBarDTO.getPalm_Color().toString() == "FALSE") {
			txtStep.setText(" - Not Selected");
			txtStep.setTextColor(Color.RED);
			dto = new PalmColorDTO();
			((PalmColorDTO) dto).setColor(PalmColorDTO.PALM_COLOR.NOT_SELECTED);
		}

		// Example: a swipe from rawX 400 to rawX 100 gives 400 > 100 and goes forward; equal x
		// values go backward.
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
