/*
 * Dialog that loads the startup notice page in a WebView and answers the page through three
 * JavaScript bridge handlers. One handler returns notice, update, exit-tip and activation data as
 * JSON, one stores an activation code and token, and one starts an APK download. All data is read
 * from and written to the shared Brasaria_Entry_Model singleton, and bridge payloads pass through
 * WebViewDataDeCode and WebViewDataEnCode in both directions. CheckOpenPrompt decides whether the
 * dialog is needed at all. Closing the dialog sets the static ISPromptOver flag and continues with
 * login or account switching according to ISPromptPostFlow; any other value of that flag leads to
 * no follow-up.
 */
package brasaria.android.account.prompt;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.update.UpdateUtils;
import brasaria.android.utils.jsbridge.BridgeHandler;
import brasaria.android.utils.jsbridge.CallBackFunction;
import brasaria.android.view.Brasaria_Webview_Base;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Prompt_Webview extends Brasaria_Webview_Base {
    /**
     * 初始化结束后是否弹出过公告
     */
    public static boolean ISPromptOver = false;
    /**
     * 公告之后的流程类型；
     */
    public static int ISPromptPostFlow;
    /**
     * 初始化流程；公告
     */
    public static final int PromptPostFlow_Login = 1;
    /**
     * 切换帐号流程公告
     */
    public static final int PromptPostFlow_SwitchLogin = 2;

    public Brasaria_Prompt_Webview(Context context) {
        // The default theme gives a translucent, title-less, full-screen dialog.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.mContext = context;
    }

    public Brasaria_Prompt_Webview(Context context, int resource) {
        super(context, resource);
        this.mContext = context;
    }

    /**
     * Kept for the download handler, which passes it to downloadAPK.
     */
    private Context mContext;

    /**
     * 显示webview
     */
    public void show_webview(String url) {
        super.show_webview(url);
        Logs.i("info", "show_webview url = " + url);
        // The handlers are registered on each call, after the page load has been started, each
        // under its own fixed name.
        invokeSdkGetPromptInfo();// SDK获取启动公告的相关信息
        invokeSdkActivateNotify();// SDK激活码通知
        invokeSdkDownloadGame();// SDK下载游戏包
    }

    /**
     * 检测公告网页
     *
     * @return true显示公告， false不显示公告
     */
    public static boolean CheckOpenPrompt() {
        // The prompt is shown if any one of these holds: the notice switch equals 1, an exit tip
        // is enabled, or update info exists with an update type other than 3. Example: switch 0,
        // no tip and type 2 gives true; the same with type 3, or with no update info, gives false.
        if (Brasaria_Entry_Model.getInstance().netInitData.getNoticeSwitch() == 1
                || Brasaria_Entry_Model.getInstance().netInitData.getTipExitGame()
                || (Brasaria_Entry_Model.getInstance().mUpdateInfo != null
                && Brasaria_Entry_Model.getInstance().mUpdateInfo.getUpdateType() != 3)) {
            // 1)包含公告信息内容
            // 2)包含游戏提示语
            // 3)需要检测升级
            return true;
        } else {
            return false;
        }
    }

    /**
     * 【方法】SDK获取启动公告的相关信息
     */
    public void invokeSdkGetPromptInfo() {
        mWebView.registerHandler("invokeSdkGetPromptInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                String response;
                Logs.i("info", " invokeSdkGetPromptInfo  start ");
                try {
                    JSONObject obj = new JSONObject();
                    // 公告
                    JSONObject noticeInfo = new JSONObject();
                    // The numeric switch is sent as a string, e.g. 1 becomes "1".
                    noticeInfo.putOpt("switch",
                            Brasaria_Entry_Model.getInstance().netInitData.getNoticeSwitch() + "");
                    noticeInfo.putOpt("content", Brasaria_Entry_Model.getInstance().netInitData.getNoticeContent());
                    // 升级
                    JSONObject gameUpdateInfo = new JSONObject();
                    // Empty until the update check has answered
                    if (Brasaria_Entry_Model.getInstance().mUpdateInfo != null) {
                        gameUpdateInfo.putOpt("updateType",
                                Brasaria_Entry_Model.getInstance().mUpdateInfo.getUpdateType());
                        gameUpdateInfo.putOpt("version",
                                Brasaria_Entry_Model.getInstance().mUpdateInfo.getNewVersionName());
                        gameUpdateInfo.putOpt("description",
                                Brasaria_Entry_Model.getInstance().mUpdateInfo.getHtmlData());
                        gameUpdateInfo.putOpt("fileSize",
                                Brasaria_Entry_Model.getInstance().mUpdateInfo.getFileSize());
                        gameUpdateInfo.putOpt("updateUrl",
                                Brasaria_Entry_Model.getInstance().mUpdateInfo.getUpdateUrl());
                    }
                    // 游戏提示语
                    JSONObject promptInfo = new JSONObject();
                    promptInfo.putOpt("message", Brasaria_Entry_Model.getInstance().netInitData.getTipExitGameText());
                    // type is always "0", and hasPromp carries the tip switch as "1" or "0".
                    promptInfo.putOpt("type", "0");// 提示语类型
                    promptInfo.putOpt("hasPromp",
                            Brasaria_Entry_Model.getInstance().netInitData.getTipExitGame() ? "1" : "0");// 0：不包含提示语，1：包含提示语
                    //激活码
                    JSONObject activateInfo = new JSONObject();
                    // The activation-code switch is always sent as "0"; only the pop-up switch
                    // comes from the init data.
                    activateInfo.putOpt("switch", "0");//激活码开关
                    activateInfo.putOpt("openActivateWin",Brasaria_Entry_Model.getInstance().netInitData.getOpenActivateWin());//激活码弹框开关
                    //拼接json
                    obj.put("noticeInfo", noticeInfo);
                    obj.put("gameUpdateInfo", gameUpdateInfo);
                    obj.put("promptInfo", promptInfo);
                    obj.put("activateCode",activateInfo);
                    Logs.i("info", "  promptInfo.toString()  = " + obj.toString());
                    // The whole JSON text is encoded before replying; on any exception the page
                    // instead receives an empty, unencoded string.
                    response = Brasaria_Statics.WebViewDataEnCode(obj.toString());
                    function.onCallBack(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    function.onCallBack("");
                }
            }
        });
    }

    /**
     * 【方法】SDK激活码通知
     */
    public void invokeSdkActivateNotify() {

        mWebView.registerHandler("invokeSdkActivateNotify", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is decoded first and must be a JSON object with activateCode and
                // activateTokenId strings.
                data = Brasaria_Statics.WebViewDataDeCode(data);
                try {
                    JSONObject ActivateNotify = new JSONObject(data);
                    Brasaria_Entry_Model.getInstance().netInitData
                            .setActivateCode(ActivateNotify.getString("activateCode"));
                    Brasaria_Entry_Model.getInstance().netInitData
                            .setActivateTokenId(ActivateNotify.getString("activateTokenId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply is "true" even when parsing failed, so the page can't tell whether the
                // values were stored.
                String response = Brasaria_Statics.WebViewDataEnCode("true");
                function.onCallBack(response);
            }
        });
    }

    /**
     * 【方法】SDK开始下载游戏包
     */
    public void invokeSdkDownloadGame() {
        mWebView.registerHandler("invokeSdkDownloadGame", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                data = Brasaria_Statics.WebViewDataDeCode(data);
                try {
                    JSONObject downjson = new JSONObject(data);
                    String url = downjson.getString("url");
                    // 缺少fileSize时视为参数错误
                    downjson.getString("fileSize");
                    Logs.i("info", "downjson=" + downjson.toString());
                    // Starts the download with the stored context, the page's url and the file
                    // name built by getApplicationName.
                    UpdateUtils.getInstance().downloadAPK(mContext, url, getApplicationName());
                } catch (JSONException e) {
                    e.printStackTrace();
                    String response = Brasaria_Statics.WebViewDataEnCode("false");
                    function.onCallBack(response);
                    return;
                }
                // Reached only after downloadAPK returns, so "true" means the download was
                // requested, not that it finished.
                String response = Brasaria_Statics.WebViewDataEnCode("true");
                function.onCallBack(response);
            }
        });
    }

    @Override
    protected void closeDialog() {
        // The base close runs first; the flag is set and the next flow starts afterwards.
        super.closeDialog();
        ISPromptOver = true;
        switch (ISPromptPostFlow) {
            case PromptPostFlow_Login:
                // 进入登录
                Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Login();
                break;
            case PromptPostFlow_SwitchLogin:
                // 切换帐号
                Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SwitchAccount();
                break;

            default:
                break;
        }
    }

    /**
     * 获取应用名称
     */
    public String getApplicationName() {
        // Fallback name, returned if the package lookup fails.
        String applicationName = "brasaria.apk";
        PackageManager pm = null;
        ApplicationInfo applicationInfo = null;
        try {
            pm = Brasaria_Entry_Model.mActivity.getApplicationContext().getPackageManager();
            applicationInfo = pm.getApplicationInfo(Brasaria_Entry_Model.mActivity.getPackageName(), 0);
            applicationName = (String) pm.getApplicationLabel(applicationInfo);
            // The suffix is added only when IsNull reports a non-empty label, e.g. label "Game"
            // gives "Game.apk".
            if (!Brasaria_Statics.IsNull(applicationName)) {
                applicationName += ".apk";
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        return applicationName;
    }
}
