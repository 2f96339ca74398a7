/*
 * Checks that a channel login refused by the server is passed to the engine as a failure carrying
 * the server's code 1201 and an empty description.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginRefusedTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loginRefusedByTheServerTellsTheEngineItsCode() throws Exception {
        // Closing channel login on the server before app.login makes that login fail.
        app.startServer().server.channelLoginOpen = false;
        assertEquals("{\"success\":\"0\",\"code\":\"1201\",\"desc\":\"\"}", app.login());
    }
}
