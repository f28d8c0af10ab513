/*
 * Shows eleven summary rows built from the answers in the inherited dto_root, turning each stored
 * enum name into display text, and lets the user open PalmReport from a button. onCreate inflates
 * the layout and binds the progress widgets, then initComponents fills the rows through getString.
 * getString also sets the flag field when an answer is NOT_SELECTED, so onCreate can disable the
 * report button afterwards. A horizontal fling moves forward to WelcomeActivity or back to
 * PalmFingerLittle, and an exception during creation, touch handling or restart sends the user to
 * the home screen.
 */
package org.example.palmsignslite;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class Summary extends PalmSignsActivity {

    private TextView txt1 = null;
    private TextView txt2 = null;
    private TextView txt3 = null;
    private TextView txt4 = null;
    private TextView txt5 = null;
    private TextView txt6 = null;
    private TextView txt7 = null;
    private TextView txt8 = null;
    private TextView txt9 = null;
    private TextView txt10 = null;
    private TextView txt11 = null;
    private Button  button  = null;
    /**
     * Set to true by getString whenever a row's stored value is NOT_SELECTED. onCreate reads it
     * only after initComponents has filled every row, so the check covers all eleven answers.
     */
    private boolean flag    = Boolean.FALSE;
    /**
     * Opens PalmReport without calling finish, so this screen stays under the report.
     */
    public  View.OnClickListener clickListener   = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
             Intent i = new Intent(getApplicationContext(), PalmReport.class);
             startActivity(i);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_summary);
            // txtProgress, bar and iProgress are inherited, and the widgets must be looked up
            // before initComponents because its first step passes them to setBar.
            txtProgress = (TextView) this.findViewById(R.id.progress_completion);
            bar = (ProgressBar) this.findViewById(R.id.progress);
            initComponents();
            // The one-argument GestureDetector constructor takes this activity as its listener,
            // which is how onFling below receives the swipes that onTouchEvent forwards.
            gestureDetector = new GestureDetector(this);
            // Disables the report when at least one answer was left unselected. For example, a
            // hand of NOT_SELECTED sets flag in getString case 1, and the button is turned off
            // here.
            if(flag){
                button.setEnabled(Boolean.FALSE);
            }
        }catch(Exception e){
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This local variable shadows the flag field, so touch handling never changes the report
        // button state.
        boolean flag = Boolean.FALSE;
        try{
          // Returns whether the detector consumed the event. If an exception occurs, the home
          // screen is launched and the default false is returned.
          flag =  gestureDetector.onTouchEvent(event);
        }catch(Exception e){
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
        return flag;
    }

    private void initComponents() {

        // Pushes the inherited progress values into the bar and its label before the rows are
        // filled.
        setBar(bar, txtProgress, iProgress);
        txt1 = (TextView) this.findViewById(R.id.txtSummaryRow1);
        // Each row passes an answer's enum name together with its row number, and that number
        // selects the matching case in getString. Row 1 uses the hand choice, so LEFT is shown as
        // Female.
        txt1.setText(getString(dto_root.getChooseHandDTO().getHand().name(), 1));
        txt2 = (TextView) this.findViewById(R.id.txtSummaryRow2);
        txt2.setText(getString(dto_root.getPalmColorDTO().getColor().name(), 2));
        txt3 = (TextView) this.findViewById(R.id.txtSummaryRow3);
        txt3.setText(getString(dto_root.getPalmSoftnessDTO().getSoftness().name(), 3));
        txt4 = (TextView) this.findViewById(R.id.txtSummaryRow4);
        txt4.setText(getString(dto_root.getPalmFingersDTO().getFingers().name(), 4));
        txt5 = (TextView) this.findViewById(R.id.txtSummaryRow5);
        txt5.setText(getString(dto_root.getPalmTypeDTO().getType().name(), 5));
        txt6 = (TextView) this.findViewById(R.id.txtSummaryRow6);
        txt6.setText(getString(dto_root.getPalmThumbLengthDTO().getThumb_Parts_LENGTH().name(), 6));
        txt7 = (TextView) this.findViewById(R.id.txtSummaryRow7);
        txt7.setText(getString(dto_root.getPalmThumbAngle().getThumb_angle().name(), 7));
        txt8 = (TextView) this.findViewById(R.id.txtSummaryRow8);
        txt8.setText(getString(dto_root.getIndexLengthDTO().getIndex_LENGTH().name(), 8));
        txt9 = (TextView) this.findViewById(R.id.txtSummaryRow9);
        txt9.setText(getString(dto_root.getRingLengthDTO().getRing_LENGTH().name(), 9));
        txt10 = (TextView) this.findViewById(R.id.txtSummaryRow10);
        txt10.setText(getString(dto_root.getMiddleStraightDTO().getMiddle_STARIGTH().name(), 10));
        txt11 = (TextView) this.findViewById(R.id.txtSummaryRow11);
        txt11.setText(getString(dto_root.getLittleStraightDTO().getLittle_STARIGTH().name(), 11));
        // The button is bound after every getString call, so it exists when onCreate checks flag
        // and decides whether to disable it.
        button    = (Button) this.findViewById(R.id.rptButton);
        button.setOnClickListener(clickListener);
    }

    @Override
    protected void onRestart() {
        try {
            super.onRestart();
            // Refreshes progress from the shared progressBarDTO only when it exists, then looks
            // the widgets up again and passes them to setBar.
            if (progressBarDTO != null) {
                updateBar(progressBarDTO);
            }
            txtProgress = (TextView) this.findViewById(R.id.progress_completion);
            bar = (ProgressBar) this.findViewById(R.id.progress);
            setBar(bar, txtProgress, iProgress);
        }catch(Exception e){
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then repeats the same progress refresh as onRestart.
        super.onBackPressed();
        if (progressBarDTO != null) {
            updateBar(progressBarDTO);
        }
        txtProgress = (TextView) this.findViewById(R.id.progress_completion);
        bar = (ProgressBar) this.findViewById(R.id.progress);
        setBar(bar, txtProgress, iProgress);
    }

    /**
     * Overloads Activity.getString by signature, mapping a stored enum name to display text with
     * the branch chosen by row number i from 1 to 11; any other i returns null. In each row the
     * final else catches every unmatched name, so in row 2 any color other than PALE, PINK, RED,
     * VERY_RED or NOT_SELECTED shows Seems Dark. x must be non-null because equals is called on
     * it.
     */
    private CharSequence getString(String x, int i) {

        String value = null;
        switch (i) {
            // Every NOT_SELECTED branch in this switch sets flag, so one unanswered question is
            // enough to disable the report button.
            case 1:
                if (x.equals("LEFT")) {
                    value = "Female";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                } else {
                    value = "Male";
                }
                break;
            case 2:
                if (x.equals("PALE")) {
                    value = "Pale";
                } else if (x.equals("PINK")) {
                    value = "Pink";
                } else if (x.equals("RED")) {
                    // RED is shown as Light Red, and VERY_RED as plain Red.
                    value = "Light Red";
                } else if (x.equals("VERY_RED")) {
                    value = "Red";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                } else {
                    value = "Seems Dark";
                }
                break;
            case 3:
                if (x.equals("SOFT")) {
                    value = "Soft";
                } else if (x.equals("VERY_SOFT")) {
                    value = "Very Soft";
                } else if (x.equals("MEDIUM")) {
                    value = "Medium Softness";
                } else if (x.equals("HARD")) {
                    value = "Hard";
                }else if(x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                } else {
                    value = "Very Hard";
                }
                break;
            case 4:
                if (x.equals("CONICAL")) {
                    value = "Conical";
                } else if (x.equals("SQUARE")) {
                    value = "Square";
                } else if (x.equals("SPATULATE")) {
                    value = "Spatulate";
                } else if (x.equals("STRAIGHT")) {
                    value = "Straight";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                }else{
                    value = "Knotty";
                }
                break;
            case 5:
                if (x.equals("SQUARE")) {
                    value = "Square";
                } else if (x.equals("SPATULATE")) {
                    value = "Spatulate";
                } else if (x.equals("CONICAL")) {
                    value = "Conical";
                } else if (x.equals("POINTED")) {
                    value = "Pointed";
                } else if (x.equals("ELEMENTAL")) {
                    value = "Elemental";
                } else if (x.equals("MIXED")) {
                    value = "Mixed";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                } else {
                    value = "Knotty";
                }
                break;
            case 6:
                if (x.equals("FIRST")) {
                    value = "First Part Larger";
                } else if (x.equals("SECOND")) {
                    value = "Second Part Larger";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                }else{
                    value = "Both Parts Same";
                }
                break;
            case 7:
                if (x.equals("OBTUSE")) {
                    value = "Obtuse Angle";
                } else if (x.equals("RIGHT")) {
                    value = "Right Angle";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                } else {
                    value = "Acute Angle";
                }
                break;
            // Rows 8 and 9 compare a fingertip with the base of the middle finger's nail. LESS
            // means it does not reach that point, SAME means it just touches it, and any other
            // name means it passes it.
            case 8:
                if (x.equals("LESS")) {
                    value = "Tip of index finger does'nt touch the base of the nail of middle finger";
                } else if (x.equals("SAME")) {
                    value = "Tip of index finger just touches the base of the nail of middle finger";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                }else{
                    value = "Tip of index finger passes the base of the nail of middle finger";
                }
                break;
            case 9:
                if (x.equals("LESS")) {
                    value = "Tip of ring finger does'nt touch the base of the nail of middle finger";
                } else if (x.equals("SAME")) {
                    value = "Tip of ring finger just touches the base of the nail of middle finger";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                }else{
                    value = "Tip of ring finger passes the base of the nail of middle finger";
                }
                break;
            case 10:
                // Rows 10 and 11 treat only the name TRUE as straight. Every other name except
                // NOT_SELECTED is shown as not straight.
                if (x.equals("TRUE")) {
                    value = "Middle Finger is straight and prominent";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                } else {
                    value = "Middle Finger is prominent but not straight";
                }
                break;
            case 11:
                if (x.equals("TRUE")) {
                    value = "Little Finger is straight and prominent";
                } else if (x.equals("NOT_SELECTED")) {
                    value = "Not Selected";
                    flag  = Boolean.TRUE;
                }else {
                    value = "Little Finger is prominent but not straight";
                }
                break;
        }
        return value;
    }
    /**
     * Hands the fling to the swipe rule with WelcomeActivity as the forward target and
     * PalmFingerLittle as the backward one. The velocities are ignored.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float v, float v2) {
        return updateSwipeNavigationRules(e1,e2,WelcomeActivity.class,PalmFingerLittle.class);
    }
    @Override
    public boolean updateSwipeNavigationRules(MotionEvent e1,MotionEvent e2,Class clazzForward,Class clazzBackward) {
        // A right-to-left swipe, such as a start x of 500 and an end x of 100, goes forward. A
        // left-to-right swipe or an equal x goes backward. This screen calls finish before
        // starting the next one, so it is not left on the back stack.
        if (e1.getRawX() > e2.getRawX()) {
            Intent intent = new Intent(getApplicationContext(), clazzForward);
            finish();
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), clazzBackward);
            finish();
            startActivity(intent);
        }
        // Reports every fling as handled.
        return Boolean.TRUE;
    }
}
