/*
 * Checks the SDK web view and its page bridge after login. OpenWebView starts the web activity,
 * which loads the URL with the session id in a header. The page's bridge calls encrypt and decrypt
 * under the session key, show a toast, copy to the clipboard, renew the session and open a second
 * page over the first. Last, a page that starts twice with no done message shows the error only
 * after the second load's timeout, and clearing the cache keeps the app's own files.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.utils.jsbridge.BridgeWebView;
import brasaria.android.view.Brasaria_Tip;
import brasaria.android.view.Brasaria_WebView_Activity;
import brasaria.tools.android.secret.DK_CreateSecret;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    // The web view activity the game started, built and showing its page
    private BridgeWebView openStarted() {
        // The game only starts the activity; the test must build it from that intent.
        Intent started = Shadows.shadowOf(app.game.get()).getNextStartedActivity();
        assertEquals(Brasaria_WebView_Activity.class.getName(), started.getComponent().getClassName());
        // setup drives the activity through create, start and resume so its page loads.
        Robolectric.buildActivity(Brasaria_WebView_Activity.class, started).setup();
        return app.webView();
    }

    @Test
    public void openWebViewLoadsThePageWhoseMessagesReachTheSdk() throws Exception {
        app.startServer().login();
        Brasaria_GameEntry.Brasaria_OpenWebView("{\"webUrl\":\"http://127.0.0.1:18090/page/event\"}");
        BridgeWebView page = openStarted();
        String sessionId = Brasaria_Entry_Model.getInstance().netInitData.getSessionId();
        assertEquals("http://127.0.0.1:18090/page/event", Shadows.shadowOf(page).getLastLoadedUrl());
        assertEquals(sessionId, Shadows.shadowOf(page).getLastAdditionalHttpHeaders().get("sessionId"));

        // The page's secrets go under the session key the server knows
        String hex = GameHarness.page(page, "invokeSdkEncryptData", "card 4111");
        // The hex the page gets decrypts with DES under Brasaria_Statics.SecretKey to the plain
        // text.
        assertEquals("card 4111", DK_CreateSecret.DecryptByDESFromStringKey(hex, Brasaria_Statics.SecretKey));
        assertEquals("card 4111", GameHarness.page(page, "invokeSdkDecodeData", hex));

        assertEquals("true", GameHarness.page(page, "invokeSdkNativeToast", "Saved"));
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("true", GameHarness.page(page, "invokeSdkClipboardCopy", "CODE-7"));
        ClipboardManager clipboard = (ClipboardManager) app.game.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CODE-7", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        String renewed = new JSONObject(GameHarness.page(page, "invokeSdkReloadSessionId", "")).getString("sessionId");
        assertNotEquals(sessionId, renewed);
        // The renewed id replaces the model's session.
        assertEquals(renewed, Brasaria_Entry_Model.getInstance().netInitData.getSessionId());

        // A page opens another over itself
        assertEquals("true", GameHarness.page(page, "invokeSdkOpenWebview", new JSONObject()
                .put("url", URLEncoder.encode("http://127.0.0.1:18090/page/next?a=1", "UTF-8"))
                .put("closeCurrentWebview", "0").put("navbarView", "0").toString()));
        Intent next = Shadows.shadowOf(app.game.get()).getNextStartedActivity();
        // The default is true, so reading false shows the extra was set to false.
        assertFalse(next.getBooleanExtra("tabFlag", true));
        Robolectric.buildActivity(Brasaria_WebView_Activity.class, next).setup();
        assertEquals("http://127.0.0.1:18090/page/next?a=1", Shadows.shadowOf(app.webView()).getLastLoadedUrl());
        // The first page stays shown under the new one.
        assertEquals(true, page.isShown());

        // A page loaded twice that never says it is done: only the last load's timeout shows the
        // error, and clearing the web cache leaves the app's own files
        File kept = new File(app.game.get().getFilesDir(), "kept");
        assertTrue(kept.createNewFile());
        BridgeWebView top = app.webView();
        WebViewClient client = Shadows.shadowOf(top).getWebViewClient();
        client.onPageStarted(top, "http://127.0.0.1:18090/page/next?a=1", null);
        client.onPageFinished(top, "http://127.0.0.1:18090/page/next?a=1");
        // 10 s after the first load starts and finishes, the second load starts.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        client.onPageStarted(top, "http://127.0.0.1:18090/page/next?a=2", null);
        client.onPageFinished(top, "http://127.0.0.1:18090/page/next?a=2");
        int shown = ShadowDialog.getShownDialogs().size();
        // 11 s after the second load (21 s after the first), no new dialog, so the first load's
        // timeout did not fire.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // 21 s after the second load, its timeout has shown the error tip.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(ShadowDialog.getLatestDialog() instanceof Brasaria_Tip);
        assertTrue(kept.exists());
    }
}
