/*
 * Exercises crash and hang reporting: an uncaught exception on a separate thread is sent to the
 * StandInServer's crashLogs, or kept as a file on the sdcard while the server is down and resent
 * later. A main thread blocked by sleep must trigger the watchdog log, and connected mobile data
 * must read as net state "2".
 */
package com.brasaria.gamesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import brasaria.android.c.Brasaria_CrashInfo;
import brasaria.android.c.anr.Brasaria_ANRError;
import brasaria.tools.android.phoneinfo.DK_GetPhoneInfo;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {

    private final GameHarness app = new GameHarness();

    @After
    public void tearDown() {
        app.stop();
    }

    // A game thread outside the test runner's thread group, which keeps failures to itself
    private static void crashOnAThread(String message) throws InterruptedException {
        // join returns only after the thread has died, and the uncaught exception is handled
        // before that, so the server has its report by the time the assertions run.
        Thread game = new Thread(Thread.currentThread().getThreadGroup().getParent(), () -> {
            throw new IllegalStateException(message);
        });
        game.start();
        game.join();
    }

    private static File[] cached() {
        // Lists cached crash logs for this package; listFiles returns null when the directory is
        // absent, so length would then throw.
        return new File(Environment.getExternalStorageDirectory(), "DCIM/data/o_our/carshLogFile/com.brasaria.gamesdk").listFiles();
    }

    @Test
    public void crashesAreUploadedOrKeptAndSentAtTheNextCheck() throws Exception {
        // started is taken before init so the wait below is measured from SDK start.
        long started = System.currentTimeMillis();
        app.startServer().init();
        crashOnAThread("boom on the render thread");
        assertEquals(1, app.server.crashLogs.size());
        JSONObject report = new JSONObject(app.server.crashLogs.get(0));
        assertEquals("10050001", report.getString("serviceId"));
        assertTrue(report.getString("log").contains("IllegalStateException: boom on the render thread"));

        // With the server away, the log waits on the sdcard until the resend, a minute after start
        app.server.stop();
        crashOnAThread("boom while offline");
        // Exactly one file: the first crash was uploaded, so only the offline one is cached.
        assertEquals(1, cached().length);
        app.startServer();
        // Pumps in 500 ms steps until 62 seconds have passed since start, then up to ten more
        // seconds for the resent log to arrive.
        while (System.currentTimeMillis() - started < 62000) {
            GameHarness.pump(500);
        }
        for (long end = System.currentTimeMillis() + 10000; app.server.crashLogs.isEmpty() && System.currentTimeMillis() < end; ) {
            GameHarness.pump(100);
        }
        assertTrue(app.server.crashLogs.get(0).contains("boom while offline"));
        // A further pump lets the cached file be removed after its upload before the directory is
        // checked empty.
        GameHarness.pump(500);
        assertEquals(0, cached().length);
    }

    @Test
    public void theWatchdogReportsABlockedMainThread() throws Exception {
        // The 11 second sleep below is meant to outlast the watchdog interval; the ANR text is
        // then kept by Brasaria_ANRError.
        app.launch(true);
        // The test runs on the main thread: sleeping blocks it past the watchdog's interval
        Thread.sleep(11000);
        assertTrue(ShadowLog.getLogsForTag("CrashHandler").stream()
                .anyMatch(l -> l.msg.equals("Detected Application Not Responding!")));
        assertTrue(Brasaria_ANRError.getAnrErrorMsg().startsWith("Application Not Responding"));
    }

    @Test
    public void mobileDataWithNoApnNameCountsAsNet() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = Shadows.shadowOf(cm);
        // Wi-Fi disconnected and mobile connected with subtype 0; both Brasaria_CrashInfo and
        // DK_GetPhoneInfo must report "2".
        network.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("2", new Brasaria_CrashInfo(RuntimeEnvironment.getApplication()).getNetState());
        assertEquals("2", DK_GetPhoneInfo.getInstance(Robolectric.setupActivity(Activity.class)).getNetState());
    }
}
