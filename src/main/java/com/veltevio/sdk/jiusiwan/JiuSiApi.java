/*
 * Bridges the host SDK's account, payment, role-upload and real-name calls to the KyzhLib channel
 * library through a single lazily created instance. The constructor reads the channel app id and
 * login key from manifest metadata, and initSdk then hands them to KyzhLib and registers two
 * listeners. A logout pushed by the channel is forwarded as an SDK logout. A sub-account switch
 * stores the new uid and token, which the next login call consumes. Each channel callback is
 * turned into a numeric status for the matching observer: 0 for success, 1 or 1000 for failure.
 */
package com.veltevio.sdk.jiusiwan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPOpenCertWindowObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPQueryCertInfoObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;
import com.veltevio.sdk.bridge.IBridgeApi;
import com.veltevio.sdk.util.ManifestUtils;
import com.kyzh.sdk2.init.KyzhLib;
import com.kyzh.sdk2.listener.AccountListener;
import com.kyzh.sdk2.listener.GuestLoginListener;
import com.kyzh.sdk2.listener.InitListener;
import com.kyzh.sdk2.listener.LogoutListener;
import com.kyzh.sdk2.listener.PayListener;

public class JiuSiApi extends IBridgeApi {
    private static final String TAG = JiuSiApi.class.getSimpleName();
    private static JiuSiApi sInstance;
    private String mToken;
    private String mUid;
    private String uid = "";
    private String channelAppId;
    private String channelLoginKey;
    private boolean isSwitchSmallAccount = false;

    private IGPUserObsv userObsv;
    private IGPPayObsv payObsv;
    private IGPExitObsv exitObsv;
    private IGPQueryCertInfoObsv queryCertInfoObsv;

    private JiuSiApi() {
        //读取各渠道相关信息
        Bundle metaData = ManifestUtils.getManifestMetaData();
        if (metaData != null) {
            // Bundle.getInt yields 0 when the key is absent, so a missing gp_pid leaves the id at
            // 0 rather than failing.
            gp_pid = metaData.getInt("gp_pid");
            channelAppId = metaData.getString("gpc_app_id");
            channelLoginKey = metaData.getString("gpc_login_key");
        }
    }

