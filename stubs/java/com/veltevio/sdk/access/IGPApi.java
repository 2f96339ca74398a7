/*
 * Declares the channel operations, where each asynchronous call reports to its own observer type
 * instead of returning a value.
 */
package com.veltevio.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the channel bridge library (com.veltevio.sdk): the members the SDK calls.
 */
public interface IGPApi {

    void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv);

    void login(Context context, IGPUserObsv obsv);

    void reLogin(Context context, IGPUserObsv obsv);

    void logout();

    void buy(GPSDKGamePayment payment, IGPPayObsv obsv);

    void uploadPlayerInfo(GPSDKPlayerInfo playerInfo, IGPUploadPlayerInfoObsv obsv);

    void exit(IGPExitObsv obsv);

    void queryCertInfo(IGPQueryCertInfoObsv obsv);

    void openCertWindow(IGPOpenCertWindowObsv obsv);

    void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

    String getLoginUin();

    String getLoginToken();

    String getAccountName();

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent);

    void onNewIntent(Activity activity, Intent intent);
}
