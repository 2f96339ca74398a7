/*
 * Gives Unity-side code a single point of access to Android services: clipboard, time-zone
 * offsets, locale, permission checks and requests, notification settings and the Play Store page.
 * createInstance must run first. It stores the callback interface in a static field that every
 * logging and result path dereferences, and building the instance captures the activity and
 * context from UnityPlayer.currentActivity. Permission and notification prompts show an
 * AlertDialog on the UI thread, then either call requestPermission or pullNotificationSetting, or
 * report a decline through the callback. Permission results come back through the activity, which
 * forwards them to handleRequestPermissionsResult. Only the first permission of each result is
 * reported.
 */
package com.brasaria.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.unity3d.player.UnityPlayer;

import java.util.TimeZone;

public class PlatformUtils {
    public static PlatformUtils instance;
    /**
     * The instance is built once, but the callback is replaced on every call. The last interface
     * passed therefore receives all later callbacks, including those from dialogs that are already
     * showing.
     */
    public static PlatformUtils createInstance(IAndroidPlatformInterface cs){
        if(instance == null) {
            instance = new PlatformUtils();
        }
        _CSInterface = cs;
        return instance;
    }
    /**
     * Both fields are read once when the singleton is constructed, so later changes to
     * UnityPlayer.currentActivity are not seen here.
     */
    private Activity m_MainActivity = UnityPlayer.currentActivity;
    private Context m_Context =  UnityPlayer.currentActivity.getApplicationContext();

    /**
     * Every requestPermissions call from this class uses this code. handleRequestPermissionsResult
     * does not filter on it, so results carrying other codes are reported as well.
     */
    private static final int PERMISSION_REQUEST_CODE = 1105;
    private static final int REQUEST_PERMISSION_SETTING = 1;
    private static final int PERMISSION_NOTIFICATION_REQUEST_CODE = 1205;

    /**
     * Stays null until createInstance runs. Methods that log or report through it throw
     * NullPointerException if they are called before that.
     */
    private static IAndroidPlatformInterface _CSInterface = null;

