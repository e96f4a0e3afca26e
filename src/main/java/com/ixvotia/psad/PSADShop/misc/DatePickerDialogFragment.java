/*
 * Opens a DatePickerDialog on the date in its arguments and hands the pick to the listener set
 * from outside.
 */
package com.ixvotia.psad.PSADShop.misc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.ixvotia.psad.PSADShop.utils.AppConstants;

/**
 * Builds a DatePickerDialog from the YEAR, MONTH (zero-based) and DAY in its arguments.
 */
public class DatePickerDialogFragment extends DialogFragment {

	private DatePickerDialog.OnDateSetListener onDateSet;
	public DatePickerDialogFragment() {
	}
	/**
	 * Set this before show so the dialog gets a listener.
	 */
	public void setCallBack(DatePickerDialog.OnDateSetListener ondate) {
		// Not saved: a fragment that the system recreates through the empty constructor has no
		// listener.
		onDateSet = ondate;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle b = getArguments();
		// A missing key reads as 0, so no MONTH means January.
		int year = b.getInt(AppConstants.YEAR);
		int month = b.getInt(AppConstants.MONTH);
		int day = b.getInt(AppConstants.DAY);

		return new DatePickerDialog(getActivity(), onDateSet, year, month, day);
	}
}
