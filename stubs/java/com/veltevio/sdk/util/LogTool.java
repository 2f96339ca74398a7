package com.veltevio.sdk.util;

import android.util.Log;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class LogTool {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