    public void copyTextToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) m_Context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Returns the offset in milliseconds at the current instant, with daylight saving included.
     * For example, "Asia/Tokyo" gives 32400000 (9 hours). TimeZone.getTimeZone returns GMT for an
     * unknown ID, so an unknown ID yields 0.
     */
    public int getTimeZoneOffsetFromUTC(String targetZoneId) {
        TimeZone timeZone = TimeZone.getTimeZone(targetZoneId);
        long timeInMillis = System.currentTimeMillis();
        return timeZone.getOffset(timeInMillis);
    }

    /**
     * Same calculation for the device's default zone. A zone one hour east of UTC, outside
     * daylight saving, gives 3600000.
     */
    public int getLocalTimeZoneOffsetFromUTC() {
        long timeInMillis = System.currentTimeMillis();
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getOffset(timeInMillis);
    }

    public int getSDKVersion()
    {
        return Build.VERSION.SDK_INT;
    }

    public String getLanguage()
    {
        // Returns the ISO language code, such as "en". getCountry returns the region, such as
        // "US", or an empty string when the locale has no region.
        return m_MainActivity.getResources().getConfiguration().locale.getLanguage();
    }

    public String getCountry()
    {
        return m_MainActivity.getResources().getConfiguration().locale.getCountry();
    }

    public int checkSelfPermission(String permission) {
        // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        return ContextCompat.checkSelfPermission(m_MainActivity, permission);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        // Below API 23, permissions are granted at install and there is no runtime prompt, so no
        // rationale ever applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return ActivityCompat.shouldShowRequestPermissionRationale(m_MainActivity, permission);
    }

    public boolean requestPermissionWithRationale(final String permission, final String title, final String rational, final String yesText, final String noText) {
        // A true result means only that the dialog was queued or the request was made. The user's
        // answer arrives later, either as a permission result or as OnCancelPermissionRationale.
        _CSInterface.Log("requestPermissionWithRationale start");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requestPermission(permission);
            return true;
        }

        try {
            // The dialog must be built and shown on the UI thread, and this method may be called
            // from another thread.
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(m_MainActivity).
                            setTitle(title).
                            setMessage(rational).
                            setPositiveButton(yesText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    requestPermission(permission);
                                }
                            }).
                            setNegativeButton(noText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // dismiss() does not fire the cancel listener. The negative
                                    // button and a back or outside cancel therefore each report
                                    // the decline exactly once.
                                    _CSInterface.OnCancelPermissionRationale(permission);
                                }
                            }).
                            setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    _CSInterface.OnCancelPermissionRationale(permission);
                                }
                            }).
                            show();
                }
            });
        } catch ( Exception e) {
            // This catches only failures that happen while posting the Runnable. Exceptions thrown
            // inside run() occur later on the UI thread and do not reach this block.
            _CSInterface.Log("show AlertDialog exception " + e);
            return false;
        }
        _CSInterface.Log("requestPermissionWithRationale end");
        return true;
    }

    public void requestPermission(String permission) {
        _CSInterface.Log("ActivityCompat.requestPermissions " + permission);
        // The result arrives asynchronously in the activity's onRequestPermissionsResult, which
        // MainActivity forwards to handleRequestPermissionsResult.
        ActivityCompat.requestPermissions(m_MainActivity, new String[]{permission}, PERMISSION_REQUEST_CODE);
        _CSInterface.Log("requestPermission end " + permission);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted request delivers empty arrays
        if (permissions.length == 0 || grantResults.length == 0) {
            _CSInterface.Log("handleRequestPermissionsResult empty result " + requestCode);
            return;
        }
        _CSInterface.Log("handleRequestPermissionsResult " + requestCode + " | " + permissions[0]);
        // Only index 0 is reported, which covers requests from this class because they carry one
        // permission each. For example, granting CAMERA produces OnRequestPermissionResult(1105,
        // "android.permission.CAMERA", 0).
        _CSInterface.OnRequestPermissionResult(requestCode, permissions[0], grantResults[0]);
    }

    public boolean areNotificationEnabled() {
        NotificationManager notificationManager = ContextCompat.getSystemService(m_Context, NotificationManager.class);
        // Returns false when the user has blocked all notifications for this app.
        return notificationManager.areNotificationsEnabled();
    }

    public boolean pullNotificationSetting() {
        try
        {
            // A NameNotFoundException, or any failure starting the activity, ends in the catch
            // below, and the method returns false.
            final ApplicationInfo appInfo = m_Context.getPackageManager().getApplicationInfo(m_Context.getPackageName(), 0);
            _CSInterface.Log("set intent to setting, getPackageName = " + m_Context.getPackageName());

            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The activity is started from the application context rather than from an activity,
            // which requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, appInfo.packageName);
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, appInfo.uid);

            intent.putExtra("app_package", appInfo.packageName);
            intent.putExtra("app_uid", appInfo.uid);

            m_Context.startActivity(intent);

            // True means only that the settings screen was launched, not that notifications are
            // now enabled.
            return true;
        }
        catch(Exception e)
        {
            _CSInterface.Log("show notification settings exception " + e);
        }
        return false;
    }

    /**
     * Unlike the permission dialog, a decline or cancel reports nothing back. Only the positive
     * button acts, and the return value of pullNotificationSetting is ignored there.
     */
    public void enableNotificationWithRationale(final String title, final String rational, final String yesText, final String noText) {
        try {
            m_MainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(m_MainActivity).
                            setTitle(title).
                            setMessage(rational).
                            setPositiveButton(yesText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    pullNotificationSetting();
                                }
                            }).
                            setNegativeButton(noText, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).
                            setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                }
                            }).
                            show();
                }
            });
        } catch ( Exception e) {
            _CSInterface.Log("show notification settings exception " + e);
        }
    }

    public void openStoreReviewPage(String packageName) {
        try {
            // 优先尝试打开Google Play
            Intent rateIntent = new Intent(Intent.ACTION_VIEW);
            // The intent is limited to the Play Store app package. If that app is missing,
            // startActivity throws ActivityNotFoundException and the browser URL is opened
            // instead.
            rateIntent.setData(Uri.parse("market://details?id=" + packageName));
            rateIntent.setPackage("com.android.vending");

            m_MainActivity.startActivity(rateIntent);
            _CSInterface.Log("openStoreReviewPage success");
        } catch (android.content.ActivityNotFoundException e) {
            _CSInterface.Log("Google Play not found, falling back to web");

            openWebStore(packageName);
        } catch (Exception e) {
            // Any other failure also falls back to the web page, so the user still lands on the
            // store listing.
            _CSInterface.Log("Unexpected error: " + e.getMessage());
            openWebStore(packageName);
        }
    }

    // 备用方案：打开网页商店
    private void openWebStore(String packageName) {
        // This start has no catch of its own, so an exception here propagates out of
        // openStoreReviewPage.
        String url = "https://play.google.com/store/apps/details?id=" + packageName;
        Intent webIntent = new Intent(Intent.ACTION_VIEW);
        webIntent.setData(Uri.parse(url));
        m_MainActivity.startActivity(webIntent);
    }
}
