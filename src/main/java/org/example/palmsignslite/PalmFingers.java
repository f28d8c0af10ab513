/*
 * An Android screen for one step of a multi-step palm questionnaire, where the user picks one of
 * five finger shapes by tapping images. A tap stores the chosen shape in the inherited dto_root,
 * marks the step done in progressBarDTO, refreshes the progress bar and moves on to PalmType. The
 * back key and left-to-right swipes go to PalmSoftness, and right-to-left swipes go to PalmType.
 * Each image's tag records which drawable it shows, with a "_selected" suffix marking the
 * highlighted one. updateImages rebuilds that highlight from dto_root whenever the screen is
 * created or restarted.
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

import org.example.palmsignslite.dto.PalmFingersDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

public class PalmFingers extends PalmSignsActivity
	{

	/**
	 * Shows the step status: red " - Not Selected" or green " - Done".
	 */
	public TextView	txtStep			= null;
	/**
	 * The five images act as a radio group, and their tags are read back to find which one is
	 * highlighted.
	 */
	public ImageView	rdoButtonOne;
	public ImageView	rdoButtonTwo;
	public ImageView	rdoButtonThree;
	public ImageView	rdoButtonFour;
	public ImageView	rdoButtonFive;
	/**
	 * One listener serves all five images, and the tapped view's id decides the shape.
	 */
	public View.OnClickListener	clickListener	= new View.OnClickListener( )
												{
													@Override
													public void onClick( View v )
														{

														vibrator = ( Vibrator ) getSystemService( VIBRATOR_SERVICE );
														vibrator.vibrate( 300 );
														txtStep.setText( " - Done" );
														txtStep.setTextColor( Color.GREEN );

														// Any tap marks the step done before the tapped
														// image is identified.
														progressBarDTO.setPalm_Fingers_Type( ProgressBarDTO.Palm_Fingers_Type.TRUE );

														updateBar( progressBarDTO );
														setBar( bar , txtProgress , iProgress );

														// A new DTO is built on each tap, so dto_root gets a
														// replacement object instead of a changed one.
														dto = new PalmFingersDTO( );

														// Any highlighted image goes back to its plain
														// drawable first, so only the tapped image ends up
														// highlighted.
														if ( ( ( String ) rdoButtonOne.getTag( ) ).endsWith( "_selected" ) )
															{
															rdoButtonOne.setImageResource( R.drawable.f1 );
															rdoButtonOne.setTag( "f1" );
															}
														if ( ( ( String ) rdoButtonTwo.getTag( ) ).endsWith( "_selected" ) )
															{
															rdoButtonTwo.setImageResource( R.drawable.f2 );
															rdoButtonTwo.setTag( "f2" );
															}
														if ( ( ( String ) rdoButtonThree.getTag( ) ).endsWith( "_selected" ) )
															{
															rdoButtonThree.setImageResource( R.drawable.f3 );
															rdoButtonThree.setTag( "f3" );
															}
														if ( ( ( String ) rdoButtonFour.getTag( ) ).endsWith( "_selected" ) )
															{
															rdoButtonFour.setImageResource( R.drawable.f4 );
															rdoButtonFour.setTag( "f3" );
															}
														if ( ( ( String ) rdoButtonFive.getTag( ) ).endsWith( "_selected" ) )
															{
															rdoButtonFive.setImageResource( R.drawable.f5 );
															rdoButtonFive.setTag( "f3" );
															}
														// Only the branch whose image id equals v's id runs;
														// it saves that shape and highlights that image.
														if ( v.getId( ) == ( rdoButtonOne.getId( ) ) )
															{
															( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.CONICAL );
															dto_root.setPalmFingersDTO( ( PalmFingersDTO ) dto );
															rdoButtonOne.setImageResource( R.drawable.f1_selected );
															rdoButtonOne.setTag( "f1_selected" );

															// Calling finish() before startActivity keeps this
															// screen from staying beneath PalmType.
															final Intent intent = new Intent( getApplicationContext( ) , PalmType.class );
															PalmFingers.this.finish( );
															startActivity( intent );
															}
														if ( v.getId( ) == ( rdoButtonTwo.getId( ) ) )
															{
															( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.SQUARE );
															dto_root.setPalmFingersDTO( ( PalmFingersDTO ) dto );
															rdoButtonTwo.setImageResource( R.drawable.f2_selected );
															rdoButtonTwo.setTag( "f2_selected" );

															final Intent intent = new Intent( getApplicationContext( ) , PalmType.class );
															PalmFingers.this.finish( );
															startActivity( intent );
															}
														if ( v.getId( ) == ( rdoButtonThree.getId( ) ) )
															{
															( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.SPATULATE );
															dto_root.setPalmFingersDTO( ( PalmFingersDTO ) dto );

															rdoButtonThree.setImageResource( R.drawable.f3_selected );
															rdoButtonThree.setTag( "f3_selected" );

															final Intent intent = new Intent( getApplicationContext( ) , PalmType.class );
															PalmFingers.this.finish( );
															startActivity( intent );
															}
														if ( v.getId( ) == ( rdoButtonFour.getId( ) ) )
															{
															( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.STRAIGHT );
															dto_root.setPalmFingersDTO( ( PalmFingersDTO ) dto );

															rdoButtonFour.setImageResource( R.drawable.f4_selected );
															rdoButtonFour.setTag( "f4_selected" );

															final Intent intent = new Intent( getApplicationContext( ) , PalmType.class );
															PalmFingers.this.finish( );
															startActivity( intent );
															}

														if ( v.getId( ) == ( rdoButtonFive.getId( ) ) )
															{
															rdoButtonFive.setImageResource( R.drawable.f5_selected );
															rdoButtonFive.setTag( "f5_selected" );
															( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.KNOTTY );
															dto_root.setPalmFingersDTO( ( PalmFingersDTO ) dto );
															final Intent intent = new Intent( getApplicationContext( ) , PalmType.class );
															PalmFingers.this.finish( );
															startActivity( intent );
															}

														}
												};

	/**
	 * Brings the progress bar and highlight back in step after returning to this screen. Any
	 * exception sends the user to the home screen through an ACTION_MAIN intent with
	 * CATEGORY_HOME.
	 */
	@Override
	protected void onRestart( )
		{
		// Note - call activity specific super methods first.
		try
			{
			super.onRestart( );

			// The bar is refreshed from progressBarDTO only when it exists, but setBar below runs
			// either way.
			if ( progressBarDTO != null )
				{
				updateBar( progressBarDTO );
				}

			txtProgress = ( TextView ) findViewById( R.id.progress_completion );

			bar = ( ProgressBar ) findViewById( R.id.progress );

			setBar( bar , txtProgress , iProgress );

			// This needs dto_root to hold a PalmFingersDTO, which a tap or onCreate stores.
			updateImages( );
			}catch ( Exception e )
			{
			Intent intent = new Intent( Intent.ACTION_MAIN );
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.addCategory( Intent.CATEGORY_HOME );
			startActivity( intent );

			}
		}

	/**
	 * Back goes to PalmSoftness, the previous step, after updating the bar. This screen is
	 * finished so it is not kept on the stack.
	 */
	@Override
	public void onBackPressed( )
		{
		super.onBackPressed( );

		if ( progressBarDTO != null )
			{
			updateBar( progressBarDTO );
			}

		txtProgress = ( TextView ) findViewById( R.id.progress_completion );

		bar = ( ProgressBar ) findViewById( R.id.progress );

		setBar( bar , txtProgress , iProgress );
		final Intent intent = new Intent( getApplicationContext( ) , PalmSoftness.class );
		PalmFingers.this.finish( );
		startActivity( intent );

		}

	/**
	 * The order matters: the layout must be set before txtStep and initComponents look up views.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState )
		{
		try
			{
			super.onCreate( savedInstanceState );
			setContentView( R.layout.activity_palm_fingers );

			txtStep = ( TextView ) findViewById( R.id.txtStepOne );

			initComponents( );
			// If the step is not done, NOT_SELECTED is stored so that updateImages later
			// highlights nothing. Otherwise the saved choice is shown.
			if ( progressBarDTO.getPalm_Fingers_Type( ).toString( ) == "FALSE" )
				{
				txtStep.setText( " - Not Selected" );
				txtStep.setTextColor( Color.RED );
				dto = new PalmFingersDTO( );
				( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.NOT_SELECTED );
				dto_root.setPalmFingersDTO( ( PalmFingersDTO ) dto );
				}
			else
				{
				txtStep.setText( " - Done" );
				txtStep.setTextColor( Color.GREEN );
				updateImages( );

				}
			// This activity is passed as the gesture listener, so flings reach onFling below.
			gestureDetector = new GestureDetector( this );
			Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo( );
			Debug.getMemoryInfo( memoryInfo );
			}catch ( Exception e )
			{
			Intent intent = new Intent( Intent.ACTION_MAIN );
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.addCategory( Intent.CATEGORY_HOME );
			startActivity( intent );

			}
		}

	/**
	 * Highlights only the image that matches the stored shape. For example, SQUARE sets image two
	 * to f2_selected. NOT_SELECTED matches no case, so nothing changes.
	 */
	private void updateImages( )
		{
		switch ( dto_root.getPalmFingersDTO( ).getFingers( ) )
			{
			case CONICAL:
				rdoButtonOne.setImageResource( R.drawable.f1_selected );
				rdoButtonOne.setTag( "f1_selected" );
				break;
			case SQUARE:
				rdoButtonTwo.setImageResource( R.drawable.f2_selected );
				rdoButtonTwo.setTag( "f2_selected" );
				break;
			case SPATULATE:
				rdoButtonThree.setImageResource( R.drawable.f3_selected );
				rdoButtonThree.setTag( "f3_selected" );
				break;
			case STRAIGHT:
				rdoButtonFour.setImageResource( R.drawable.f4_selected );
				rdoButtonFour.setTag( "f4_selected" );
				break;
			case KNOTTY:
				rdoButtonFive.setImageResource( R.drawable.f5_selected );
				rdoButtonFive.setTag( "f5_selected" );
				break;

			}
		}

	/**
	 * Touches are passed to the gesture detector, and its result is returned. If the detector
	 * throws, false is returned after the home screen is started.
	 */
	@Override
	public boolean onTouchEvent( MotionEvent event )
		{
		boolean flag = false;
		try
			{
			flag = gestureDetector.onTouchEvent( event );
			}catch ( Exception e )
			{
			Intent intent = new Intent( Intent.ACTION_MAIN );
			intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			intent.addCategory( Intent.CATEGORY_HOME );
			startActivity( intent );

			}
		return flag;
		}

	/**
	 * Starts the flipper's automatic cycling, refreshes the bar and finds all five images. It then
	 * attaches the shared listener to each image and draws the bar.
	 */
	private void initComponents( )
		{

		ViewFlipper viewFlipper = ( ViewFlipper ) findViewById( R.id.flipper );

		viewFlipper.startFlipping( );

		updateBar( progressBarDTO );

		txtProgress = ( TextView ) findViewById( R.id.progress_completion );

		bar = ( ProgressBar ) findViewById( R.id.progress );
		rdoButtonOne = ( ImageView ) findViewById( R.id.radioButtonConical_finger );
		rdoButtonTwo = ( ImageView ) findViewById( R.id.radioButtonSquare_finger );
		rdoButtonThree = ( ImageView ) findViewById( R.id.radioButtonSpatulate_finger );
		rdoButtonFour = ( ImageView ) findViewById( R.id.radioButtonStraight_finger );
		rdoButtonFive = ( ImageView ) findViewById( R.id.radioButtonKnotty_finger );

		rdoButtonOne.setOnClickListener( clickListener );
		rdoButtonTwo.setOnClickListener( clickListener );
		rdoButtonThree.setOnClickListener( clickListener );
		rdoButtonFour.setOnClickListener( clickListener );
		rdoButtonFive.setOnClickListener( clickListener );

		setBar( bar , txtProgress , iProgress );
		}

	/**
	 * Every fling is sent to the swipe rules, with PalmType as forward and PalmSoftness as back.
	 */
	@Override
	public boolean onFling( MotionEvent e1 , MotionEvent e2 , float velocityX , float velocityY )
		{
		return updateSwipeNavigationRules( e1 , e2 , PalmType.class , PalmSoftness.class );
		}

	/**
	 * While the step is still FALSE, the label turns red and a NOT_SELECTED DTO is built, but it
	 * is not stored in dto_root here. Navigation happens whether or not a shape was picked.
	 */
	@Override
	public boolean updateSwipeNavigationRules( MotionEvent e1 , MotionEvent e2 , Class clazzForward , Class clazzBackward )
		{
		if ( progressBarDTO.getPalm_Fingers_Type( ).toString( ) == "FALSE" )
			{
			txtStep.setText( " - Not Selected" );
			txtStep.setTextColor( Color.RED );
			dto = new PalmFingersDTO( );
			( ( PalmFingersDTO ) dto ).setFingers( PalmFingersDTO.PALM_FINGERS.NOT_SELECTED );

			}
		// e1 is the gesture's start and e2 its end. A right-to-left swipe, such as one starting at
		// x 600 and ending at 200, goes forward. Any other swipe, including equal x, goes back.
		if ( e1.getRawX( ) > e2.getRawX( ) )
			{
			final Intent intent = new Intent( getApplicationContext( ) , clazzForward );
			PalmFingers.this.finish( );
			startActivity( intent );
			}
		else
			{
			final Intent intent = new Intent( getApplicationContext( ) , clazzBackward );
			PalmFingers.this.finish( );
			startActivity( intent );

			}

		// Returning true marks the fling as handled.
		return true;
		}

	}
