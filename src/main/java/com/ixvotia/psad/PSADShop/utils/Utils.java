/*
 * Static helpers for debug logging, checking connectivity, converting a validity value to hours,
 * and building zero-padded date and time strings for the current moment plus an hour offset. A
 * further helper shows an error TextView that fades away. getCurrentDateTime and getCurrentDate
 * both build on dateFormat and timeFormat, so their output follows AppConstants' date formats.
 */
package com.ixvotia.psad.PSADShop.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.Calendar;

public class Utils  {
	private static final String TAG = "Utils" ;

	public static void ShowLog(String tag, String message)
	{
		// A null message is logged as an empty string.
		Log.d(tag,message == null ? "" : message);
	}
	public static boolean isNetworkAvailable(Context mContext) {
		ConnectivityManager connectivityManager 
		= (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// Returns false when there is no active network or the active one is not connected.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	/**
	 * validityUnit "Hours", in any letter case, takes the number as hours; any other unit counts
	 * it as days, so "3" with "Days" gives 72. A non-integer validity or a null unit falls into a
	 * catch and returns -1.
	 */
	public static int getValidDuration(String validity, String validityUnit,Context mContext) {
		int selectHours = -1;
		try {
			int interval = Integer.parseInt(validity);

			if (validityUnit.equalsIgnoreCase("Hours")) {
				selectHours = interval;
			} else {
				selectHours = 24 * interval;
			}
			Utils.ShowLog(TAG, "Select validity in hours :" + selectHours);
		} catch (ClassCastException cce) {

		} catch (Exception e) {

		}
		return selectHours;
	}

	public static String getCurrentDateTime(int hourInterval) {
		Calendar c = Calendar.getInstance();
		// Adding the offset through Calendar rolls over the day, month and year: 22:00 plus 5
		// hours gives 03:00 on the next day. The +1 below converts Calendar's zero-based month.
		c.add(Calendar.HOUR_OF_DAY,hourInterval);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int min = c.get(Calendar.MINUTE);
		int sec = c.get(Calendar.SECOND);
		return dateFormat(day, month, year) +" "+timeFormat(hour, min, sec);
	}

	public static String getCurrentDate(int hourInterval) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.HOUR_OF_DAY,hourInterval);
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH)+1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		return dateFormat(day, month, year);
	}

	/**
	 * Values up to 9 get a leading zero: day 5 and month 3 give "05/03/" followed by the unpadded
	 * year.
	 */
	public static String dateFormat(int day, int month, int year) {
		return (day <= 9 ? ("0" + day) : day) + "/"
				+ (month <= 9 ? ("0" + month) : month) + "/" + year;
	}

	/**
	 * Each part up to 9 is padded, so 9, 7, 0 gives "09:07:00".
	 */
	public static String timeFormat(int hour, int min, int sec) {
		return (hour <= 9 ? ("0" + hour) : hour) + ":"
				+ (min <= 9 ? ("0" + min) : min) + ":"
				+ (sec <= 9 ? ("0" + sec) : sec);
	}

	public static void showErrorTextAnimation(final TextView txt_error_txt, String message) {
		txt_error_txt.setVisibility(View.VISIBLE);
		txt_error_txt.setText(message);
		// The view stays fully visible for the 5000 ms start offset, then fades to transparent
		// over 400 ms. onAnimationEnd then sets it GONE so it no longer takes layout space.
		AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
		 alphaAnim.setStartOffset(5000);
		alphaAnim.setDuration(400);
		alphaAnim.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				txt_error_txt.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		txt_error_txt.setAnimation(alphaAnim);

	}
}
