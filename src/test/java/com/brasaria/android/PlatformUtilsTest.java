/*
 * Drives PlatformUtils inside a Robolectric activity, with a listener that records each callback
 * as a string in heard. It checks that a permission result for code 1105 is reported once and that
 * an empty result is ignored. It checks that the negative button on a rationale dialog reports a
 * cancel. It also checks clipboard copying and time-zone offset lookups.
 */
package com.brasaria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest {

    private final List<String> heard = new ArrayList<>();
    private UnityPlayerActivity activity;
    private PlatformUtils utils;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // The shared instance is cleared so each test builds a fresh PlatformUtils around its own
        // listener, not one left from an earlier test.
        PlatformUtils.instance = null;
        utils = PlatformUtils.createInstance(new IAndroidPlatformInterface() {
            public void Log(String msg) { }
            public void OnCancelPermissionRationale(String permission) { heard.add("cancel " + permission); }
            public void OnRequestPermissionResult(int code, String permission, int result) {
                heard.add("result " + code + " " + permission + " " + result);
            }
        });
    }

    @Test
    public void permissionResultReachesTheCallback() {
        utils.requestPermission("android.permission.CAMERA");
        utils.handleRequestPermissionsResult(1105, new String[]{"android.permission.CAMERA"},
                new int[]{PackageManager.PERMISSION_GRANTED});
        // An empty result, as Android delivers when a request is interrupted, must produce no
        // callback.
        utils.handleRequestPermissionsResult(1105, new String[0], new int[0]);
        // The 0 in the recorded string is PERMISSION_GRANTED.
        assertEquals(List.of("result 1105 android.permission.CAMERA 0"), heard);
    }

    @Test
    public void declinedRationaleReportsCancel() {
        assertTrue(utils.requestPermissionWithRationale("android.permission.CAMERA", "t", "why", "yes", "no"));
        // Idling the main looper runs the posted work, so the dialog exists before it is fetched.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idled again so the work queued by the click runs and the cancel is delivered.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("cancel android.permission.CAMERA"), heard);
    }

    @Test
    public void clipboardAndTimeZone() {
        utils.copyTextToClipboard("code-42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Shanghai is UTC+8 with no daylight saving, so the offset is 8 × 3600 × 1000 = 28800000
        // milliseconds.
        assertEquals(8 * 3600 * 1000, utils.getTimeZoneOffsetFromUTC("Asia/Shanghai"));
        // An unknown zone id gives an offset of 0.
        assertEquals(0, utils.getTimeZoneOffsetFromUTC("Nowhere/Unknown"));
    }
}
