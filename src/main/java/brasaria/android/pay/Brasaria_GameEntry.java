/*
 * Bridges a game engine and the Brasaria SDK. The engine calls the static methods here with plain
 * values or JSON text, and each one forwards to Brasaria_Entry (or to Brasaria_ServiceCode_Entry,
 * Brasaria_OpService_Entry or analytics and locale classes found by reflection), mostly for the
 * activity held in Brasaria_Entry_Model.mActivity. Results come back through SDK callback objects,
 * which rebuild them as JSON strings and pass them to SendMessageToGameEngine under a callback
 * name such as Callback_Brasaria_Login. The shared state is that activity, the one registered
 * engine listener and the static version and mode fields. The expected order is
 * SetGameEngineMessageListener, then onCreate, then optionally Brasaria_Prepare, then
 * Brasaria_Init; after that the login, pay and account results have a listener to report to.
 */
package brasaria.android.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_DispatcherCallBack;
import brasaria.android.callback.Brasaria_GiftExchangeCallBack;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.callback.Brasaria_SpreadsCallBack;
import brasaria.android.opservice.Brasaria_OpService_Entry;
import brasaria.android.servicecode.entry.Brasaria_ServiceCode_Entry;
import brasaria.tools.android.logs.Logs;

/**
 * function:Unity支付接口保护类
 *
 */

public class Brasaria_GameEntry {
    /**
     * Gives callers an instance through which to reach the two instance methods at the end of the
     * class, Brasaria_GetFilePath and Brasaria_ReadFile. Despite its name, it holds a
     * Brasaria_GameEntry, not an Activity.
     */
    public static Brasaria_GameEntry currentActivity = new Brasaria_GameEntry();
    /**
     * Stays 0 unless Brasaria_Prepare finds a DevMode key. That method reads it with getInt, so a
     * numeric string such as "2" is also accepted.
     */
    public static int DevMode = 0;
    /**
     * Overwritten only by the gameType key in Brasaria_Prepare. The value is read as a string, so
     * {"gameType":2} stores "2".
     */
    public static String GameType = "1";
    private static final String LogTag = "Brasaria_GameEntry";
    /**
     * Default sent to the SDK init call. Brasaria_Prepare can replace it, and the gameVer key
     * given to Brasaria_Init can replace it again.
     */
    public static String GameVersion = "1.0.0";
    public static String GameResVersion = "";
    /**
     * Null until Brasaria_Prepare sees an x_forwarded_for key.
     */
    public static String X_forwarded_for;
    /**
     * When true, every callback below that checks it also shows a Toast. It starts false, and
     * nothing in this class sets it.
     */
    public static boolean openBrasariaLog;
    /**
     * Replaced by the callback_sdk_log key in Brasaria_Prepare. Otherwise it keeps the string "1".
     */
    public static String Callback_sdk_log = "1";

    /**
     * Holds a single listener. Each call to SetGameEngineMessageListener replaces the previous
     * one, so only the latest registration receives callbacks.
     */
    private static GameEngineMessageListener gameEngineMessageListener;
    /**
     * function carries the callback name, for example Callback_Brasaria_Pay. contion carries that
     * callback's JSON payload as text.
     */
    public interface GameEngineMessageListener{
        void SendMessageToGameEngine(String function, String contion);
    }

    public static void SetGameEngineMessageListener(GameEngineMessageListener listener)
    {
        // Passing null here makes every later message take the logged-and-dropped path in
        // SendMessageToGameEngine.
        gameEngineMessageListener = listener;
    }

    /**
     * Messages raised before a listener is registered are logged and dropped, not queued. Register
     * the listener before calling Brasaria_Init, or the init and login results are lost.
     */
    public static void SendMessageToGameEngine(String funName, String contion) {
        if(gameEngineMessageListener == null) {
            Logs.e(LogTag, "Brasaria_GameEntry gameEngineMessageListener is null");
            return;
        }
        // Delivery is synchronous, on whichever thread raised the SDK callback. This class does
        // not switch threads for the listener.
        gameEngineMessageListener.SendMessageToGameEngine(funName, contion);
    }

    /**
     * Every value is read with getString, so non-string JSON values arrive as their text form. For
     * example {"lv":5,"vip":true} becomes lv="5" and vip="true", and a nested object becomes its
     * JSON text.
     */
    public static HashMap<String, Object> JsonParamsToStringObjMap(String jsonData){
        HashMap<String, Object> map = new HashMap<String, Object>();
        try
        {
            // A null jsonData throws on toString(), and malformed text throws in the constructor.
            // Both cases land in the catch below.
            JSONObject json = new JSONObject(jsonData.toString());
            for(Iterator<String> iter = json.keys(); iter.hasNext();)
            {
                String key = (String)iter.next();
                String value = (String)json.getString(key);
                map.put(key, value);
            }
        } catch (Exception e) {
            // On any failure the map built so far is returned, possibly empty and never null, so
            // callers can pass it on without a null check.
            Logs.e(LogTag, "Brasaria_GameEntry gameEngineMessageListener is null");
        }
        return map;

    }

