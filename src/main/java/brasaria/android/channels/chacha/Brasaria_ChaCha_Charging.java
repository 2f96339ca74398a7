/*
 * Adapts the shared charging interface to a game platform SDK reached through GPApiFactory,
 * reporting every outcome through Brasaria_Statics. Init reads the app id and key from manifest
 * meta-data and starts SDK initialisation, whose callback sets mInitFlag and signals success or
 * failure. Login depends on that flag. A successful login stores the SDK's uin and token in a
 * shared static map, runs the login check and then a certification check. Pay and the role uploads
 * build SDK objects from the order and game data held by Brasaria_Entry_Model, and several
 * lifecycle hooks are left empty.
 */
package brasaria.android.channels.chacha;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;

import com.veltevio.sdk.access.Callback;
import com.veltevio.sdk.access.GPApiFactory;
import com.veltevio.sdk.access.GPExitResult;
import com.veltevio.sdk.access.GPOpenCertWindowResult;
import com.veltevio.sdk.access.GPPayResult;
import com.veltevio.sdk.access.GPQueryCertInfo;
import com.veltevio.sdk.access.GPQueryCertResult;
import com.veltevio.sdk.access.GPSDKGamePayment;
import com.veltevio.sdk.access.GPSDKInitResult;
import com.veltevio.sdk.access.GPSDKPlayerInfo;
import com.veltevio.sdk.access.GPUploadPlayerInfoResult;
import com.veltevio.sdk.access.GPUserResult;
import com.veltevio.sdk.access.IGPApi;
import com.veltevio.sdk.access.IGPExitObsv;
import com.veltevio.sdk.access.IGPOpenCertWindowObsv;
import com.veltevio.sdk.access.IGPPayObsv;
import com.veltevio.sdk.access.IGPQueryCertInfoObsv;
import com.veltevio.sdk.access.IGPSDKInitObsv;
import com.veltevio.sdk.access.IGPSDKInnerEventObserver;
import com.veltevio.sdk.access.IGPUploadPlayerInfoObsv;
import com.veltevio.sdk.access.IGPUserObsv;

import java.util.HashMap;

import org.json.JSONObject;

import brasaria.android.channels.Brasaria_Base_Charging;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Loading;
import brasaria.tools.android.logs.Logs;

public class Brasaria_ChaCha_Charging extends Brasaria_Base_Charging {

    /**
     * Set to true only by a successful SDK init callback and read by Login and its delayed retry;
     * Init resets it to false.
     */
    private boolean mInitFlag;
    /**
     * Copied unchanged into each payment's mRate.
     */
    private int Rate_chacha = 10;
    /**
     * Sent to loginCheck and switchloginCheck along with the login map.
     */
    private static final String userPlatformId = "0298";

    @Override
    public void Init() {
        // Cleared first so a Login arriving before the new init finishes takes the waiting path.
        mInitFlag = false;

        //对于封装SDK的GameActivity在Android M系统上的特殊处理. 执行该方法后，GPApiFactory.getGPApi()才变为可用
        if (Build.VERSION.SDK_INT >= 23) {
            GPApiFactory.getGPApiForMarshmellow(Brasaria_Entry_Model.mActivity, new Callback() {
                public void onCallBack(IGPApi api) {
                    initChacha();
                }
            });
        } else {
            initChacha();
        }
    }

