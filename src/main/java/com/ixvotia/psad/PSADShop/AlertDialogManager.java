/*
 * Builds and shows a titled alert whose OK button only closes it, and adds an icon only when a
 * status is passed.
 */
package com.ixvotia.psad.PSADShop;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogManager {

    /**
     * Shows an alert with an OK button. status, when not null, picks the icon: true for success,
     * false for failure.
     */
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        // The context has to be able to host a window, such as an Activity, or show() fails.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", null);
        if (status != null) {
            builder.setIcon(status ? android.R.drawable.ic_dialog_info : R.drawable.failure_icon);
        }
        builder.show();
    }
}
