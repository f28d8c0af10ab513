/*
 * An Android activity whose onCreate only delegates to Activity.onCreate and sets no layout or
 * state of its own.
 */
package org.example.palmsignslite.customViews.VerticalSeekBar;

import android.app.Activity;
import android.os.Bundle;

public class VerticalSlidebarExampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
