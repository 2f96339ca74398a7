/*
 * Checks that a debug log that failed while the server was down is sent once Brasaria_Init runs
 * again with the server back.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.statistics.Brasaria_Statistics_SendDebugLogs;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void debugLogsThatFailedAreSentAgainAtTheNextInit() throws Exception {
        app.startServer().init();
        app.server.stop();
        new Brasaria_Statistics_SendDebugLogs(app.game.get()).SendLog("11", "texture missing");
        // Gives the failed send time to finish and keep the log before the restart.
        GameHarness.pump(1500);

        app.startServer();
        Brasaria_GameEntry.Brasaria_Init("{}");
        for (long end = System.currentTimeMillis() + 10000; app.server.debugLogs.isEmpty() && System.currentTimeMillis() < end; ) {
            GameHarness.pump(50);
        }
        String form = app.server.debugLogs.get(0);
        // The form is URL-encoded, hence the plus sign in place of the space.
        assertTrue(form.contains("logid=11") && form.contains("texture+missing"));
    }
}
