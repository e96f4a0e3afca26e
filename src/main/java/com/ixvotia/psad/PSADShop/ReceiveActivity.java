/*
 * Shows a pushed notice whose title, message and date_time come from the launching Intent's
 * extras. It then offers the same device-registration check as MainActivity, but posts only the
 * push token and sends a successful result to StatePreservingImplActivity with MOBILENO. When no
 * token is stored and the device is online, it also registers mHandleMessageReceiver for
 * DISPLAY_MESSAGE_ACTION, the action CommonUtilities.displayMessage broadcasts. onDestroy tries to
 * unregister that receiver in every case and tolerates its absence.
 */
package com.ixvotia.psad.PSADShop;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.ixvotia.psad.PSADShop.beans.CheckRegisteredDeviceGSON;
import com.ixvotia.psad.PSADShop.preferences.AppPreferences;
import com.ixvotia.psad.PSADShop.utils.Utils;
import com.ixvotia.psad.PSADShop.webservices.WebServiceHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveActivity extends Activity implements View.OnClickListener {

    protected Button standardImplBtn;
    protected Button statePreservingImplBtn;
    private AsyncTask<Void, Void, Void> mRegisterTask;
    private AppPreferences mPrefs;
    private CheckRegisteredDeviceGSON gsonResponse;
    /**
     * Notice views filled once from the Intent extras in onCreate.
     */
    TextView message, title, txt_date_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_receive);
        // Requires the launching Intent to carry extras, because getExtras returns null without
        // them and the getString calls below would throw.
        Bundle b = getIntent().getExtras();
        message = findViewById(R.id.txt_notice_message);
        title = findViewById(R.id.txt_title);

        txt_date_time = findViewById(R.id.txt_date_time);

        String msg_title = b.getString("title");
        String msg_message = b.getString("message");
        String date_time = b.getString("date_time");
        // The image URL is only logged and is not shown on screen.
        String imageUrl = b.getString("imageUrl");

        Log.e("TITLE ", "TITLE: " + msg_title);
        Log.e("MESSAGE", "MESSAGE: " + msg_message);
        Log.e("IMAGE URL", "URL: " + imageUrl);

        title.setText(msg_title);
        txt_date_time.setText(date_time);
        message.setText(msg_message);


        mPrefs = AppPreferences.getAppPreferences(this);

        // Fetches a token only when none is stored, the same rule as MainActivity.
        if (mPrefs.getStringValue("PUSH_REGISTRATION_ID", "").equalsIgnoreCase("")
                || mPrefs.getStringValue("PUSH_REGISTRATION_ID", "") == null) {
            registrationPushNotification();

        }

        standardImplBtn = findViewById(R.id.standardImplBtn);
        standardImplBtn.setOnClickListener(this);
        statePreservingImplBtn = findViewById(R.id.statePreservingImplBtn);
        statePreservingImplBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by reference, as in MainActivity.
        if (v == standardImplBtn) {
            try {
                callCheckRegisteredWebserviceRequest();
            } catch (Exception e) {
                CustomProgressDialog.hideProgressDialog();
                e.printStackTrace();
            }

        } else if (v == statePreservingImplBtn) {
            // Starting StatePreservingImplActivity
            Intent i = new Intent(this, StatePreservingImplActivity.class);

            // Opens StatePreservingImplActivity, not the StatePreservingActivityNew that
            // MainActivity uses.
            startActivity(i);
        }
    }


    /**
     * Unlike MainActivity, the request bean gets only the push key, and no license number is set.
     * When offline, the same no-internet alert is shown.
     */
    private void callCheckRegisteredWebserviceRequest() throws JSONException {
        if (Utils.isNetworkAvailable(ReceiveActivity.this)) {

            CheckRegisteredDeviceGSON gsonRequest = new CheckRegisteredDeviceGSON();

            gsonRequest.setPUSH_NOTIFICATION_KEY(mPrefs.getStringValue("PUSH_REGISTRATION_ID", ""));

            Gson gson = new Gson();
            String loginRequest = gson.toJson(gsonRequest);

            JSONObject json = new JSONObject(loginRequest);
            WebServiceHandler.getWebserviceHandler(ReceiveActivity.this, ReceiveActivity.this,
                    "check_device_registered.php", json, "handleCheckRegistrationResponse");
        } else {
            CustomProgressDialog.hideProgressDialog();
            CustomAlertDialog.getCustomAlert(ReceiveActivity.this).singleButtonAlertDialog(
                    getResources().getString(R.string.title_no_internet),
                    getResources().getString(R.string.msg_no_internet), "Ok", R.drawable.warning_icon);
        }
    }

    /**
     * Handles the response of the device registration check.
     */
    public void handleCheckRegistrationResponse(String result) {
        // A null result is ignored. The RESPONSE object's RESULT decides the next screen.
        // "success" in any case opens StatePreservingImplActivity, and every other value opens
        // SignupActivity.
        Log.i("info", "Response :" + result);
        if (result != null) {
            try {
                JSONObject obj = new JSONObject(result);
                JSONObject resultObj = obj.getJSONObject("RESPONSE");
                Log.i("WebServiceHandler", "RESPONSE STRING :" + resultObj.toString());
                Gson gson = new Gson();
                gsonResponse = gson.fromJson(resultObj.toString(), CheckRegisteredDeviceGSON.class);
                // A missing RESULT leaves the Gson field null, and the resulting exception ends in
                // the alert below.
                if (gsonResponse.getRESULT().equalsIgnoreCase("SUCCESS")) {

                    Intent i = new Intent(this, StatePreservingImplActivity.class);
                    // MOBILENO must be present in RESPONSE, or getString throws and the catch
                    // shows the alert.
                    i.putExtra("MOBILENO", resultObj.getString("MOBILENO"));
                    startActivity(i);
                } else if (gsonResponse.getRESULT().equalsIgnoreCase("NOTFOUND")) {

                    Intent i1 = new Intent(this, SignupActivity.class);
                    startActivity(i1);
                } else {
                    Intent i1 = new Intent(this, SignupActivity.class);
                    startActivity(i1);
                }
            } catch (Exception e) {
                CustomProgressDialog.hideProgressDialog();
                // Show Custom Alert Dialog
                CustomAlertDialog.getCustomAlert(
                        ReceiveActivity.this)
                        .showOptionAlertDialog(
                                "Alert!",
                                "Network Problem. Please try again!",
                                "Try Again", "Cancel",
                                R.drawable.failure_icon);
                e.printStackTrace();
            }

        }
    }


    /**
     * The receiver is registered only on the online path of this method. Offline, or when a token
     * was already stored, it is never registered.
     */
    private void registrationPushNotification() {
        ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
        if (!cd.isConnectingToInternet()) {
            AlertDialogManager alert = new AlertDialogManager();
            alert.showAlertDialog(ReceiveActivity.this, getResources().getString(R.string.title_no_internet),
                    getResources().getString(R.string.msg_no_internet), false);

        } else {
            // Registered with this activity, so it receives DISPLAY_MESSAGE_ACTION broadcasts only
            // while the activity is alive.
            registerReceiver(mHandleMessageReceiver, new IntentFilter(
                    CommonUtilities.DISPLAY_MESSAGE_ACTION));

            // Stores the token as returned, which may be null until Firebase has produced one. A
            // later onCreate then sees an empty or missing value again.
            String regId = FirebaseInstanceId.getInstance().getToken();
            mPrefs.putStringValue("PUSH_REGISTRATION_ID", regId);
            Log.i("info", "RegId :" + regId);
            if (regId == null || regId.equals("")) {
                Log.i("info", "RegId :" + regId);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Cancel AsyncTask
        if (mRegisterTask != null) {
            // Cancels the registration task if one was set.
            mRegisterTask.cancel(true);
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, which happens whenever registrationPushNotification was skipped or went
        // offline. The catch logs the error so destruction still reaches super.onDestroy.
        try {
            // Unregister Broadcast Receiver
            unregisterReceiver(mHandleMessageReceiver);
        } catch (Exception e) {
            Utils.ShowLog("info", "UnRegister Receiver Error " + e.getMessage());
        }
        super.onDestroy();
    }


    /**
     * Receiving push messages
     */
    private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
        // Reads the text under EXTRA_MESSAGE, then acquires and immediately releases a wake lock
        // through WakeLocker. A broadcast without extras would make getExtras return null and this
        // line throw; displayMessage always adds the extra.
        @Override
        public void onReceive(Context context, Intent intent) {
            String newMessage = intent.getExtras().getString(CommonUtilities.EXTRA_MESSAGE);
            // Waking up mobile if it is sleeping
            WakeLocker.acquire(getApplicationContext());
            // Releasing wake lock
            WakeLocker.release();
        }
    };


}
