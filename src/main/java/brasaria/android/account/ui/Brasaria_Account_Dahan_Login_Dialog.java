/*
 * Runs a one-tap phone-number login through an SDK class reached by reflection. login() shows a
 * spinner and asks that class for a pre-fetched number. The static Handler then either builds a
 * PopupWindow showing the number, channel-specific terms links and an agreement checkbox, or falls
 * back to the switch callback. Pressing login with the box ticked closes the window and requests a
 * token through the same handler, whose JSON result goes to Brasaria_Account_Login. All state is
 * static, so each showLoginUI call replaces the fields, and the tick state persists in
 * SharedPreferences.
 */
package brasaria.android.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONObject;

import brasaria.android.account.prompt.Brasaria_Protocol_s;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Loading;
import brasaria.android.view.Brasaria_Toast;
import brasaria.android.view.Brasaria_WebView_Entry;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

/**
 * 大汉三通一键登录页面
 */
public class Brasaria_Account_Dahan_Login_Dialog {
    
    /**
     * Only set while the window is created and shown; dismiss() resets it to null, which the
     * failure branch relies on to know whether a window was up.
     */
    private static PopupWindow popupWindow;
    private static View popupWindow_view;
    private static TextView Switch;
    private static Button Login;
    private static ImageView image_protocol;
    private static View.OnClickListener mSwitch;
    /**
     * Mirrors the persisted "CheckFlag" value and is reloaded from preferences each time the
     * window is built, so it is the only gate read by isCanLogin().
     */
    private static boolean ischeck = false;
    /**
     * Kept from the last pre-login result (case 1); mChannel selects which terms text, links and
     * label are shown.
     */
    private static String mPhone;
    private static String mChannel;
    
    /**
     * Created during class initialisation with the no-argument constructor, so it binds to the
     * Looper of the thread that first loads this class. Every message stops the spinner before its
     * case runs.
     */
    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            Brasaria_Loading.stop_Loading();
            switch (msg.what) {
                case 1:
                    // Case 1 expects "number,channel", for example "abc,2", which gives mPhone
                    // "abc" and mChannel "2". Text without a comma leaves strs with one element,
                    // and strs[1] then throws.
                    String[] strs = ((String) msg.obj).split(",");
                    mPhone = strs[0];
                    mChannel = strs[1];
                    showLoginUI(Brasaria_Entry_Model.mActivity, mPhone, mChannel);
                    break;
                case 2:
                    String json = (String) msg.obj;
                    Brasaria_Account_Login mBrasaria_Account_Login = new Brasaria_Account_Login(Brasaria_Entry_Model.mActivity);
                    mBrasaria_Account_Login.Login_DaHan(json);
                    break;
                case 3:
                    // The toast shows when the login window was up; dismiss() then nulls it.
                    boolean shown = popupWindow != null && popupWindow.isShowing();
                    dismiss();
                    if (shown) {
                        Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString("brasaria_dahan_tip_loginfail"), Toast.LENGTH_LONG);
                    }
                    // The switch callback is called with a null View, so any listener passed to
                    // login() must not use its argument.
                    if (mSwitch != null) {
                        mSwitch.onClick(null);
                    }
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * 启动登录流程
     * @param act
     * @param _login 登录回调  ----暂时没用到
     * @param _switch 切换登录方式的回调
     */
    public static void login(Activity act, View.OnClickListener _login, View.OnClickListener _switch) {
        // Stored before the SDK call so that a failure reported through case 3 can already reach
        // it.
        mSwitch = _switch;
        
        // The spinner stays up until the handler receives a message, because handleMessage stops
        // it first thing.
        Brasaria_Loading.show_Loading(act, Brasaria_GetResId.GetString("brasaria_net_login_loading"), false);
        preLogin(mHandler);
    }
    
