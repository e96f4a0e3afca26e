/*
 * Shares one loopback shop service across a test class, started before its first test and stopped
 * after its last. Helpers store the push key that the screens send and wait for the outcome of a
 * web call.
 */
package com.ixvotia.psad.PSADShop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.ixvotia.psad.PSADShop.preferences.AppPreferences;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;

import shopservice.ShopServiceStub;

/**
 * Runs the screens against the stand-in shop service, on the port that psadshop.host names.
 */
public abstract class ShopServiceTest {

    protected static ShopServiceStub shop;

    @BeforeClass
    public static void startShop() throws Exception {
        // psadshop.host must be a URI with an explicit port: without one getPort gives -1, and an
        // unset property makes URI.create throw.
        shop = new ShopServiceStub(URI.create(System.getProperty("psadshop.host")).getPort());
    }

    @AfterClass
    public static void stopShop() {
        shop.stop();
    }

    protected static void storePushKey(String key) {
        AppPreferences.getAppPreferences(RuntimeEnvironment.getApplication()).putStringValue("PUSH_REGISTRATION_ID", key);
    }

    /** Lets the web service call finish; returns the activity it opened, or null for an alert. */
    protected static Intent awaitReply(Activity activity) throws InterruptedException {
        // Tries for up to 10 seconds. Each round idles the main looper so that callbacks posted by
        // the background call run, then sleeps 20 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            // Any alert already shown in this test also ends the wait at once.
            if (started != null || ShadowAlertDialog.getLatestAlertDialog() != null) {
                return started;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no reply from the shop service");
    }

    protected static String alertTitle() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null ? null : shadowOf(alert).getTitle().toString();
    }
}