    private void initChacha() {
        String appid;
        String appkey;
        try {
            // Any exception here, such as the package info not being found or the app declaring no
            // meta-data bundle, reports Brasaria_InitFail(0) and skips SDK initialisation
            // entirely.
            ApplicationInfo ai = Brasaria_Entry_Model.mActivity.getPackageManager()
                    .getApplicationInfo(Brasaria_Entry_Model.mActivity.getPackageName(), PackageManager.GET_META_DATA);
            // The app id is stored as an integer meta-data value and turned into a string for
            // initSdk.
            appid = Integer.toString(ai.metaData.getInt("chacha_appid"));
            appkey = ai.metaData.getString("chacha_appkey");
        } catch (Exception e) {
            e.printStackTrace();
            Brasaria_Statics.mCallBackListener.Brasaria_InitFail(0);
            return;
        }
        Logs.i("info", "chacha init appid =" + appid);
        // Initialisation finishes asynchronously in onInitFinish.
        GPApiFactory.getGPApi().initSdk(Brasaria_Entry_Model.mActivity, appid, appkey, new IGPSDKInitObsv() {
            @Override
            public void onInitFinish(GPSDKInitResult initResult) {
                // A nonzero init error code reports init failure and leaves logins disabled.
                Logs.i("info", "chacha initResult mInitErrCode =" + initResult.mInitErrCode);
                if (initResult.mInitErrCode != 0) {
                    Brasaria_Statics.mCallBackListener.Brasaria_InitFail(initResult.mInitErrCode);
                    return;
                }

                // The flag is set before the success callback so a Login started from that
                // callback already sees it as true.
                mInitFlag = true;
                Brasaria_Statics.mCallBackListener.Brasaria_InitSuccess();
            }
        });

        // Registered right after initSdk is called, whatever its outcome; an SDK-side logout
        // becomes LogoutSuccess, while an SDK account switch is ignored.
        GPApiFactory.getGPApi().setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
            @Override
            public void onSdkSwitchAccount() {

            }

            @Override
            public void onSdkLogout() {
                Logs.i("info", "chacha onSdkLogout");
                Brasaria_Statics.LogoutSuccess();
            }
        });
    }

    @Override
    public void SwitchAccount() {
        // Only clears IsExecute; no SDK call is made.
        Brasaria_Statics.IsExecute = false;
    }

    @Override
    public void Goto_UserCenter() {

    }

    @Override
    public boolean Pay() {
        // Always returns true; failures are reported separately through
        // Brasaria_Statics.PaymentFail.
        try {
            GPSDKGamePayment payment = new GPSDKGamePayment();

            String unit = Brasaria_Entry_Model.getInstance().mChargeInfo
                    .getPropName();
            String count = Brasaria_Entry_Model.getInstance().mChargeInfo
                    .getPropCount();
            String strName;
            // A count of exactly "1" shows the bare prop name, so name "Gem" with count "1" gives
            // "Gem", while count "60" gives "60Gem".
            if ("1".equals(count)) {
                strName = unit;
            } else {
                strName = count + unit;
            }

            payment.mItemName = strName;
            payment.mPaymentDes = Brasaria_Entry_Model.getInstance().mChargeInfo
                    .getPropDes();
            // The combined price string is divided by 100, so "600" becomes 6.0; a null or
            // non-numeric price throws and ends in PaymentFail(-4).
            payment.mItemPrice = Float.parseFloat(Brasaria_Entry_Model
                    .getInstance().mChargeInfo.getCombinePrice())
                    / 100;
            // The original price is set equal to the sale price.
            payment.mItemOrigPrice =payment.mItemPrice;
            payment.mItemId = Brasaria_Entry_Model.getInstance().mChargeInfo
                    .getPropId();
            payment.mSerialNumber = Brasaria_Entry_Model.getInstance().mChargeInfo
                    .getOrderId();
            payment.mCurrentActivity = Brasaria_Entry_Model.mActivity;

            // The order id is sent both as the serial number and as the reserved field.
            payment.mReserved = Brasaria_Entry_Model.getInstance().mChargeInfo
                    .getOrderId(); // 可选参数，自定义信息
            payment.mPlayerId = Brasaria_Entry_Model.getInstance().mGameInfo
                    .getRoleId();
            payment.mPlayerNickName = Brasaria_Entry_Model.getInstance().mGameInfo
                    .getRoleName();
            payment.mServerId = Brasaria_Entry_Model.getInstance().mGameInfo
                    .getGameServerId();
            payment.mServerName = Brasaria_Entry_Model.getInstance().mGameInfo
                    .getGameServerName();

            payment.mRate = Rate_chacha;

            // The outcome arrives asynchronously at mPayObsv.
            GPApiFactory.getGPApi().buy(payment, mPayObsv);
        } catch (Exception e) {
            // Any exception while building the payment or calling buy reports code -4.
            Brasaria_Statics.PaymentFail(-4);
        }
        return true;
    }

    @Override
    public boolean Login() {
        Logs.i("info", "chacha  Login mInitFlag =" + mInitFlag);
        // With init done, login starts at once. Otherwise a loading dialog shows and the flag is
        // checked once more after 2000 ms, failing with code 10 if init still has not finished.
        if (mInitFlag) {
            GPApiFactory.getGPApi().login(Brasaria_Entry_Model.mActivity, mUserObsv);
            Brasaria_Statics.IsExecute = false;
        } else {
            Brasaria_Loading.show_Loading(
                    Brasaria_Entry_Model.mActivity,
                    Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_net_login_loading"), false);

            // new Handler() binds to the calling thread's Looper, so Login must run on a thread
            // that has one, such as the UI thread.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // 停止加载
                    Brasaria_Loading.stop_Loading();
                    if (mInitFlag) {
                        GPApiFactory.getGPApi().login(Brasaria_Entry_Model.mActivity, mUserObsv);
                        Brasaria_Statics.IsExecute = false;
                    } else {
                        Brasaria_Statics.LoginFail(10);
                    }
                }
            };
            handler.postDelayed(runnable, 2000);
        }
        return true;
    }

    @Override
    public void logout() {

    }

    @Override
    public void Destroyed() {
        // Forwards activity destruction to the SDK.
        GPApiFactory.getGPApi().onDestroy(Brasaria_Entry_Model.mActivity);
    }

    @Override
    public void ShowFloatFrame() {

    }

    @Override
    public void CloseFloatFrame() {

    }

    @Override
    public boolean Exit() {
        // The SDK exit call is made on the UI thread. Only result code 1 uploads role info with
        // type 103 and then calls exitGame; any other code does nothing here.
        Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
            public void run() {
                GPApiFactory.getGPApi().exit(new IGPExitObsv() {
                    @Override
                    public void onExitFinish(GPExitResult exitResult) {
                        Logs.i("info", "chacha exitResult.mResultCode=" + exitResult.mResultCode);
                        if (exitResult.mResultCode == 1) {
                            Logs.i("info", "chacha exitgame");
                            uploadGameInfo(103);
                            Brasaria_Statics.exitGame();
                        }
                    }
                });
            }
        });

        return true;
    }

    @Override
    public boolean Analysis_ChargrInfo(JSONObject payinfo) {
        return true;
    }

    @Override
    public String GetEnableInterface() {
        // Returns the shared interface description built with all three flags false.
        return Brasaria_Statics.GetEnableInterface(false, false, false);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityResultBrasariaPay(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    private void showPayResult(GPPayResult payResult) {
        Logs.i("info", "chacha pay result code = " + payResult.mErrCode);
        // Error code 0 is success; every other code is reported as 102, and the SDK's own code is
        // only logged.
        switch (payResult.mErrCode) {
            case 0:
                Brasaria_Statics.PaymentSuccess();
                break;
            default:
                Brasaria_Statics.PaymentFail(102);
                break;
        }
    }

    /**
     * Login observer. On success it replaces the shared login map with a fresh one holding
     * game_uin and token, so no entry from an earlier login survives. It then runs loginCheck
     * before the certification query; any error reports LoginFail(10).
     */
    private IGPUserObsv mUserObsv = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult userResult) {

            Logs.i("info",
                    "chacha Login --- name:" + GPApiFactory.getGPApi().getAccountName() + " gameUin:"
                            + GPApiFactory.getGPApi().getLoginUin());

            if (userResult.mErrCode == 0) {
                String game_uin = GPApiFactory.getGPApi().getLoginUin();
                String token = GPApiFactory.getGPApi().getLoginToken();
                Brasaria_Statics.mHashMap_Login = new HashMap<String, String>();
                Brasaria_Statics.mHashMap_Login.put("game_uin", game_uin);
                Brasaria_Statics.mHashMap_Login.put("token", token);
                Brasaria_Statics.loginCheck(userPlatformId);
                // The certification query starts after loginCheck and reports nothing back to the
                // login flow.
                checkAndOpenCertWindows();
            } else {
                /* 自定义错误码值错误 */
                Brasaria_Statics.LoginFail(10);
            }
        }
    };

    /**
     * Same flow as mUserObsv, but it runs switchloginCheck and skips the certification query; an
     * SDK error reports a failed switch with null values.
     */
    private IGPUserObsv mSwitchAccountObsv = new IGPUserObsv() {
        @Override
        public void onFinish(GPUserResult userResult) {

            Logs.i("info",
                    "chacha SwitchAccount --- name:" + GPApiFactory.getGPApi().getAccountName() + " gameUin:"
                            + GPApiFactory.getGPApi().getLoginUin());

            if (userResult.mErrCode == 0) {
                String game_uin = GPApiFactory.getGPApi().getLoginUin();
                String token = GPApiFactory.getGPApi().getLoginToken();
                Brasaria_Statics.mHashMap_Login = new HashMap<String, String>();
                Brasaria_Statics.mHashMap_Login.put("game_uin", game_uin);
                Brasaria_Statics.mHashMap_Login.put("token", token);
                Brasaria_Statics.switchloginCheck(userPlatformId);
            } else {
                /* 自定义错误码值错误 */
                Brasaria_Statics.mCallBackListener.Brasaria_SwitchingAccount(
                        false, null, null);
            }
        }
    };

    private IGPPayObsv mPayObsv = new IGPPayObsv() {
        @Override
        public void onPayFinish(GPPayResult payResult) {

            // A missing result is treated like any non-zero code and reported as 102.
            if (payResult == null) {
                Brasaria_Statics.PaymentFail(102);
            } else {
                showPayResult(payResult);
            }
        }
    };

    /**
     * 上报角色信息
     *
     * @param type
     * @param serverid
     * @param rolename
     * @param roleid
     */
    @Override
    public void sendRoleInfo(int type, String serverid, String rolename, String roleid) {

        // Type 2 uploads two records, 100 then 101; any other type uploads 102. The uploaded role
        // fields come from Brasaria_Entry_Model's game info.
        if (type == 2) {
            uploadGameInfo(100);
            uploadGameInfo(101);
        } else {
            uploadGameInfo(102);
        }
    }

    /**
     * Builds player info from the current game info with the given type code; type is final so the
     * callback can log it, and the upload result is only logged.
     */
    private void uploadGameInfo(final int type) {
        GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
        playerInfo.mGameLevel = Brasaria_Entry_Model.getInstance().mGameInfo
                .getRoleLv();
        playerInfo.mPlayerId = Brasaria_Entry_Model.getInstance().mGameInfo
                .getRoleId();
        playerInfo.mPlayerNickName = Brasaria_Entry_Model.getInstance().mGameInfo
                .getRoleName();
        playerInfo.mServerId = Brasaria_Entry_Model.getInstance().mGameInfo
                .getGameServerId();
        playerInfo.mServerName = Brasaria_Entry_Model.getInstance().mGameInfo
                .getGameServerName();
        playerInfo.mType = type;
        GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo,
                new IGPUploadPlayerInfoObsv() {
                    @Override
                    public void onUploadFinish(GPUploadPlayerInfoResult pResult) {
                        Logs.i("info", "chacha  onUploadFinish result =" + pResult.mResultCode+", type="+type);
                    }
                });
    }

    /**
     * Opens the certification window only when the query succeeds with code 0 and reports the
     * player as not certified; the window's result is only logged.
     */
    private void checkAndOpenCertWindows() {
        GPApiFactory.getGPApi().queryCertInfo(new IGPQueryCertInfoObsv() {
            public void onQueryCertInfoFinish(GPQueryCertResult pResult,GPQueryCertInfo pCertInfo) {
            	// Any exception in this callback, such as a null cert info, is caught and dropped
            	// so it does not escape into the SDK.
            	try {
            		Logs.i("info", "guopan queryCertInfo result =" + pResult.mErrCode);
                    if (pResult.mErrCode == 0) {
                        if (!pCertInfo.mHasCertified) {
                            GPApiFactory.getGPApi().openCertWindow(new IGPOpenCertWindowObsv() {
                            	public void onOpenCertWindowFinish(GPOpenCertWindowResult pResult) {
                                    Logs.i("info","guopan onOpenCertWindowFinish result =" +pResult.mErrCode);
                                }
                            });
                        }
                    }
				} catch (Exception e) {
				}
            }
        });
    }
}
