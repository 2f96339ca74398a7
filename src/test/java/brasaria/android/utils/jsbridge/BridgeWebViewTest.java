/*
 * Exercises both directions of the bridge. First a page call reaches a registered handler and gets
 * its reply. Then a Java call's evaluated script is decoded and answered with a hand-built reply
 * message.
 */
package brasaria.android.utils.jsbridge;

import static org.junit.Assert.assertEquals;

import com.brasaria.gamesdk.GameHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BridgeWebViewTest {

    @Test
    public void pageCallsReachTheirHandlerAndJavaCallsReachThePage() throws Exception {
        BridgeWebView webView = new BridgeWebView(RuntimeEnvironment.getApplication());
        // Setting an ordinary WebViewClient checks that the bridge still works with a client of
        // the caller's choosing.
        webView.setWebViewClient(new android.webkit.WebViewClient());
        webView.registerHandler("double", (data, reply) -> reply.onCallBack(data + data));
        assertEquals("abab", GameHarness.page(webView, "double", "ab"));

        List<String> answers = new ArrayList<>();
        webView.callHandler("pageInit", "{\"v\":1}", answers::add);
        // The last evaluated script carries the message, and GameHarness.sentToPage turns it back
        // into JSON.
        org.json.JSONObject sent = GameHarness.sentToPage(Shadows.shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals("pageInit", sent.getString("handlerName"));
        assertEquals("{\"v\":1}", sent.getString("data"));
        // The page answers the call
        webView.handleMessage(new org.json.JSONObject().put("responseId", sent.getString("callbackId"))
                .put("responseData", "false").toString());
        // The reply reached the Java callback exactly once, under the callbackId that Java
        // generated.
        assertEquals(List.of("false"), answers);
    }
}
