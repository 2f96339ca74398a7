/*
 * Records engine messages for tests: launch registers a listener that stores every SDK-to-engine
 * message in messages, then drives the agreement popup, and await removes messages by name while
 * running the main looper. startServer, init and login build on each other, each calling the step
 * before, so a test calls only the last it needs. The web page, dialog and id helpers read
 * Robolectric shadows, and pump and await advance the main looper in 20 ms slices between real
 * sleeps so background work can post results.
 */
package com.brasaria.gamesdk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupWindow;

import com.brasaria.standin.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import brasaria.android.account.prompt.Brasaria_Prompt_Protocol_Activity;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.utils.jsbridge.BridgeWebView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plays the game engine for tests and the start example: launches the app through its agreement
 * screen and keeps every message the SDK sends to the engine.
 */
public class GameHarness {

    /**
     * Each entry is {name, content}; the listener adds and await removes, so both lock on the list
     * itself.
     */
    public final List<String[]> messages = new ArrayList<>();
    /**
     * Set only by startServer; stop checks it for null so tests without a server can still call
     * stop.
     */
    public StandInServer server;
    public ActivityController<Brasaria_Prompt_Protocol_Activity> launcher;
    /**
     * Stays null when the agreement was declined, since the launcher then starts no next activity.
     */
    public ActivityController<MainActivity> game;

    public static int port() throws Exception {
        // Read from the app's brasaria.cfg asset so the server listens where the SDK connects.
        return StandInServer.configuredPort("src/main/assets/brasaria.cfg");
    }

    public GameHarness startServer() throws Exception {
        // device() runs first so the SDK sees a network and an Android id before any request.
        device();
        server = StandInServer.start(port());
        return this;
    }

