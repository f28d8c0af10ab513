/*
 * Declares the helper operations an implementing class must supply: attaching one click listener
 * to many views, collecting views into a list, building an AlertDialog chosen by index, and
 * deciding on swipe navigation between two activity classes.
 */
package org.example.palmsignslite.Interfaces;

import android.app.AlertDialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

public interface IBaseMethods {

    /**
     * Sets the listener
     */
     void addClickListeners(List<View> _views, View.OnClickListener _listener) throws Exception ;

    boolean updateSwipeNavigationRules(MotionEvent _e1, MotionEvent _e2, Class clazzForward, Class clazzBackward);

    List<View> addViewObjectToViewList(View... _view_list) throws Exception;

    public AlertDialog createDialog(Context _context, int _dialogIndex) throws Exception;

}
