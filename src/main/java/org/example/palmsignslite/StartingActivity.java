/*
 * Shows a splash screen whose progress is driven by a background thread that sleeps 300 ms per
 * step and posts percentages to a main-thread handler, which updates the bar and label. After the
 * last step the thread posts -1, and the handler vibrates, finishes this activity and starts
 * WelcomeActivity. onStop interrupts the thread and drops queued messages, and onRestart rebuilds
 * the screen with a fresh thread.
 */
package org.example.palmsignslite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StartingActivity extends PalmSignsActivity {
		
	/**
	 * Replaced on each setScreen call, so onStop interrupts whichever thread is current.
	 */
	Thread thread;
	
	public TextView txtVw;
	
	public ProgressBar bar = null;
	
	// Receives progress percentages from the splash thread; -1 means loading is done
	public Handler handler = new Handler() {
		 
		  public void handleMessage(Message msg) {
		   super.handleMessage(msg);
		   
		   int prog = msg.arg1;
		   
		   if (prog == -1) {
			    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			    vibrator.vibrate(300);
			    
			    Intent newItent = new Intent(getApplicationContext(), WelcomeActivity.class);
			    
			    StartingActivity.this.finish();			    
				startActivity(newItent);
		   } else {
			   bar.setProgress(prog);
			   txtVw.setText("    " + prog + "%");
		   } 
		  }
		 };
    
    public View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {	
		}  // onClick
    }; // OnClickListener    
	
	 @Override
	 protected void onRestart() {
    	super.onRestart();
    	
    	// onStop stopped the loading thread, so a new one replays the progress and then opens the
    	// welcome screen.
    	setScreen();
	 }

	 @Override
	 protected void onStop() {
		super.onStop();
		thread.interrupt();
		// Dropping queued messages keeps a pending -1 from opening the welcome screen after the
		// activity has stopped.
		handler.removeCallbacksAndMessages(null);
	 }
			 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setScreen();
    }

	private void setScreen() {
		setContentView(R.layout.activity_main);
		
		setTitle("PalmSigns Lite");
        		
		bar = (ProgressBar) findViewById(R.id.progress);
		
		txtVw = (TextView) findViewById(R.id.progress_completion2);
		
		thread = new Thread() {
			 
			  public void run() {
			   super.run();
			   
			   // Eleven steps post 0, 10, …, 100, so the bar reaches 100 about 3.3 seconds after
			   // the thread starts.
			   for (int i = 0; i < 11; i++) {
			    try {
			     Thread.sleep(300);
			     Message msg = new Message();
			     msg.arg1 = i * 10;
			     handler.sendMessage(msg);
			    } catch (Exception e) {
			     return;
			    }
			   }
			   
			   Message msg = new Message();
			   msg.arg1 = -1;
			   handler.sendMessage(msg);
			  }
			 };
			 thread.start();
	}

	private int call(int i) {
		return 0;
	}
	
	@Override
	public boolean updateSwipeNavigationRules(final MotionEvent e1, final MotionEvent e2, final Class clazzForward, final Class clazzBackward) {
		// Always returns true, ignoring both events and both classes.
		return true;
	}

    public native String getAppTitle();
}
