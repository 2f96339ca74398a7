/*
 * Checks app start-up: the crash handler and HTTP helper in place before any activity, the
 * agreement popup leading into MainActivity or closing the launcher, a channel class that cannot
 * be loaded, configuration changes reaching registered callbacks, and key and back handling in the
 * game activity. Each test drives the app through its own GameHarness, and tearDown stops whatever
 * server that harness started.
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import brasaria.android.account.prompt.Brasaria_Prompt_Protocol_Activity;
import brasaria.android.c.Brasaria_CrashHandler;
import brasaria.android.pay.Brasaria_GetData;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void agreementAcceptedStartsTheGameOnceAndForAll() {
        // Both checks run before launch, so the default handler and the static GetHttpData field
        // must already be set when the test starts, before any activity is built.
        assertSame(Brasaria_CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertNotNull(ReflectionHelpers.getStaticField(Brasaria_GetData.class, "GetHttpData"));

        // Accepting must both open MainActivity and finish the launcher; game is set only when the
        // launcher started a next activity.
        app.launch(true);
        assertNotNull(app.game);
        assertTrue(app.launcher.get().isFinishing());

        // The agreement is not asked again
        Brasaria_Prompt_Protocol_Activity again = Robolectric.buildActivity(Brasaria_Prompt_Protocol_Activity.class).setup().get();
        // A fresh launcher built after acceptance forwards straight to MainActivity, so acceptance
        // is remembered beyond the first launcher instance.
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChannelEntryThatCannotBeLoadedStartsTheGame() {
        // The brasaria_ch_name meta-data is overwritten in the package manager with a class name
        // that does not exist; start-up must still reach the game activity.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.brasaria.gamesdk").applicationInfo.metaData
                .putString("brasaria_ch_name", "com.brasaria.gamesdk.NoSuchChannel");
        app.launch(true);
        assertNotNull(app.game);
    }

    @Test
    public void configurationChangesReachTheAppsCallbacks() {
        List<Configuration> heard = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                heard.add(configuration);
            }

            @Override
            public void onLowMemory() {
            }
        });
        // Calling onConfigurationChanged on the application directly must pass the change to
        // callbacks registered on it, exactly once per call.
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        assertEquals(1, heard.size());
    }

    @Test
    public void agreementDeclinedEndsTheApp() {
        // Declining leaves game null because the launcher started nothing, while the launcher
        // itself still finishes.
        app.launch(false);
        assertNull(app.game);
        assertTrue(app.launcher.get().isFinishing());
    }

    @Test
    public void backPressAndKeysGoThroughTheSdkToTheEngine() {
        app.launch(true);
        MainActivity game = app.game.get();
        // The volume key is not consumed by the game activity, and back press does not finish it;
        // instead the UnityPlayer tag must log the engine's back handler being called.
        assertFalse(game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        game.onBackPressed();
        assertFalse(game.isFinishing());
        boolean told = ShadowLog.getLogsForTag("UnityPlayer").stream()
                .anyMatch(l -> l.msg.equals("AndroidEventListener.OnBackPressed()"));
        assertTrue(told);
    }
}