    /**
     * Same conversion as JsonParamsToStringObjMap, but typed as String values for
     * Brasaria_SetSpecAttr. A bad input likewise yields an empty or partial map.
     */
    public static HashMap<String, String> JsonParamsToStringMap(String jsonData){
        HashMap<String, String> map = new HashMap<String, String>();
        try
        {
            JSONObject json = new JSONObject(jsonData.toString());
            for(Iterator<String> iter = json.keys(); iter.hasNext();)
            {
                String key = (String)iter.next();
                String value = (String)json.getString(key);
                map.put(key, value);
            }
        } catch (Exception e) {
            Logs.e(LogTag, "Brasaria_GameEntry gameEngineMessageListener is null");
        }
        return map;

    }

    //活动初始化回调
    public static void onCreate( Activity mActivity) {
        // Stores the activity that every later entry point uses through
        // Brasaria_Entry_Model.mActivity, so this must run first.
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry onCreate ");
        Brasaria_Entry_Model.mActivity = mActivity;
    }

    //活动启动回调
    public static void Brasaria_onStart( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onStart ");
        // Each lifecycle forwarder passes the Activity it receives to getInstance rather than
        // reading Brasaria_Entry_Model.mActivity. The host activity should call each one from its
        // matching Android callback so the SDK sees the same lifecycle.
        Brasaria_Entry.getInstance(mActivity).Brasaria_onStart();
    }

    //活动恢复回调
    public static void Brasaria_onResume( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onResume ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onResume();
    }

    //活动暂停
    public static void Brasaria_onPause( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onPause ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onPause();
    }

    //活动停止
    public static void Brasaria_onStop( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onStop ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onStop();
    }

    //活动重新加载回调
    public static void Brasaria_onRestart( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onRestart ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onRestart();
    }

    //活动销毁回调
    public static void Brasaria_onDestroy( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onDestroy ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onDestroy();
    }

