/*
 * Builds its view in code as one TextView filled from the USERID and LICENSENO extras of the
 * intent that started it.
 */
package com.ixvotia.psad.PSADShop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The account of a registered device: shows the USERID and LICENSENO it is handed.
 */
public class StatePreservingActivityNew extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView details = new TextView(this);
        Bundle b = getIntent().getExtras();
        // With no extras the view stays blank; a missing key shows as "null", since getString
        // returns null for it.
        if (b != null) {
            details.setText("USERID: " + b.getString("USERID") + "\nLICENSENO: " + b.getString("LICENSENO"));
        }
        setContentView(details);
    }
}
