/*
 * Opens CommonDatePicker or CommonTimePicker, takes the dialog shown, presses its set button and
 * reads what lands in the ClearableEditText: day/month/year, then a time with seconds as 00.
 */
package com.ixvotia.psad.PSADShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.ixvotia.psad.PSADShop.misc.ClearableEditText;
import com.ixvotia.psad.PSADShop.misc.CommonDatePicker;
import com.ixvotia.psad.PSADShop.misc.CommonTimePicker;
import com.ixvotia.psad.PSADShop.utils.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    private FragmentActivity activity;
    private ClearableEditText edt;

    @Before
    public void setUp() {
        // A FragmentActivity, since DatePickerDialogFragment is a support-library DialogFragment.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        edt = new ClearableEditText(activity);
    }

    private static Dialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The positive button is the set button that fires the listener; idling then runs what the
     * listener posts, such as the next picker.
     */
    private static void pick(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datePickerWritesTheBundlesDateOrToday() {
        Bundle date = new Bundle();
        date.putInt(AppConstants.YEAR, 2024);
        // MONTH is zero-based, so 1 comes out as 02, February.
        date.putInt(AppConstants.MONTH, 1);
        date.putInt(AppConstants.DAY, 9);
        CommonDatePicker.getCommonDatePicker(activity, false, date, edt, false);
        pick(shownDialog());
        assertEquals("09/02/2024", edt.getText().toString());

        // With true, the picker takes today and ignores the bundle, which is null here.
        CommonDatePicker.getCommonDatePicker(activity, true, null, edt, false);
        pick(shownDialog());
        assertEquals(new SimpleDateFormat(AppConstants.DATE_FORMAT).format(new Date()), edt.getText().toString());
    }

    @Test
    public void datePickerThenTimePickerWritesDateAndTime() {
        // A last argument of true opens a time picker after the date is set.
        CommonDatePicker.getCommonDatePicker(activity, true, null, edt, true);
        DatePickerDialog datePicker = (DatePickerDialog) shownDialog();
        // Month 11 is December, so the date part reads 31/12/2025.
        datePicker.updateDate(2025, 11, 31);
        pick(datePicker);
        TimePickerDialog timePicker = (TimePickerDialog) shownDialog();
        // 9:07 is padded to 09:07, and the seconds are always 00.
        timePicker.updateTime(9, 7);
        pick(timePicker);
        assertEquals("31/12/2025 09:07:00", edt.getText().toString());
    }

    @Test
    public void timePickerWritesTheDateAndTheBundlesTime() {
        Bundle time = new Bundle();
        time.putInt(AppConstants.HOUR, 18);
        time.putInt(AppConstants.MINUTE, 45);
        CommonTimePicker.getCommonTimePicker(activity, false, time, edt, "01/02/2025");
        pick(shownDialog());
        assertEquals("01/02/2025 18:45:00", edt.getText().toString());
    }
}
