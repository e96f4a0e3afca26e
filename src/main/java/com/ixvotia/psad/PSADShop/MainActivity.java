/*
 * Entry screen that makes sure a Firebase push token is stored in AppPreferences under
 * PUSH_REGISTRATION_ID. When the first button is pressed, it posts that token and a license number
 * to check_device_registered.php through WebServiceHandler. The reply goes to
 * handleCheckRegistrationResponse, which is named to WebServiceHandler as a string, so the method
 * name and that string must match. The reply's RESULT opens either StatePreservingActivityNew or
 * SignupActivity. The second button skips the check and opens StatePreservingActivityNew directly.
 */
package com.ixvotia.psad.PSADShop;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.ixvotia.psad.PSADShop.beans.CheckRegisteredDeviceGSON;
import com.ixvotia.psad.PSADShop.preferences.AppPreferences;
import com.ixvotia.psad.PSADShop.utils.Utils;
import com.ixvotia.psad.PSADShop.webservices.WebServiceHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener {

    protected Button standardImplBtn;
    protected Button statePreservingImplBtn;
    private AsyncTask<Void, Void, Void> mRegisterTask;
    private AppPreferences mPrefs;
    /**
     * Last parsed registration reply, replaced on each response.
     */
    private CheckRegisteredDeviceGSON gsonResponse;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        mPrefs = AppPreferences.getAppPreferences(this);

        // The empty-string default makes a missing preference count as unregistered, so a token is
        // fetched only when none is stored yet.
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
        // Buttons are matched by reference against the fields bound in onCreate, so those fields
        // must be set before any click arrives.
        if (v == standardImplBtn) {
            try {
                callCheckRegisteredWebserviceRequest();
            } catch (Exception e) {
                CustomProgressDialog.hideProgressDialog();
                e.printStackTrace();
            }
        } else if (v == statePreservingImplBtn) {
            Intent i = new Intent(this, StatePreservingActivityNew.class);
            startActivity(i);
        }
        // Runs after either button branch, so every click subscribes to the "shopclient" topic
        // again.
        FirebaseMessaging.getInstance().subscribeToTopic("shopclient");

    }


    /**
     * Gson serialises the request bean to a string, and that string is parsed back into a
     * JSONObject because WebServiceHandler takes a JSONObject. When offline, no request is sent
     * and only the alert is shown.
     */
    private void callCheckRegisteredWebserviceRequest() throws JSONException {
        if (Utils.isNetworkAvailable(MainActivity.this)) {

            CheckRegisteredDeviceGSON gsonRequest = new CheckRegisteredDeviceGSON();

            Log.i("FCM ID", mPrefs.getStringValue("PUSH_REGISTRATION_ID", ""));
            gsonRequest.setPUSH_NOTIFICATION_KEY(mPrefs.getStringValue("PUSH_REGISTRATION_ID", ""));
            // The license number is always sent as "1".
            gsonRequest.setLICENSE_NO("1");
            Gson gson = new Gson();
            String loginRequest = gson.toJson(gsonRequest);

            JSONObject json = new JSONObject(loginRequest);
            WebServiceHandler.getWebserviceHandler(MainActivity.this, MainActivity.this,
                    "check_device_registered.php", json, "handleCheckRegistrationResponse");
        } else {
            CustomProgressDialog.hideProgressDialog();
            CustomAlertDialog.getCustomAlert(MainActivity.this).singleButtonAlertDialog(
                    getResources().getString(R.string.title_no_internet),
                    getResources().getString(R.string.msg_no_internet), "Ok", R.drawable.warning_icon);
        }
    }

    /**
     * Handles the response of the device registration check.
     */
    public void handleCheckRegistrationResponse(String result) {
        // A null result does nothing. Otherwise the body must hold a RESPONSE object whose RESULT
        // picks the next screen. A RESULT of "success" (in any case) opens
        // StatePreservingActivityNew. Any other value, including "NOTFOUND", opens SignupActivity.
        Log.i("info", "Response :" + result);
        if (result != null) {
            try {
                JSONObject obj = new JSONObject(result);
                JSONObject resultObj = obj.getJSONObject("RESPONSE");
                Log.i("WebServiceHandler", "RESPONSE STRING :" + resultObj.toString());
                Gson gson = new Gson();
                gsonResponse = gson.fromJson(resultObj.toString(), CheckRegisteredDeviceGSON.class);
                // Gson leaves a missing RESULT field null, so this call then throws, and the catch
                // below shows the network-problem alert.
                if (gsonResponse.getRESULT().equalsIgnoreCase("SUCCESS")) {

                    Intent i = new Intent(this, StatePreservingActivityNew.class);
                    // USERID and LICENSENO are read from the same RESPONSE object. If either is
                    // absent, getString throws and the user gets the alert instead of navigation.
                    i.putExtra("USERID", resultObj.getString("USERID"));
                    i.putExtra("LICENSENO", resultObj.getString("LICENSENO"));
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
                        MainActivity.this)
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
     * When offline, only an alert is shown and nothing is stored, so the next onCreate tries
     * again. When online, the token is read synchronously and stored as returned. It can be null
     * before Firebase has generated one.
     */
    private void registrationPushNotification() {
        ConnectionDetector cd = new ConnectionDetector(getApplicationContext());
        if (!cd.isConnectingToInternet()) {
            AlertDialogManager alert = new AlertDialogManager();
            alert.showAlertDialog(MainActivity.this, getResources().getString(R.string.title_no_internet),
                    getResources().getString(R.string.msg_no_internet), false);

        } else {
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
        // Cancels the registration task if one was set.
        if (mRegisterTask != null) {
            mRegisterTask.cancel(true);
        }
        super.onDestroy();
    }


}
