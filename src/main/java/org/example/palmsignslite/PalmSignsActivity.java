/*
 * Base activity for the palm-reading screens that shares progress tracking, radio-button helpers,
 * swipe-back gestures and an options menu. The static fields iProgress, txtReport, dto_root and
 * progressBarDTO outlive any single screen, so values set on one screen are visible on the next.
 * updateBar scores the eleven answered sections into iProgress, and setBar pushes a count into a
 * ProgressBar and its label through updateProgressText. Subclasses gather views with
 * addViewObjectToViewList, attach one listener with an addClickListeners variant, and check
 * completeness with validateRadioButtons or validateRadioButtonsArray.
 */
package org.example.palmsignslite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.example.palmsignslite.Interfaces.IBaseMethods;
import org.example.palmsignslite.Interfaces.IPalmSignsObject;
import org.example.palmsignslite.dto.DTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public abstract class PalmSignsActivity extends Activity implements IBaseMethods,GestureDetector.OnGestureListener {
	private Context context;
	protected GestureDetector gestureDetector; 
	/**
	 * Evaluated per instance, so it holds the concrete subclass name, not this abstract class.
	 */
	public final String TAG=getClass().getName();
	
	protected IPalmSignsObject dto;
	/**
	 * Static, so every screen reads and writes the same instances.
	 */
	protected static DTO dto_root=new DTO();
	protected static ProgressBarDTO progressBarDTO = new ProgressBarDTO(); //To Store the Progress Status
		
	protected Vibrator vibrator;
	/**
	 * Each addClickListeners variant overwrites this, so it holds the listener from the latest
	 * call.
	 */
	public View.OnClickListener clkListener;
	//PROGRESS BAR
    public AlertDialog dialog;
    /**
     * Static and shared across screens; its maximum score is 9 sections at 10 plus 2 at 5, which
     * is 100.
     */
    public static int iProgress;
    public ProgressBar bar;
    public TextView txtProgress;
    public ProgressBar progress;
    /**
     * Sent as the message body by the third menu item.
     */
    public static String txtReport=""; //Used To Store Full Report Text
    
    //Constants

    private static final String app_package_name="org.example.palmsignslite";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the layout has no progress view, the exception is swallowed and the rest of onCreate
        // still runs.
        try
        {
        	progress = (ProgressBar) this.findViewById(R.id.progress);
        	// Restores the shared score that an earlier screen left in iProgress.
        	progress.setProgress(iProgress);
        	progress.setEnabled(true);
        	// 100 matches the highest score updateBar can produce.
        	progress.setMax(100);             // Set Maximum Progress to 100.
        	setTitle("PalmSignsLite");
        }
        catch(Exception e){}
        //APP HEADER
        String txt="PalmSigns Lite                Example Studio";
        // Replaces the title set inside the try block.
        setTitle(txt);        
        setTitleColor(Color.LTGRAY);

        //CREATE CONTEXT 
        context=this;
    }
    
	//SWIPE SUPPORT RELATED METHODS
	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		   // A fling whose end lies left of its start, for example raw x 300 to 100, goes back; a
		   // rightward fling does nothing but is still consumed.
		   if(e1.getRawX() > e2.getRawX()){
		   onBackPressed();
		  }
		return true;
	
		
	}
    @Override
    public void onBackPressed() {     //Hardware back button
        super.onBackPressed();
    }
    
	@Override
	public List<View> addViewObjectToViewList(View... views) {
    	// If views is null the loop throws, the catch logs it and null is returned instead of a
    	// list.
    	List<View> lst=new ArrayList<View>();   
    	try
    	{
    		for(View view:views){
    			lst.add(view);
    		}
    		return lst;
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	return null;
    }

    /**
     * Java picks this overload over the View version when every argument is a RadioButton, so
     * callers get a typed ArrayList.
     */
    public ArrayList<RadioButton> addViewObjectToViewList(RadioButton... views) {
    	ArrayList<RadioButton> lst=new ArrayList<RadioButton>();   
    	try
    	{
    		for(RadioButton view:views){
    			lst.add(view);
    		}
    		return lst;
    	}
    	catch(Exception e){
    		e.printStackTrace();
    	}
    	return null;
    }
      
    @Override
	public void addClickListeners(List<View> lst,View.OnClickListener clickListener) {
    	try
    	{
	    	clkListener=clickListener;
	    	for(View view:lst){
	    		view.setOnClickListener(clkListener);    		
	    	}
    	}
        catch(Exception e){
    		e.printStackTrace();
    	}    
    }
    
    public void addClickListenersForCheckBox(List<CheckBox> lst,View.OnClickListener clickListener) {
    	try
    	{
	    	clkListener=clickListener;
	    	for(CheckBox view:lst){
	    		view.setOnClickListener(clkListener);    		
	    	}
    	}
        catch(Exception e){
    		e.printStackTrace();
    	}    
    }   
    
    public void addClickListenersToAnArray(View.OnClickListener clickListener,RadioButton... arrRdoBtn) {
    	try
    	{
    		clkListener=clickListener;
	    	for(RadioButton btn:arrRdoBtn)
	    	{
	    		btn.setOnClickListener(clkListener);
	    	}
    	}
        catch(Exception e){
    		e.printStackTrace();
    	}    
    }
    
    //General utility method for setting onclick listeners for any array of lists.
    public void addClickListenersToAnArrayOflist(View.OnClickListener clickListener,List<View>... lst) {
    	try
    	{
    		clkListener=clickListener;
    		for(int i=0;i<lst.length;i++){
    			List<View> lstCurrent=lst[i];
    			for(int j=0;j<lstCurrent.size();j++){
    				View vw=lstCurrent.get(j);
    				vw.setOnClickListener(clkListener);
    			}
    		}
    	}
        catch(Exception e){
    		e.printStackTrace();
    	}    
    }

	public void updateRadioButtonStates(Integer current,List<View> lstRadioButtons) {
		try
		{
			// Exactly the button whose id equals current ends up checked; a view that is not a
			// RadioButton throws, and buttons after it keep their old state.
			for(View vw:lstRadioButtons){
				RadioButton rdBtn=(RadioButton)vw;
				
				if(rdBtn.getId()==current){
					rdBtn.setChecked(true);
				}
				else{
					rdBtn.setChecked(false);
				}
			}
		}
	    catch(Exception e){
			e.printStackTrace();
		}  
	}
	
	public void updateRadioButtonStatesForRadioButtons(Integer current,List<RadioButton> lstRadioButtons) {
		try
		{
			for(RadioButton vw:lstRadioButtons){
							
				if(vw.getId()==current){
					vw.setChecked(true);
				}
				else{
					vw.setChecked(false);
				}
			}
		}
	    catch(Exception e){
			e.printStackTrace();
		}  
	}

	public void updateRadioButtonStatesForRadioButtonArray(Integer current,RadioButton[] rdoButtonArray) {
		try
		{
			for(RadioButton vw:rdoButtonArray){
							
				if(vw.getId()==current){
					vw.setChecked(true);
				}
				else{
					vw.setChecked(false);
				}
			}
		}
	    catch(Exception e){
			e.printStackTrace();
		}  
	}

	//Returns true if any radio button in the list is checked
	public boolean validateRadioButtons(List<View> lstRadioButtons) {
		// An empty list leaves this false.
		boolean result=false;
		try
		{
			for(View vw:lstRadioButtons){
				RadioButton rdBtn=(RadioButton)vw;			
				if(rdBtn.isChecked()){
					result=true;break;
				}
			}
		}
	    catch(Exception e){
			e.printStackTrace();
		}  
		return result;
	}
	
	//Check all of the present and absent radio events have value chosen , Passes all the radio lists inside a list array
	public boolean validateRadioButtonsArray(List<View>... lstRadioButtons) {
		boolean result=false;
		try
		{
			// Stays true when no lists are passed, so zero lists count as valid.
			boolean flag=true;
			for(int i=0;i<lstRadioButtons.length;i++){
				List<View> lstButtons=lstRadioButtons[i];
				// Reset per list so each list needs its own checked button; the first list with
				// none stops the loop and yields false.
				flag=false;
				for(int j=0;j<lstButtons.size();j++){
					RadioButton rdoButton=(RadioButton)lstButtons.get(j);
					if(rdoButton.isChecked()){
						flag=true;
					}
				}
				if(!flag){
					break;
				}
			}
			result=flag;
		}
	    catch(Exception e){
			e.printStackTrace();
		}  
		return result;
	}
  
	@Override
	public AlertDialog createDialog(Context context, int stringID) {
	    AlertDialog dialog1 = null;
	    try {
	      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
	      dialogBuilder.setTitle("PalmSigns Help");
	      dialogBuilder.setMessage(stringID);
	      dialogBuilder.setPositiveButton("Thanks", new DialogInterface.OnClickListener() {
	        @Override
	        public void onClick(DialogInterface dialog, int i) {
	        }
	      });
	      // Kept in the dialog field as well as returned; a failure while building returns null
	      // and leaves the field unchanged.
	      dialog = dialogBuilder.create();
	      dialog1 = dialog;
	    } catch (Exception e) {
	       //Ignore just return null
	    }
	    return dialog1;
	  }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
         switch (item.getItemId()) {
            case R.id.item1: {
            	// Opens this app's store details page; if no installed app handles the link, the
            	// exception is caught and nothing happens.
            	Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+app_package_name));
        		try {
        			context.startActivity(intent);
        		} catch (ActivityNotFoundException e) {
        			// No app opens the store page.
        		}
            	break;
            }
            case R.id.item2: {
            	Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                String line1="Hi , I would like to recommend this Application. Please search 'Palm Signs Lite' in Google Play.";
                String line2="You can also use the following link https://play.google.com/store/apps/details?id=org.example.palmsignslite&feature=search_result&hl=en_GB";
                String content=line1+line2;
                intent.putExtra(android.content.Intent.EXTRA_TEXT, content);
                String subject="Palm Signs Lite is Great";
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                // The chooser lets the user pick which app shares the recommendation text.
                startActivity(Intent.createChooser(intent, "Share using"));
            	break;
            }
            case R.id.item3: {
            	Intent intent=new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Sends whatever report text was last stored in the shared static field, empty
                // until a screen fills it.
                intent.putExtra(android.content.Intent.EXTRA_TEXT, txtReport);
                String subject="Palm Signs Lite Detailed Report";
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
                startActivity(Intent.createChooser(intent, "Share using"));
            	break;
            }
            default:
                break;
        }
        // Returns true for every item, including ids no case handles.
        return true;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.app_rate, menu);
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}
	
	public TextView updateProgressText(TextView txtView,int progress){
		   String progressLabel="Progress  ";
		   // A progress of 40 yields the label "Progress  40%".
		   txtView.setText(new StringBuilder(progressLabel).append(progress).append("%").toString());
		   return txtView;
	   }
	
	public int getId(View view)
    {
    	return view.getId();
    }
    //Used to set the progress bar
	protected void setBar( ProgressBar bar ,         TextView txtProgress , int count ){  
        bar.setProgress(count );
        // The label reads the bar's value back, so it shows what the bar accepted after clamping
        // to its range, while iProgress keeps the raw count.
        updateProgressText( txtProgress ,   bar.getProgress() );
        iProgress=count;
    }
	
	//Used to Update Progress Bar depending on contents of ProgressBarDTO
    protected void updateBar( ProgressBarDTO progressBarDTO ){ 
      	
    	// Recomputed from zero on each call, so repeated calls do not add up; this only updates
    	// the number and does not touch any bar.
    	iProgress=0;
    	if(progressBarDTO.getChoose_Hand() == ProgressBarDTO.Palm_Choose_Hand.TRUE ) 
    	{    iProgress+=10;       }
    	
    	if(progressBarDTO.getPalm_Color() == ProgressBarDTO.Palm_Color.TRUE ) 
    	{    iProgress+=10;      }

    	if(progressBarDTO.getPalm_Softness() == ProgressBarDTO.Palm_Softness.TRUE ) 
    	{    iProgress+=10;      }

    	if(progressBarDTO.getPalm_Fingers_Type() == ProgressBarDTO.Palm_Fingers_Type.TRUE ) 
    	{    iProgress+=10;     }

    	if(progressBarDTO.getPalm_Type() == ProgressBarDTO.Palm_Type.TRUE ) 
    	{    iProgress+=10;     }
    	
    	if(progressBarDTO.getThumb_Parts() == ProgressBarDTO.Thumb_Parts.TRUE ) 
    	{    iProgress+=10;     }

    	if(progressBarDTO.getThumb_Angle() == ProgressBarDTO.Thumb_Angle.TRUE ) 
    	{    iProgress+=10;     }
    	
    	if(progressBarDTO.getIndex_Finger() == ProgressBarDTO.Index_Finger.TRUE ) 
    	{   iProgress+=10;  }
    	
    	if(progressBarDTO.getRing_Finger() == ProgressBarDTO.Ring_Finger.TRUE ) 
    	{    iProgress+=10;  }

    	// Middle and little fingers give 5 each, so with all sections done the total is 90 plus
    	// 10, which is 100.
    	if(progressBarDTO.getMiddle_Finger() == ProgressBarDTO.Middle_Finger.TRUE ) 
    	{     iProgress+=5; }

    	if(progressBarDTO.getLittle_Finger() == ProgressBarDTO.Little_Finger.TRUE ) 
    	{   iProgress+=5;  } 
    }

	@Override
	public boolean updateSwipeNavigationRules(MotionEvent e1  , MotionEvent e2 , Class clazzForward,Class clazzBackward){	
		// Ignores both events and classes and reports that no navigation happened.
		return false;
	}
		
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,  ContextMenu.ContextMenuInfo menuInfo) {
	  super.onCreateContextMenu(menu, v, menuInfo);
	  }
}
