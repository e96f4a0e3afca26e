/*
 * Shows one- or two-button alerts on the context given to getCustomAlert. No button has a
 * listener, so each one only closes the dialog and the caller never learns which was pressed.
 */
package com.ixvotia.psad.PSADShop;

import android.app.AlertDialog;
import android.content.Context;

public class CustomAlertDialog {

    private Context mContext;

    private CustomAlertDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Makes a new instance on every call; the constructor is private, so this is the only way to
     * get one.
     */
    public static CustomAlertDialog getCustomAlert(Context context) {
        return new CustomAlertDialog(context);
    }

    public void singleButtonAlertDialog(String title, String message, String button, int icon) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(button, null)
                .show();
    }

    public void showOptionAlertDialog(String title, String message, String positive, String negative, int icon) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(message)
                .setIcon(icon)
                .setPositiveButton(positive, null)
                .setNegativeButton(negative, null)
                .show();
    }
}
