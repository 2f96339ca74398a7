/*
 * Checks the SDK's own account screens and stored accounts against the local server. Register,
 * login with a wrong and then the right password, and phone login each reach the engine, or fail
 * with a toast. The phone login also stores the server's phone token. The second test drives phone
 * binding through the user centre and reads the replies in call order.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import brasaria.android.account.ui.Brasaria_Account_Login;
import brasaria.android.bindphone.Brasaria_BindPhone_Entry;
import brasaria.android.info.Brasaria_UserInfo;

@RunWith(RobolectricTestRunner.class)
public class SdkAccountTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void registerLoginAndPhoneLoginAreAnsweredByTheServer() throws Exception {
        app.startServer().init();
        // Created directly on the game activity, so it needs Init to have run.
        Brasaria_Account_Login account = new Brasaria_Account_Login(app.game.get());
        account.Regist("ada", "pw-123");
        String userId = new JSONObject(app.await("Callback_Brasaria_Login", 10000)).getString("userId");
        // Element 0 of the server's account record is the user id.
        assertEquals(app.server.accounts.get("ada")[0], userId);

        account.Login("ada", "wrong");
        // A wrong password gives no login callback within 1500 ms; the server's message and code
        // 1102 appear as a toast instead.
        assertNull(app.await("Callback_Brasaria_Login", 1500));
        assertEquals("wrong user name or password[1102]", ShadowToast.getTextOfLatestToast());
        account.Login("ada", "pw-123");
        assertEquals(userId, new JSONObject(app.await("Callback_Brasaria_Login", 10000)).getString("userId"));

        account.Login_AuthCode("13800000000", "123456");
        String phoneUser = new JSONObject(app.await("Callback_Brasaria_Login", 10000)).getString("userId");
        // Element 2 of the phone account's record is the token kept for that user.
        assertEquals(app.server.accounts.get("13800000000")[2], Brasaria_UserInfo.getPhoneToken(app.game.get(), phoneUser));

        // An account kept with no login type is listed; clearing them all leaves none
        Brasaria_UserInfo plain = new Brasaria_UserInfo();
        plain.setUserID("u-plain");
        plain.setUserName("bob");
        Brasaria_UserInfo.save(app.game.get(), plain);
        List<Brasaria_UserInfo> kept = Brasaria_UserInfo.getUserInfoList(app.game.get(), false, false);
        assertTrue(kept.stream().anyMatch(u -> "bob".equals(u.getUserName())));
        // More than one, because the earlier logins were kept as well.
        assertTrue(kept.size() > 1);
        Brasaria_UserInfo.DeleteAll(app.game.get());
        assertTrue(Brasaria_UserInfo.getUserInfoList(app.game.get(), false, false).isEmpty());
    }

    @Test
    public void bindPhoneTalksToTheUserCentreUnderTheSessionKey() throws Exception {
        app.startServer().init();
        List<String> replies = new ArrayList<>();
        Brasaria_BindPhone_Entry bind = Brasaria_BindPhone_Entry.getInstance();
        // Replies land in the list in order: 0 first bind check, 1 verify code, 2 collect, 3
        // second bind check.
        bind.isBindPhone(app.game.get(), replies::add);
        bind.getVerifyCode(app.game.get(), "13900000000", replies::add);
        GameHarness.pump(1500);
        // The server records the code it sent, so the test can submit it.
        String code = app.server.verifyCodes.get("13900000000");
        bind.collectUserPhoneNumber(app.game.get(), "13900000000", code, replies::add);
        GameHarness.pump(1500);
        bind.isBindPhone(app.game.get(), replies::add);
        GameHarness.pump(1500);

        // isCollect 0 before binding and 1 after; the collect reply itself has status 1.
        assertEquals("0", new JSONObject(replies.get(0)).getJSONObject("data").getString("isCollect"));
        assertEquals("1", new JSONObject(replies.get(2)).getString("status"));
        assertEquals("1", new JSONObject(replies.get(3)).getJSONObject("data").getString("isCollect"));
    }
}
