/*
 * Application entry point that performs one-time native and configuration setup in the main UI
 * process. It then runs Reflection.unseal and DelegateManager.init in every process where the
 * early return is not taken.
 */
package com.veltevio.sdk.main;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.veltevio.sdk.bridge.ActivityLifeCycleHelper;
import com.veltevio.sdk.config.Config;
import com.veltevio.sdk.dynamic.delegate.DelegateManager;
import com.veltevio.sdk.target30.Reflection;
import com.veltevio.sdk.util.ApplicationUtils;
import com.veltevio.sdk.util.LogTool;
import com.veltevio.sdk.util.ManifestUtils;
import com.veltevio.sdk.util.NativeUtil;

import brasaria.android.channels.Info.Brasaria_Channels_Application;

public class ThirdSdkApplication extends Brasaria_Channels_Application {

    private static boolean isInit = false;

    private static boolean sHasBypass = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ApplicationUtils.setApplication(this);
        ActivityLifeCycleHelper.startSupervision();
        // isInit is static, so the native setup and config read run at most once per process, and
        // only in the process named after the package.
        if (isUIProcess(base) && !ThirdSdkApplication.isInit) {

            ThirdSdkApplication.isInit = true;

            System.loadLibrary("apk-protect");

            NativeUtil.javaInit(base);

            Bundle meta = ManifestUtils.getManifestMetaData();
            if (meta == null) {
                LogTool.e("IBridgeApi", "GP metaData is *NULL*!");
                // This early return also skips Reflection.unseal and DelegateManager.init below,
                // so neither runs in the UI process when metadata is missing.
                return;
            }
            // The app id is stored as an int in the manifest and turned into a string; a missing
            // key yields "0".
            Config.CP_APP_ID = String.valueOf(meta.getInt("gp_cp_appid"));
            Config.CP_APP_KEY = meta.getString("gp_cp_appkey");
        }

        // Outside the UI-process check, so other processes of the app run it on every attach.
        Reflection.unseal(getApplicationContext());
        DelegateManager.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public boolean isUIProcess(Context context) {
        // UI进程的进程名:基础包名
        String processName = "";
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        int myPid = android.os.Process.myPid();
        // Finds this process's name by matching its pid; if no entry matches, the name stays empty
        // and the method returns false.
        for (ActivityManager.RunningAppProcessInfo info : mActivityManager.getRunningAppProcesses()) {
            if (info.pid == myPid) {
                processName = info.processName;
                break;
            }
        }
        if (TextUtils.equals(processName, context.getPackageName())) {
            return true;
        }
        return false;
    }
}
