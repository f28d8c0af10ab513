package org.example.palmsignslite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Debug;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.example.palmsignslite.dto.PalmSoftnessDTO;
import org.example.palmsignslite.dto.ProgressBarDTO;

/**
 * Window in order to collect information about the palm softness. After mark the softness Level, a dialog
 * will be shown and the user 'll be required to click in order to save his choice.
 * To each of the Windows of this app is possible to move from one to another though the side swipe listener (Left - Right)
 * implemented in class.
 * @see PalmSignsActivity
 */
public class PalmSoftness extends PalmSignsActivity {

    public Context context;

    /**Components of the windows layout. */
    public RadioGroup radioGroup = null;
    public RadioButton btnOne, btnTwo, btnThree;
    public Button button = null;
    public SeekBar seekBar = null;
    public TextView textView = null;
    public TextView txtStep = null;

    private SeekBar.OnSeekBarChangeListener barChangeListener = new SeekBar.OnSeekBarChangeListener()
    {
        //Label of the selected softness level, shown in the confirmation dialog
        public String selection;

        // Runs on every release of the thumb, even if the level did not change, so each slide ends
        // with a confirmation dialog for the current selection.
        public void onStopTrackingTouch(SeekBar arg0)
        {
            //Show method is Required in order complete the dialog work
            AlertDialog dialog = createDialog(context, selection);
            dialog.show();
        }

        public void onStartTrackingTouch(SeekBar arg0) {
        }

        // Maps progress to a level: 1-19 Very Hard, 20-39 Hard, 40-59 Medium, 60-79 Soft, 80 and
        // up Very Soft. Progress 0 matches no range, so the new DTO gets no softness and selection
        // keeps its previous label.
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            //Important to generate the vibration when seekbar is slided
            vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 300 ms on every progress step, including the setProgress calls made in
            // onCreate and by Cancel.
            vibrator.vibrate(300);

            //Important to remove the old state archived, thus resetting the correspondent flag
            dto = new PalmSoftnessDTO();


            //Range for VERY HARD palm softness
            if(progress>0 && progress <20)
            {
                textView.setTextColor(Color.BLUE);
                textView.setText("Very Hard");
                ((PalmSoftnessDTO)dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.VERY_HARD);
                selection="Very Hard";



            }

            //Range for HARD palm softness
            if(progress>19 && progress <40)
            {
                textView.setTextColor(Color.CYAN);
                textView.setText("Hard");
                ((PalmSoftnessDTO)dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.HARD);
                selection="Hard";

            }

            //Range for MEDIUM palm softness
            if(progress>39 && progress <60)
            {
                textView.setTextColor(Color.GREEN);
                textView.setText("Medium");
                ((PalmSoftnessDTO)dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.MEDIUM);
                selection="Medium";

            }

            //Range for SOFT palm softness
            if(progress>59 && progress <80)
            {
                textView.setTextColor(Color.MAGENTA);
                textView.setText("Soft");
                ((PalmSoftnessDTO)dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.SOFT);
                selection="Soft";

            }
            //Range for VERY SOFT palm softness
            if(progress>79)
            {
                textView.setTextColor(Color.GRAY);
                textView.setText("Very Soft");
                ((PalmSoftnessDTO)dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.VERY_SOFT);
                selection="Very Soft";

            }


        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener()
    {
        public void onClick(View v) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            // The layout must be set before initComponents, which looks up every view with
            // findViewById.
            setContentView(R.layout.activity_palm_softness);

            //Instantiation of the components of the layout of the windows
            initComponents();

                //Initialization of the TextView is essential to set messages on the windows
                txtStep = (TextView) findViewById(R.id.txtStepOne);

                //Checking the state of the correspondent flag
                if (progressBarDTO.getPalm_Softness().toString() == "FALSE") {
                    txtStep.setText(" - Not Selected");
                    txtStep.setTextColor(Color.RED);
                    dto = new PalmSoftnessDTO();

                    //Setting the softness value NOT_SELECTED
                    ((PalmSoftnessDTO) dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.NOT_SELECTED);

                    // Stores a NOT_SELECTED placeholder in the root DTO, so it holds a softness
                    // value before the user confirms one.
                    dto_root.setPalmSoftnessDTO(((PalmSoftnessDTO) dto));


                } else {

                    //If this functionality is running, it is assumed that the user needs to modify a selected choice from him/her
                    txtStep.setText(" - Done");
                    txtStep.setTextColor(Color.GREEN);
                    // When the root holds no softness DTO, or holds NOT_SELECTED, the slider and
                    // label stay at their layout defaults.
                    if (dto_root.getPalmSoftnessDTO() != null) {
                        switch (dto_root.getPalmSoftnessDTO().getSoftness()) {
                            case VERY_HARD:
                                textView.setTextColor(Color.BLUE);
                                textView.setText("Very Hard");
                                // Each restored position lies inside the range of its own level
                                // (10, 20, 50, 70, 90). If the position changes, onProgressChanged
                                // rebuilds dto with that same level.
                                seekBar.setProgress(10);
                                break;
                            case HARD:
                                textView.setTextColor(Color.CYAN);
                                textView.setText("Hard");
                                seekBar.setProgress(20);
                                break;
                            case MEDIUM:
                                textView.setTextColor(Color.GREEN);
                                textView.setText("Medium");
                                seekBar.setProgress(50);
                                break;
                            case SOFT:
                                textView.setTextColor(Color.MAGENTA);
                                textView.setText("Soft");
                                seekBar.setProgress(70);
                                break;

                            case VERY_SOFT:
                                textView.setTextColor(Color.GRAY);
                                textView.setText("Very Soft");
                                seekBar.setProgress(90);
                                break;
                        }

                    }
                }

            //Refreshing the progress bar
            setBar(bar, txtProgress, iProgress);

            //Initiating flipping of the thumbs in the beginning of the activity
            context = this;
            // context is assigned just above and is used by the seek listener to build the dialog.
            // That listener only needs it after the user touches the slider, which happens after
            // onCreate finishes.
            ViewFlipper flipper = (ViewFlipper) findViewById(R.id.flipper);
            flipper.startFlipping();

            // The activity itself is the gesture listener, so flings reach onFling below.
            gestureDetector = new GestureDetector(this);
            Debug.MemoryInfo mi = new Debug.MemoryInfo();
            Debug.getMemoryInfo(mi);

        }
        catch(Exception e)
        {
            // Any failure during setup sends the user to the home screen instead of leaving a
            // half-built window.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent me)
    {
        boolean bTouch = false;
        try
        {
            bTouch = gestureDetector.onTouchEvent(me);
        }
        catch(Exception e)
        {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }

        return bTouch;
    }


    public AlertDialog createDialog(Context c, String s)
    {
        // Returns null when building the dialog throws.
        AlertDialog g = null;

        try
        {
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(c);

            builder.setMessage("You selected '" + s + "'.");
            builder.setPositiveButton("Ok",new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {

                    // Order matters: the choice is saved to the root DTO and the step is flagged
                    // TRUE before the bar is recomputed and the next window opens.
                    dto_root.setPalmSoftnessDTO((PalmSoftnessDTO) dto);

                    txtStep.setText(" - Done");
                    txtStep.setTextColor(Color.GREEN);
                    progressBarDTO.setPalm_Softness(ProgressBarDTO.Palm_Softness.TRUE);
                    updateBar(progressBarDTO);

                    setBar(bar, txtProgress, iProgress);

                    Intent intent=new Intent(getApplicationContext(),PalmFingers.class);
                    // This window is finished before the next one starts, so it is not kept on the
                    // back stack.
                    finish();
                    startActivity(intent);

                }
            });
            builder.setNegativeButton("Cancel",new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    txtStep.setText(" - Not Selected");
                    txtStep.setTextColor(Color.RED);
                    // Progress 1 falls in the Very Hard range, so the listener sets dto to
                    // VERY_HARD. The step flag is not changed, so it stays unconfirmed.
                    seekBar.setProgress(1);
                    textView.setTextColor(Color.BLUE);
                    textView.setText("Very Hard");
                }
            });
            dialog=builder.create();
            g = dialog;
        }
        catch(Exception e)
        {
        }
        return g;
    }

    private void initComponents()
    {
        /*All the components in the windows are instanciated here, in order to use, the reference has to be
        passed as parameter (ID)*/

        //Initial step in order to know exactly the progress of the steps completed
        txtProgress = (TextView) findViewById(R.id.progress_completion);
        bar = (ProgressBar) findViewById(R.id.progress);

        seekBar=(SeekBar)findViewById(R.id.slider);
        seekBar.setOnSeekBarChangeListener(barChangeListener);

        textView = (TextView)findViewById(R.id.idSeekBar);

        // Refreshes the progress state before onCreate reads the Palm_Softness flag.
        updateBar(progressBarDTO);

    }

    @Override
    protected void onRestart()
    {
        try
        {
            super.onRestart();

            //Refreshing the progress state if it is still available
            if(progressBarDTO!=null) {
                updateBar(progressBarDTO);
            }

            //Checking the state of the progress based in the dialog content
            txtProgress = (TextView) findViewById(R.id.progress_completion);
            bar = (ProgressBar) findViewById(R.id.progress);
            setBar(bar, txtProgress, iProgress);

            progressBarDTO.getPalm_Softness().toString();

        }
        catch(Exception e)
        {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back always leads to PalmColor, the previous step, after the progress bar is refreshed.
        super.onBackPressed();

        //Refreshing the progress state if it is still available
        if(progressBarDTO!=null) {
            updateBar(progressBarDTO);
        }

        //Checking the state of the progress based in the dialog content
        txtProgress = (TextView) findViewById(R.id.progress_completion);
        bar = (ProgressBar) findViewById(R.id.progress);
        setBar(bar, txtProgress, iProgress);

        Intent intent=new Intent(getApplicationContext(),PalmColor.class);
        finish();
        startActivity(intent);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        //Class to use
        Class clazzForward = org.example.palmsignslite.PalmFingers.class;
        Class clazzBackward = org.example.palmsignslite.PalmColor.class;

        boolean bFling = updateSwipeNavigationRules(e1, e2, clazzForward, clazzBackward);

        return bFling;
    }

    @Override
    public boolean updateSwipeNavigationRules(MotionEvent e1, MotionEvent e2, Class clazzNext, Class clazzBack)
    {
        // While the step is unconfirmed, an unsaved slider choice is replaced with NOT_SELECTED
        // before leaving. Only the local dto is reset, not the root DTO.
        if(progressBarDTO.getPalm_Softness().toString()=="FALSE")
        {
            //If this method is called and there is not passed any information means that progress must never be increased.
            txtStep.setText(" - Not Selected");
            txtStep.setTextColor(Color.RED);
            dto = new PalmSoftnessDTO();
            ((PalmSoftnessDTO) dto).setSoftness(PalmSoftnessDTO.PALM_SOFTNESS.NOT_SELECTED);

        }

        boolean FLING_LEFT = false;

        // When the start X is greater than the end X, the finger moved left, which means next. An
        // equal X counts as a swipe back.
        if(e1.getRawX() > e2.getRawX()) {
            FLING_LEFT = true;
        }

        if(FLING_LEFT)
        {
            Intent intent=new Intent(getApplicationContext(),clazzNext);
            finish();
            startActivity(intent);
        }
        else
        {
            Intent intent=new Intent(getApplicationContext(),clazzBack);
            finish();
            startActivity(intent);

        }

        // Every fling is reported as handled, because navigation always happens.
        return true;
    }



}
