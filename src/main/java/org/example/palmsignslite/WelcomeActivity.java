/*
 * Entry menu whose three radio buttons start a new reading, show usage help in a dialog, or bring
 * up the home screen, while a view flipper cycles its children. Starting a reading, by tapping or
 * by swiping right to left, first clears every entry in the shared progressBarDTO and then opens
 * ChooseHand. Each restart of this activity opens StartingActivity.
 */
package org.example.palmsignslite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Debug;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.ProgressBarDTO;

public class WelcomeActivity extends PalmSignsActivity {

	public  RadioGroup radioGroup                    = null;
	public  RadioButton btnOne,btnTwo,btnThree;
	/**
	 * Holds this activity so the click listener can build the help dialog with an activity context
	 * rather than the application context.
	 */
	public Context context;

	public View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The ids are tested with separate ifs, but each button has its own id, so one branch
			// runs per click.
			if (v.getId() == R.id.radioButton1) {
				resetProgressBarDTO();
				Intent i = new Intent(getApplicationContext(), ChooseHand.class);
				startActivity(i);
			}
			// createDialog is inherited, and the dialog shows the HlpToUse string.
			if (v.getId() == R.id.radioButton3) {
				AlertDialog alertDialog = createDialog(context, R.string.HlpToUse);
				alertDialog.show();
			}
			if (v.getId() == R.id.radioButton2) {
				Toast.makeText(getApplicationContext(), "Goodbye",Toast.LENGTH_LONG).show();
				// Brings the home screen to the front without finishing this activity.
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startMain.addCategory(Intent.CATEGORY_HOME);
				startActivity(startMain);

			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welcome_activity_layout);
		final ViewFlipper vf = (ViewFlipper) this.findViewById(R.id.flipper);
		vf.startFlipping();
		radioGroup = (RadioGroup) findViewById(R.id.rdoGrpWelcome_Activity);
		btnOne = (RadioButton) findViewById(R.id.radioButton1);
		btnTwo = (RadioButton) findViewById(R.id.radioButton2);
		btnThree = (RadioButton) findViewById(R.id.radioButton3);
		btnOne.setOnClickListener(clickListener);
		btnTwo.setOnClickListener(clickListener);
		btnThree.setOnClickListener(clickListener);
		context  = this;
		// The activity itself is the gesture listener, so flings forwarded by onTouchEvent reach
		// onFling.
		gestureDetector = new GestureDetector(this);
		Debug.MemoryInfo mi = new Debug.MemoryInfo();
		Debug.getMemoryInfo(mi);
		AppRater.launched(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Whenever this activity returns from being stopped, StartingActivity is launched on top
		// of it.
		Intent in = new Intent(getApplicationContext(), StartingActivity.class);
		startActivity(in);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float v2) {
		return updateSwipeNavigationRules(e1,e2,ChooseHand.class,StartingActivity.class);
	}

	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1,MotionEvent e2,Class clazzForward,Class clazzBackward) {
		// Here the forward target is ChooseHand no matter which class is passed, and progress is
		// cleared first. A left-to-right swipe calls onBackPressed instead of opening
		// clazzBackward.
		if (e1.getRawX() > e2.getRawX()) {
			Intent intent = new Intent(getApplicationContext(), ChooseHand.class);
			resetProgressBarDTO();
			finish();
			startActivity(intent);
		} else {
			onBackPressed();
		}
		return Boolean.TRUE;
	}

	/**
	 * Sets all eleven progress entries to FALSE. progressBarDTO must already be non-null, or the
	 * first setter throws.
	 */
	public void resetProgressBarDTO() {
		progressBarDTO.setChoose_Hand(ProgressBarDTO.Palm_Choose_Hand.FALSE);
		progressBarDTO.setIndex_Finger(ProgressBarDTO.Index_Finger.FALSE);
		progressBarDTO.setLittle_Finger(ProgressBarDTO.Little_Finger.FALSE);
		progressBarDTO.setMiddle_Finger(ProgressBarDTO.Middle_Finger.FALSE);
		progressBarDTO.setPalm_Color(ProgressBarDTO.Palm_Color.FALSE);
		progressBarDTO.setPalm_Fingers_Type(ProgressBarDTO.Palm_Fingers_Type.FALSE);
		progressBarDTO.setPalm_Softness(ProgressBarDTO.Palm_Softness.FALSE);
		progressBarDTO.setPalm_Type(ProgressBarDTO.Palm_Type.FALSE);
		progressBarDTO.setRing_Finger(ProgressBarDTO.Ring_Finger.FALSE);
		progressBarDTO.setThumb_Angle(ProgressBarDTO.Thumb_Angle.FALSE);
		progressBarDTO.setThumb_Parts(ProgressBarDTO.Thumb_Parts.FALSE);
	}
}
