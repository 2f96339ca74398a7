/*
 * Initializes the KyzhSdk library when the application process is created.
 */
package com.veltevio.sdk.jiusiwan;

import android.app.Application;

import com.kyzh.sdk2.init.KyzhSdk;

public class JiuSiApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        KyzhSdk.init(this);
    }
}
