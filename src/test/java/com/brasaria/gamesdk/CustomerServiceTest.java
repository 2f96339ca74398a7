/*
 * Drives customer service after login: the question-status query answers code 1 or 0 depending on
 * the server's replyWaiting flag, and 2 when the server cannot be reached. The question page opens
 * in a BridgeWebView, and an image upload asked for by the page runs through
 * Brasaria_OpService_Activity's content picker to the server. Page calls go through
 * GameHarness.page and replies are read from the last script evaluated in the web view.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import brasaria.android.opservice.Brasaria_OpService_Activity;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.utils.jsbridge.BridgeWebView;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void questionPageReplyStatusAndImageUpload() throws Exception {
        app.startServer().login();
        Brasaria_GameEntry.GetServiceQuestion();
        assertEquals("{\"success\":\"1\",\"code\":\"1\"}", app.await("Callback_GetServiceQuestion", 5000));
        // replyWaiting switches the same query from code 1 to 0.
        app.server.replyWaiting = true;
        Brasaria_GameEntry.GetServiceQuestion();
        assertEquals("{\"success\":\"1\",\"code\":\"0\"}", app.await("Callback_GetServiceQuestion", 5000));

        Brasaria_GameEntry.Brasaria_EnterServiceQuestion();
        // A short pump lets the dialog with its web view show before it is looked up.
        GameHarness.pump(200);
        BridgeWebView page = app.webView();
        assertEquals("http://127.0.0.1:18090/page/question", Shadows.shadowOf(page).getLastLoadedUrl());

        // The page asks for a picture; the player picks one and it is uploaded to the page's URL
        String before = Shadows.shadowOf(page).getLastEvaluatedJavascript();
        // page() returns whatever the bridge answers within three seconds; the upload reply comes
        // later and is polled for separately against before.
        GameHarness.page(page, "invokeSdkUploadImg", "{\"uploadurl\":\"http://127.0.0.1:18090/opservice/upload\",\"filesize\":\"1024\"}");
        // The bridge call starts Brasaria_OpService_Activity from the game activity; built from
        // that intent, it asks for content with ACTION_GET_CONTENT for a result.
        Intent started = Shadows.shadowOf(app.game.get()).getNextStartedActivity();
        Brasaria_OpService_Activity picker = Robolectric.buildActivity(Brasaria_OpService_Activity.class, started).setup().get();
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A file URI returned as the picker's result finishes the picker and starts the upload.
        Shadows.shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertTrue(picker.isFinishing());

        String reply = null;
        // Polls up to ten seconds for newly evaluated script whose message carries responseData;
        // the page must then see status "0".
        for (long end = System.currentTimeMillis() + 10000; reply == null && System.currentTimeMillis() < end; GameHarness.pump(50)) {
            String now = Shadows.shadowOf(page).getLastEvaluatedJavascript();
            reply = now == null || now.equals(before) ? null : GameHarness.sentToPage(now).optString("responseData", null);
        }
        assertEquals("0", new JSONObject(reply).getString("status"));
        // The server's first upload must carry the file under the uploadFile field and must not
        // have one boundary line directly followed by another.
        String body = app.server.uploads.get(0);
        assertTrue(body.contains("name=\"uploadFile\"; filename=\""));
        assertFalse(body.contains("--itcast\r\n--itcast"));

        // With the server stopped, the query answers code 2.
        app.server.stop();
        Brasaria_GameEntry.GetServiceQuestion();
        assertEquals("{\"success\":\"1\",\"code\":\"2\"}", app.await("Callback_GetServiceQuestion", 5000));
        // A front URL with no path after its host asks all the same
        Brasaria_Entry_Model.getInstance().netInitData.setGscFrontUrl("http://127.0.0.1:18090");
        Brasaria_GameEntry.GetServiceQuestion();
        assertEquals("{\"success\":\"1\",\"code\":\"2\"}", app.await("Callback_GetServiceQuestion", 5000));
    }

    // A picture on the device: the SDK's own placeholder art
    private File picture() throws Exception {
        // Copies the brasaria_tab_back drawable into the cache directory as shot.png so the picker
        // result points at a real file.
        File file = new File(app.game.get().getCacheDir(), "shot.png");
        try (InputStream in = app.game.get().getResources().openRawResource(
                app.game.get().getResources().getIdentifier("brasaria_tab_back", "drawable", "com.brasaria.gamesdk"));
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }
}
