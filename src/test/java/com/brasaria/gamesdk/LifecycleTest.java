/*
 * Checks where activity lifecycle calls are routed before and after Init. Before Init, stopping
 * the game logs that no channel adapter is loaded. After Init, a full restart-to-destroy cycle
 * must log each Brasaria_Entry step and no channel-manager message.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.tools.android.logs.Logs;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void lifecycleReachesTheEntryAndTheLoadedChannelAdapter() throws Exception {
        GameHarness.device();
        app.launch(true);
        // Turned on before any lifecycle call so the info messages reach ShadowLog.
        Logs.isShowLog = true;
        // Before Init the channel manager has no adapter and says so in its onStop log line.
        app.game.pause().stop();
        assertTrue(ShadowLog.getLogsForTag("info").stream().anyMatch(l -> l.msg.startsWith("Brasaria_Channels_Manage--->onStop() mCharging_Base is NULL")));
        Brasaria_GameEntry.Brasaria_Init("{}");
        app.await("Callback_Brasaria_Init", 5000);
        // Clears the earlier logs so the checks below see only the second cycle.
        ShadowLog.clear();
        app.game.restart().start().resume().pause().stop().destroy();
        // Destroy is driven but not checked; only these five steps are.
        for (String step : new String[]{"onRestart", "onResume", "onStart", "onPause", "onStop"}) {
            assertTrue(step, ShadowLog.getLogsForTag("info").stream().anyMatch(l -> l.msg.equals("Brasaria_Entry, Brasaria_" + step)));
        }
        // After Init, no step falls back to the channel manager's message.
        assertTrue(ShadowLog.getLogsForTag("info").stream().noneMatch(l -> l.msg.startsWith("Brasaria_Channels_Manage--->")));
    }
}
