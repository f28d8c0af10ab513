/*
 * Supplies shared radio-button helpers for activities: collecting views into a list, putting one
 * click listener on each, checking the button whose id matches and clearing the rest, and testing
 * whether any is checked. lstRadioButtons is never assigned here, so a subclass must fill it
 * before validateRadioButtons or loadPalmSelectorScreen use it.
 */
package org.example.palmsignslite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseActivity extends Activity implements PalmSignsMethods {
	public List<View> lstRadioButtons;
	/**
	 * Does nothing on click. addClickListeners attaches whatever object this field holds when it
	 * is called, so a subclass must replace it before that call.
	 */
	protected View.OnClickListener clkListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.finish();
	};

	@Override
	public void addClickListeners(List<View> lst) {
		try {
			for (View view : lst) {
				view.setOnClickListener(clkListener);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public List<View> addViewObjectToViewList(View... views) {
		List<View> lst = new ArrayList<View>();
		try {
			for (View view : views) {
				lst.add(view);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return lst;
	}

	@Override
	public void updateRadioButtonStates(Integer selBtn, List<View> lstBtns) {
		try {
			for (View vw : lstBtns) {
				RadioButton rdBtn = (RadioButton) vw;
				if (rdBtn.getId() == selBtn) {
					rdBtn.setChecked(true);
				} else {
					rdBtn.setChecked(false);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean validateRadioButtons() {
		boolean isValid = false;
		try {
			for (View vw : lstRadioButtons) {
				RadioButton rdBtn = (RadioButton) vw;
				if (rdBtn.isChecked()) {
					isValid = true;
					return isValid;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isValid;
	}

	@Override
	public void loadPalmSelectorScreen() {

		RadioButton rdoBtnOne = (RadioButton) findViewById(R.id.radioButton1);
		RadioButton rdoBtnTwo = (RadioButton) findViewById(R.id.radioButton2);

		addClickListeners(lstRadioButtons);
	}
}
