/*
 * Opens a 24-hour time picker as soon as it is built. When a time is set, it writes the stored
 * date string, a space and the time as HH:mm:ss into the given field. The date is supplied by the
 * caller, such as CommonDatePicker, and is joined in unchanged, so the field text follows
 * AppConstants.DATE_TIME_FORMAT only when the date came from Utils.dateFormat.
 */
package com.ixvotia.psad.PSADShop.misc;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TimePicker;

import com.ixvotia.psad.PSADShop.utils.AppConstants;
import com.ixvotia.psad.PSADShop.utils.Utils;

import java.util.Calendar;

public class CommonTimePicker {

    private ClearableEditText edt;
    private String date;

    public static CommonTimePicker getCommonTimePicker(FragmentActivity activity, boolean isCurrentTime, Bundle bundle, ClearableEditText edt, String date) {
        return new CommonTimePicker(activity, isCurrentTime,bundle,edt, date);
    }

    private CommonTimePicker(FragmentActivity activity, boolean isCurrentTime, Bundle timeBundle, ClearableEditText edt, String date) {
        this.edt = edt;
        this.date = date;
        showTimePickerDialog(activity,isCurrentTime, timeBundle);
    }


    /**
     * When isCurrentTime is true, any passed bundle is replaced by one holding the current HOUR
     * (0–23) and MINUTE. Otherwise the passed bundle is handed on as is, and
     * TimePickerDialogFragment reads a missing key as 0.
     */
    private void showTimePickerDialog(FragmentActivity activity, boolean isCurrentTime, Bundle timeBundle) {
        if(isCurrentTime){
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            timeBundle = new Bundle();
            timeBundle.putInt(AppConstants.HOUR,hour);
            timeBundle.putInt(AppConstants.MINUTE,minute);
        }
        TimePickerDialogFragment newFragment = new TimePickerDialogFragment();
        newFragment.setArguments(timeBundle);
        newFragment.setCallBack(onTime);
        newFragment.show(activity.getSupportFragmentManager(), "timePicker");
    }


    TimePickerDialog.OnTimeSetListener onTime = new TimePickerDialog.OnTimeSetListener(){

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // The picker picks no seconds, so they are 00. For example, 9:07 gives "09:07:00".
            String time = Utils.timeFormat(hourOfDay, minute, 0);
            edt.setText(date+" "+time);
        }
    };
}
