/*
 * Calls the static Brasaria_GameEntry functions the engine uses besides login and pay: getters for
 * the game's settings, the enabled-interface report before and after init, spreads and advertising
 * answers, JSON-to-map helpers, the log switch, and the language handed to PlatformUtils. Each
 * test launches through the agreement first so the SDK is set up.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brasaria.android.IAndroidPlatformInterface;
import com.brasaria.android.PlatformUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import brasaria.android.pay.Brasaria_GameEntry;
import brasaria.tools.android.logs.Logs;

@RunWith(RobolectricTestRunner.class)
public class GameEntryCallsTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void gettersReadTheGamesSettings() {
        app.launch(true);
        assertEquals("10050001", Brasaria_GameEntry.Brasaria_GetServiceId());
        assertEquals("0298", Brasaria_GameEntry.Brasaria_GetChannelId());
        assertEquals("chacha", Brasaria_GameEntry.Brasaria_GetChannelName());
        assertEquals("1", Brasaria_GameEntry.Brasaria_GetDeviceGroupId());
        assertEquals("1001", Brasaria_GameEntry.Brasaria_GetOpId());
        assertEquals("zh_CN", Brasaria_GameEntry.Brasaria_GetLocaleId());
        // Known service codes return their configured value and unknown ones an empty string
        // rather than null.
        assertEquals("http://127.0.0.1:18090", Brasaria_GameEntry.Brasaria_GetServiceCode("initWebHost"));
        assertEquals("", Brasaria_GameEntry.Brasaria_GetServiceCode("noSuchCode"));
    }

    @Test
    public void smallCallsAnswerAsTheChannelDoes() throws Exception {
        // device() gives Wi-Fi, an Android id and an sdcard without starting a server, so init
        // here runs with no server behind it.
        GameHarness.device();
        app.launch(true);
        assertEquals("{\"UserCenter\":\"Enabled\",\"SwitchAccount\":\"Enabled\",\"Logout\":\"Enabled\"}",
                Brasaria_GameEntry.Brasaria_GetEnableInterface());
        Brasaria_GameEntry.Brasaria_Init("{}");
        app.await("Callback_Brasaria_Init", 5000);
        // Once loaded, the channel adapter turns the three optional interfaces off
        assertEquals("{\"UserCenter\":\"Disabled\",\"SwitchAccount\":\"Disabled\",\"Logout\":\"Disabled\"}",
                Brasaria_GameEntry.Brasaria_GetEnableInterface());
        // The spreads call answers null for this key, and advertising answers false.
        assertNull(Brasaria_GameEntry.Brasaria_Channel_Spreads("appsflyer_Link_url", "{\"a\":1}"));
        assertEquals(false, Brasaria_GameEntry.Brasaria_ShowAdvertisement());

        // Numbers come back as strings and nested objects as their JSON text; input that is not
        // JSON gives an empty map rather than an exception.
        HashMap<String, String> map = Brasaria_GameEntry.JsonParamsToStringMap("{\"n\":5,\"o\":{\"k\":\"v\"}}");
        assertEquals("5", map.get("n"));
        assertEquals("{\"k\":\"v\"}", map.get("o"));
        assertTrue(Brasaria_GameEntry.JsonParamsToStringObjMap("not json").isEmpty());

        // SetLogs turns Logs.isShowLog on for 1 and off for 0.
        Brasaria_GameEntry.Brasaria_SetLogs(1);
        assertTrue(Logs.isShowLog);
        Brasaria_GameEntry.Brasaria_SetLogs(0);
        assertTrue(!Logs.isShowLog);
    }

    @Test
    public void setLanguageChangesTheLanguageTheGameSees() {
        app.launch(true);
        // The language set through the SDK must be what a newly created PlatformUtils reports; the
        // interface passed in is left empty since only getLanguage is used.
        Brasaria_GameEntry.SetLanguage("fr");
        PlatformUtils utils = PlatformUtils.createInstance(new IAndroidPlatformInterface() {
            public void Log(String msg) { }
            public void OnCancelPermissionRationale(String permission) { }
            public void OnRequestPermissionResult(int code, String permission, int result) { }
        });
        assertEquals("fr", utils.getLanguage());
    }
}
