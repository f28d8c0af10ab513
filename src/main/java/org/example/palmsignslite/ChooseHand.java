/*
 * Shows two hand images and records the one the user taps. The choice goes into the shared
 * dto_root, the progress record is marked done, and control passes to PalmColor. onCreate builds
 * the views through initComponents, and updateImages then highlights any hand already stored.
 * Touches go through gestureDetector to onFling, which moves forward to PalmColor on a
 * right-to-left swipe and back to WelcomeActivity otherwise. Back, restart and create redraw the
 * progress bar from progressBarDTO and iProgress, and an exception in onCreate, onRestart or
 * onTouchEvent sends the user to the home screen.
 */
package org.example.palmsignslite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Debug;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.ChooseHandDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class ChooseHand extends PalmSignsActivity {
	public Button button = null;
	public Button btnHelpClose = null;
	public TextView txtVwOne = null;
	public TextView txtVwTwo = null;
	public TextView txtVwThree = null;
	public TextView txtVwFour = null;
	public TextView txtStep = null;

	public ImageView rdoBtnLeft;
	public ImageView rdoBtnRight;

	public Context context;

	/**
	 * The views are looked up again before the bar is redrawn from iProgress, and the stored hand
	 * is then highlighted again.
	 */
	@Override
	protected void onRestart() {
		try {
			super.onRestart();
			if (progressBarDTO != null) {
				updateBar(progressBarDTO);
			} 
			txtProgress = (TextView) findViewById(R.id.progress_completion);
			bar = (ProgressBar) findViewById(R.id.progress);
			setBar(bar, txtProgress, iProgress);
			updateImages();
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	/**
	 * After the default back handling, this screen is finished and WelcomeActivity is started, so
	 * back always opens the welcome screen.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (progressBarDTO != null) {
			updateBar(progressBarDTO);
		} 
		txtProgress = (TextView) findViewById(R.id.progress_completion);
		bar = (ProgressBar) findViewById(R.id.progress);
		setBar(bar, txtProgress, iProgress);
		Intent intent = new Intent(getApplicationContext(), WelcomeActivity.class);
		this.finish();
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			initComponents();
			updateImages();
			Debug.MemoryInfo mi = new Debug.MemoryInfo();
			Debug.getMemoryInfo(mi);
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	/**
	 * Maps the stored hand to an image: RIGHT highlights the ml image, LEFT highlights the fml
	 * image, and NOT_SELECTED leaves both as laid out. The tag mirrors the drawable so that
	 * clickListener can find the highlight by its _selected suffix.
	 */
	private void updateImages() {
		switch (dto_root.getChooseHandDTO().getHand()) {
		case RIGHT:
			rdoBtnLeft.setImageResource(R.drawable.ml_selected);
			rdoBtnLeft.setTag("ml_selected");
			break;

		case LEFT:
			rdoBtnRight.setImageResource(R.drawable.fml_selected);
			rdoBtnRight.setTag("fml_selected");

			break;
		default:

			break;

		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		try {
			handled = this.gestureDetector.onTouchEvent(event);
			return handled;
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
		return handled;
	}

	/**
	 * Tapping either image records the choice: it vibrates for 300 ms, marks the step done, clears
	 * any highlight, highlights the tapped image, stores the hand in dto_root and then moves to
	 * PalmColor.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(300);
			txtStep.setText(" - Done");
			txtStep.setTextColor(Color.GREEN);

			ChooseHand.progressBarDTO
					.setChoose_Hand(ProgressBarDTO.Palm_Choose_Hand.TRUE);

			if (dto == null) {
				dto = new ChooseHandDTO();
			}
			// Both images must carry a String tag here. Clearing both before setting one keeps at
			// most one image highlighted.
			if (((String) (rdoBtnLeft.getTag()))
					.endsWith("_selected")) {
				rdoBtnLeft.setTag("ml");
				rdoBtnLeft.setImageResource(R.drawable.ml);
			}

			if (((String) (rdoBtnRight.getTag()))
					.endsWith("_selected")) {
				rdoBtnRight.setTag("fml");
				rdoBtnRight.setImageResource(R.drawable.fml);
			}

			// The conical-finger image stands for RIGHT. Any other view, here the square-finger
			// image, stands for LEFT.
			if (v.getId() == R.id.radioButtonConical_finger) {
				rdoBtnLeft.setImageResource(R.drawable.ml_selected);
				rdoBtnLeft.setTag("ml_selected");
				((ChooseHandDTO) dto)
						.setHand(ChooseHandDTO.CHOOSE_HAND.RIGHT);
			} else {
				rdoBtnRight.setImageResource(R.drawable.fml_selected);
				rdoBtnRight.setTag("fml_selected");
				((ChooseHandDTO) dto)
						.setHand(ChooseHandDTO.CHOOSE_HAND.LEFT);
			}
			dto_root.setChooseHandDTO((ChooseHandDTO) dto);
			Intent intent = new Intent(getApplicationContext(), PalmColor.class);
			// Finishing first takes this screen off the back stack, so it is not left beneath
			// PalmColor.
			ChooseHand.this.finish();
			startActivity(intent);
		}

	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.app_rate, menu);
		return true;
	}

	/**
	 * setContentView must run before every findViewById call. When the step reads FALSE, the
	 * stored hand is reset to NOT_SELECTED, so the later updateImages highlights nothing.
	 */
	private void initComponents() {
		updateBar(progressBarDTO);
		setContentView(R.layout.activity_choose_hand);
		ViewFlipper viewFlipper = (ViewFlipper) this
				.findViewById(R.id.flipper);
		viewFlipper.startFlipping();
		txtStep = (TextView) findViewById(R.id.txtStepOne);
		if (progressBarDTO.getChoose_Hand().toString() == "FALSE") {
			txtStep.setText(" - Not Selected");
			txtStep.setTextColor(Color.RED);
			dto = new ChooseHandDTO();
			((ChooseHandDTO) dto)
					.setHand(ChooseHandDTO.CHOOSE_HAND.NOT_SELECTED);
			dto_root.setChooseHandDTO((ChooseHandDTO) dto);
		} else {
			txtStep.setText(" - Done");
			txtStep.setTextColor(Color.GREEN);
		}
		rdoBtnLeft = (ImageView) findViewById(R.id.radioButtonConical_finger);
		rdoBtnRight = (ImageView) findViewById(R.id.radioButtonSquare_finger);
		rdoBtnLeft.setOnClickListener(clickListener);
		rdoBtnRight.setOnClickListener(clickListener);
		bar = (ProgressBar) findViewById(R.id.progress);
		txtProgress = (TextView) findViewById(R.id.progress_completion);
		setBar(bar, txtProgress, iProgress);
		context = this;
		// Passing this activity as the listener routes flings to onFling.
		gestureDetector = new GestureDetector(this);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return updateSwipeNavigationRules(e1, e2, PalmColor.class,
				WelcomeActivity.class);

	}

	/**
	 * Any fling navigates, whether or not a hand was chosen. A start x of 600 and an end x of 200
	 * moves forward, while an equal or larger end x moves backward. The dto reset here is not
	 * written to dto_root.
	 */
	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2,
			@SuppressWarnings("rawtypes") Class clazzforward,
			@SuppressWarnings("rawtypes") Class clazzbackward) {

		if (progressBarDTO.getChoose_Hand().toString() == "FALSE") {
			txtStep.setText(" - Not Selected");
			txtStep.setTextColor(Color.RED);
			dto = new ChooseHandDTO();
			((ChooseHandDTO) dto)
					.setHand(ChooseHandDTO.CHOOSE_HAND.NOT_SELECTED);
		}

		if (e1.getRawX() > e2.getRawX()) {
			Intent intent = new Intent(getApplicationContext(), clazzforward);

			ChooseHand.this.finish();
			startActivity(intent);
		} else {
			Intent intent = new Intent(getApplicationContext(), clazzbackward);
			ChooseHand.this.finish();
			startActivity(intent);
		}
		return true;
	}
}
