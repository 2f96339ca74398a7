/*
 * Checks that a login called right after Init, with no wait for the init callback, still succeeds
 * once init completes.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brasaria.android.pay.Brasaria_GameEntry;

@RunWith(RobolectricTestRunner.class)
public class LoginBeforeInitTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loginBeforeInitFinishedWaitsForIt() throws Exception {
        app.startServer().launch(true);
        Brasaria_GameEntry.Brasaria_Init("{}");
        // Called with no pump or await in between, so init is still in progress.
        Brasaria_GameEntry.Brasaria_Login();
        assertEquals("1", new JSONObject(app.await("Callback_Brasaria_Login", 15000)).getString("success"));
    }
}
