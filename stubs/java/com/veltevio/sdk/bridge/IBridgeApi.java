/*
 * Gives channel adapters shared defaults. Login state lives in three fields, which
 * put3rdUserInfoInMap_simulateLogin fills and logout clears. The notify helpers call observers
 * synchronously. Player-info upload, certificate query and certificate window report success with
 * code 0. notifySDKLogoutSuccess clears the login state before telling the inner event observer,
 * if one is set. Context-based login falls back to the tracked front activity, and every lifecycle
 * hook is empty.
 */
package com.veltevio.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.veltevio.sdk.access.GPExitResult;
import com.veltevio.sdk.access.GPOpenCertWindowResult;
import com.veltevio.sdk.access.GPPayResult;
import com.veltevio.sdk.access.GPQueryCertInfo;
import com.veltevio.sdk.access.GPQueryCertResult;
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

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public abstract class IBridgeApi implements IGPApi {

    protected int gp_pid;
    private String mLoginUin;
    private String mLoginToken;
    private String mAccountName;
    private IGPSDKInnerEventObserver mInnerEventObserver;

    public abstract void login(Activity activity, IGPUserObsv obsv);

    @Override
    public void login(Context context, IGPUserObsv obsv) {
        login(getInitActivity(context), obsv);
    }

    @Override
    public void logout() {
        mLoginUin = null;
        mLoginToken = null;
        mAccountName = null;
    }

    @Override
    public void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv) {
        GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
        result.mResultCode = 0;
        obsv.onUploadFinish(result);
    }

    // The stand-in asks nothing: the player quits at once
    @Override
    public void exit(IGPExitObsv obsv) {
        GPExitResult result = new GPExitResult();
        result.mResultCode = 1;
        obsv.onExitFinish(result);
    }

    @Override
    public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
        mInnerEventObserver = observer;
    }

    @Override
    public String getLoginUin() {
        return mLoginUin;
    }

    @Override
    public String getLoginToken() {
        return mLoginToken;
    }

    @Override
    public String getAccountName() {
        return mAccountName;
    }

    public Activity getInitActivity(Context context) {
        return context instanceof Activity ? (Activity) context : getActivity();
    }

    public Activity getActivity() {
        return ActivityLifeCycleHelper.getCurrentActivity();
    }

    public String getPower() {
        return "0";
    }

    public void notifyGuopanInitObsv(IGPSDKInitObsv obsv, int code) {
        GPSDKInitResult result = new GPSDKInitResult();
        result.mInitErrCode = code;
        obsv.onInitFinish(result);
    }

    public void put3rdUserInfoInMap_simulateLogin(String uid, String name, String token, IGPUserObsv obsv) {
        mLoginUin = uid;
        mAccountName = name;
        mLoginToken = token;
        notifyGuopanUserObsv(obsv, 0);
    }

    public void notifyGuopanUserObsv(IGPUserObsv obsv, int code) {
        GPUserResult result = new GPUserResult();
        result.mErrCode = code;
        obsv.onFinish(result);
    }

    public void notifyGuopanPayObsv(IGPPayObsv obsv, int code) {
        GPPayResult result = new GPPayResult();
        result.mErrCode = code;
        obsv.onPayFinish(result);
    }

    public void notifySDKLogoutSuccess() {
        logout();
        if (mInnerEventObserver != null) {
            mInnerEventObserver.onSdkLogout();
        }
    }

    public void notifyQueryCerInfoDefaultSuccess(IGPQueryCertInfoObsv obsv) {
        GPQueryCertResult result = new GPQueryCertResult();
        result.mErrCode = 0;
        GPQueryCertInfo info = new GPQueryCertInfo();
        info.mHasCertified = true;
        obsv.onQueryCertInfoFinish(result, info);
    }

    public void notifyDefaultOpenCertWindowObsv(IGPOpenCertWindowObsv obsv) {
        GPOpenCertWindowResult result = new GPOpenCertWindowResult();
        result.mErrCode = 0;
        obsv.onOpenCertWindowFinish(result);
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }
}
