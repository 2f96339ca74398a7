/*
 * Runs the engine-side flow once in order and prints each callback: launch, Prepare and Init,
 * login, game info of type 1 then 2 with ROLE, a pay, a gift exchange and exit. It asserts
 * nothing, so a callback that does not come prints as null after ten seconds.
 */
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
            System.out.println("game activity: " + app.game.get().getClass().getName());
            Brasaria_GameEntry.Brasaria_Prepare("{\"gameVer\":\"1.0\",\"gameResVer\":\"1\"}");
            Brasaria_GameEntry.Brasaria_Init("{\"gameVer\":\"1.0\",\"gameResVer\":\"1\"}");
            print(app, "Callback_Brasaria_Init");
            // Runs the main looper for a second after the init callback before login is asked for.
            GameHarness.pump(1000);
            Brasaria_GameEntry.Brasaria_Login();
            print(app, "Callback_Brasaria_Login");
            Brasaria_GameEntry.Brasaria_SetGameInfo(1, GameHarness.ROLE);
            Brasaria_GameEntry.Brasaria_SetGameInfo(2, GameHarness.ROLE);
            GameHarness.pump(500);
            Brasaria_GameEntry.Brasaria_Pay("gem60", "6", "CNY", "Gems", "60", "60 gems", "", "{\"Params\":\"p1\",\"rolelv\":\"10\"}");
            print(app, "Callback_Brasaria_Pay");
            Brasaria_GameEntry.Brasaria_GiftExchange("GIFT2026", "", "extra");
            print(app, "Callback_GiftExchange");
            Brasaria_GameEntry.Brasaria_ExitGame(0);
            print(app, "Callback_ExitGame");
        } finally {
            // Stops the server even when a step throws, since this class has no @After.
            app.stop();
        }
    }

    private static void print(GameHarness app, String name) throws InterruptedException {
        System.out.println(name + " " + app.await(name, 10000));
    }
}
