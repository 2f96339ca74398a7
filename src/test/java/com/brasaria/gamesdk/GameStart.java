package com.brasaria.gamesdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brasaria.android.pay.Brasaria_GameEntry;

/**
 * The start example: the stand-in server up, the app launched through the agreement screen into
 * MainActivity, and the game engine's part played, with every engine message printed.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void start() throws Exception {
        GameHarness app = new GameHarness().startServer();
        try {
            app.launch(true);
            System.out.println("game activity: " + app.game.get());
            org.robolectric.shadows.ShadowLog.stream = System.out; brasaria.tools.android.logs.Logs.isShowLog = true;
            Brasaria_GameEntry.Brasaria_Prepare("{\"gameVer\":\"1.0\",\"gameResVer\":\"1\"}");
            Brasaria_GameEntry.Brasaria_Init("{\"gameVer\":\"1.0\",\"gameResVer\":\"1\"}");
            print(app, "Callback_Brasaria_Init");
            GameHarness.pump(3000);
            for (Object r : app.server.requests) System.out.println("server got " + r);
        } finally {
            app.stop();
        }
    }

    private static void print(GameHarness app, String name) throws InterruptedException {
        System.out.println(name + " " + app.await(name, 10000));
    }
}
