/*
 * Builds a TimePickerDialog starting at the HOUR and MINUTE in its arguments, with missing keys
 * read as 0. The dialog reports the chosen time to the listener given through setCallBack, so
 * setCallBack must be called before the dialog is created.
 */
package com.ixvotia.psad.PSADShop.misc;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.ixvotia.psad.PSADShop.utils.AppConstants;

public class TimePickerDialogFragment extends DialogFragment {

	private TimePickerDialog.OnTimeSetListener onTimeSet;
	public TimePickerDialogFragment() {
	}
	public void setCallBack(TimePickerDialog.OnTimeSetListener onTime) {
		onTimeSet = onTime;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle b = getArguments();
		int hour = b.getInt(AppConstants.HOUR);
		int minute = b.getInt(AppConstants.MINUTE);

		// The final true puts the dialog in 24-hour mode, matching the HH part of
		// DATE_TIME_FORMAT.
		return new TimePickerDialog(getActivity(), onTimeSet, hour, minute,true);
	}
}