    /**
     * Sends an analytics event, then builds the window. The layout and drawable names get
     * Brasaria_Statics.LoginUI appended, so each UI variant needs its own resources.
     */
    private static void showLoginUI(Activity act, String phonenumber, String channel) {
        try {
            JSONObject mJsonObject = new JSONObject();
            mJsonObject.put("message", "SDK进入大汉三通一键登录页面");
            mJsonObject.put("ui", "brasaria_account_ui_dahan_" + Brasaria_Statics.LoginUI);
            mJsonObject.put("flag", "86010");
            mJsonObject.put("loginUUID", Brasaria_Statics.loginUUID);
            HashMap<String, Object> logValue = new HashMap<>();
            logValue.put("eventKey", "SdkOpenLoginView");
            logValue.put("eventParams", mJsonObject.toString());
            Brasaria_Entry.getInstance(act).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout resource is looked up by name at runtime; if that name is missing, the
        // returned id makes inflate fail.
        popupWindow_view = act.getLayoutInflater().inflate(Brasaria_GetResId.GetId(act, "brasaria_account_ui_dahan_" + Brasaria_Statics.LoginUI, "layout"), null, false);
        popupWindow_view.setFocusable(true);
        popupWindow_view.setFocusableInTouchMode(true);
        // The window is 350 x 220 dp and not focusable, and it is not closed by outside touches.
        popupWindow = new PopupWindow(popupWindow_view, Brasaria_Statics.dip2px(act, 350), Brasaria_Statics.dip2px(act, 220), false);
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // BACK is consumed, so this listener never lets the back key close the window; only login,
        // dismiss() or the failure path do.
        popupWindow_view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        
        // Opens the user agreement text cached in Brasaria_Statics.User_text. When that is null it
        // fetches it first and shows either the text or a retry toast.
        ClickableSpan click_u = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (Brasaria_Statics.User_text != null) {
                    new Brasaria_Protocol_s(act).showProtocol(act, Brasaria_Statics.User_text);
                } else {
                    //如果没有获取到 协议内容，从新获取下
                    getAllInfoFromUserCenter(act, new allInfoCallback() {
                        @Override
                        public void success() {
                            // The fetch callbacks run on the worker thread, so both paths hop to
                            // the UI thread before touching views or toasts.
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (Brasaria_Statics.User_text != null) {
                                        new Brasaria_Protocol_s(act).showProtocol(act, Brasaria_Statics.User_text);
                                    } else {
                                        Toast.makeText(act, "内容获取失败，请重试！", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });
                        }
                        
                        @Override
                        public void fail() {
                            act.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(act, "内容获取失败，请重试！", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    });
                }
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.rgb(33, 183, 242)); // 设置文本颜色
            }
        };
        ClickableSpan click_p = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The default link covers every channel other than "1" and "2", matching the
                // default branches below.
                String url = "https://wap.cmpassport.com/resources/html/contract.html";
                if ("1".equals(channel)) {
                    url = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";
                } else if ("2".equals(channel)) {
                    url = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true";
                }
                
                Brasaria_WebView_Entry.getInstance().OpenSpecificWebView(url);
            }
            
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.rgb(33, 183, 242)); // 设置文本颜色
            }
        };
        // The span offsets are fixed character ranges, so they must match the text of each
        // resource string. A string shorter than an end offset makes setSpan throw.
        SpannableString span;
        if ("1".equals(channel)) {
            span = new SpannableString(Brasaria_GetResId.GetString("brasaria_dahan_tiaokuan_ct"));
            span.setSpan(click_u, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(click_p, 2, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if ("2".equals(channel)) {
            span = new SpannableString(Brasaria_GetResId.GetString("brasaria_dahan_tiaokuan_cu"));
            span.setSpan(click_u, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(click_p, 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else { // default CM
            span = new SpannableString(Brasaria_GetResId.GetString("brasaria_dahan_tiaokuan_cm"));
            span.setSpan(click_u, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(click_p, 2, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        TextView text_protocol = (TextView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(act, "brasaria_dahan_text_protocol", "id"));
        // append keeps any text the layout already puts in this view and adds the linked terms
        // after it.
        text_protocol.append(span);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive
        // clicks; the transparent highlight hides the press colour.
        text_protocol.setMovementMethod(LinkMovementMethod.getInstance());
        text_protocol.setLongClickable(false);
        text_protocol.setHighlightColor(act.getResources().getColor(android.R.color.transparent));
        
        image_protocol = (ImageView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(act, "brasaria_dahan_image_protocol", "id"));
        // An empty default means a fresh install starts unticked. Only the exact string "true"
        // counts as ticked.
        String checkFlag = getCheckFlag(act);
        if ("true".equals(checkFlag)) {
            ischeck = true;
        } else {
            ischeck = false;
        }
        // When unticked, the image keeps whatever drawable the layout sets, which must look like
        // the "check_default" state.
        if (ischeck) {
            image_protocol.setImageResource(Brasaria_GetResId.GetId(act, "brasaria_account_check_agree_" + Brasaria_Statics.LoginUI, "drawable"));
        }
        // Each tap flips the flag, writes it to preferences first, then swaps the drawable. The
        // choice therefore survives restarts and is reused by the next showLoginUI.
        image_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ischeck) {
                    saveCheckFlag(act, "false");
                    ischeck = false;
                    image_protocol.setImageResource(Brasaria_GetResId.GetId(act, "brasaria_account_check_default_" + Brasaria_Statics.LoginUI, "drawable"));
                } else {
                    saveCheckFlag(act, "true");
                    ischeck = true;
                    image_protocol.setImageResource(Brasaria_GetResId.GetId(act, "brasaria_account_check_agree_" + Brasaria_Statics.LoginUI, "drawable"));
                }
            }
        });
        
        TextView text_phone = (TextView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(act, "brasaria_dahan_text_phonenumber", "id"));
        text_phone.setText(phonenumber);
        
        TextView text_renzheng = (TextView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(act, "brasaria_dahan_text_renzhen", "id"));
        if ("1".equals(channel)) {
            text_renzheng.setText(Brasaria_GetResId.GetString("brasaria_dahan_renzhen_ct"));
        } else if ("2".equals(channel)) {
            text_renzheng.setText(Brasaria_GetResId.GetString("brasaria_dahan_renzhen_cu"));
        } else { // default CM
            text_renzheng.setText(Brasaria_GetResId.GetString("brasaria_dahan_renzhen_cm"));
        }
        
        Login = (Button) popupWindow_view.findViewById(Brasaria_GetResId.GetId(act, "brasaria_dahan_button_login", "id"));
        Login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is closed before the token request so the spinner is not covered. The
                // token result comes back through mHandler: case 2 with JSON, or case 3 on
                // failure.
                if (isCanLogin()) {
                    dismiss();
                    Brasaria_Loading.show_Loading(act, Brasaria_GetResId.GetString("brasaria_net_login_loading"), false);
                    getLoginToken(mHandler);
                } else {
                    Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString("brasaria_dahan_tip_agree"), Toast.LENGTH_LONG);
                }
            }
        });
        Switch = (TextView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(act, "brasaria_dahan_text_switch", "id"));
        // The switch text runs the same callback passed to login(); nothing here closes the window
        // when it is tapped.
        Switch.setOnClickListener(mSwitch);
        popupWindow.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
    }
    
    public static void dismiss() {
        // Calling this again, or before any window exists, does nothing because of the null and
        // isShowing check.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    
    private static boolean isCanLogin() {
        return ischeck;
    }
    
    /**
     * 预取号
     * @param handler
     */
    private static void preLogin(Handler handler) {
        try {
            Logs.i("msg", "preLogin...");
            // Both the class loader and the SDK class must already be set. When either is null, no
            // call is made and nothing is posted to the handler.
            if (Brasaria_Statics.mDexClassLoader != null && Brasaria_Statics.dahansdk != null) {
                Logs.i("msg", "preLogin start...");
                // A static preLogin(Handler) is expected on the loaded class; null is passed as
                // the receiver. Exceptions thrown inside it arrive wrapped and are caught below.
                java.lang.reflect.Method dahansdk_preLogin = Brasaria_Statics.dahansdk.getDeclaredMethod("preLogin", Handler.class);
                dahansdk_preLogin.invoke(null, handler);
                Logs.i("msg", "preLogin end...");
            }
        } catch (Exception e) {
            // A reflection failure goes the failure way (what=3): spinner off, switch login
            Logs.e("msg", "preLogin is error, e == " + e);
            handler.sendEmptyMessage(3);
        }
    }
    
    /**
     * 获取登录token
     * @param handler
     */
    private static void getLoginToken(Handler handler) {
        try {
            Logs.i("msg", "getLoginToken...");
            if (Brasaria_Statics.mDexClassLoader != null && Brasaria_Statics.dahansdk != null) {
                Logs.i("msg", "getLoginToken start...");
                // Same reflective pattern as preLogin, calling the static getLoginToken(Handler).
                java.lang.reflect.Method dahansdk_init = Brasaria_Statics.dahansdk.getDeclaredMethod("getLoginToken", Handler.class);
                dahansdk_init.invoke(null, handler);
                Logs.i("msg", "getLoginToken end...");
            }
        } catch (Exception e) {
            Logs.e("msg", "getLoginToken is error, e == " + e);
            // Mirrors preLogin: any reflection error becomes message 3, so the window-closed state
            // leads straight to the switch callback.
            handler.sendEmptyMessage(3);
        }
    }
    
    //保存check标志
    private static void saveCheckFlag(Context con, String checkflag) {
        // 保存
        SharedPreferences.Editor editor = con.getSharedPreferences("CheckFlagFile", 0).edit();
        editor.putString("CheckFlag", checkflag);
        // commit writes synchronously on the calling thread, here the click thread, before the
        // drawable changes.
        editor.commit();
    }
    
    //从CheckFlagFile中获取check标志
    private static String getCheckFlag(Context con) {
        // 读取
        String checkflag;
        SharedPreferences read = con.getSharedPreferences("CheckFlagFile", 0);
        // Returns "" when nothing was ever saved; callers compare against "true" only.
        checkflag = read.getString("CheckFlag", "");
        return checkflag;
    }
    
    static void getAllInfoFromUserCenter(final Context con, final allInfoCallback callback) {
        // Runs on a new thread, so both network calls and both callbacks happen off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The first response must hold data.url. A response that IsNull judges empty
                    // goes straight to fail without parsing.
                    String responese = Brasaria_GetData.getdata(Brasaria_Statics.PROTOCOLFROMPCODE, con);
                    if (Brasaria_Statics.IsNull(responese)) {
                        if (callback != null)
                            callback.fail();
                    } else {
                        //根据拿到的url去下下个接口
                        String url = new JSONObject(responese).getJSONObject("data").getString("url");
                        // The second request fetches the URL found in the first response, with the
                        // client's flags off and a zero final argument.
                        String result = new Brasaria_Go_Http(con).Get_HttpString(url, null, false, false, null, 0);
                        JSONObject jd = new JSONObject(result).getJSONObject("data");
                        // Both texts are written to shared statics before success(). A missing key
                        // throws JSONException, which lands in the catch and calls fail() instead.
                        Brasaria_Statics.Protocol_text = jd.getString("privacyAgreementContent");
                        Brasaria_Statics.User_text = jd.getString("userAgreementContent");
                        // An exception thrown from success() is also caught below, so a callback
                        // may see fail() after success().
                        if (callback != null)
                            callback.success();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("msg", "getAllInfoFromUserCenter is error, e == " + e);
                    if (callback != null)
                        callback.fail();
                }
            }
        }).start();
        
    }
    
    /**
     * Implementations are called on the worker thread started in getAllInfoFromUserCenter, so UI
     * work needs runOnUiThread, as the agreement span does.
     */
    public interface allInfoCallback {
        void success();
        
        void fail();
    }
    
}
