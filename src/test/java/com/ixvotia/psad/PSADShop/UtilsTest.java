/*
 * Checks Utils helpers by their results: durations counted in hours, zero-padded date and time
 * strings, the current date and time shifted by an hour offset, error text that fades out, the
 * network check, and the form encoding of WebServiceHandler's post data.
 */
package com.ixvotia.psad.PSADShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.ixvotia.psad.PSADShop.utils.AppConstants;
import com.ixvotia.psad.PSADShop.utils.Utils;
import com.ixvotia.psad.PSADShop.webservices.WebServiceHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void validDurationKeepsHoursCountsOtherUnitsAsDaysAndRejectsBadInput() {
        // Days are multiplied by 24, so 3 gives 72; the unit works in upper or lower case.
        assertEquals(5, Utils.getValidDuration("5", "hours", context));
        assertEquals(72, Utils.getValidDuration("3", "Days", context));
        // A count that is not a number, or a null unit, gives -1.
        assertEquals(-1, Utils.getValidDuration("three", "Hours", context));
        assertEquals(-1, Utils.getValidDuration("3", null, context));
    }

    @Test
    public void dateAndTimeArePaddedToTwoDigits() {
        // The month is used as given, not zero-based, so 3 prints as 03.
        assertEquals("05/03/2024", Utils.dateFormat(5, 3, 2024));
        assertEquals("15/12/2024", Utils.dateFormat(15, 12, 2024));
        assertEquals("09:07:00", Utils.timeFormat(9, 7, 0));
        assertEquals("23:59:10", Utils.timeFormat(23, 59, 10));
    }

    @Test
    public void currentDateAndTimeFollowTheHourOffset() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat(AppConstants.DATE_TIME_FORMAT);
        // Two hours is 2 × 3,600,000 ms; the 2-second margin covers the format's whole-second
        // precision and the time between calls.
        long inTwoHours = System.currentTimeMillis() + 2 * 3600_000L;
        long shown = format.parse(Utils.getCurrentDateTime(2)).getTime();
        assertTrue(Math.abs(shown - inTwoHours) < 2000);
        // An offset of -24 hours gives yesterday's date.
        assertEquals(new SimpleDateFormat(AppConstants.DATE_FORMAT).format(new Date(System.currentTimeMillis() - 24 * 3600_000L)),
                Utils.getCurrentDate(-24));
    }

    @Test
    public void errorTextShowsThenGoesAfterTheFade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView error = new TextView(activity);
        activity.setContentView(error);
        Utils.showErrorTextAnimation(error, "Wrong password");
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Wrong password", error.getText().toString());
        // Advances the looper clock 6 seconds, long enough for the fade to end and hide the view.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void networkIsAvailableOnlyWithAConnectedActiveNetwork() {
        // Robolectric starts with a connected active network.
        assertTrue(Utils.isNetworkAvailable(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(Utils.isNetworkAvailable(context));
    }

    @Test
    public void postDataIsFormEncoded() throws Exception {
        JSONObject params = new JSONObject().put("PUSH_NOTIFICATION_KEY", "a b&c").put("LICENSE_NO", "1");
        // The handler is built only to call getPostDataString.
        WebServiceHandler handler = WebServiceHandler.getWebserviceHandler(this, context, "none", params, "none");
        // Values are URL-encoded, so the space becomes + and & becomes %26, and the pairs are
        // joined with & in the JSONObject's key order.
        assertEquals("PUSH_NOTIFICATION_KEY=a+b%26c&LICENSE_NO=1", handler.getPostDataString(params));
    }
}
