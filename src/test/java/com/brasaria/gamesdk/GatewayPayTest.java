/*
 * Covers payment through the web cashier: paying a gw- item opens a Brasaria_GW_ShowDialog whose
 * BridgeWebView page the test drives through GameHarness.page. Native wallet requests are
 * encrypted as the page would send them, the activity started for result is checked by request
 * code and data, and results reach the engine as pay callbacks while the server counts order
 * queries.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.pay.gw.Brasaria_GW_ShowDialog;
import brasaria.android.utils.jsbridge.BridgeWebView;
import brasaria.tools.android.secret.DK_CreateSecret;

@RunWith(RobolectricTestRunner.class)
public class GatewayPayTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    private BridgeWebView openCashier(String propId) throws Exception {
        // Waits up to ten seconds for the cashier dialog; webView() reads whichever dialog is
        // latest, so after a timeout it gives another dialog's web view or null.
        Brasaria_GameEntry.Brasaria_Pay(propId, "6", "CNY", "Gems", "60", "60 gems", "", "{}");
        long end = System.currentTimeMillis() + 10000;
        while (!(ShadowDialog.getLatestDialog() instanceof Brasaria_GW_ShowDialog) && System.currentTimeMillis() < end) {
            GameHarness.pump(50);
        }
        return app.webView();
    }

    // What the cashier page sends to open a native payment: DES under the session key
    private static String nativePay(String driverId, JSONObject data) throws Exception {
        // Wraps driverid and data as JSON and encrypts the text with DES keyed by
        // Brasaria_Statics.SecretKey.
        return DK_CreateSecret.EncryptByDESFromStringKey(new JSONObject().put("driverid", driverId)
                .put("data", data).toString(), Brasaria_Statics.SecretKey);
    }

    @Test
    public void cashierOpensTheWalletAndTheOrderQueryReportsThePayment() throws Exception {
        app.startServer().login();
        Brasaria_GameEntry.Brasaria_SetGameInfo(2, GameHarness.ROLE);
        BridgeWebView cashier = openCashier("gw-gem60");
        assertTrue(Shadows.shadowOf(cashier).getLastLoadedUrl().startsWith("http://127.0.0.1:18090/cashier?orderId="));
        // invokeSdkGetOrderInfo answers the order as JSON; its orderId goes into the wallet deep
        // link below.
        JSONObject order = new JSONObject(GameHarness.page(cashier, "invokeSdkGetOrderInfo", ""));
        String orderId = order.getString("orderId");
        assertEquals("Gems", order.getString("goodsName"));

        GameHarness.page(cashier, "invokeSdkOpenNativePay", nativePay(Brasaria_GW_ShowDialog.DRIVERID_W2,
                new JSONObject().put("deeplink", "weixin://wap/pay?orderId=" + orderId)));
        ShadowActivity game = Shadows.shadowOf(app.game.get());
        // The DRIVERID_W2 request must be started for result with request code 21000 and the deep
        // link as data.
        ShadowActivity.IntentForResult wallet = game.getNextStartedActivityForResult();
        assertEquals(21000, wallet.requestCode);
        assertEquals("weixin", wallet.intent.getData().getScheme());

        // The order is marked paid before the wallet result comes back, so the query made on that
        // result reports code 101 with the order id as ssid.
        app.server.markPaid(orderId);
        game.receiveResult(wallet.intent, Activity.RESULT_OK, new Intent());
        assertEquals("{\"success\":\"1\",\"code\":\"101\",\"ssid\":\"" + orderId + "\",\"channelOrderId\":\"\",\"pbid\":\"gw-gem60\"}",
                app.await("Callback_Brasaria_Pay", 15000));
        // A second result for the same order is not counted again
        game.receiveResult(wallet.intent, Activity.RESULT_OK, new Intent());
        // The five second pump gives any repeated query time to run; exactly one request with
        // function 1004 shows the second result sent none.
        GameHarness.pump(5000);
        assertEquals(null, app.await("Callback_Brasaria_Pay", 100));
        assertEquals(1, app.requests(1004).size());
    }

    @Test
    public void thePagesResultAndTheCloseButtonEndThePayment() throws Exception {
        app.startServer().login();
        Brasaria_GameEntry.Brasaria_SetGameInfo(2, GameHarness.ROLE);
        BridgeWebView cashier = openCashier("gw-gem60");
        // A payResult of 1 from the page is answered true to the page and code 103 to the engine.
        assertEquals("true", GameHarness.page(cashier, "invokeSdkPayResult", "{\"payResult\":\"1\"}"));
        assertEquals("103", new JSONObject(app.await("Callback_Brasaria_Pay", 5000)).getString("code"));

        // Closing the dialog reports code 104 under Callback_Brasaria_Pay_Order, not
        // Callback_Brasaria_Pay.
        ShadowDialog.getLatestDialog().findViewById(app.id("brasaria_ui_webview_closebtn")).performClick();
        assertEquals("104", new JSONObject(app.await("Callback_Brasaria_Pay_Order", 5000)).getString("code"));

        // QQ's payment page is opened the same way, with its own request code
        BridgeWebView again = openCashier("gw-gem6");
        // DRIVERID_Q takes protocolUrl rather than deeplink, and is started for result with
        // request code 21100.
        GameHarness.page(again, "invokeSdkOpenNativePay", nativePay(Brasaria_GW_ShowDialog.DRIVERID_Q,
                new JSONObject().put("protocolUrl", "mqqapi://pay")));
        assertEquals(21100, Shadows.shadowOf(app.game.get()).getNextStartedActivityForResult().requestCode);
    }
}
