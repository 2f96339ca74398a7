package com.kyzh.sdk2.init;

import android.app.Application;

/**
 * Stand-in for the channel SDK (com.kyzh.sdk2): sign-in and billing, members called only.
 */
public class KyzhSdk {

    // The channel SDK starts its services here; the stand-in has none
    public static void init(Application application) {
    }
}
