package com.veltevio.sdk.target30;

import android.content.Context;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class Reflection {

    // The library lifts hidden-API limits here; the stand-in needs none
    public static int unseal(Context context) {
        return 0;
    }
}
