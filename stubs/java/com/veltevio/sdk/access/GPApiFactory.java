package com.veltevio.sdk.access;

import android.content.Context;

import com.veltevio.sdk.jiusiwan.JiuSiApi;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public class GPApiFactory {

    public static IGPApi getGPApi() {
        return JiuSiApi.getInstance();
    }

    public static void getGPApiForMarshmellow(Context context, Callback callback) {
        callback.onCallBack(getGPApi());
    }
}
