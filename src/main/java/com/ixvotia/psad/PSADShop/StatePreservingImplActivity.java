/*
 * Builds its view in code as one TextView showing the MOBILENO extra of the intent that started
 * it.
 */
package com.ixvotia.psad.PSADShop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The account of a registered device, from the notice screen: shows the MOBILENO it is handed.
 */
public class StatePreservingImplActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView details = new TextView(this);
        Bundle b = getIntent().getExtras();
        // With no extras the view stays blank; a missing MOBILENO shows as "null".
        if (b != null) {
            details.setText("MOBILENO: " + b.getString("MOBILENO"));
        }
        setContentView(details);
    }
}
