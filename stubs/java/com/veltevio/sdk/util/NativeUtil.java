package com.veltevio.sdk.util;

import android.content.Context;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class NativeUtil {

    // The library's native protection starts here; the stand-in has none
    public static void javaInit(Context context) {
    }
}
