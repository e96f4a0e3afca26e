/*
 * Runs the app once and prints what a user would see: the launcher's button labels and stored push
 * token, then what each button opens, with the check button pressed before and after the shop
 * registers that token.
 */
package com.ixvotia.psad.PSADShop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.ixvotia.psad.PSADShop.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's launcher activity, created by Robolectric, against
 * the stand-in shop service. Not part of the test run; start it with mvn test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ShopServiceTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName gives a Class<?>, so the cast is unchecked; buildActivity needs an
        // Activity class.
        Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        // Throws ClassCastException unless the launcher activity is MainActivity.
        MainActivity main = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        String pushKey = AppPreferences.getAppPreferences(main).getStringValue("PUSH_REGISTRATION_ID", "");
        System.out.println("== " + launcher.getSimpleName() + " shows the buttons '" + main.standardImplBtn.getText()
                + "' and '" + main.statePreservingImplBtn.getText() + "'; push token stored: "
                + pushKey);
        // The shop service starts empty, so this first check finds the token unknown.
        press(main, main.standardImplBtn);
        // Registered under the very token read above, so the next check finds it.
        shop.register(pushKey, "U-1", "1", "5550100");
        System.out.println("== the shop registers this device");
        press(main, main.standardImplBtn);
        press(main, main.statePreservingImplBtn);
    }

    private static void press(MainActivity main, Button button) throws InterruptedException {
        button.performClick();
        Intent opened = awaitReply(main);
        // A null intent means an alert was shown; otherwise the shortened class name and any
        // extras are printed.
        System.out.println("== '" + button.getText() + "' opens "
                + (opened == null ? "an alert: " + alertTitle() : opened.getComponent().getShortClassName()
                + (opened.getExtras() == null ? "" : " with " + opened.getExtras())));
    }
}
