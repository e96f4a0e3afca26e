/*
 * Opens a date picker dialog as soon as it is built and writes the chosen date into a
 * ClearableEditText as zero-padded day/month/year. When time picking is requested, it passes that
 * date to CommonTimePicker instead, so the field ends up holding the date and the time. The
 * factory call alone starts the whole flow. The constructor sets the fields before showing the
 * dialog because the listener reads them later.
 */
package com.ixvotia.psad.PSADShop.misc;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.DatePicker;

import com.ixvotia.psad.PSADShop.utils.AppConstants;
import com.ixvotia.psad.PSADShop.utils.Utils;

import java.util.Calendar;

public class CommonDatePicker {

    private ClearableEditText edt;
    private boolean isShowTimePicker;
    private FragmentActivity activity;

    public static CommonDatePicker getCommonDatePicker(FragmentActivity activity, boolean isCurrentDate, Bundle dateBundle, ClearableEditText edt, boolean isShowTimePicker) {
        return new CommonDatePicker(activity, isCurrentDate,dateBundle,edt,isShowTimePicker);
    }

    private CommonDatePicker(FragmentActivity activity, boolean isCurrentDate, Bundle dateBundle, ClearableEditText edt, boolean isShowTimePicker) {
        this.edt = edt;
        this.isShowTimePicker = isShowTimePicker;
        this.activity = activity;
        showDatePickerDialog(activity,isCurrentDate, dateBundle);
    }


    /**
     * When isCurrentDate is true, the caller's bundle is ignored and replaced by one holding
     * today's YEAR, zero-based MONTH (0–11, as Calendar gives it) and DAY. Otherwise the caller's
     * bundle goes to the fragment unchanged, so the caller must supply those keys.
     */
    private void showDatePickerDialog(FragmentActivity activity, boolean isCurrentDate, Bundle dateBundle) {
        if(isCurrentDate){
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            dateBundle = new Bundle();
            dateBundle.putInt(AppConstants.YEAR,year);
            dateBundle.putInt(AppConstants.MONTH,month);
            dateBundle.putInt(AppConstants.DAY,day);
        }
        DatePickerDialogFragment newFragment = new DatePickerDialogFragment();
        newFragment.setArguments(dateBundle);
        newFragment.setCallBack(ondate);
        newFragment.show(activity.getSupportFragmentManager(), "datePicker");
    }


    DatePickerDialog.OnDateSetListener ondate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear is zero-based, so 1 is added before formatting: day 5 with monthOfYear 2
            // becomes "05/03/" followed by the year.
            String date = Utils.dateFormat(dayOfMonth, (monthOfYear + 1), year);
            if(isShowTimePicker){
               CommonTimePicker.getCommonTimePicker(activity, true , null, edt, date);
                // Clearing the flag after the hand-off means a later onDateSet on this same
                // instance writes only the date rather than opening another time picker.
                isShowTimePicker = false;
            }else{
                edt.setText(date);
            }
        }
    };
}
