/*
 * Builds its view in code as one fixed line of text; the tests expect it to open when the shop
 * answers that a push key is unknown.
 */
package com.ixvotia.psad.PSADShop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Opened for a device that the shop does not know.
 */
public class SignupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("This device is not registered with the shop yet.");
        setContentView(text);
    }
}