    /**
     * Double-checked locking, so the constructor and its manifest read run only once per process,
     * even when the first calls race.
     */
    public static JiuSiApi getInstance() {
        if (sInstance == null) {
            synchronized (JiuSiApi.class) {
                if (sInstance == null) {
                    sInstance = new JiuSiApi();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void initSdk(Context context, String appId, String appKey, final IGPSDKInitObsv obsv) {
        // The appId and appKey arguments are ignored; KyzhLib is initialised with the manifest
        // values read in the constructor, which stay null if the metadata was missing.
        KyzhLib.init(getInitActivity(context), channelAppId, channelLoginKey, "", true, true, new InitListener() {
            @Override
            public void success() {
                Log.d(TAG, "initSdk success");
                notifyGuopanInitObsv(obsv, 0);
            }

            @Override
            public void error() {
                Log.d(TAG, "initSdk error");
                notifyGuopanInitObsv(obsv, 1);
            }
        });

        // The channel can end the session by itself; this listener turns that into the bridge's
        // own logout notification so the game returns to its login state.
        KyzhLib.setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {
                Log.e(TAG, "LogoutListener success: ");
                notifySDKLogoutSuccess();
            }

            @Override
            public void error(String err) {
                Log.e(TAG, "LogoutListener success: ");
            }
        });

        // Only records the switched account; the game is told about it when it next calls login,
        // which replays these credentials.
        KyzhLib.setChangeSmallListener(new AccountListener() {
            @Override
            public void success(String token, String uid) {
                Log.e(TAG, "setChangeSmallListener:uid: " + uid + "  Token：" + token);
                mUid = uid;
                mToken = token;
                isSwitchSmallAccount = true;
            }

            @Override
            public void error(String err) {
                Log.e("TAG", "error: " + err);
            }
        });
    }

    @Override
    public void login(final Activity activity, IGPUserObsv userObsv) {
        this.userObsv = userObsv;
        // After a sub-account switch, login skips the channel UI and reports the stored uid and
        // token directly, with an empty second argument.
        if (isSwitchSmallAccount) {
            Log.d(TAG, "切换小号");
            put3rdUserInfoInMap_simulateLogin(mUid, "", mToken, userObsv);
        } else {
            Log.d(TAG, "直接登陆");
            KyzhLib.startLogin(new AccountListener() {
                @Override
                public void success(String token, String uid) {
                    Log.d("success: ", token + "   " + uid);
                    put3rdUserInfoInMap_simulateLogin(uid, "", token, userObsv);
                }

                @Override
                public void error(String err) {
                    Log.d("login error: ", err);
                    notifyGuopanUserObsv(userObsv, 1);
                }
            });
        }
        // Clears the flag on both paths so a switch is replayed for exactly one login. In the
        // direct branch it is cleared as soon as startLogin is issued, not when its callback
        // arrives.
        isSwitchSmallAccount = false;
    }

    @Override
    public void reLogin(Context context, IGPUserObsv userObsv) {
        // Clears the bridge's logged-in state without calling the channel's logOut, then starts a
        // fresh login.
        super.logout();
        login(context, userObsv);
    }

    @Override
    public void logout() {
        super.logout();
        KyzhLib.logOut(new LogoutListener() {
            @Override
            public void success() {
                Log.e("TAG", "success: ");
            }

            @Override
            public void error(String err) {
            }
        });
    }

    @Override
    public void buy(GPSDKGamePayment payInfo, final IGPPayObsv payObsv) {
        this.payObsv = payObsv;
        // The price is passed to the channel as a string; for example a price of 6 is sent as "6".
        KyzhLib.startPay(getActivity(), payInfo.mSerialNumber, payInfo.mServerId, payInfo.mItemPrice + "", payInfo.mPlayerId, payInfo.mReserved, new PayListener() {
            @Override
            public void success(String s) {
                Log.d(TAG, "buy success: ");
                notifyGuopanPayObsv(payObsv, 0);
            }

            @Override
            public void error(String err) {
                Log.d(TAG, "buy error: " + err);
                // Any channel payment error is reported with the single code 1000, whatever the
                // error text was.
                notifyGuopanPayObsv(payObsv, 1000);
            }
        });
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv uploadObsv) {
        // The base class handles the upload observer first; the channel push afterwards only logs
        // its outcome and never reports back to the observer.
        super.uploadPlayerInfo(playerInfo, uploadObsv);
        // The power value comes from the base class via getPower(), not from playerInfo.
        KyzhLib.pushRoleInfo(playerInfo.mPlayerNickName, playerInfo.mPlayerId, playerInfo.mGameLevel, getPower(), playerInfo.mServerId, playerInfo.mServerName, new GuestLoginListener() {
            @Override
            public void success() {
                Log.d(TAG, "uploadPlayerInfo success");
            }

            @Override
            public void error(String s) {
                Log.d(TAG, "uploadPlayerInfo error");
            }
        });
    }

    @Override
    public void exit(IGPExitObsv exitObsv) {
        this.exitObsv = exitObsv;
        super.exit(exitObsv);
    }

    @Override
    public void queryCertInfo(IGPQueryCertInfoObsv queryCertInfoObsv) {
        this.queryCertInfoObsv = queryCertInfoObsv;
        // Answers with the base class's default success without asking the channel for real-name
        // data.
        notifyQueryCerInfoDefaultSuccess(queryCertInfoObsv);
    }

    @Override
    public void openCertWindow(IGPOpenCertWindowObsv openCertWindowObsv) {
        // Delegates to the base class's default result; no channel certification window is opened.
        notifyDefaultOpenCertWindowObsv(openCertWindowObsv);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(activity, requestCode, resultCode, intent);
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
    }
}
