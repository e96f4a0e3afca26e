/*
 * Stand-in for the push service's FirebaseInstanceId, which needs Google Play services and Google's
 * servers, neither of which can be had here. It hands out a token made on this device: made once,
 * then kept.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Never null; Firebase returns null until its token is ready.
     */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
