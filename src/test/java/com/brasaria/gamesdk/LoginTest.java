/*
 * Logs in through the channel and checks the engine's login reply against the model and the
 * server's auth request. Then it switches account the way the channel adapter does and expects a
 * later login to be a plain login. Finally a switch started from the channel library must log out
 * and clear the user id.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;

import com.kyzh.sdk2.init.KyzhLib;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void loginThroughTheChannelThenSwitchAndTheChannelsLogout() throws Exception {
        app.startServer();
        JSONObject login = new JSONObject(app.login());
        assertEquals("1", login.getString("success"));
        // The login reply's token is the current session id.
        assertEquals(Brasaria_Entry_Model.getInstance().netInitData.getSessionId(), login.getString("token"));
        assertEquals("thirdHiddenRegister", login.getString("loginType"));
        // The first channel auth request (1008) carries the channel's user id as game_uin.
        JSONObject auth = app.requests(1008).get(0);
        // The server maps that channel user to the userId the engine receives.
        assertEquals(app.server.channelUsers.get(auth.getString("game_uin")), login.getString("userId"));
        assertEquals("0298", auth.getString("userPlatformId"));

        // Switching as the channel adapter does it leaves later logins free
        Brasaria_GameEntry.Brasaria_SwitchAccount();
        GameHarness.pump(200);
        Brasaria_GameEntry.Brasaria_Login();
        // The first login registered the user, so this second one is a plain login.
        assertEquals("thirdHiddenLogin", new JSONObject(app.await("Callback_Brasaria_Login", 10000)).getString("loginType"));

        // A switch started from the channel library side, not from the engine.
        KyzhLib.switchAccountFromSdk();
        assertEquals("{\"success\":\"1\",\"code\":\"0\",\"desc\":\"\"}", app.await("Callback_Brasaria_Logout", 5000));
        // After that logout the model's user id is empty, not null.
        assertEquals("", Brasaria_Entry_Model.getInstance().userInfo.getUserID());
    }
}
