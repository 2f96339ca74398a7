/*
 * Checks role reporting and that pay waits for a role. Paying before any role gives code 100.
 * Three full role calls then follow, and one call lacking keys is dropped. Only one role request
 * (1005) reaches the server, logs 6 and 7 reach the statistics server, and the upload log appears
 * three times.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.tools.android.logs.Logs;

@RunWith(RobolectricTestRunner.class)
public class SetGameInfoTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void rolesAreLoggedBoundAndUploadedAndPayWaitsForThem() throws Exception {
        app.startServer().login();
        // Logging on, so the upload lines reach ShadowLog.
        Logs.isShowLog = true;
        Brasaria_GameEntry.Brasaria_Pay("gem60", "6", "CNY", "Gems", "60", "60 gems", "", "{}");
        // Code 100 because no role has been set yet.
        assertEquals("100", new JSONObject(app.await("Callback_Brasaria_Pay", 5000)).getString("code"));

        Brasaria_GameEntry.Brasaria_SetGameInfo(1, GameHarness.ROLE);
        Brasaria_GameEntry.Brasaria_SetGameInfo(2, GameHarness.ROLE);
        // The same role with its "10" value changed to "11".
        Brasaria_GameEntry.Brasaria_SetGameInfo(3, GameHarness.ROLE.replace("\"10\"", "\"11\""));
        // A call without all six keys is dropped
        Brasaria_GameEntry.Brasaria_SetGameInfo(2, "{\"roleID\":\"r-2\"}");
        GameHarness.pump(1500);

        // Of the three full calls, only one sends request 1005.
        assertEquals(1, app.requests(1005).size());
        assertTrue(logged(app, "6") && logged(app, "7"));
        long uploads = ShadowLog.getLogsForTag("info").stream()
                .filter(l -> l.msg.startsWith("chacha  onUploadFinish result =0")).count();
        assertEquals(3, uploads);
    }

    // Whether the statistics server received a log of that id
    static boolean logged(GameHarness app, String logId) throws Exception {
        synchronized (app.server.statistics) {
            for (JSONObject packet : app.server.statistics) {
                for (int i = 0; i < packet.getJSONArray("logs").length(); i++) {
                    if (logId.equals(packet.getJSONArray("logs").getJSONObject(i).getString("logid"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
