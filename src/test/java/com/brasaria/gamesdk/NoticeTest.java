/*
 * Checks the notice shown before login. With the notice on, login opens the prompt page, whose
 * bridge returns the notice content. It does so even with no update info present. The page can
 * also start the download of a new game package, which ends in an install intent. Only when the
 * page closes does login go on and report success.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import brasaria.android.account.prompt.Brasaria_Prompt_Webview;
import brasaria.android.info.Brasaria_UpdateInfo;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.utils.jsbridge.BridgeWebView;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void noticeIsShownBeforeLoginAndClosingItGoesOn() throws Exception {
        app.startServer().server.noticeOn = true;
        // Init before Login, so the server's notice switch is read during startup.
        app.init();
        Brasaria_GameEntry.Brasaria_Login();
        GameHarness.pump(200);
        // The prompt web view is on screen by now and the login callback is still pending.
        BridgeWebView page = app.webView();
        assertNotNull(page);
        assertEquals("http://127.0.0.1:18090/page/prompt", Shadows.shadowOf(page).getLastLoadedUrl());
        JSONObject prompt = new JSONObject(GameHarness.page(page, "invokeSdkGetPromptInfo", ""));
        assertEquals("Welcome", prompt.getJSONObject("noticeInfo").getString("content"));
        // Before the update check answers, the notice reaches the page all the same
        Brasaria_UpdateInfo update = Brasaria_Entry_Model.getInstance().mUpdateInfo;
        // The update info is removed to show the notice is read without it, then restored after
        // the check.
        Brasaria_Entry_Model.getInstance().mUpdateInfo = null;
        prompt = new JSONObject(GameHarness.page(page, "invokeSdkGetPromptInfo", ""));
        assertEquals("Welcome", prompt.getJSONObject("noticeInfo").getString("content"));
        Brasaria_Entry_Model.getInstance().mUpdateInfo = update;

        // The prompt page offers the game's new package
        assertEquals("true", GameHarness.page(page, "invokeSdkDownloadGame",
                "{\"url\":\"http://127.0.0.1:18090/download/game.apk\",\"fileSize\":\"21\"}"));
        Intent install = null;
        // Polls for up to 10 seconds, pumping 50 ms each round, until the download ends with a
        // started activity.
        for (long end = System.currentTimeMillis() + 10000; install == null && System.currentTimeMillis() < end; ) {
            GameHarness.pump(50);
            install = Shadows.shadowOf(app.game.get()).getNextStartedActivity();
        }
        // The started intent carries the package-archive type used to install an app.
        assertEquals("application/vnd.android.package-archive", install.getType());

        // The handler name is used as it stands; closing the page marks the prompt over and
        // releases the waiting login.
        GameHarness.page(page, "invokeSdkCloseWebiew", "");
        assertTrue(Brasaria_Prompt_Webview.ISPromptOver);
        assertEquals("1", new JSONObject(app.await("Callback_Brasaria_Login", 10000)).getString("success"));
    }
}
