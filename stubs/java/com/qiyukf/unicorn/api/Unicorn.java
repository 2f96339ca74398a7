package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Stand-in for the customer-service chat SDK (com.qiyukf): the members the SDK calls, no chat.
 */
public class Unicorn {

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader loader) {
        return true;
    }

    public static void initSdk() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return true;
    }

    public static void logout() {
    }
}
