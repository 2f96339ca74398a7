package com.veltevio.sdk.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class ManifestUtils {

    // The application's meta-data, or null
    public static Bundle getManifestMetaData() {
        try {
            ApplicationInfo info = ApplicationUtils.getApplication().getPackageManager()
                    .getApplicationInfo(ApplicationUtils.getApplication().getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (Exception e) {
            return null;
        }
    }
}
