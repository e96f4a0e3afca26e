/*
 * Holds the shared keys and action name for push messages, plus a helper that hands a message text
 * to any receiver registered for DISPLAY_MESSAGE_ACTION, such as the one ReceiveActivity
 * registers.
 */
package com.ixvotia.psad.PSADShop;

import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

    public static final String SENDER_ID = "YOUR_SENDER_ID";
    public static final String EXTRA_MESSAGE = "message";
    public static final String TITLE = "title";
    public static final String SUB_TITLE = "subtitle";
    public static final String DATA = "DATA";
    public static final String TICKER_TEXT = "tickerText";

    public static final String API_KEY = "YOUR_FCM_SERVER_KEY";

    public static final String DISPLAY_MESSAGE_ACTION = "com.ixvotia.psad.DISPLAY_MESSAGE";
    static final String TAG = "DIGITAL WALLET FCM";

    /**
     * Builds an implicit broadcast carrying the text under EXTRA_MESSAGE. A receiver gets it only
     * if its filter names DISPLAY_MESSAGE_ACTION.
     */
    public static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    }
}
