/*
 * Runs one step of a multi-step palm questionnaire, where the user picks one of seven hand-shape
 * images. The pick is stored as a PalmTypeDTO on the shared dto_root, and the shared
 * progressBarDTO records that the step is done. onCreate binds the views through initComponents,
 * then either shows the step as not selected or highlights the saved choice through updateImages.
 * A tap goes to clickListener, which highlights the tapped image, saves its type and opens
 * PalmThumb. A fling reaches updateSwipeNavigationRules through the gesture detector, and both a
 * fling and Back can return to PalmFingers.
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

import org.example.palmsignslite.dto.PalmTypeDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class PalmType extends PalmSignsActivity  {

	/**
	 * Shows this step's status: " - Done" in green once a shape is chosen, or " - Not Selected" in
	 * red.
	 */
	public TextView txtStep = null;
	/**
	 * The seven shape images. Each tag holds its drawable name, and a tag ending in "_selected"
	 * marks the highlighted one. The drawable numbers don't follow field order: Four uses h5, Five
	 * h6, Six h7 and Seven h4.
	 */
	public ImageView rdoButtonOne;
	public ImageView rdoButtonTwo;
	public ImageView rdoButtonThree;
	public ImageView rdoButtonFour;
	public ImageView rdoButtonFive;
	public ImageView rdoButtonSix;
	public ImageView rdoButtonSeven;

	/**
	 * initComponents must run before the status branch, because updateImages writes to the image
	 * fields it binds. If the palm-type step has not been recorded, a fresh NOT_SELECTED
	 * PalmTypeDTO is stored on dto_root. Otherwise the saved type is highlighted.
	 */
	public void onCreate(Bundle savedInstanceState) {
		try {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_palm_type_modified);
			this.txtStep = (TextView) this.findViewById(R.id.txtStepOne);
			initComponents();
			if (progressBarDTO.getPalm_Type().toString() == "FALSE") {
				this.txtStep.setText(" - Not Selected"
				);
				this.txtStep.setTextColor(Color.RED);
				dto = new PalmTypeDTO();
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.NOT_SELECTED);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
			} else {
				this.txtStep.setText(" - Done");
				this.txtStep.setTextColor(Color.GREEN);
				updateImages();
			}
			setBar(bar, txtProgress, iProgress);
			// The activity itself is the gesture listener, so flings passed in by onTouchEvent
			// arrive at onFling.
			gestureDetector = new GestureDetector(this);
			
			Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
			Debug.getMemoryInfo(memoryInfo);

		} catch (Exception ex) {
			// On any failure during setup, the user is sent to the home screen instead of being
			// left on a half-built step.
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}

	}
	/**
	 * Highlights only the image that matches the stored type and gives it the "_selected" tag, so
	 * that a later tap in clickListener can find it and reset it. NOT_SELECTED leaves every image
	 * unhighlighted.
	 */
	private void updateImages() {
		switch (dto_root.getPalmTypeDTO().getType()) {
		case SQUARE:
			this.rdoButtonOne.setImageResource(R.drawable.h1_selected);
			this.rdoButtonOne.setTag("h1_selected");
			break;
		case SPATULATE:
			this.rdoButtonTwo.setImageResource(R.drawable.h2_selected);
			this.rdoButtonTwo.setTag("h2_selected");
			break;
		case CONICAL:
			this.rdoButtonThree.setImageResource(R.drawable.h3_selected);
			this.rdoButtonThree.setTag("h3_selected");
			break;
		case POINTED:
			this.rdoButtonFour.setImageResource(R.drawable.h5_selected);
			this.rdoButtonFour.setTag("h5_selected");
			break;
		case ELEMENTAL:
			this.rdoButtonFive.setImageResource(R.drawable.h6_selected);
			this.rdoButtonFive.setTag("h6_selected");
			break;
		case MIXED:
			this.rdoButtonSix.setImageResource(R.drawable.h7_selected);
			this.rdoButtonSix.setTag("h7_selected");
			break;
		case KNOTTY:
			this.rdoButtonSeven.setImageResource(R.drawable.h4_selected);
			this.rdoButtonSeven.setTag("h4_selected");
			break;
		case NOT_SELECTED:
			break;
		}
	}



	/**
	 * The progress views are looked up again before the bar is redrawn, so the restarted activity
	 * shows the current progressBarDTO values.
	 */
	protected void onRestart() {
		try {
			super.onRestart();
			if (progressBarDTO != null) {
				updateBar(progressBarDTO);
			}
			this.txtProgress = (TextView) findViewById(R.id.progress_completion);
			this.bar = (ProgressBar) findViewById(R.id.progress);
			setBar(bar, txtProgress, iProgress);
		} catch (Exception ex) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
	}

	/**
	 * After the default handling, this activity finishes and explicitly starts PalmFingers, so
	 * Back always leads to the previous step.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		if (progressBarDTO != null) {
			updateBar(progressBarDTO);
		}
		this.txtProgress = (TextView) findViewById(R.id.progress_completion);
		this.bar = (ProgressBar) findViewById(R.id.progress);
		setBar(bar, txtProgress, iProgress);

		Intent intent = new Intent(getApplicationContext(), PalmFingers.class);
		finish();
		startActivity(intent);
	}

	/**
	 * Forwards every touch to the gesture detector, which is the only way onFling gets called.
	 * Returns false if handling throws, after sending the user home.
	 */
	public boolean onTouchEvent(MotionEvent me) {
		try {
			return gestureDetector.onTouchEvent(me);
		} catch (Exception ex) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
		}
		return false;
	}

	/**
	 * Starts the ViewFlipper cycling, pulls the current progress, binds the progress views and the
	 * seven images, and draws the bar.
	 */
	private void initComponents() {
		ViewFlipper flipper = (ViewFlipper) this.findViewById(R.id.flipper);
		flipper.startFlipping();
		updateBar(progressBarDTO);
		dto = new PalmTypeDTO();
		this.txtProgress = (TextView) findViewById(R.id.progress_completion);
		this.bar = (ProgressBar) findViewById(R.id.progress);
		
		this.rdoButtonOne = (ImageView) findViewById(R.id.square);
		this.rdoButtonTwo = (ImageView) findViewById(R.id.spatulate);
		this.rdoButtonThree = (ImageView) findViewById(R.id.conical);
		this.rdoButtonFour = (ImageView) findViewById(R.id.pointed);
		this.rdoButtonFive = (ImageView) findViewById(R.id.elemental);
		this.rdoButtonSix = (ImageView) findViewById(R.id.mixed);
		this.rdoButtonSeven = (ImageView) findViewById(R.id.knotty);

		// All seven images share one listener, which tells them apart by view id.
		this.rdoButtonOne.setOnClickListener(clickListener);
		this.rdoButtonTwo.setOnClickListener(clickListener);
		this.rdoButtonThree.setOnClickListener(clickListener);
		this.rdoButtonFour.setOnClickListener(clickListener);
		this.rdoButtonFive.setOnClickListener(clickListener);
		this.rdoButtonSix.setOnClickListener(clickListener);
		this.rdoButtonSeven.setOnClickListener(clickListener);
		setBar(bar, txtProgress, iProgress);
	}

	/**
	 * A right-to-left fling moves forward to PalmThumb, and any other fling moves back to
	 * PalmFingers.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return updateSwipeNavigationRules(e1, e2, PalmThumb.class,
				PalmFingers.class);
	}

	/**
	 * Handles a tap on any shape image: it gives feedback, marks the step done, swaps the
	 * highlight to the tapped image, saves its type and moves on.
	 */
	public View.OnClickListener clickListener = new View.OnClickListener() {

		public void onClick(View v) {

			// A 300 ms vibration confirms the tap.
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(300);

			txtStep.setText(" - Done");
			txtStep.setTextColor(Color.GREEN);

			// The step is marked done before the tapped image is identified, so any tap on a bound
			// image counts as completing it.
			progressBarDTO.setPalm_Type(ProgressBarDTO.Palm_Type.TRUE);
			PalmType.this.updateBar(progressBarDTO);
			setBar(bar, txtProgress, iProgress);
			// A new PalmTypeDTO is made on each tap, so the object stored on dto_root is never
			// shared with an earlier choice.
			dto = new PalmTypeDTO();

			// First pass: every image whose tag ends in "_selected" is reset to its plain drawable
			// and tag, leaving at most one image highlighted after the second pass. Each image
			// must carry a String tag for this check.
			if (((String) rdoButtonOne.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonOne.setImageResource(R.drawable.h1);
				PalmType.this.rdoButtonOne.setTag("h1");
			}
			if (((String) rdoButtonTwo.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonTwo.setImageResource(R.drawable.h2);
				PalmType.this.rdoButtonTwo.setTag("h2");

			}
			if (((String) rdoButtonThree.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonThree.setImageResource(R.drawable.h3);
				PalmType.this.rdoButtonThree.setTag("h3");

			}
			if (((String) rdoButtonFour.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonFour.setImageResource(R.drawable.h5);
				PalmType.this.rdoButtonFour.setTag("h5");

			}
			if (((String) rdoButtonFive.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonFive.setImageResource(R.drawable.h6);
				PalmType.this.rdoButtonFive.setTag("h6");

			}
			if (((String) rdoButtonSix.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonSix.setImageResource(R.drawable.h7);
				PalmType.this.rdoButtonSix.setTag("h7");

			}
			if (((String) rdoButtonSeven.getTag()).endsWith("_selected")) {

				PalmType.this.rdoButtonSeven.setImageResource(R.drawable.h4);
				PalmType.this.rdoButtonSeven.setTag("h4");

			}

			// Second pass: the tapped view's id picks exactly one image. For example, a tap on the
			// view bound from R.id.knotty matches rdoButtonSeven, which is highlighted with
			// h4_selected and stores KNOTTY. The activity then finishes and opens PalmThumb.
			if (v.getId() == PalmType.this.rdoButtonOne.getId()) {
				PalmType.this.rdoButtonOne
						.setImageResource(R.drawable.h1_selected);
				PalmType.this.rdoButtonOne.setTag("h1_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.SQUARE);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}
			if (v.getId() == PalmType.this.rdoButtonTwo.getId()) {
				PalmType.this.rdoButtonTwo
						.setImageResource(R.drawable.h2_selected);
				PalmType.this.rdoButtonTwo.setTag("h2_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.SPATULATE);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}
			if (v.getId() == PalmType.this.rdoButtonThree.getId()) {
				PalmType.this.rdoButtonThree
						.setImageResource(R.drawable.h3_selected);
				PalmType.this.rdoButtonThree.setTag("h3_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.CONICAL);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}
			if (v.getId() == PalmType.this.rdoButtonFour.getId()) {
				PalmType.this.rdoButtonFour
						.setImageResource(R.drawable.h5_selected);
				PalmType.this.rdoButtonFour.setTag("h5_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.POINTED);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}
			if (v.getId() == PalmType.this.rdoButtonFive.getId()) {
				PalmType.this.rdoButtonFive
						.setImageResource(R.drawable.h6_selected);
				PalmType.this.rdoButtonFive.setTag("h6_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.ELEMENTAL);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}
			if (v.getId() == PalmType.this.rdoButtonSix.getId()) {
				PalmType.this.rdoButtonSix
						.setImageResource(R.drawable.h7_selected);
				PalmType.this.rdoButtonSix.setTag("h7_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.MIXED);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}
			if (v.getId() == PalmType.this.rdoButtonSeven.getId()) {
				PalmType.this.rdoButtonSeven
						.setImageResource(R.drawable.h4_selected);
				PalmType.this.rdoButtonSeven.setTag("h4_selected");
				((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.KNOTTY);
				dto_root.setPalmTypeDTO(((PalmTypeDTO) dto));
				Intent switchActivityIntent = new Intent(getApplicationContext(), PalmThumb.class);
				finish();
				startActivity(switchActivityIntent);
			}

		}
	};

	/**
	 * Called from onFling with the forward and backward targets. If this step is still unrecorded,
	 * it first shows the red "Not Selected" status and sets the current dto to NOT_SELECTED.
	 */
	public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2,
			Class clazzForward, Class clazzBackward) {

		if (progressBarDTO.getPalm_Type().toString() == "FALSE") {
			this.txtStep.setText(" - Not Selected");
			this.txtStep.setTextColor(Color.RED);
			dto = new PalmTypeDTO();
			((PalmTypeDTO) dto).setType(PalmTypeDTO.PALM_TYPE.NOT_SELECTED);
		}
		// Raw X positions give the direction. A start at 400 and an end at 100 means 400 > 100, a
		// leftward swipe, so the forward target opens. Equal positions fall to the backward
		// target.
		if (e1.getRawX() > e2.getRawX()) {
			Intent switchActivityIntent = new Intent(getApplicationContext(),
					clazzForward);
			finish();
			startActivity(switchActivityIntent);
		} else {
			Intent switchActivityIntent = new Intent(getApplicationContext(),
					clazzBackward);
			finish();
			startActivity(switchActivityIntent);
		}
		// Always returns true, so the fling counts as handled.
		return true;
	}
}
