/*
 * Checks channel payment after login and role setup. While the channel library is set not to pay,
 * the engine gets code 102 for order O1002. Once paying is on, it gets code 101 for O1003, and the
 * server's order holds the price. Last, a charge query with no listener runs off the UI thread
 * after the server has stopped.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;

import com.kyzh.sdk2.init.KyzhLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brasaria.android.pay.Brasaria_Charge_GetChargeInfo;
import brasaria.android.pay.Brasaria_GameEntry;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
        // The pay switch is static in the channel library, so it is reset for later tests.
        KyzhLib.setPays(false);
    }

    @Test
    public void payThroughTheChannelFailsUnpaidAndSucceedsPaid() throws Exception {
        app.startServer().login();
        // A role must be set before paying; without one, pay answers code 100, as SetGameInfoTest
        // shows.
        Brasaria_GameEntry.Brasaria_SetGameInfo(2, GameHarness.ROLE);
        Brasaria_GameEntry.Brasaria_Pay("gem60", "6", "CNY", "Gems", "60", "60 gems", "", "{}");
        assertEquals("{\"success\":\"0\",\"code\":\"102\",\"ssid\":\"O1002\",\"channelOrderId\":\"\",\"pbid\":\"gem60\"}",
                app.await("Callback_Brasaria_Pay", 10000));

        KyzhLib.setPays(true);
        Brasaria_GameEntry.Brasaria_Pay("gem60", "6", "CNY", "Gems", "60", "60 gems", "", "{}");
        assertEquals("{\"success\":\"1\",\"code\":\"101\",\"ssid\":\"O1003\",\"channelOrderId\":\"\",\"pbid\":\"gem60\"}",
                app.await("Callback_Brasaria_Pay", 10000));
        // Cash is stored in yuan: 6.0 × 100 = 600 matches the price "6".
        assertEquals(600.0, app.server.orders.get("O1003").getDouble("cash") * 100, 0.001);

        // A charge query with no listener, made off the UI thread and started at once, with no
        // server to answer
        app.server.stop();
        // The ninth argument (of seventeen) is the listener, given as null.
        Thread game = new Thread(() -> new Brasaria_Charge_GetChargeInfo(app.game.get()).start_getChargeInfo_new("gem60", "Gems",
                "60", "6", "CNY", "{}", "", "", "", null, "10", "0", "", "", "r-1", "Ada", "1"));
        game.start();
        // join makes sure the query has returned before the main looper is pumped.
        game.join();
        GameHarness.pump(1500);
    }
}