    //活动返回结果处理回调
    public static void Brasaria_onActivityResult( Activity mActivity,int requestCode, int resultCode, Intent data) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onActivityResult ");
        // requestCode, resultCode and data go through unchanged, so results of activities started
        // by the SDK can reach it.
        Brasaria_Entry.getInstance(mActivity).Brasaria_onActivityResult( requestCode, resultCode, data);
    }

    public static void Brasaria_onNewIntent( Activity mActivity,Intent intent) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onNewIntent ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onNewIntent( intent);
    }

    public static void Brasaria_onConfigurationChanged( Activity mActivity,Configuration newConfig) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onConfigurationChanged ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onConfigurationChanged( newConfig);
    }

    public static void Brasaria_onRequestPermissionsResult( Activity mActivity,int requestCode, String[] permissions,
                                                           int[] grantResults) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onRequestPermissionsResult ");
        // Permission results go through as received. The arrays are not checked or copied here.
        Brasaria_Entry.getInstance(mActivity).Brasaria_onRequestPermissionsResult( requestCode, permissions, grantResults);
    }

    public static void onSaveInstanceState( Activity mActivity,Bundle outState) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry onSaveInstanceState ");
        Brasaria_Entry.getInstance(mActivity).onSaveInstanceState( outState);
    }

    public static boolean Brasaria_dispatchKeyEvent( Activity mActivity,KeyEvent event) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_dispatchKeyEvent ");
        // The SDK's boolean goes back unchanged, so the host can return it from its own
        // dispatchKeyEvent to report whether the event was handled.
        return Brasaria_Entry.getInstance(mActivity).Brasaria_dispatchKeyEvent( event);
    }

    public static boolean Brasaria_dispatchTouchEvent( Activity mActivity,MotionEvent event) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_dispatchTouchEvent ");
        // Forwards in the same way as the key variant and returns the SDK's answer unchanged.
        return Brasaria_Entry.getInstance(mActivity).Brasaria_dispatchTouchEvent( event);
    }

    public static void Brasaria_onBackPressed( Activity mActivity) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_onBackPressed ");
        Brasaria_Entry.getInstance(mActivity).Brasaria_onBackPressed();
    }

    public static void Brasaria_attchBassContext( Activity mActivity,Context newBase) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_attchBassContext ");
        // Android calls attachBaseContext before onCreate, so Brasaria_Entry_Model.mActivity may
        // still be unset. This method therefore uses the activity passed in.
        Brasaria_Entry.getInstance(mActivity).Brasaria_attchBassContext( newBase);
    }

    /**
     * Only keys present in the JSON overwrite the static defaults. An absent key keeps its earlier
     * value. Call this before Brasaria_Init so that gameVer and gameResVer reach the SDK init call.
     * Any parse error is swallowed, so fields already assigned keep their new values and the later
     * ones are skipped.
     */
    public static void Brasaria_Prepare(String jsonParams) {
        try {
			// A null or unparsable jsonParams throws here, before any field is assigned, so every
			// static keeps its previous value.
			JSONObject json = new JSONObject(jsonParams.toString());
			// getString accepts non-string JSON values too. For example "gameVer":2 stores "2" in
			// GameVersion.
			if (json.has("gameType")) {
				GameType = json.getString("gameType");
			}
            if (json.has("gameVer")) {
                GameVersion = json.getString("gameVer");
            }
            if (json.has("gameResVer")) {
                GameResVersion = json.getString("gameResVer");
            }
            if (json.has("callback_sdk_log")) {
                Callback_sdk_log = json.getString("callback_sdk_log");
            }
            // isOpenLogs enables logs only when it equals 1. Any other value leaves the logging
            // state as it was. This reaches Brasaria_Entry through Brasaria_Entry_Model.mActivity,
            // so onCreate must already have run.
            if (json.has("isOpenLogs") && json.getInt("isOpenLogs") == 1) {
                Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).SetLogs(true);
            }

            if (json.has("DevMode")) {
                // getInt converts numeric strings. "DevMode":"3" gives 3, but "DevMode":"on"
                // throws, and then x_forwarded_for below is never read.
                DevMode = json.getInt("DevMode");
            }

            if (json.has("x_forwarded_for")) {
                X_forwarded_for = json.getString("x_forwarded_for");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs on the UI thread, posted there by Brasaria_Init. Version values in jsonParams override
     * those set by Brasaria_Prepare.
     */
    private static void Brasaria_Init_Internal(String jsonParams) {
        // If the package lookup or the JSON parse below throws, the versions from Brasaria_Prepare
        // stay in effect and init still proceeds after the catch.
        try {
            Brasaria_Entry_Model.mActivity.getPackageManager().getApplicationInfo(
                    Brasaria_Entry_Model.mActivity.getPackageName(), PackageManager.GET_META_DATA);
            // Only gameVer and gameResVer are read here. Any other key in the init JSON is
            // ignored.
            JSONObject json = new JSONObject(jsonParams.toString());
            if (json.has("gameVer")) {
                GameVersion = json.getString("gameVer");
            }
            if (json.has("gameResVer")) {
                GameResVersion = json.getString("gameResVer");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_INIT  Brasaria_INIT ");

        // The spreads callback is registered before Brasaria_Init so that channel events raised
        // during init already have a route to the engine.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SetSpreadsCallBack(new Brasaria_SpreadsCallBack() {

            @Override
            public void Brasaria_Spreads(String key, String... params) {
                // Routes each SDK channel event by key. Two keys have their own engine callbacks,
                // and every other key is wrapped in a generic envelope.
                String id = key;
                JSONObject json = new JSONObject();
                String mString;
                try {
                    switch (id) {
                        case "Callback_Brasaria_Share":
                            // Forwarded only when exactly one parameter arrives. With zero or
                            // several parameters the share event is dropped without a message.
                            if (params.length == 1) {
                                mString = params[0];
                                SendMessageToGameEngine("Callback_Brasaria_Share", mString);
                            }
                            break;
                        case "CloseAccountWithUserInfo":
                            if (params.length == 1) {
                                mString = params[0];
                                // The engine name gains a Callback_ prefix, so this reply reaches
                                // the engine as Callback_CloseAccountWithUserInfo.
                                SendMessageToGameEngine("Callback_CloseAccountWithUserInfo", mString);
                            }
                            break;
                        default:
                            json.put("id", id);
                            // Traced shapes for key "k": parameters ("a","b") send
                            // {"id":"k","result":["a","b"]}, one parameter "a" sends "result":"a",
                            // and no parameters send "result":"".
                            if (params.length > 1) {
                                JSONArray ja = new JSONArray();
                                for (int i = 0; i < params.length; i++) {
                                    ja.put(params[i]);
                                }
                                json.put("result", ja);
                            } else {
                                json.put("result", params.length == 1 ? params[0] : "");
                            }
                            Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Callback_Brasaria_Channel_Spreads retJson =" + json.toString());

                            SendMessageToGameEngine("Callback_Brasaria_Channel_Spreads", json.toString());
                            break;
                    }
                } catch (Exception e) {
                    // A null params array or a JSON error ends up here. It is logged, and nothing
                    // is sent to the engine for that event.
                    Logs.e("Brasaria_GameEntry", e.toString());
                }


            }

        });

        // Registers one listener for init, login, logout, account switch and exit. Each outcome is
        // encoded as JSON with success "1" or "0" and the code as a string.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Init("1", GameVersion, GameResVersion, new Brasaria_CallBackListener() {

            @Override
            public void Brasaria_LoginSuccess(String tokenId,String userInfo) {
                // 登录成功后返回的一些信息
                JSONObject json = new JSONObject();
                try {

                    // userInfo must parse and contain userId and userName. If either is missing,
                    // the exception fires before any put, so the engine receives {} under
                    // Callback_Brasaria_Login.
                    JSONObject jsonInfo = new JSONObject(userInfo);
                    String Brasaria_UserId = jsonInfo.getString("userId");
                    String Brasaria_UserName = jsonInfo.getString("userName");
                    Logs.i("info", "Brasaria_UserName == " + Brasaria_UserName + ", Brasaria_UserId == " + Brasaria_UserId);

                    json.put("token", tokenId);
                    // email is copied only when the SDK supplies it, so the engine must treat it
                    // as optional.
                    if (jsonInfo.has("email")) {
                        json.put("email", jsonInfo.getString("email"));
                    }
                    json.put("userName", Brasaria_UserName);
                    json.put("userId", Brasaria_UserId);
                    // optString yields "" when loginType is absent, so the key is always present
                    // in a successful reply.
                    String loginType = jsonInfo.optString("loginType");
                    json.put("loginType", loginType);
                    // The whole raw userInfo text is passed on as a string value, so the engine
                    // can read fields this method does not pick out.
                    json.put("returnJson", userInfo);
                    json.put("success", "1");
                    json.put("code", "0");
                    json.put("desc", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "登陆成功", Toast.LENGTH_LONG).show();
                }

                SendMessageToGameEngine("Callback_Brasaria_Login", json.toString());
            }

            @Override
            public void Brasaria_LoginFail(int code) {

                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "登陆失败, code == " + code, Toast.LENGTH_LONG).show();
                }

                // For example, code 7 produces {"success":"0","code":"7","desc":""}, and the
                // engine gets it under the same name as a successful login.
                String json = String.format("{\"success\":\"0\",\"code\":\"%d\",\"desc\":\"\"}", code);
                SendMessageToGameEngine("Callback_Brasaria_Login", json);
            }

            @Override
            public void Brasaria_InitSuccess() {
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "初始化成功", Toast.LENGTH_LONG).show();
                }

                // With no arguments, format returns the literal unchanged.
                String json = String.format("{\"success\":\"1\",\"code\":\"0\",\"desc\":\"\"}");
                SendMessageToGameEngine("Callback_Brasaria_Init", json);
            }

            @Override
            public void Brasaria_InitFail(int code) {
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "登陆失败 code= " + code, Toast.LENGTH_LONG).show();
                }

                // Init failures use the same JSON shape as login failures but arrive under
                // Callback_Brasaria_Init.
                String json = String.format("{\"success\":\"0\",\"code\":\"%d\",\"desc\":\"\"}", code);
                SendMessageToGameEngine("Callback_Brasaria_Init", json);
            }

            @Override
            public void Brasaria_LogoutSuccess() {
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "注销成功", Toast.LENGTH_LONG).show();
                }

                String json = String.format("{\"success\":\"1\",\"code\":\"0\",\"desc\":\"\"}");
                // Logout success carries no user data, only success "1" and code "0".
                SendMessageToGameEngine("Callback_Brasaria_Logout", json);
            }

            @Override
            public void Brasaria_LogoutFail(int code) {
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "注销失败, code == " + code, Toast.LENGTH_LONG).show();
                }

                String json = String.format("{\"success\":\"0\",\"code\":\"%d\",\"desc\":\"\"}", code);
                SendMessageToGameEngine("Callback_Brasaria_Logout", json);
            }

            @Override
            public void Brasaria_PayInventorySuccess(String productId,String signature) {

            }

            @Override
            public void Brasaria_SwitchingAccount(boolean isSuccess, String tokenId, String userInfo) {
                Logs.i("Brasaria_GameEntry", "Brasaria_SwitchingAccount Success = " + isSuccess + " userInfo = " + userInfo);
                // On success the reply mirrors the login reply, minus the optional email. The same
                // missing-field rule applies: if userId or userName is absent, the engine receives
                // {}.
                if(isSuccess) {
                    JSONObject json = new JSONObject();
                    try {
                        JSONObject jsonInfo = new JSONObject(userInfo);
                        String Brasaria_UserId = jsonInfo.getString("userId");
                        String Brasaria_UserName = jsonInfo.getString("userName");
                        Logs.i("info", "Brasaria_UserName == " + Brasaria_UserName + ", Brasaria_UserId == " + Brasaria_UserId);

                        json.put("token", tokenId);
                        json.put("userName", Brasaria_UserName);
                        json.put("userId", Brasaria_UserId);
                        String loginType = jsonInfo.optString("loginType");
                        json.put("loginType", loginType);
                        json.put("returnJson", userInfo);
                        json.put("success", "1");
                        json.put("code", "0");
                        json.put("desc", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (openBrasariaLog) {
                        Toast.makeText(Brasaria_Entry_Model.mActivity, "切换账号成功", Toast.LENGTH_LONG).show();
                    }

                    SendMessageToGameEngine("Callback_SwitchingAccount", json.toString());
                } else {
                    if (openBrasariaLog) {
                        Toast.makeText(Brasaria_Entry_Model.mActivity, "切换账号失败", Toast.LENGTH_LONG).show();
                    }

                    // A failed switch reports success "0" with code "0", because the SDK gives
                    // this callback no error code.
                    String json = String.format("{\"success\":\"0\",\"code\":\"0\",\"desc\":\"\"}");
                    SendMessageToGameEngine("Callback_SwitchingAccount", json);
                }

            }

            @Override
            public void Brasaria_ExitGame() {
                // Produces {"code":"0","reason":"","desc":""}. Unlike the other replies, it has no
                // success field.
                String json = String.format("{\"code\":\"%d\",\"reason\":\"%s\",\"desc\":\"%s\"}", 0,"","");
                // The message is sent synchronously before finish() and killProcess, so only work
                // the listener does at once will happen. Anything it defers may never run once the
                // process is killed.
                SendMessageToGameEngine("Callback_ExitGame", json);
                Brasaria_Entry_Model.mActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
    }

    /**
     * Brasaria_Entry_Model.mActivity must be set by onCreate before this call, or the post fails.
     */
    public static void Brasaria_Init(final String jsonParams) {
        // Returns as soon as the work is posted. The init result arrives later as
        // Callback_Brasaria_Init, so the engine must wait for that callback rather than for this
        // call.
        Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_Init_Internal(jsonParams);

            }
        });
    }

    public static void Brasaria_SetDebug(int debug) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry SetDebug ");
        // Any non-zero value counts as true. For example, 2 enables debug mode just as 1 does.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).SetDebug(debug == 0 ? false : true);
    }

    public static void Brasaria_SetLogs(int debug) {
        Log.i("Brasaria_GameEntry", "Brasaria_UnityEntry SetLogs ");
        // Same mapping as Brasaria_SetDebug. 0 turns SDK logs off, and any other number turns them
        // on.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).SetLogs(debug == 0 ? false : true);
    }

    public static void Brasaria_Login() {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_Login  Brasaria_Login ");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Login();
    }

    public static void Brasaria_SetGameInfo(int scene, String jsonParams) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_SetGameInfo  ");
        // All six keys are required. If any is missing, or jsonParams is not JSON, the exception
        // skips the SDK call entirely, and the error is only logged.
        try {
            JSONObject json = new JSONObject(jsonParams.toString());
            String serverName = json.getString("gameServerName");
            String serverID = json.getString("serverID");
            String roleName = json.getString("roleName");
            String roleID = json.getString("roleID");
            String rolelv = json.getString("rolelv");
            String roleviplv = json.getString("roleviplv");
            // scene is passed through untouched. The role values are passed as strings, just as
            // they were read.
            Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SetGameInfo(scene, serverName, serverID, roleName, roleID, rolelv, roleviplv);
        } catch (Exception e) {
            Logs.e("Brasaria_GameEntry", e.toString());
        }
    }

    public static void Brasaria_Login_SupportPreApi(String preLoginState, String jsonParams) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_Login_SupportPreApi  ");
    }

    public static void Brasaria_Logout() {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_Logout  ");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Logout();
    }

    public static void Brasaria_Pay(String Jorderid, String StrpayDes, String strprice, String productID, String iapretaData, String strextraExt, String paytempletId, String jsonParams) {
        Logs.i("Brasaria_GameEntry", "Brasaria_UnityEntry Brasaria_Pay  ");

        // Defaults used for any key that is absent. With jsonParams "{}" the SDK receives rolelv
        // "0", roleviplv "0" and empty strings for the rest.
        String extraExt = "";
        String rolelv = "0";
        String roleviplv = "0";
        String userId = "";
        String roleId = "";
        String serverId = "";
        String purchaseinfo = "";
        // A parse failure keeps the defaults for every key not yet read, and the payment still
        // starts.
        try
        {
            JSONObject json = new JSONObject(jsonParams.toString());
            if (json.has("Params")) {
                extraExt = json.getString("Params");
            }
            if (json.has("rolelv")) {
                rolelv = json.getString("rolelv");
            }
            if (json.has("roleviplv")) {
                roleviplv = json.getString("roleviplv");
            }
            if (json.has("userId")) {
                userId = json.getString("userId");
            }
            if (json.has("roleId")) {
                roleId = json.getString("roleId");
            }
            if (json.has("serverId")) {
                serverId = json.getString("serverId");
            }
            if (json.has("purchaseinfo")) {
                purchaseinfo = json.getString("purchaseinfo");
            }
        } catch (Exception e) {
            Logs.e("Brasaria_GameEntry", e.toString());
        }

        // Two extra strings reach the SDK: strextraExt from the argument list, and extraExt taken
        // from the Params key. The trailing values are passed in the order rolelv, roleviplv,
        // userId, serverId, roleId, purchaseinfo, which must match Brasaria_Entry.Brasaria_Pay.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Pay(Jorderid, StrpayDes, strprice, productID, iapretaData, strextraExt, paytempletId, extraExt, new Brasaria_PaymentCallBack() {

            @Override
            public void Brasaria_PaymentSuccess(int code, String ssid, String pid) {
                // 支付成功回调
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "支付成功了。。。*_*", Toast.LENGTH_SHORT).show();
                }

                // channelOrderId is always sent as "". The code is sent as a decimal string.
                String json = String.format("{\"success\":\"1\",\"code\":\"%d\",\"ssid\":\"%s\",\"channelOrderId\":\"%s\",\"pbid\":\"%s\"}", code, ssid, "", pid);
                SendMessageToGameEngine("Callback_Brasaria_Pay", json);
            }

            @Override
            public void Brasaria_PaymentFail(int code, String ssid, String pid) {
                // 支付失败回调
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "支付失败了", Toast.LENGTH_SHORT).show();
                }

                // Same payload shape as success, with success "0". Both go to
                // Callback_Brasaria_Pay, so the engine must branch on the success field.
                String json = String.format("{\"success\":\"0\",\"code\":\"%d\",\"ssid\":\"%s\",\"channelOrderId\":\"%s\",\"pbid\":\"%s\"}", code, ssid, "", pid);
                SendMessageToGameEngine("Callback_Brasaria_Pay", json);
            }

            @Override
            public void Brasaria_OrderSuccess(int code, String ssid, String pid) {
                // 下单成功回调
                if (openBrasariaLog) {
                    Toast.makeText(Brasaria_Entry_Model.mActivity, "下单成功了", Toast.LENGTH_SHORT).show();
                }

                // Order creation gets its own engine name, Callback_Brasaria_Pay_Order, separate
                // from the payment result.
                String json = String.format("{\"success\":\"1\",\"code\":\"%d\",\"ssid\":\"%s\",\"channelOrderId\":\"%s\",\"pbid\":\"%s\"}", code, ssid, "", pid);
                SendMessageToGameEngine("Callback_Brasaria_Pay_Order", json);
            }
        }, rolelv, roleviplv, userId, serverId, roleId, purchaseinfo);
    }

    public static void Brasaria_SwitchAccount() {
        Logs.i("Brasaria_GameEntry", "Brasaria_SwitchAccount");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SwitchAccount();
    }

    public static void Brasaria_GoCenter() {
        Logs.i("Brasaria_GameEntry", "Brasaria_GoCenter");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_GoCenter();
    }

    public static void Brasaria_RankListAnyCompaign() {
        Logs.i("Brasaria_GameEntry", "Brasaria_RankListAnyCompaign");
    }

    public static void Brasaria_OpenRankList() {
        Logs.i("Brasaria_GameEntry", "Brasaria_OpenRankList");
    }

    public static void Brasaria_OpenRankListActivity() {
        Logs.i("Brasaria_GameEntry", "Brasaria_OpenRankList");
    }

    public static void Brasaria_ActivityNoticeisNotice() {
        Logs.i("Brasaria_GameEntry", "Brasaria_ActivityNoticeisNotice");

    }

    public static void Brasaria_OpenActivityNoticeWebView() {
        Logs.i("Brasaria_GameEntry", "Brasaria_OpenActivityNoticeWebView");

    }

    public static void Brasaria_RandListScore(int score, int info) {
        Logs.i("Brasaria_GameEntry", "Brasaria_RandListScore");
    }

    public static void Brasaria_SendGameInfoLog(String logKey, String desc, String params) {
        Logs.i("Brasaria_GameEntry", "Brasaria_GoCenter");
        // A malformed params string still produces an empty map, and the log event is sent with no
        // attributes.
        HashMap<String, Object> map = JsonParamsToStringObjMap(params);
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog(logKey, desc, map);
    }

    public static void Brasaria_SetSpecAttr(String jsonParams) {
        Logs.i("Brasaria_GameEntry", "OurpalBrasaria_SetSpecAttrm_GoCenter");
        // Values are forwarded as strings, so numeric attributes arrive in text form.
        HashMap<String, String> map = JsonParamsToStringMap(jsonParams);
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SetSpecAttr(map);
    }

    public static void Brasaria_CleanSpecAttr() {
        Logs.i("Brasaria_GameEntry", "Brasaria_CleanSpecAttr");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_CleanSpecAttr();
    }

    public static void Brasaria_OpenFrame()    //开启浮框
    {
        Logs.i("Brasaria_GameEntry", "Brasaria_OpenFrame");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_OpenFrame();
    }

    public static void Brasaria_CloseFrame()   //关闭浮框
    {
        Logs.i("Brasaria_GameEntry", "Brasaria_CloseFrame");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_CloseFrame();
    }

    public static void Brasaria_ShowBBS(String jsonParams) {
        return;
    }

    public static void Brasaria_Share(String jsonParams) {
        Logs.i("Brasaria_GameEntry", "Brasaria_Share");
    }

    public static void Brasaria_ShowBlog(String jsonParams) {
        return;
    }

    public static void Brasaria_CloseAccountWithUserInfo(String jsonParams) {
        // Routed through the channel spreads mechanism. The result comes back as
        // Callback_CloseAccountWithUserInfo via the spreads callback set in Brasaria_Init_Internal.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads("CloseAccountWithUserInfo",jsonParams);
    }

    public static void Brasaria_ShowUserProtocol(String params) {
        // Uses the same channel spreads path as account closing, with its own id. Only the two
        // special keys in the spreads callback get dedicated engine names.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads("ShowUserProtocol",params);

    }

    public static void Brasaria_ShowPrivacyProtocol(String params) {
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads("ShowPrivacyProtocol",params);
    }

    public static void Brasaria_ExitGame(int pauseGame) //0, false  1, true
    {
        Logs.i("Brasaria_GameEntry", "Brasaria_ExitGame");
        // Maps 0 to false and any other value to true before calling the SDK.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_ExitGame(pauseGame == 0 ? false : true);
    }

    public static void Brasaria_FreeHGlobal(long sharedKey) {
        return;
    }

    public static String Brasaria_GetEnableInterface() {
        Logs.i("Brasaria_GameEntry", "Brasaria_GetEnableInterface");
        // Returns the SDK's string unchanged.
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_GetEnableInterface();
    }

    public static String Brasaria_Channel_Spreads(String id, String params) {
        switch (id) {
            // Only this id is converted to a map for the map overload. Every other id, including
            // unknown ones, is passed to the SDK as the raw string.
            case "appsflyer_Link_url":
                HashMap<String, Object> map = JsonParamsToStringObjMap(params);
                return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads(map, id);
            default:
                return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads(id, params);
        }

    }

    public static void Brasaria_NetworkDiagnosis(String net_finish, String ip_list, String ping_list) {
        return;
    }

    public static String Brasaria_GetServiceId() {
        Logs.i("Brasaria_GameEntry", "getServiceId ");
        // These getters each return the SDK's string directly. They rely on onCreate having set
        // Brasaria_Entry_Model.mActivity.
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).getServiceId();
    }

    public static String Brasaria_GetChannelId() {
        Logs.i("Brasaria_GameEntry", "getChannelId ");
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).getChannelId();
    }

    public static String Brasaria_GetChannelName() {
        Logs.i("Brasaria_GameEntry", "getChannelName ");
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).getChannelName();
    }

    public static String Brasaria_GetDeviceGroupId() {
        Logs.i("Brasaria_GameEntry", "getDeviceGroupId ");
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).getDeviceGroupId();
    }

    public static String Brasaria_GetOpId() {
        Logs.i("Brasaria_GameEntry", "getOpId ");
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).getOpId();
    }

    public static String Brasaria_GetServiceCode(String key) {
        Logs.i("Brasaria_GameEntry", "Brasaria_GetServiceCode ");
        // Looks the key up through Brasaria_ServiceCode_Entry rather than Brasaria_Entry.
        return Brasaria_ServiceCode_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_getServiceCode(key);
    }

    public static String Brasaria_GetGameAbout() {
        Logs.i("Brasaria_GameEntry", "getGameAbout ");
        return "";
    }

    public static String Brasaria_GetLocaleId() {
        Logs.i("Brasaria_GameEntry", "getLocaleId ");
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).getLocaleId();
    }

    public static void SetLanguage(String language) {
        try
        {
            // The class is found by name at run time, so this compiles without it. If the class or
            // method is missing, only an error is logged and the locale stays as it was.
            Class<?> clazz = Class.forName("brasaria.android.uitls.Brasaria_LocaleUtils");
            Method method = clazz.getDeclaredMethod("updateLocale",Context.class,Locale.class);
            // The constructor treats the whole string as a language code. "pt" works as expected,
            // but "pt-BR" is not split into language and country.
            Locale locale = new Locale(language);
            // A null receiver requires updateLocale to be static. Otherwise invoke throws, and the
            // catch logs it.
            method.invoke(null, Brasaria_Entry_Model.mActivity, locale);
        } catch (Exception e) {
            Log.e(LogTag, "SetLanguage is error, e == " + e);
        }
    }


    public static void Brasaria_GiftExchange(String params,String packageId,String extraParams) {
        Logs.i(LogTag, "Brasaria_GiftExchange ");
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_GiftExchange(params,packageId,extraParams, new Brasaria_GiftExchangeCallBack() {
            @Override
            public void Brasaria_Success(String packageId,String extenParams) {
                JSONObject json = new JSONObject();
                try {
                    json.put("success", "1");
                    json.put("code", "0");
                    // packageId comes from the SDK's callback, not from the request argument of
                    // the same name.
                    json.put("packageId", packageId);
                    json.put("extendParams", extenParams);
                } catch (Exception e) {
                    Logs.e("Brasaria_GameEntry", e.toString());
                }
                SendMessageToGameEngine("Callback_GiftExchange", json.toString());
            }
            @Override
            public void Brasaria_Fail( int code) {
                // Failure replies share Callback_GiftExchange with success replies and differ by
                // the success field.
                String json = String.format("{\"success\":\"0\",\"code\":\"%d\",\"desc\":\"\"}", code);
                SendMessageToGameEngine("Callback_GiftExchange", json);
            }
        }
        );
    }

    public static boolean Brasaria_ShowAdvertisement() {
        Logs.i(LogTag, "Brasaria_ShowAdvertisement ");
        return false;
    }

    public static void Brasaria_EnterServiceQuestion(){
        Logs.i(LogTag,"Brasaria_EnterServiceQuestion ");
        // Unlike most calls here, this entry obtains its instance without an activity.
        Brasaria_OpService_Entry.getInstance().EnterServiceQuestion();
    }
    //查看游戏内客服对话
    public static void GetServiceQuestion() {
        Logs.i("info", "GetServiceQuestion ");

        // The query is posted to the UI thread, so its reply comes later through the callback and
        // not from this method.
        Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Brasaria_OpService_Entry.getInstance().
                    GetNewReplyInfo(new Brasaria_OpService_Entry.BrasariaOpServiceCallBack() {
                @Override
                public void Brasaria_OpServiceResult(int result) {
                    Logs.i("info", "GetNewReplyInfo Result =" + result);
                    // The result is only logged here: 0 means a new reply, 1 means a failure,
                    // anything else an error. The engine always gets success "1" with the raw
                    // code, so result 1 sends {"success":"1","code":"1"}.
                    if (result == 0) {
                        if (openBrasariaLog) {
                            Toast.makeText(Brasaria_Entry_Model.mActivity, "您在客服的问题有回复了，请查看", Toast.LENGTH_SHORT).show();
                        }
                        Logs.i("info", "GetNewReplyInfo Success");
                    } else if (result == 1) {
                        Logs.i("info", "GetNewReplyInfo fail");
                    } else {
                        Logs.i("info", "GetNewReplyInfo error");
                    }

                    String json = String.format("{\"success\":\"1\",\"code\":\"%d\"}", result);
                    SendMessageToGameEngine("Callback_GetServiceQuestion", json);
                }
            });
            }
        });
    }

    public static void Brasaria_channelsDispatcher( String type,String params){
        Logs.i(LogTag,"Brasaria_channelsDispatcher ");
        HashMap<String, Object> map = JsonParamsToStringObjMap(params);
        // Uses Brasaria_Entry_Model.mActivity for both getInstance and the dispatcher argument.
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_channelsDispatcher(Brasaria_Entry_Model.mActivity,map,new Brasaria_DispatcherCallBack() {
            @Override
            public void onFinished(String result) {
                // The result text is forwarded verbatim, under a name without the Callback_ prefix
                // used elsewhere.
                SendMessageToGameEngine("channelsDispatcher_Finished",result);
            }
        });
    }

    public static void Brasaria_GetPushToken() {
        Logs.i(LogTag, "Brasaria_GetPushToken ");
    }

    public static void Brasaria_OpenWebView(String jsonParams) {
        try {
            Logs.i(LogTag, "Brasaria_OpenWebView jsonParams = " + jsonParams);
            JSONObject jsonInfo = new JSONObject(jsonParams);

            // webUrl is required. If it is missing or the JSON is invalid, the catch logs the
            // input and no web view opens.
            String webUrl = jsonInfo.getString("webUrl");
            Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_OpenSpecificWebView(webUrl);

        } catch (Exception e) {
            Logs.i(LogTag, "Brasaria_OpenWebView jsonParams = " + jsonParams);
        }
    }

    public static void Brasaria_PushChannel_Spreads(String jsonParams) {
        Logs.i(LogTag, "Brasaria_PushChannel_Spreads ");
    }

    public static void Brasaria_SendAnalyticsInfoLog(String gameDesc, String params) {
        Logs.i("Brasaria_GameEntry", "Brasaria_SendAnalyticsInfoLog logKey  =  " +gameDesc);
        // A malformed params string still sends the event, with an empty map.
        HashMap<String, Object> map = JsonParamsToStringObjMap(params);
        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendAnalyticsInfoLog(gameDesc,map);
    }


    public static void BrasariaEventTrack(String eventName,String params){
        try
        {
            // Both lookups happen before parsing params. A missing analytics class and malformed
            // params each end in the same logged catch, with no event tracked.
            Class<?> clazz = Class.forName("brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry");
            Method method = clazz.getDeclaredMethod("track",String.class,JSONObject.class);
            JSONObject json = new JSONObject(params);
            method.invoke(null, eventName, json);
        } catch (Exception e) {
            Log.e(LogTag, "BrasariaEventTrack is error, e == " + e);
        }
    }

    public static void BrasariaEventLogin(String accountId){
        try
        {
            Class<?> clazz = Class.forName("brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry");
            Method method = clazz.getDeclaredMethod("login",String.class);
            // Associates later analytics events with accountId, if the analytics class exists.
            method.invoke(null, accountId);
        } catch (Exception e) {
            Log.e(LogTag, "BrasariaEventLogin is error, e == " + e);
        }
    }

    public static void BrasariaEventLogout(){
        try
        {
            Class<?> clazz = Class.forName("brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry");
            Method method = clazz.getDeclaredMethod("logout");
            // The no-argument overload is looked up, so the analytics class must declare logout()
            // with no parameters.
            method.invoke(null);
        } catch (Exception e) {
            Log.e(LogTag, "BrasariaEventLogout is error, e == " + e);
        }
    }

    /**
     * Pairs with BrasariaEventEnd under the same eventName. It is a logged no-op when the analytics
     * class is absent.
     */
    public static void BrasariaEventStart(String eventName){
        try
        {
            Class<?> clazz = Class.forName("brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry");
            Method method = clazz.getDeclaredMethod("timeEventStart",String.class);
            method.invoke(null,eventName);
        } catch (Exception e) {
            Log.e(LogTag, "BrasariaEventStart is error, e == " + e);
        }
    }

    public static void BrasariaEventEnd(String eventName,String params){
        try
        {
            Class<?> clazz = Class.forName("brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry");
            Method method = clazz.getDeclaredMethod("timeEventEnd",String.class,JSONObject.class);
            // params must be a JSON object. Otherwise the timed event is not ended, and only an
            // error is logged.
            JSONObject json = new JSONObject(params);
            method.invoke(null,eventName,json);
        } catch (Exception e) {
            Log.e(LogTag, "BrasariaEventEnd is error, e == " + e);
        }
    }

    /**
     * An instance method, unlike the rest of the class. It is reached through an instance such as
     * currentActivity and simply returns the SDK's result.
     */
    public String Brasaria_GetFilePath(String jsonParams)
    {
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_GetFilePath(jsonParams);
    }

    public String Brasaria_ReadFile(String jsonParams)
    {
        // Also an instance method. jsonParams goes unchanged to the SDK, and its string is
        // returned.
        return Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_ReadFile(jsonParams);
    }
}
