/*
 * Keeps a context and, on each call, answers whether the device has a connected network by asking
 * Utils.isNetworkAvailable with it.
 */
package com.ixvotia.psad.PSADShop;

import android.content.Context;

import com.ixvotia.psad.PSADShop.utils.Utils;

public class ConnectionDetector {

    private Context mContext;

    public ConnectionDetector(Context context) {
        this.mContext = context;
    }

    public boolean isConnectingToInternet() {
        return Utils.isNetworkAvailable(mContext);
    }
}
