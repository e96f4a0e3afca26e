/*
 * Sends a JSON request as an HTTP POST to a REST endpoint off the main thread and hands the
 * response body back to the caller by reflection. Creating a handler through getWebserviceHandler
 * starts the task at once. doInBackground appends the service name to the base path, writes the
 * UTF-8 JSON body and tries up to MAX_RETRIES times until a 200 reply arrives. onPostExecute then
 * runs on the UI thread: it calls the named method on the calling object with the body, or, if
 * every attempt failed, hides the progress dialog and shows a network alert. getPostDataString
 * form-encodes a JSON object's entries.
 */
package com.ixvotia.psad.PSADShop.webservices;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.ixvotia.psad.PSADShop.CustomAlertDialog;
import com.ixvotia.psad.PSADShop.CustomProgressDialog;
import com.ixvotia.psad.PSADShop.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Handle Webservice calls. Calls are made with the WebServiceHandler.getWebserviceHandler function,
 * which takes the details of the call you want to make.
 * Note that the function called also needs to be declared public.
 */
public class WebServiceHandler extends AsyncTask<Void, Void, String> {

    public static final String user = "User5";
    public static final String version = "1";
    // The system property psadshop.host points the app at another host, such as the stand-in shop service.
    public static final String host = System.getProperty("psadshop.host", "https://www.shop-service.example/");
    /**
     * host must end in a slash and webserviceName is appended with no separator, so the service
     * name alone selects the endpoint.
     */
    private static final String url_name = host + "addapp/RestService/";
    private static final String TAG = "WebServiceHandler";
    private String webserviceName;
    private JSONObject request;
    private String callBackFunction;
    private Object callingObject;
    private Context mContext;

    // Max retries if the call to an API fails for some reason
    static final int MAX_RETRIES = 5;


    /**
     * The returned handler is already executing. callBackFunction must name a public method of
     * callingObject's class that takes a single String, because getMethod only finds public
     * methods.
     */
    public static WebServiceHandler getWebserviceHandler(Object callingObject, Context mContext, String webserviceName, JSONObject request, String callBackFunction){
        return new WebServiceHandler(callingObject, mContext, webserviceName, request, callBackFunction);
    }


    /**
     * Private constructor to force using getWebserviceHandler, which automatically executes the async service call.
     */
    private WebServiceHandler(Object callingObject, Context mContext, String webserviceName, JSONObject request, String callBackFunction){
        this.callingObject = callingObject;
        this.mContext = mContext;
        this.webserviceName = webserviceName;
        this.request = request;
        this.callBackFunction = callBackFunction;
        // Executing from the constructor means each instance runs exactly once, since AsyncTask
        // rejects a second execute on the same task.
        this.execute();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {

        String resultToDisplay = null;
        Integer responseCode = 0;

        StringBuilder sb = new StringBuilder();
        HttpURLConnection urlConnection = null;
        // tic is taken once before the loop, so the logged milliseconds count from the first
        // attempt and grow across retries.
        long tic = System.currentTimeMillis();
        for (int i = 0; i < MAX_RETRIES; i++) {
            if (i != 0){
                Log.i(TAG, "Retry n°"+i);
            }

            try {
                // The body is encoded before connecting so that setFixedLengthStreamingMode can
                // declare its exact byte length.
                byte[] outputInBytes = request.toString().getBytes("UTF-8");

                // Build connection and send request
                URL url = new URL(url_name + webserviceName);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setDoOutput(true);
                urlConnection.setFixedLengthStreamingMode(outputInBytes.length);
                urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                Log.i(TAG, "HTTP POST " + url.toString());
                Log.i(TAG, request.toString());
                OutputStream os = urlConnection.getOutputStream();
                os.write(outputInBytes);
                os.close();

                responseCode = urlConnection.getResponseCode();
                Log.i(TAG, "HTTP POST response code: " + responseCode + " ("+((System.currentTimeMillis() - tic))+"ms)");

                // Only 200 counts as success. Any other code, such as 201 or 500, logs the server
                // message and loops to the next attempt.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(
                            new InputStreamReader(urlConnection.getInputStream(), "utf-8"));

                    String line = null;
                    // Clears any text from an earlier attempt before reading this reply.
                    sb.setLength(0);
                    while ((line = br.readLine()) != null) {
                        // readLine strips line terminators, so each line is rejoined with "\n" and
                        // the result always ends with a newline.
                        sb.append(line + "\n");
                    }
                    br.close();
                    resultToDisplay = sb.toString();
                    // Leaving the loop still runs the finally block, so the successful connection
                    // is disconnected too.
                    break;


                } else {
                    System.out.println(urlConnection.getResponseMessage());
                }

            } catch (UnsupportedEncodingException e){
                Log.i(TAG, "Unsupported encoding exception");
            } catch (MalformedURLException ex) {
                Log.i(TAG, "Malformed URL exception");
            } catch (IOException e) {
                Log.i(TAG, "IO exception: "+e.toString());
            } finally {
                if (urlConnection != null)
                    urlConnection.disconnect();
            }
        }

        // Stays null unless some attempt got a 200 reply. onPostExecute treats null as a network
        // failure.
        return resultToDisplay;
    }

    public void singleCallAlertDialog(Boolean flag) {
    }

    @Override
    protected void onPostExecute(String result) {

        Log.i("info", "Request :" + result);
        // A missing callback method, or an exception thrown inside the callback and wrapped by
        // invoke, only hides the progress dialog and prints the stack trace; no alert is shown.
        if (result != null) {
            try {
                // Invoke the public callback method on the calling object with the response body
                Method method = callingObject.getClass().getMethod(callBackFunction, String.class);
                method.invoke(callingObject, result);
            } catch (NoSuchMethodException e) {
                CustomProgressDialog.hideProgressDialog();
                e.printStackTrace();
            } catch (Exception e) {
                CustomProgressDialog.hideProgressDialog();
                e.printStackTrace();
            }

        } else {
            // Every attempt failed: close any progress dialog and tell the user.
            CustomProgressDialog.hideProgressDialog();
            CustomAlertDialog.getCustomAlert(mContext).showOptionAlertDialog("Alert!",
                    "Network Problem. Please try again!", "Try Again", "Cancel", R.drawable.failure_icon);
        }

    }



    //
    //  AUXILIARY FUNCTIONS
    //

    public String getPostDataString(JSONObject params) throws Exception {

        StringBuilder result = new StringBuilder();
        boolean first = true;

        Iterator<String> itr = params.keys();

        while (itr.hasNext()) {

            String key = itr.next();
            Object value = params.get(key);

            // Joins pairs with "&" in the iterator's key order. For example, {"a":"1","b":"x y"}
            // becomes a=1&b=x+y, since URLEncoder turns a space into a plus sign.
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(key, "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(value.toString(), "UTF-8"));

        }
        return result.toString();
    }



}
