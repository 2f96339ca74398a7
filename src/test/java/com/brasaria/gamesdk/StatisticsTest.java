/*
 * Checks statistics logs from storage to upload. A strategy saved by an earlier start gives a log
 * period of 2; the server's answer replaces it with 3. Game logs carry the special attributes, and
 * stored rows empty once the server takes them. With the server stopped, a log stays in storage
 * and is sent with a later packet once the server is back. The second test checks that stopping
 * and restarting one heartbeat leaves just one beating thread.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.statistics.Brasaria_StatisticsDb_Option;
import brasaria.android.statistics.Brasaria_Statistics_Data;
import brasaria.android.statistics.Brasaria_Statistics_heartBeat;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    // The packet that carried a log of that id, waiting for it
    private JSONObject packetWith(String logId) throws Exception {
        // Polls for up to 10 seconds, pumping 50 ms between scans, and returns null if no packet
        // has the id.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; GameHarness.pump(50)) {
            // Reads the server's list under its monitor, as SetGameInfoTest.logged does.
            synchronized (app.server.statistics) {
                for (JSONObject packet : app.server.statistics) {
                    JSONArray logs = packet.getJSONArray("logs");
                    for (int i = 0; i < logs.length(); i++) {
                        if (logId.equals(logs.getJSONObject(i).getString("logid"))) {
                            return packet;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Stored rows, waiting or in flight
    private List<String[]> storedRows() {
        // Rows in state "0" and state "1" together: waiting and in flight.
        List<String[]> rows = Brasaria_StatisticsDb_Option.queryStatisticsInfo(Brasaria_Entry_Model.mActivity, "0");
        rows.addAll(Brasaria_StatisticsDb_Option.queryStatisticsInfo(Brasaria_Entry_Model.mActivity, "1"));
        return rows;
    }

    @Test
    public void gameLogsAreStoredUploadedAndKeptUntilTheServerTakesThem() throws Exception {
        // The strategy a former start was given, and the one the server gives now
        RuntimeEnvironment.getApplication().getSharedPreferences("brasaria_statistics", Context.MODE_PRIVATE)
                .edit().putString("strategy", "{\"logType\":0,\"logPeriod\":2}").commit();
        app.startServer();
        // The period the server's strategy answer will give: 3.
        app.server.statisticsPeriod = 3;
        app.login();
        Brasaria_GameEntry.Brasaria_SetSpecAttr("{\"vip\":\"3\"}");
        Brasaria_GameEntry.Brasaria_SendGameInfoLog("20", "shop-open", "{\"item\":\"sword\"}");
        JSONObject packet = packetWith("20");
        // The special attribute set just before is attached to the packet.
        assertEquals("3", packet.getJSONObject("specialAttr").getString("vip"));
        assertTrue(packet.toString().contains("sword"));
        // The heartbeat sends log 1 at the strategy's period; the server's answer replaces it
        assertTrue(packetWith("1") != null);
        assertEquals(3, Brasaria_Statistics_Data.getLogPeriod());
        GameHarness.pump(500);
        // Once the server takes the logs, no row is left, waiting or in flight.
        assertTrue(storedRows().isEmpty());

        app.server.stop();
        // Cleared here, so the later packet must carry an empty specialAttr.
        Brasaria_GameEntry.Brasaria_CleanSpecAttr();
        Brasaria_GameEntry.Brasaria_SendGameInfoLog("21", "shop-close", "{\"item\":\"shield\"}");
        GameHarness.pump(1500);
        // Column 1 of a stored row is the log id; log 21 stays because the upload failed.
        assertEquals("21", storedRows().get(0)[1]);

        app.startServer();
        Brasaria_GameEntry.Brasaria_SendAnalyticsInfoLog("login", "{}");
        Brasaria_GameEntry.Brasaria_SendAnalyticsInfoLog("purchase", "{\"price\":\"6\"}");
        // Waits for the packet with log 115; it must also carry the stored shop-close log.
        JSONObject later = packetWith("115");
        assertTrue(later.toString().contains("shop-close"));
        assertEquals(0, later.getJSONObject("specialAttr").length());
        // The login event key, in its escaped form, is not in that packet.
        assertTrue(!later.toString().contains("\"eventKey\\\":\\\"login"));
    }

    // Threads in a heartbeat loop, this test's or another's
    private static long beating() {
        return Thread.getAllStackTraces().values().stream()
                .filter(stack -> Arrays.toString(stack).contains("Brasaria_Statistics_heartBeat.run")).count();
    }

    @Test
    public void aHeartbeatStoppedAndStartedAgainBeatsOnOneThread() throws Exception {
        // A period of 1 set straight into the static field, so beats come fast.
        ReflectionHelpers.setStaticField(Brasaria_Statistics_Data.class, "sLogPeriod", 1);
        long before = beating();
        Brasaria_Statistics_heartBeat heartBeat = new Brasaria_Statistics_heartBeat();
        heartBeat.CreateStatisticsHeartBeat();
        // Destroyed and created again at once, so any thread from the first create is meant to
        // have ended.
        heartBeat.DestroyStatisticsHeartBeat();
        heartBeat.CreateStatisticsHeartBeat();
        // 2.5 s is two beats at period 1, time for any extra loop to show.
        Thread.sleep(2500);
        long after = beating();
        heartBeat.DestroyStatisticsHeartBeat();
        // Exactly one thread more than before the test.
        assertEquals(before + 1, after);
    }
}
