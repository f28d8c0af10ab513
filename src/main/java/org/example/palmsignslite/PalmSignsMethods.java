/*
 * Declares a contract for loading the palm selector screen, validating radio buttons, gathering
 * views and wiring click listeners to them.
 */
package org.example.palmsignslite;

import android.view.View;

import java.util.List;

public interface PalmSignsMethods {
	
	public void loadPalmSelectorScreen();
	public boolean validateRadioButtons();
	public List<View> addViewObjectToViewList(View...views);
	public void addClickListeners(List<View> lst);
	public void updateRadioButtonStates(Integer current, List<View>lst);
}
