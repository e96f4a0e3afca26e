/*
 * Drives MainActivity against the loopback shop service. Launch stores the push token under
 * PUSH_REGISTRATION_ID, the check button opens the account or sign-up screen according to the
 * shop's reply or shows an alert, and the second button subscribes to a topic. Preferences and
 * network state start fresh in each test, while the shop service and the Firebase singletons are
 * static and carry over between tests, so each shop test uses its own key.
 */
package com.ixvotia.psad.PSADShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvotia.psad.PSADShop.preferences.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ShopServiceTest {

    private static String storedPushKey() {
        // An empty result means no key is stored, since "" is the default.
        return AppPreferences.getAppPreferences(RuntimeEnvironment.getApplication()).getStringValue("PUSH_REGISTRATION_ID", "");
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Utils.isNetworkAvailable false, as UtilsTest checks.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstLaunchStoresThePushTokenAndALaterLaunchKeepsIt() {
        launch();
        String token = FirebaseInstanceId.getInstance().getToken();
        assertFalse(token.isEmpty());
        assertEquals(token, storedPushKey());
        // A second launch, with a key already stored, must keep that key and show no alert.
        launch();
        assertEquals(token, storedPushKey());
        assertNull(alertTitle());
    }

    @Test
    public void firstLaunchOfflineShowsTheNoInternetAlertAndStoresNothing() {
        goOffline();
        // With no network, launch shows the alert instead of storing the token.
        launch();
        assertEquals("No Internet Connection", alertTitle());
        assertEquals("", storedPushKey());
    }

    @Test
    public void registeredDeviceOpensItsAccountWithUserIdAndLicence() throws Exception {
        storePushKey("main-registered");
        shop.register("main-registered", "U-17", "L-4", "5550100");
        MainActivity main = launch();
        main.standardImplBtn.performClick();
        // The check runs off the main thread; awaitReply idles the main looper until an activity
        // starts.
        Intent opened = awaitReply(main);
        assertEquals(StatePreservingActivityNew.class.getName(), opened.getComponent().getClassName());
        assertEquals("U-17", opened.getStringExtra("USERID"));
        assertEquals("L-4", opened.getStringExtra("LICENSENO"));
        // Built from the intent that MainActivity sent, so the text shows what reached the account
        // screen.
        StatePreservingActivityNew account = Robolectric.buildActivity(StatePreservingActivityNew.class, opened).setup().get();
        ViewGroup content = account.findViewById(android.R.id.content);
        assertEquals("USERID: U-17\nLICENSENO: L-4", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void unknownDeviceOpensSignup() throws Exception {
        // This key is never registered, so the shop service answers NOTFOUND.
        storePushKey("main-unknown");
        MainActivity main = launch();
        main.standardImplBtn.performClick();
        assertEquals(SignupActivity.class.getName(), awaitReply(main).getComponent().getClassName());
    }

    @Test
    public void unreadableReplyShowsTheNetworkProblemAlert() throws Exception {
        storePushKey("main-no-userid");
        // A null userId is left out, so the reply has no USERID.
        shop.register("main-no-userid", null, "L-4", null);
        MainActivity main = launch();
        main.standardImplBtn.performClick();
        assertNull(awaitReply(main));
        assertEquals("Alert!", alertTitle());
    }

    @Test
    public void shopOutOfReachShowsTheNetworkProblemAlert() throws Exception {
        storePushKey("main-out-of-reach");
        MainActivity main = launch();
        // Stopped after launch, so only the check call fails to connect.
        shop.stop();
        try {
            main.standardImplBtn.performClick();
            assertNull(awaitReply(main));
            assertEquals("Alert!", alertTitle());
        } finally {
            // Restarted on the same port for the later tests of this class.
            startShop();
        }
    }

    @Test
    public void checkOfflineShowsTheNoInternetAlert() {
        storePushKey("main-offline");
        MainActivity main = launch();
        // The device goes offline only after launch, so the alert comes from the click's own
        // connection check.
        goOffline();
        main.standardImplBtn.performClick();
        assertEquals("No Internet Connection", alertTitle());
    }

    @Test
    public void secondButtonOpensTheAccountAndEveryClickSubscribesToTheShopTopic() {
        MainActivity main = launch();
        // Cleared after launch so that only the click can add the topic; the set outlives each
        // test.
        FirebaseMessaging.getInstance().getSubscribedTopics().clear();
        main.statePreservingImplBtn.performClick();
        assertEquals(StatePreservingActivityNew.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("shopclient"));
    }
}
