/*
 * Drives ReceiveActivity, the notice screen, with a title, message and date_time in its intent.
 * The screen must show them, and the check button must open the account screen with MOBILENO or
 * the sign-up screen according to the shop's reply. The second button must open the account
 * directly, and a push message must leave the wake lock released.
 */
package com.ixvotia.psad.PSADShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ReceiveActivityTest extends ShopServiceTest {

    private static ReceiveActivity open() {
        // These are the extras that the screen reads; the date is plain text and is shown as
        // given.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), ReceiveActivity.class)
                .putExtra("title", "Sale").putExtra("message", "All shoes half price")
                .putExtra("date_time", "16/12/2026 09:30:00");
        return Robolectric.buildActivity(ReceiveActivity.class, notice).setup().get();
    }

    private static String text(ReceiveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheReceivedNotice() {
        ReceiveActivity notice = open();
        assertEquals("Sale", text(notice, R.id.txt_title));
        assertEquals("All shoes half price", text(notice, R.id.txt_notice_message));
        assertEquals("16/12/2026 09:30:00", text(notice, R.id.txt_date_time));
    }

    @Test
    public void registeredDeviceOpensItsAccountWithMobileNo() throws Exception {
        storePushKey("notice-registered");
        // Only MOBILENO matters here; the null licence is left out of the reply.
        shop.register("notice-registered", "U-3", null, "5550199");
        ReceiveActivity notice = open();
        notice.standardImplBtn.performClick();
        Intent opened = awaitReply(notice);
        assertEquals(StatePreservingImplActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5550199", opened.getStringExtra("MOBILENO"));
    }

    @Test
    public void unknownDeviceOpensSignup() throws Exception {
        storePushKey("notice-unknown");
        ReceiveActivity notice = open();
        notice.standardImplBtn.performClick();
        assertEquals(SignupActivity.class.getName(), awaitReply(notice).getComponent().getClassName());
    }

    @Test
    public void secondButtonOpensTheAccount() {
        ReceiveActivity notice = open();
        // The account opens without a web call, so the intent is there at once.
        notice.statePreservingImplBtn.performClick();
        assertEquals(StatePreservingImplActivity.class.getName(),
                shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessageWakesTheDeviceAndLetsItSleepAgain() {
        open();
        CommonUtilities.displayMessage(RuntimeEnvironment.getApplication(), "New offer");
        // Runs the work that the message posts on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The latest wake lock carries WakeLocker's tag, so it is the one acquire made; not held
        // means release ran after it.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertEquals("PSADShop:WakeLock", shadowOf(lock).getTag());
        assertFalse(lock.isHeld());
    }
}
