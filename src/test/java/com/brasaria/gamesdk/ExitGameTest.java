/*
 * Checks that Brasaria_ExitGame with 1 after init reports code 0 with empty reason and desc to the
 * engine, finishes the game activity, and kills this process as ShadowProcess records it.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import brasaria.android.pay.Brasaria_GameEntry;

@RunWith(RobolectricTestRunner.class)
public class ExitGameTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void exitGameThroughTheChannelEndsTheGame() throws Exception {
        app.startServer().init();
        Brasaria_GameEntry.Brasaria_ExitGame(1);
        assertEquals("{\"code\":\"0\",\"reason\":\"\",\"desc\":\"\"}", app.await("Callback_ExitGame", 5000));
        assertTrue(app.game.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
