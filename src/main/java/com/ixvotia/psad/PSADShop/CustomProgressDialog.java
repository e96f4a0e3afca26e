/*
 * Holds one progress dialog in a static field and closes it on request; the field is cleared even
 * when nothing was showing, so a second call does nothing.
 */
package com.ixvotia.psad.PSADShop;

import android.app.ProgressDialog;

public class CustomProgressDialog {

    private static ProgressDialog mProgressDialog;

    /**
     * Hides the progress dialog that is showing, if any.
     */
    public static void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }
}
