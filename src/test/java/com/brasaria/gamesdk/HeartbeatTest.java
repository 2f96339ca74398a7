/*
 * Drives the SDK heartbeat against the local test server and checks the tip dialogs raised when
 * the server reports a play limit. The heartbeat interval is set to one and a real-name limit is
 * answered. The test reads that tip's message and cancel label, then clicks cancel and expects the
 * logout callback. The real-name limit is then cleared and a general limit set, so the next tip's
 * confirm button must lead to the exit-game callback. nextTip polls the latest dialog, so the
 * second wait succeeds only when a different tip instance is showing.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import brasaria.android.view.Brasaria_Tip;

@RunWith(RobolectricTestRunner.class)
public class HeartbeatTest {

    /**
     * A fresh harness for each test; tearDown stops it so the next test starts clean.
     */
    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    // The tip the next heartbeat shows, waiting for it
    private Dialog nextTip(Dialog previous) throws InterruptedException {
        // Waits up to 90 seconds and returns null on timeout, so a missing tip fails later in
        // text() rather than here.
        long end = System.currentTimeMillis() + 90000;
        while (System.currentTimeMillis() < end) {
            Dialog tip = ShadowDialog.getLatestDialog();
            // Excluding the previous instance and requiring isShowing skips the tip the last step
            // already handled and any dismissed one.
            if (tip instanceof Brasaria_Tip && tip != previous && tip.isShowing()) {
                return tip;
            }
            GameHarness.pump(100);
        }
        return null;
    }

    private String text(Dialog tip, String id) {
        // Resolves the view through the id app.id gives for the resource name; a view that is not
        // a TextView throws ClassCastException.
        return ((TextView) tip.findViewById(app.id(id))).getText().toString();
    }

    @Test
    public void heartbeatLimitsShowTipsThatSwitchOrExit() throws Exception {
        app.startServer();
        // The interval is sent as a string; with it set to one, both tips arrive well within
        // nextTip's wait.
        app.server.heartBeatInterval = "1";
        app.server.heartbeatRealnameLimit = new JSONObject().put("status", "1").put("age", "15")
                .put("is_limit", "1").put("limit_code", "3").put("limit_desc", "Play time is over for today");
        app.login();

        Dialog realName = nextTip(null);
        assertEquals("Play time is over for today", text(realName, "brasaria_tip_msg"));
        assertEquals("切换账号", ((Button) realName.findViewById(app.id("brasaria_tip_cancel_btn"))).getText().toString());
        realName.findViewById(app.id("brasaria_tip_cancel_btn")).performClick();
        // The cancel button, labelled for switching account, ends in a successful logout callback
        // with code 0.
        assertEquals("{\"success\":\"1\",\"code\":\"0\",\"desc\":\"\"}", app.await("Callback_Brasaria_Logout", 5000));

        // Cleared so the following heartbeats answer with the general limit set next.
        app.server.heartbeatRealnameLimit = null;
        app.server.heartbeatLimit = new JSONObject().put("isLimit", "1").put("limitDesc", "Server closed for upkeep");
        Dialog limit = nextTip(realName);
        assertEquals("Server closed for upkeep", text(limit, "brasaria_tip_msg"));
        limit.findViewById(app.id("brasaria_tip_confirm_btn")).performClick();
        assertEquals("{\"code\":\"0\",\"reason\":\"\",\"desc\":\"\"}", app.await("Callback_ExitGame", 5000));
        // At least two heartbeat requests (1009), one for each tip seen.
        assertTrue(app.requests(1009).size() >= 2);
    }
}
