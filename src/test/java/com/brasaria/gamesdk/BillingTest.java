/*
 * Covers in-app charges and gift code exchange against the StandInServer after a harness login.
 * Failing cases show a Brasaria_Tip whose message confirmTip reads and confirms, after which the
 * JSON result the SDK sent to the engine is awaited by callback name. Server switches such as
 * closedProps and giftsOpen are set between calls to steer the next answer.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.view.Brasaria_Tip;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    // The tip on top, once it shows: its message, after pressing its confirm button
    private String confirmTip() throws Exception {
        // Polls for up to ten seconds, pumping the main looper in 50 ms steps; if no tip appears,
        // the latest dialog of any kind is read and a missing view then throws. The message is
        // read before the click so the text comes from the dialog as shown.
        long end = System.currentTimeMillis() + 10000;
        while (!(ShadowDialog.getLatestDialog() instanceof Brasaria_Tip) && System.currentTimeMillis() < end) {
            GameHarness.pump(50);
        }
        Dialog tip = ShadowDialog.getLatestDialog();
        String message = ((TextView) tip.findViewById(app.id("brasaria_tip_msg"))).getText().toString();
        tip.findViewById(app.id("brasaria_tip_confirm_btn")).performClick();
        return message;
    }

    @Test
    public void refusedAndClosedChargesShowTheServersWordsThenFail() throws Exception {
        app.startServer().login();
        // Game info of type 2 with ROLE is set before paying; the zero-price charge is refused,
        // its server text reaches the player as is, and then code 102 reaches the engine with
        // empty order ids.
        Brasaria_GameEntry.Brasaria_SetGameInfo(2, GameHarness.ROLE);
        Brasaria_GameEntry.Brasaria_Pay("gem0", "0", "CNY", "Gems", "1", "free gems", "", "{}");
        assertEquals("refused 21002", confirmTip());
        assertEquals("{\"success\":\"0\",\"code\":\"102\",\"ssid\":\"\",\"channelOrderId\":\"\",\"pbid\":\"gem0\"}",
                app.await("Callback_Brasaria_Pay", 5000));

        // Once the item is in closedProps, the tip shows the closed-item text, the engine gets
        // code -4, and the server records no order.
        app.server.closedProps.add("gem60");
        Brasaria_GameEntry.Brasaria_Pay("gem60", "6", "CNY", "Gems", "60", "60 gems", "", "{}");
        assertEquals("This item is not on sale now", confirmTip());
        assertEquals("-4", new JSONObject(app.await("Callback_Brasaria_Pay", 5000)).getString("code"));
        assertEquals(0, app.server.orders.size());
    }

    @Test
    public void giftCodesAreExchangedOnceAndAClosedExchangeAnswersTheGift() throws Exception {
        app.startServer().login();
        // The first exchange succeeds and echoes extendParams back as a string; repeating the same
        // code and sending an empty code each fail with their own codes and no tip in between.
        Brasaria_GameEntry.Brasaria_GiftExchange("GIFT2026", "pkg", "{\"from\":\"mail\"}");
        assertEquals("{\"success\":\"1\",\"code\":\"0\",\"packageId\":\"pkg-2026\",\"extendParams\":\"{\\\"from\\\":\\\"mail\\\"}\"}",
                app.await("Callback_GiftExchange", 10000));
        Brasaria_GameEntry.Brasaria_GiftExchange("GIFT2026", "pkg", "");
        assertEquals("{\"success\":\"0\",\"code\":\"21185\",\"desc\":\"\"}", app.await("Callback_GiftExchange", 10000));
        Brasaria_GameEntry.Brasaria_GiftExchange("", "pkg", "");
        assertEquals("{\"success\":\"0\",\"code\":\"111\",\"desc\":\"\"}", app.await("Callback_GiftExchange", 10000));

        // With gifts closed a tip comes before code 26000; the 100 ms wait only checks that no pay
        // callback is already queued.
        app.server.giftsOpen = false;
        Brasaria_GameEntry.Brasaria_GiftExchange("OTHER", "pkg", "");
        assertEquals("Gift exchange is closed now", confirmTip());
        assertEquals("{\"success\":\"0\",\"code\":\"26000\",\"desc\":\"\"}", app.await("Callback_GiftExchange", 5000));
        assertNull(app.await("Callback_Brasaria_Pay", 100));
    }
}
