/*
 * Adds nothing to EditText but its two constructors, so it can be made in code, as PickersTest
 * does, or inflated from layout XML.
 */
package com.ixvotia.psad.PSADShop.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The field that the date and time pickers write into.
 */
public class ClearableEditText extends EditText {

	public ClearableEditText(Context context) {
		super(context);
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
