package com.kyzh.sdk2.init;

import android.app.Activity;

import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

import java.util.UUID;

/**
 * Stand-in for the channel SDK (com.kyzh.sdk2): sign-in and billing, members called only.
 */
public class KyzhLib {

    private static String sAppId;
    private static LogoutListener sChangeAmountListener;
    private static String sUid;
    private static String sToken;
    private static boolean sPays;

    // Only a test's own call makes purchases succeed; by default the player pays nothing
    public static void setPays(boolean pays) {
        sPays = pays;
    }

    public static void init(Activity activity, String appId, String loginKey, String extra,
                            boolean a, boolean b, InitListener listener) {
        sAppId = appId;
        if (activity != null && appId != null) {
            listener.success();
        } else {
            listener.error();
        }
    }

    public static void setChangeAmountListener(LogoutListener listener) {
        sChangeAmountListener = listener;
    }

    public static void setChangeSmallListener(AccountListener listener) {
    }

    // Signs in the kept player, or a new one made up on the first login
    public static void startLogin(AccountListener listener) {
        if (sAppId == null) {
            listener.error("not initialised");
            return;
        }
        if (sUid == null) {
            sUid = String.valueOf(100000 + (UUID.randomUUID().hashCode() & 0xffff));
            sToken = UUID.randomUUID().toString().replace("-", "");
        }
        listener.success(sToken, sUid);
    }

    public static void logOut(LogoutListener listener) {
        sUid = null;
        sToken = null;
        listener.success();
    }

    // The player leaves the account from the SDK's own screens
    public static void switchAccountFromSdk() {
        sUid = null;
        sToken = null;
        if (sChangeAmountListener != null) {
            sChangeAmountListener.success();
        }
    }

    public static void startPay(Activity activity, String orderId, String serverId, String amount,
                                String roleId, String ext, PayListener listener) {
        if (sUid == null || orderId == null) {
            listener.error("not signed in");
        } else if (sPays) {
            listener.success(orderId);
        } else {
            listener.error("unpaid");
        }
    }

    public static void pushRoleInfo(String roleName, String roleId, String level, String power,
                                    String serverId, String serverName, GuestLoginListener listener) {
        listener.success();
    }
}