    // The device: on Wi-Fi, with its Android id and an sdcard
    public static void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5a1d0c0ffee0b0a7");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set by reflection because newInstance takes no name argument.
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        Shadows.shadowOf(cm).setActiveNetworkInfo(info);
    }

    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    // Launcher activity and its agreement popup; accepting opens the game activity
    public GameHarness launch(boolean agree) {
        // Registered before the launcher is built so no message sent during start-up is missed.
        Brasaria_GameEntry.SetGameEngineMessageListener((name, content) -> {
            synchronized (messages) {
                messages.add(new String[]{name, content});
            }
        });
        launcher = Robolectric.buildActivity(Brasaria_Prompt_Protocol_Activity.class).setup();
        // The first idle lets the popup show before it is looked up; the second lets the click's
        // work run before the next started activity is read.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // id() reads the launcher's resources, which is why launcher is set just above.
        View button = popup.getContentView().findViewById(id(agree ? "brasaria_tip_confirm_btn" : "brasaria_tip_cancel_btn"));
        button.performClick();
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(launcher.get()).getNextStartedActivity();
        if (next != null) {
            game = Robolectric.buildActivity(MainActivity.class, next).setup();
        }
        return this;
    }

    // Launched, accepted, and the SDK initialised against the server
    public GameHarness init() throws Exception {
        launch(true);
        // Prepare runs before Init; after the init callback, or its ten second timeout, the loop
        // waits up to ten more seconds for netInitData's user_url to be set.
        Brasaria_GameEntry.Brasaria_Prepare("{\"gameVer\":\"1.0\",\"gameResVer\":\"1\"}");
        Brasaria_GameEntry.Brasaria_Init("{\"gameVer\":\"1.0\",\"gameResVer\":\"1\"}");
        await("Callback_Brasaria_Init", 10000);
        long end = System.currentTimeMillis() + 10000;
        while (Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().netInitData.getUser_url())
                && System.currentTimeMillis() < end) {
            pump(50);
        }
        return this;
    }

    // Initialised and signed in through the channel; the engine's login message
    public String login() throws Exception {
        init();
        Brasaria_GameEntry.Brasaria_Login();
        // Null if no login message arrives within ten seconds.
        return await("Callback_Brasaria_Login", 10000);
    }

    public static final String ROLE = "{\"gameServerName\":\"S1\",\"serverID\":\"1\",\"roleName\":\"Ada\","
            + "\"roleID\":\"r-1\",\"rolelv\":\"10\",\"roleviplv\":\"0\"}";

    // The requests the server received with that function code
    public List<JSONObject> requests(int code) {
        List<JSONObject> found = new ArrayList<>();
        // Scans under the list's lock so it does not change mid-iteration; requests without a
        // function field count as code 0.
        synchronized (server.requests) {
            for (JSONObject r : server.requests) {
                if (r.optInt("function") == code) {
                    found.add(r);
                }
            }
        }
        return found;
    }

    // A page's call to a Java handler through the bridge; the reply Java sent back, or null
    public static String page(BridgeWebView webView, String handler, String data) throws Exception {
        String before = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        // The callbackId is built from the handler name so the reply is matched by responseId; two
        // calls to one handler in flight would share it.
        JSONObject message = new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "JS_CB_" + handler);
        Object bridge = Shadows.shadowOf(webView).getJavascriptInterface("BrasariaBridge");
        // send is reached by reflection with access checks turned off, as the page's script would
        // call it on the BrasariaBridge object.
        Method send = bridge.getClass().getDeclaredMethod("send", String.class);
        send.setAccessible(true);
        send.invoke(bridge, message.toString());
        String after = before;
        long end = System.currentTimeMillis() + 3000;
        // Waits up to three seconds for newly evaluated script; any change ends the wait, and if
        // it answers another callback, null is returned below.
        while ((after == null || after.equals(before)) && System.currentTimeMillis() < end) {
            pump(20);
            after = Shadows.shadowOf(webView).getLastEvaluatedJavascript();
        }
        if (after == null || after.equals(before)) {
            return null;
        }
        JSONObject sent = sentToPage(after);
        return sent.optString("responseId").equals("JS_CB_" + handler) ? sent.optString("responseData", null) : null;
    }

    // The message a piece of evaluated script hands to the page
    public static JSONObject sentToPage(String script) throws Exception {
        // Takes the text between the last _handleMessageFromNative( and the last ); as one JSON
        // string literal and wraps it in an array to unescape it. For example,
        // _handleMessageFromNative("{\"a\":1}"); gives the literal "{\"a\":1}", the string
        // {"a":1}, and that object.
        String call = "_handleMessageFromNative(";
        String literal = script.substring(script.lastIndexOf(call) + call.length(), script.lastIndexOf(");"));
        return new JSONObject(new JSONArray("[" + literal + "]").getString(0));
    }

    // The web view of the SDK dialog on top
    public BridgeWebView webView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has shown, or when the top dialog has no view with that id.
        return dialog == null ? null : (BridgeWebView) dialog.findViewById(id("brasaria_ui_webview"));
    }

    public int id(String name) {
        // Needs launch to have run first; an unknown name gives 0.
        return launcher.get().getResources().getIdentifier(name, "id", launcher.get().getPackageName());
    }

    // Runs the main looper for a while, as the device would
    public static void pump(long ms) throws InterruptedException {
        // Each slice idles the looper for 20 ms of its clock and then sleeps 20 ms of real time,
        // so a 50 ms pump runs about two or three slices.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    // The first message of that name, waiting up to timeoutMs while the main looper runs
    public String await(String name, long timeoutMs) throws InterruptedException {
        // The match is removed so a later await for that name gets the next one; returning at once
        // after the removal keeps the loop from iterating a changed list. Null after the timeout
        // lets tests assert that no message came.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            synchronized (messages) {
                for (String[] m : messages) {
                    if (m[0].equals(name)) {
                        messages.remove(m);
                        return m[1];
                    }
                }
            }
            Thread.sleep(20);
        }
        return null;
    }
}
