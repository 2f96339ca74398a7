/*
 * Checks SDK initialisation with and without the local server. With the server up, Prepare passes
 * the game versions, and Init must report success to the engine and send one 1000 and one 1001
 * request. The session id must be kept in the model, in the server's sessions and in shared
 * preferences, and reused on later requests. With no server, Init still reports success, but the
 * login that follows fails and no session id is set.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;

@RunWith(RobolectricTestRunner.class)
public class InitTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void initReachesTheServerAndTheEngine() throws Exception {
        app.startServer().launch(true);
        // Prepare runs before Init so gameResVer "7" is held in mGameInfo when checked below.
        Brasaria_GameEntry.Brasaria_Prepare("{\"gameVer\":\"2.3\",\"gameResVer\":\"7\"}");
        Brasaria_GameEntry.Brasaria_Init("{}");
        assertEquals("{\"success\":\"1\",\"code\":\"0\",\"desc\":\"\"}", app.await("Callback_Brasaria_Init", 10000));
        // The init callback can come before request 1001 reaches the server, so the looper is
        // pumped before counting requests.
        GameHarness.pump(1500);

        assertEquals(1, app.requests(1000).size());
        assertEquals(1, app.requests(1001).size());
        String sessionId = Brasaria_Entry_Model.getInstance().netInitData.getSessionId();
        assertTrue(app.server.sessions.containsKey(sessionId));
        // The session survives in the default preferences under init_sessionId, matching the
        // in-memory value.
        assertEquals(sessionId, PreferenceManager.getDefaultSharedPreferences(app.game.get()).getString("init_sessionId", null));
        // Later requests carry the session and the game's versions
        assertEquals(sessionId, app.requests(1001).get(0).getString("sessionId"));
        assertEquals("7", Brasaria_Entry_Model.getInstance().mGameInfo.getGameResVersion());
    }

    @Test
    public void initWithTheServerDownFailsTheLoginThatFollows() throws Exception {
        // Only the device is set up; no server is started, so every network call fails.
        GameHarness.device();
        app.launch(true);
        Brasaria_GameEntry.Brasaria_Init("{}");
        // The channel is ready, so the engine hears of success; the network init is retried at login
        assertEquals("{\"success\":\"1\",\"code\":\"0\",\"desc\":\"\"}", app.await("Callback_Brasaria_Init", 10000));
        GameHarness.pump(500);
        Brasaria_GameEntry.Brasaria_Login();
        // Login waits up to 15 seconds because it retries the network init before reporting.
        JSONObject login = new JSONObject(app.await("Callback_Brasaria_Login", 15000));
        assertEquals("0", login.getString("success"));
        assertEquals("0", login.getString("code"));
        // Passes only when the session id is null or empty.
        assertFalse(Brasaria_Entry_Model.getInstance().netInitData.getSessionId() != null
                && !Brasaria_Entry_Model.getInstance().netInitData.getSessionId().isEmpty());
    }
}
