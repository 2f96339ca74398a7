/*
 * Holds the SDK's process-wide state and constants, and routes login, account-switch, logout and
 * payment results to the game's callbacks after sending analytics events for each. A login check
 * runs through a single Brasaria_LoginAuth held in mLoginAuth. It starts on a worker thread, and
 * its completion listener clears the field before calling LoginSuccess or LoginFail. The request
 * headers are built from Brasaria_Entry_Model state and mMapPhoneInfo, so both must be filled
 * before getHeader or getHeartBeatHeader runs. The file helpers keep data under the app's internal
 * files directory, mostly with each byte inverted by GetBytes. Reflection is used to load optional
 * modules, to load a dex file copied out of assets, and to adjust framework flags.
 */
package brasaria.android.pay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import dalvik.system.DexClassLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.account.Brasaria_Account_SendIdCardInfo;
import brasaria.android.account.Brasaria_LoginAuth;
import brasaria.android.callback.Brasaria_AuthorityCallBack;
import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.callback.Brasaria_SpreadsCallBack;
import brasaria.android.callback.Brasaria_UserCenterCallback;
import brasaria.android.info.GameInfo;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;
import brasaria.android.statistics.Brasaria_Statistics_Entry;
import brasaria.android.view.Brasaria_Loading;
import org.apache.commons.codec.binary.Base64;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.phoneinfo.DK_GetPhoneInfo;
import brasaria.tools.android.secret.DK_CreateSecret;

/**
 * Every member is static, so each field here is state shared across the whole process and lives as
 * long as the class is loaded.
 */
public class Brasaria_Statics {
	public final static String VER = "4.5.1";//版本号
	/**
	 * SDKVER starts equal to VER but is not final, so it can be replaced at runtime. getHeader and
	 * getHeartBeatHeader send it as the first segment of the "version" header.
	 */
	public static String SDKVER = VER;
	public static final String GW_VER = "10050.006";//网关版本号
	public static int GameRoleLoginType = 0;
	public static final String Account_url = "";
	/**
	 * These paths carry no host or scheme. They are relative endpoint paths that must be joined to
	 * a base address before any request is made.
	 */
	public static final String bUrl = "/gameClient/main.do";// 业务请求地址
	public static final String bUrl_Synok = "/palmBilling/officialSmsPay/callback.do";//短代支付回调地址
	
	//账号中心接口地址
	public static final String Account_findpwd = "/sdk/forgetPwd.do";//找回密码
	public static final String Account_Agreement = "/sdk/toProtocol.do";//协议
	
	/**
	 * Request type codes run without gaps from 1000 to 1028, and each value is distinct. A new
	 * code should take an unused value so that two request kinds never share one.
	 */
	public static final int INIT=1000;
	public static final int CHECKUPDATE=1001;
	public static final int PAYMENT=1002;
	public static final int GIFT=1003;
	public static final int QUERYSSID=1004;//查询订单成功回调
	public static final int BINDGAME=1005;//游戏绑定通知
	public static final int PROTOCOL=1006;//账号协议内容同步
	public static final int SENDIDCARD=1007;//提交防沉迷身份证实名信息
	public static final int LOGINAUTH = 1008;//登录鉴权
	public static final int HEARTBEAT=1009;//在线心跳
	public static final int FLOATFRESH=1010;//游戏内浮标刷新
	public static final int BINDACCOUNT=1011;//游戏账号绑定结果通知
	public static final int RANDOMDEVICEID=1012;//获取随机deviceid
	public static final int GETUSERINFO=1013;//获取用户信息
	public static final int LOGIN=1014;//bin登录
	public static final int LOGINDAHAN=1015;//大汉外放登录
	public static final int LOGINPHONETOKEN=1016;//手机号token登录
	public static final int LOGINQUICK=1017;//游戏中心账号直接登录（无需输入密码）
	public static final int REGIST=1018;//注册接口
	public static final int SENDAUTHCODEFORPHONELOING=1019;//发送手机短信验证码
	public static final int LOGINPHONEAUTHCODE=1020;//手机号短信验证码登录
	public static final int FINDACCOUNTBINDPHONE=1021;//根据短信找回账号接口
	public static final int SENDAUTHCODEFORCHANGEPWD=1022;//发送修改密码的短信验证码
	public static final int CHANGEPWD=1023;//修改密码
	public static final int CHECKAUTHCODE=1024;//校验验证码正确性
	public static final int SENDIDCARDFORGWLOGIN=1025;//提交网关游戏绑定实名信息
	public static final int ACTIVECODE=1026;//激活码兑换接口
	public static final int CHECKSDKCODEVERSION=1027;//查询SDK 代码版本
	public static final int PROTOCOLFROMPCODE=1028;		// 通过配置码获取协议

	
	/**
	 * SD_Path is appended to GetSDCardPath(), which returns the app's internal files directory.
	 * Despite the name, these files live under files/DCIM/data/o_our/ and not on external storage.
	 * The trailing slash lets a file name be appended directly.
	 */
	public final static String SD_Path="/DCIM/data/o_our/";
	public final static String SD_ScreenShotPath="/DCIM/";
	public final static String File_ImplicitLogon="ImplicitLogon";// 隐式登录文件前缀
	public final static String File_ImplicitLogon_newver="RandomDeviceId";// 隐式登录文件前缀(新版本安卓)

	//机型信息的键
	public static final String mPhoneInfoBaseSign = "p_info_";
	/**
	 * Every key begins with mPhoneInfoBaseSign. getojmd1, getojmd2 and getHeader look up several
	 * of these entries by repeating the same literal strings, so a changed constant value must be
	 * changed in those literals as well.
	 */
	public static final String mPhoneInfo_AAID = "p_info_AAID";
	public static final String mPhoneInfo_APKMD5 = "p_info_ApkMD5";
	public static final String mPhoneInfo_APKSignKey = "p_info_ApkSignKey";
	public static final String mPhoneInfo_AndroidID = "p_info_AndroidId";
	public static final String mPhoneInfo_AndroidVersion = "p_info_androidversion";
	public static final String mPhoneInfo_DeviceType = "p_info_devicetype";
	public static final String mPhoneInfo_DistinctId = "p_info_DistinctId";
	public static final String mPhoneInfo_FirmwareOS = "p_info_os";
	public static final String mPhoneInfo_IMEI = "p_info_imei";
	public static final String mPhoneInfo_IMSI = "p_info_imsi";
	public static final String mPhoneInfo_ISEmulator = "p_info_ISEmulator";
	public static final String mPhoneInfo_MAC = "p_info_mac";
	public static final String mPhoneInfo_NEWMAC = "p_info_newmac";
	public static final String mPhoneInfo_OAID = "p_info_OAID";
	public static final String mPhoneInfo_PhoneBrand = "p_info_brand";
	public static final String mPhoneInfo_PhoneModel = "p_info_model";
	public static final String mPhoneInfo_PhoneNumber = "p_info_number";
	public static final String mPhoneInfo_ROOT = "p_info_ROOT";
	public static final String mPhoneInfo_ScreenSize = "p_info_screensize";
	public static final String mPhoneInfo_Serial = "p_info_serial";
	public static final String mPhoneInfo_SimType = "p_info_simtype";
	public static final String mPhoneInfo_UA = "p_info_ua";
	public static final String mPhoneInfo_UdId = "p_info_udid";
	public static final String mPhoneInfo_UserAdvID = "p_info_UserAdvId";
	public static final String mPhoneInfo_VAID = "p_info_VAID";
	
	public static boolean UseDebug=false;// 是否使用测试
	public static String BrasariaSuccess = null;
	public static String BrasariaFail = null;
	/**
	 * LoginFail, LoginSuccess, the switching methods and the logout methods call this listener
	 * without a null check, so it must be set before any login or logout result arrives. exitGame
	 * and PayInventorySuccess do check it for null first.
	 */
	public static Brasaria_CallBackListener mCallBackListener = null;// 接口回调类
	public static Brasaria_AuthorityCallBack mRidMobileResult;// 手机绑定接口
	public static Brasaria_AuthorityCallBack mChangeBingMobileResult;// 修改手机绑定接口
	public static Brasaria_AuthorityCallBack mBingAccountResult;// 账号绑定接口
	public static Brasaria_AuthorityCallBack mBingEmailResult;// 邮箱绑定接口
	public static Brasaria_AuthorityCallBack mGetValidatedResult;// 获取手机认证码接口
	public static Brasaria_AuthorityCallBack mBingMobileResult;// 手机绑定接口
	public static  Brasaria_AuthorityCallBack mFindPwdResult;//找回密码接口
	public static  Brasaria_AuthorityCallBack mChangePwdResult;//修改密码接口回调
	/**
	 * Each payment result method checks this for null and skips the game callback when it is
	 * unset. The analytics event is still sent in that case.
	 */
	public static Brasaria_PaymentCallBack mChargingResult = null;// 调用计费接口后的返回类
	public static DexClassLoader mDexClassLoader = null;
	public static Brasaria_UserCenterCallback mUserCenterCallback=null;// 进入游戏中心回调接口
	public static String BrasariaOrder = null;
	public static Brasaria_SpreadsCallBack mSpreadsCallBack=null;
	public static String Dahan_AppKey = null;
	public static String CloudAppLoginToken;
	public static String LoginUI;
	public static String Brasaria_Authority_BindingMode;
	public static String Protocol_text;
	public static String User_text;
	public static boolean ishasMiit_Mdid_SDK = false;
	public static Boolean Brasaria_IsUpdate_Login = false;
	public static String mSimType = null;
	
	public static HashMap<String, String> mMapIdCardInfo;//实名信息
	public static HashMap<String, String> mMapPayInfo;//支付信息
	public static HashMap<String, String> mMapGiftInfo;//领取礼包信息
	/**
	 * getHeader, getHeartBeatHeader and GetPhoneMAC call get on this map outside any try block, so
	 * it must be created before they run. getojmd1 and getojmd2 catch the resulting failure and
	 * fall back to an empty string.
	 */
	public static HashMap<String, String> mMapPhoneInfo;//机型信息
	public static HashMap<String, String> mHashMap_Login;// 普通登录信息信息
	public static HashMap<String, String> mHashMap_GW_Login;// 网关登录信息
	/**
	 * This is the key UpdateSecretKey passes to DK_CreateSecret, so it must be assigned before
	 * UpdateSecretKey is called.
	 */
	public static String Brasaria_kkey = null;
	
	public static Class<?> dahansdk=null;
	
	/**
	 * SecretKey holds the plain random 8-character key and SecretDK holds its encrypted form.
	 * UpdateSecretKey replaces both together.
	 */
	public static String SecretKey=null;
	public static String SecretDK=null;
	
	/**
	 * The login and pay IDs are copied into the eventParams JSON of every login and payment event
	 * sent from this class, so the events of one flow can be tied together.
	 */
	public static String launchUUID;//进入游戏到完成初始化的UUID
	public static String loginUUID;//登录流程的UUID
	public static String payUUID;//支付流程的UUID
	
	
	/**
	 * Makes 8 draws, with replacement, from the 29 characters of KeyItem, using a fresh
	 * SecureRandom for each draw. The result is always 8 characters long, so there are 29^8
	 * possible keys.
	 */
	public static String CreateSecretKey(){
		char KeyChar[] = KeyItem;
		int number=KeyChar.length;
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<8;i++){
			char key=KeyChar[new SecureRandom().nextInt(number)];//从KeyItem中随机取8位组成密钥
			sb.append(key);
		}
		return sb.toString();
	}
	
	/**
	 * Draws `number` lowercase letters from KeyItem_1 with java.util.Random. A zero or negative
	 * count skips the loop and returns "". For example, 4 could give "qtbe".
	 */
	public static String CreateRandomString(int number){
		char KeyChar[] = KeyItem_1;
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<number;i++){
			char key=KeyChar[new Random().nextInt(KeyItem_1.length)];
			sb.append(key);
		}
		return sb.toString();
	}
	
	/**
	 * The order matters: the new plain key is made first and then encrypted, so SecretDK always
	 * matches the current SecretKey.
	 */
	public static void UpdateSecretKey() {
		SecretKey = CreateSecretKey();
		SecretDK = DK_CreateSecret.EncryptByDESFromStringKey(SecretKey, Brasaria_kkey);
	}
	
	/**
	 * The pool holds 13 lowercase letters, 10 digits and 6 symbols, 29 characters in all.
	 * CreateSecretKey derives its draw range from the array length, so adding characters needs no
	 * other change.
	 */
	private final static char KeyItem[] = { 'a','c','e','g','i','k','m','o','q','s','u','w','y',
		'0','1','2','3','4','5','6','7','8','9','*','#','^','&','$','@'};
	private final static char KeyItem_1[] = {
			'a','b','c','d','e','f','g','h','i','j','k','l','m',
			'n','o','p','q','r','s','t','u','v','w','x','y','z'};

	/**
	 * matches() requires the whole string to consist of digits. Because of the star, "" returns
	 * true, while "12a" and "-1" return false. A null argument throws from matcher(). The pattern
	 * is compiled again on every call.
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		Matcher isNum = pattern.matcher(str);
		return isNum.matches();
	}

	public static boolean isEmail(String str){
		boolean isEmail = false;
		if(!Brasaria_Statics.IsNull(str))
			isEmail = str.matches("[\\w]+[\\w\\.\\_\\-]+@([\\w]+\\.){1,2}+[A-Za-z]+[A-Za-z]+");
		return isEmail;
	}

	/**
	 * Only the ASCII space counts, so a tab or a newline returns false. A null argument throws.
	 */
	public static boolean isSpaces(String str){
		return str.indexOf(" ") > -1;
	}
	
	public static String RandomDeviceId = "";
	/**
	 * 获取app version
	 */
	public static String getAppVersion(Context mContext) {
		String version = "";
		try {
			version = mContext.getPackageManager().getPackageInfo(
					mContext.getPackageName(), 0).versionName;
		} catch (Exception e) {
			version = "";
		}
		return version;
	}

	/**
	 * Reads the label from the app's own ApplicationInfo. Any failure gives "".
	 */
	public static String getAppName(Context mContext) {
		String name = "";
		try {
			name = mContext
					.getPackageManager()
					.getPackageInfo(mContext.getPackageName(), 0).applicationInfo
					.loadLabel(mContext.getPackageManager()).toString();
		} catch (Exception e) {
			name = "";
		}
		return name;
	}

	/**
	 * Base64编码后再做URL编码
	 * 
	 * @param data
	 *            待转码的字符串
	 * @return 返回转码后的字符串，失败时返回null
	 */
	public static String base64encode(String data) {
		if (data == null) {
			return null;
		}
		try {
			return URLEncoder.encode(
					new String(Base64.encodeBase64(data.getBytes())), "UTF-8");
		} catch (Exception e) {
			Logs.e("info", data + " base64encode is err, e == " + e);
			return null;
		}
	}

	/**
	 * Only null and the empty string count as null here. A string of spaces such as " " is treated
	 * as a value.
	 */
	public static boolean IsNull(String str) {
		return (str == null || "".equals(str));
	}

	/**
	 * 验证账号是否合法。
	 * @param account
	 * @return 如果合法返回true，否则返回false。
	 */
	public static boolean isAccount(String account) {

		String regx = "[A-Za-z0-9_]+";
		return account.matches(regx);
	}
	
	  /** 是否横屏*/
	public static boolean IsLANDSCAPE() {
		boolean isLandscape = true;
		Configuration cf = Brasaria_Entry_Model.mActivity.getResources().getConfiguration();
	    if (cf.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	       Logs.i("info", "IsLANDSCAPE is true");
	    } else if (cf.orientation == Configuration.ORIENTATION_PORTRAIT) {
	    	Logs.i("info", "IsLANDSCAPE is false");
	    	isLandscape = false;
	    }else{
	    	Logs.i("info", "IsLANDSCAPE is true");
	    }
	    return isLandscape;
	}

	@SuppressLint("SimpleDateFormat")
	public static String getTimeDate(){
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sDateFormat.format(new Date());
	}

	/**
	 * 判断手机是否处于横屏或竖屏状态
	 * @return
	 */
	public static int getOrientation() {
		return Brasaria_Entry_Model.mActivity.getRequestedOrientation();
	}



	/**
	 * This runnable is shared by every exitGame call. It checks the listener for null when it
	 * runs, not when it is posted.
	 */
	private static Runnable exit = new Runnable() {
		@Override
		public void run() {
			if (mCallBackListener != null) {
				mCallBackListener.Brasaria_ExitGame();
			}
		}
	};

	/**
	 * new Handler() binds to the calling thread's Looper, so this must be called from a thread
	 * that has one, such as the main thread. The exit callback runs about 10 ms later on that same
	 * thread.
	 */
	public static void exitGame() {
		Handler handler = new Handler();
		handler.postDelayed(exit, 10);
	}
	/**
	 * This field is non-null while a login or switch check is in flight. Each completion listener
	 * sets it back to null before reporting, so the next check can start.
	 */
	public static Brasaria_LoginAuth mLoginAuth=null;
	/**
	 * This runnable reads mLoginAuth only when it runs, so each caller must assign the field
	 * before starting the thread. Otherwise start() would be called on null or on an older check.
	 */
	private static Runnable check = new Runnable() {
		@Override
		public void run() {
			mLoginAuth.start();
		}
	};
	/**
	 * Every result handler in this class resets the flag to false. Each check entry point also
	 * resets it before doing anything else.
	 */
	public static boolean IsExecute=false; //登录中正在鉴权的标识
	/**
	 * If a check is already in flight, this only logs and returns, so the running check keeps its
	 * own listener. Otherwise it shows the loading view, creates the auth object and starts it off
	 * the calling thread.
	 */
	public static void loginCheck(String userplatformId) {
		 IsExecute=false;	
		if(mLoginAuth!=null){
			Logs.i("info", "loginCheck, mLoginAuth != null return...");
			return;
		}
		Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_net_logincheck_loading"), false);
		mLoginAuth = new Brasaria_LoginAuth(Brasaria_Entry_Model.mActivity, userplatformId,new Brasaria_LoginAuth.OnCompleteListener() {
			@Override
			public void onComplete_Success(String brasaria_token,String userinfo) {
				mLoginAuth = null;
	            Brasaria_Statics.LoginSuccess(Brasaria_Entry_Model.getInstance().netInitData.getSessionId(),userinfo);
			}  
			@Override
			public void onComplete_Fail(int code,String message) { 
				mLoginAuth = null;
				Brasaria_Statics.LoginFail(code,message);
			}  
		});
		 (new Thread(check)).start();  	
	} 
	/**
	 * Same flow as the single-argument form, except that the caller supplies the loading text.
	 * While a check is in flight, the call does nothing and logs nothing.
	 */
	public static void loginCheck(String text,String userplatformId) {
		 IsExecute=false;
		if(mLoginAuth==null){
			Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, text, false);
			mLoginAuth = new Brasaria_LoginAuth(Brasaria_Entry_Model.mActivity, userplatformId,new Brasaria_LoginAuth.OnCompleteListener() {
				@Override
				public void onComplete_Success(String brasaria_token,String userinfo) {
					mLoginAuth = null;
					Brasaria_Statics.LoginSuccess(Brasaria_Entry_Model.getInstance().netInitData.getSessionId(),userinfo);
				} 
				@Override
				public void onComplete_Fail(int code,String message) { 
					mLoginAuth = null;
					Brasaria_Statics.LoginFail(code,message);
				}   
			});
			 (new Thread(check)).start();

		}
	} 
	public static boolean LoginUseBrasaria=false;

	/**
	 * The type string is passed where the other checks pass a platform id. On success, the
	 * listener receives the auth token, whereas loginCheck hands the game the stored session id.
	 */
	public static void switchloginCheck(String type) {
		IsExecute=false;
        if(mLoginAuth==null){
            Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_net_logincheck_loading"), false);
        	mLoginAuth = new Brasaria_LoginAuth(Brasaria_Entry_Model.mActivity, type,new Brasaria_LoginAuth.OnCompleteListener() {
				@Override
				 public void onComplete_Success(String brasaria_token,String userinfo) {
					mLoginAuth = null;
					Brasaria_Loading.stop_Loading();
					// Clearing game info drops the previous account's role and server, which
					// getHeader would otherwise keep sending under the new account.
					if (Brasaria_Entry_Model.getInstance().mGameInfo != null) {
						Brasaria_Entry_Model.getInstance().mGameInfo.clean();
					}
					// 切换账号后，登出七鱼
                    Brasaria_Base_Qiyu.logout();
					mCallBackListener.Brasaria_SwitchingAccount(true, brasaria_token,userinfo);
				}
				 @Override
				  public void onComplete_Fail(int code,String message) {
					mLoginAuth = null;
					Brasaria_Loading.stop_Loading();
					mCallBackListener.Brasaria_SwitchingAccount(false, null,null);
				  }
	        });
	        (new Thread(check)).start();
        }
	}

      public static String Brasaria_Login_remark="";
      
	/**
	 * The analytics call is wrapped in its own try block, so a logging failure cannot stop the
	 * game from receiving Brasaria_LoginFail. The event is sent with type "118", key "sdk-act" and
	 * eventKey "BaseSdkLoginFail".
	 */
	public static void LoginFail(int code) {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
		
        try{
        	JSONObject mJsonObject = new JSONObject();
        	mJsonObject.put("message", "BASE登录失败");
        	mJsonObject.put("loginUUID", loginUUID);
        	
        	HashMap<String, Object> logValue = new HashMap<String, Object>();
        	logValue.put("eventKey", "BaseSdkLoginFail");
        	logValue.put("eventParams", mJsonObject.toString());
        	
        	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
        }catch (Exception e) {
        	e.printStackTrace();
		}
        
		mCallBackListener.Brasaria_LoginFail(code);
	}
	/**
	 * Sends the same "BaseSdkLoginFail" event and makes the same listener call as LoginFail(int).
	 */
	public static void LoginFail(int code,String Brasaria_msg) {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
        try{
        	JSONObject mJsonObject = new JSONObject();
        	mJsonObject.put("message", "BASE登录失败");
        	mJsonObject.put("loginUUID", loginUUID);
        	
        	HashMap<String, Object> logValue = new HashMap<String, Object>();
        	logValue.put("eventKey", "BaseSdkLoginFail");
        	logValue.put("eventParams", mJsonObject.toString());
        	
        	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
        }catch (Exception e) {
        	e.printStackTrace();
		}
		mCallBackListener.Brasaria_LoginFail(code);
	}
	/**
	 * Sends the same event and makes the same listener call as the other LoginFail overloads.
	 */
	public static void LoginFail(int code,String Brasaria_msg,String details) {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
        try{
        	JSONObject mJsonObject = new JSONObject();
        	mJsonObject.put("message", "BASE登录失败");
        	mJsonObject.put("loginUUID", loginUUID);
        	
        	HashMap<String, Object> logValue = new HashMap<String, Object>();
        	logValue.put("eventKey", "BaseSdkLoginFail");
        	logValue.put("eventParams", mJsonObject.toString());
        	
        	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
        }catch (Exception e) {
        	e.printStackTrace();
		}
		mCallBackListener.Brasaria_LoginFail(code);
	}

	/**
	 * Sends the "registration" analytics event at most once per user id on this install, then
	 * sends the "login" event and the "BaseSdkLoginSuccess" event, clears game info, and hands the
	 * game a copy of userinfo with personal fields blanked.
	 */
	public static void LoginSuccess(String sessionId,String userinfo) {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
		
        SharedPreferences sp = Brasaria_Entry_Model.mActivity.getSharedPreferences("registrationforads", Context.MODE_PRIVATE);
        // The key joins the prefix and the user id, so user "123" uses "registration123". The
        // default of 0 means the event has not yet been sent for that user.
        int registeredStatus = sp.getInt("registration" + Brasaria_Entry_Model.getInstance().userInfo.getUserID(),0);
        if(registeredStatus != 1){
            Logs.i("msg", "send registration for SendAnalyticsInfoLogForSDK, uid == " + Brasaria_Entry_Model.getInstance().userInfo.getUserID());
            HashMap<String, Object> logValue = new HashMap<String, Object>();
        	logValue.put("userId", Brasaria_Entry_Model.getInstance().userInfo.getUserID());
        	logValue.put("method", "mobile");
        	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendAnalyticsInfoLogForSDK("registration", logValue);
            
            // The flag is stored only after the event is sent, so the next login for the same user
            // skips the registration event. commit() writes synchronously before moving on.
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("registration" + Brasaria_Entry_Model.getInstance().userInfo.getUserID(), 1);
            editor.commit();
        }
               
        // 统计接口事件，登录成功事件
    	HashMap<String, Object> logValue = new HashMap<String, Object>();
    	logValue.put("userId", Brasaria_Entry_Model.getInstance().userInfo.getUserID());
    	logValue.put("method", "mobile");
    	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendAnalyticsInfoLogForSDK("login", logValue);
    	
    	try{
        	JSONObject mJsonObject = new JSONObject();
        	mJsonObject.put("message", "BASE登录成功");
        	mJsonObject.put("loginUUID", loginUUID);
        	
        	HashMap<String, Object> logValue1 = new HashMap<String, Object>();
        	logValue1.put("eventKey", "BaseSdkLoginSuccess");
        	logValue1.put("eventParams", mJsonObject.toString());
        	
        	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue1);
        }catch (Exception e) {
        	e.printStackTrace();
		}
        
		// Clearing game info before the callback stops the previous role and server from leaking
		// into the new session's headers.
		if (Brasaria_Entry_Model.getInstance().mGameInfo != null) {
			Brasaria_Entry_Model.getInstance().mGameInfo.clean();
		}
		// 回调给游戏前清空用户名和手机号
		JSONObject userinfojson = null;
        // For example, {"userName":"u1","phone":"p1","bindPhone":"p2"} is forwarded with all three
        // values set to "". Keys that are absent are not added. If userinfo is not valid JSON,
        // userinfojson stays null and the original string is forwarded unchanged.
        try {
        	userinfojson = new JSONObject(userinfo);
			if(userinfojson.has("userName")) {
				userinfojson.put("userName", "");
			}
        	if(userinfojson.has("phone")) {
        		userinfojson.put("phone", "");
        	}
        	if(userinfojson.has("bindPhone")) {
        		userinfojson.put("bindPhone", "");
        	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
        if(userinfojson != null) {
        	Logs.i("msg", "Brasaria_Statics loginsuccess, userinfo == " + userinfojson.toString());
        	mCallBackListener.Brasaria_LoginSuccess(sessionId,userinfojson.toString());
        } else {
        	mCallBackListener.Brasaria_LoginSuccess(sessionId,userinfo);
        }
	}

	/**
	 * Reports a failed switch to the game with a null token and null user info, and sends no
	 * analytics event.
	 */
	public static void SwitchingLoginFail() {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
		mCallBackListener.Brasaria_SwitchingAccount(false, null,null);
	}

	
	/**
	 * Follows the same steps as LoginSuccess, except that it skips the registration and "sdk-act"
	 * events and logs out the Brasaria_Base_Qiyu session before reporting through
	 * Brasaria_SwitchingAccount.
	 */
	public static void SwitchingLoginSuccess(String sessionId,String userinfo) {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();

		// 统计接口事件，登录成功事件
    	HashMap<String, Object> logValue = new HashMap<String, Object>();
    	logValue.put("userId", Brasaria_Entry_Model.getInstance().userInfo.getUserID());
    	logValue.put("method", "mobile");
    	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendAnalyticsInfoLogForSDK("login", logValue);
		
		if (Brasaria_Entry_Model.getInstance().mGameInfo != null) {
			Brasaria_Entry_Model.getInstance().mGameInfo.clean();
		}
		JSONObject userinfojson = null;
        try {
        	userinfojson = new JSONObject(userinfo);
			if(userinfojson.has("userName")) {
				userinfojson.put("userName", "");
			}
        	if(userinfojson.has("phone")) {
        		userinfojson.put("phone", "");
        	}
        	if(userinfojson.has("bindPhone")) {
        		userinfojson.put("bindPhone", "");
        	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
        // 切换账号后，登出七鱼
        Brasaria_Base_Qiyu.logout();
        if(userinfojson != null) {
        	Logs.i("msg", "Brasaria_Statics switchsuccess, userinfo == " + userinfojson.toString());
        	mCallBackListener.Brasaria_SwitchingAccount(true, sessionId,userinfojson.toString());
        } else {
        	mCallBackListener.Brasaria_SwitchingAccount(true, sessionId,userinfo);
        }
	}

	/**
	 * 返回用户中心、切换账号、登出接口是否可用的JSON字符串
	 * @return
	 */
	public static String GetEnableInterface(boolean gousercenter, boolean switchaccount, boolean logout) {
		String res = null;
		JSONObject json = new JSONObject();
		try {
			if(gousercenter)
				json.put("UserCenter", "Enabled");
			else
				json.put("UserCenter", "Disabled");
			if(switchaccount)
				json.put("SwitchAccount", "Enabled");
			else
				json.put("SwitchAccount", "Disabled");
			if(logout)
				json.put("Logout", "Enabled");
			else
				json.put("Logout", "Disabled");
			if(json.length() > 0)
				res = json.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return res;
	}

/**
 * Reports success to the game with the fixed code 101. The order id and prop id come from
 * mChargeInfo, or are null when it is unset.
 */
public static void PaymentSuccess() {
	Logs.i("info", "Brasaria_Statics >> PaymentSuccess...");
	IsExecute=false;
	Brasaria_Loading.stop_Loading();
	
    try{
    	JSONObject mJsonObject = new JSONObject();
    	mJsonObject.put("message", "支付成功");
    	mJsonObject.put("loginUUID", loginUUID);
    	mJsonObject.put("payUUID", payUUID);
    	
    	HashMap<String, Object> logValue = new HashMap<String, Object>();
    	logValue.put("eventKey", "BaseSdkPaySuccess");
    	logValue.put("eventParams", mJsonObject.toString());
    	
    	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
    }catch (Exception e) {
    	e.printStackTrace();
	}

    if (mChargingResult != null) {
    	// The "pushTransactionRecord" channel event is sent only when charge info exists. With no
    	// charge info, only the game callback fires.
    	if(Brasaria_Entry_Model.getInstance().mChargeInfo != null) {
    		// 渠道可能会对支付回调进行埋点
    		Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads("pushTransactionRecord", "0");
    		mChargingResult.Brasaria_PaymentSuccess(101, Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
    	} else {
    		mChargingResult.Brasaria_PaymentSuccess(101,null,null);
    	}
	}
}

/**
 * Reports a placed order with the fixed code 104, using the same id lookup as PaymentSuccess but
 * without the channel event.
 */
public static void PaymentOrderSuccess() {
	Logs.i("info", "Brasaria_Statics >> PaymentOrderSuccess...");
	IsExecute=false;
	Brasaria_Loading.stop_Loading();
	
    try{
    	JSONObject mJsonObject = new JSONObject();
    	mJsonObject.put("message", "下单成功");
    	mJsonObject.put("loginUUID", loginUUID);
    	mJsonObject.put("payUUID", payUUID);
    	
    	HashMap<String, Object> logValue = new HashMap<String, Object>();
    	logValue.put("eventKey", "BaseSdkPayOrderSuccess");
    	logValue.put("eventParams", mJsonObject.toString());
    	
    	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
    }catch (Exception e) {
    	e.printStackTrace();
	}
    
    if (mChargingResult != null) {
    	if(Brasaria_Entry_Model.getInstance().mChargeInfo != null) {
    		mChargingResult.Brasaria_OrderSuccess(104, Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
    	} else {
    		mChargingResult.Brasaria_OrderSuccess(104, null, null);
    	}
	}
}


	/**
	 * Passes the caller's code straight through to the game. The ids again come from mChargeInfo
	 * when it is present.
	 */
	public static void PaymentFail(int code) {
		Logs.i("info", "Brasaria_Statics >> PaymentFail, code == " + code);
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
		
        try{
        	JSONObject mJsonObject = new JSONObject();
        	mJsonObject.put("message", "支付失败");
        	mJsonObject.put("loginUUID", loginUUID);
        	mJsonObject.put("payUUID", payUUID);
        	
        	HashMap<String, Object> logValue = new HashMap<String, Object>();
        	logValue.put("eventKey", "BaseSdkPayFail");
        	logValue.put("eventParams", mJsonObject.toString());
        	
        	Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
        }catch (Exception e) {
        	e.printStackTrace();
		}
        
        if (mChargingResult != null) {
        	if(Brasaria_Entry_Model.getInstance().mChargeInfo != null) {
        		mChargingResult.Brasaria_PaymentFail(code, Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
        	} else {
        		mChargingResult.Brasaria_PaymentFail(code,null,null);
        	}
		}
	}

	/**
	 * Every piece of local session state is reset before Brasaria_LogoutSuccess fires, so any call
	 * the game makes from that callback already sees the account as logged out.
	 */
	public static void LogoutSuccess() {
		IsExecute=false;
		Brasaria_Loading.stop_Loading();
		BrasariaFloatManager.getInstance().reset();
    	
    	if (Brasaria_Entry_Model.getInstance().userInfo != null) {
    		Brasaria_Entry_Model.getInstance().userInfo.cleanUserInfo();
    	}
    			// 登出后，清除相关游戏基本信息，防止上次获取的游戏信息影响到下次remark游戏
    			if (Brasaria_Entry_Model.getInstance().mGameInfo != null) {
    				Brasaria_Entry_Model.getInstance().mGameInfo.clean();
    			}
    			// 登出七鱼
                Brasaria_Base_Qiyu.logout();
		mCallBackListener.Brasaria_LogoutSuccess();
	}

	/**
	 * Only forwards the code. The loading view and IsExecute are left exactly as they were.
	 */
	public static void LogoutFail(int code) {
		mCallBackListener.Brasaria_LogoutFail(code);
	}

	/**
	 * 将字符串保存到手机内部存储的指定文件
	 * 
	 * @param filename
	 * @param data
	 */
	public static void SaveDataToPhone(String filename, String data) {
		if(!IsNull(data)) {
			SaveDataToPhone(Brasaria_Entry_Model.mActivity, data.getBytes(),filename);
		}
	}
	/**
	 * Same as the two-argument form, but with an explicit context, so it works before mActivity is
	 * set.
	 */
	public static void SaveDataToPhone(Context con,String filename, String data) {
		if(!IsNull(data)) {
			SaveDataToPhone(con,data.getBytes(), filename);
		}
	}

	/**
	 * Each byte is inverted by GetBytes before it is written. MODE_PRIVATE replaces any existing
	 * file of the same name. The method returns true only when the write and every close succeed;
	 * an IOException or a missing directory returns false.
	 */
	public static boolean SaveDataToPhone(Context context,byte[] b, String filename) {
		boolean res = false;
		byte[] bb = GetBytes(b);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		FileOutputStream fos;
		DataOutputStream dos;
		try {
			fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
			dos = new DataOutputStream(fos);
			try {
				bos.write(bb);
				byte[] w = bos.toByteArray();
				dos.write(w);
				dos.close();
				fos.close();
				bos.close();
				res = true;
			} catch (IOException e) {
				e.printStackTrace();
				Logs.e("info", "SaveDataToPhone is err , e == " + e);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Logs.e("info", "SaveDataToPhone is err , e == " + e);
		}
		return res;
	}

	/**
	 * Reads the internal file one byte at a time and inverts the bytes back with GetBytes. This is
	 * the reverse of SaveDataToPhone: a stored 0xBE becomes 'A' (0x41) again. An empty file or a
	 * missing file returns null.
	 */
	public static byte[] GetDataFromPhone(Context context, String filename) {
		byte[] b = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			FileInputStream fis = context.openFileInput(filename);
			DataInputStream dis = new DataInputStream(fis);
			try {
				while (true) {
					int in = dis.read();
					if (in != -1) {
						bos.write(in);
					} else {
						if (bos.size() > 0) {
							b = GetBytes(bos.toByteArray());
						}
						bos.close();
						dis.close();
						fis.close();
						break;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				Logs.e("info", "GetDataFromPhone is err , e == " + e);
			}
		} catch (FileNotFoundException e) {
			Logs.i("info", "GetDataFromPhone is err , e == " + e);
		}
		return b;
	}


	/**
	 * Despite the name, the target is files/DCIM/data/o_our/<filename> in internal storage. The
	 * directory and the file are created when missing, and the bytes are inverted before writing.
	 * Any exception returns false.
	 */
	public static boolean SaveDataToSD(byte[] b,String filename) {
		boolean res = false;
		String SDCardPath = GetSDCardPath();
		if (SDCardPath != null) {
			try {
				byte[] bb = GetBytes(b);
				String DataFilePath = SDCardPath + SD_Path;
				File f = new File(DataFilePath);
				File f_data = new File(DataFilePath + filename);
				if (!f.exists()) {
					Logs.i("info", "create DataFilePath");
					f.mkdirs();
				}
				if (!f_data.exists()) {
					Logs.i("info", "create DataFilePath/" + filename);
					f_data.createNewFile();
				}
				FileOutputStream fout = new FileOutputStream(f_data);
				fout.write(bb);
				fout.close();
				res = true;
			} catch (Exception e) {
				Logs.i("info", "SaveDataToSD is err,e == " + e);
			}
		} 
		return res;
	}

	/**
	 * Mirrors SaveDataToSD: it reads the same path and inverts the bytes back. A missing file, an
	 * empty file, or any exception gives null.
	 */
	public static byte[] GetDataFromSD(String filename) {
		byte []b = null;
		String SDCardPath = GetSDCardPath();
		try {
			if (SDCardPath != null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				String DataFilePath = SDCardPath + SD_Path;
				File f_data = new File(DataFilePath + filename);
				FileInputStream fis = new FileInputStream(f_data);
				DataInputStream dis = new DataInputStream(fis);
				while (true) {
					int in = dis.read();
					if (in != -1) {
						bos.write(in);
					} else {
						byte[] buff = bos.toByteArray();
						if (buff.length > 0) {
							b = GetBytes(buff);
						}
						bos.close();
						dis.close();
						fis.close();
						break;
					}
				}
			} 
		} catch (Exception e) {
			Logs.i("info", "GetDataFromSD is err,e == " + e);
			b = null;
		}
		return b;
	}

	/**
	 * Appends filename directly to the files directory with no separator, so the name needs its
	 * own leading slash; "/t.json" resolves to files/t.json. The content is plain JSON, not
	 * inverted, and its "token" string is returned. An empty file gives null, and a read or parse
	 * failure also gives null.
	 */
	public static String GetDataFromSDForCloudGame(String filename) {
		Logs.i("msg", "GetDataFromSDForCloudGame, filename == " + filename);
		String SDCardPath = null,content=null,token=null;
		
		SDCardPath = GetSDCardPath();
		if (SDCardPath != null) {
			try {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				File f_data = new File(SDCardPath + filename);
				FileInputStream fis = new FileInputStream(f_data);
				while (true) {
					int in = fis.read();
					if (in != -1) {
						bos.write(in);
					} else {
						byte[] buff = bos.toByteArray();
						if (buff.length > 0) {
							content = new String(buff);
							JSONObject json = new JSONObject(content);
							token = json.getString("token");
						}
						bos.close();
						fis.close();
						break;
					}
				}
			} catch (Exception e) {
				Logs.i("info", "GetDataFromSD is err,e == " + e);
				return null;
			}
		}
		Logs.i("msg", "GetDataFromSDForCloudGame, token == " + token);
		return token;
	}
	
	/**
	 * Unlike SaveDataToSD, this writes the bytes unchanged, and it inserts a "/" so the file lands
	 * directly at files/<filename>.
	 */
	public static boolean SaveDataToSdCard(byte[] b, String filename) {
		boolean res = false;
		String SDCardPath = GetSDCardPath();
		if (SDCardPath != null) {
			try {
				String DataFilePath = SDCardPath;
				File f = new File(DataFilePath);
				File f_data = new File(DataFilePath + "/" + filename);
				if (!f.exists()) {
					Logs.i("info", "create DataFilePath");
					f.mkdirs();
				}
				if (!f_data.exists()) {
					Logs.i("info", "create DataFilePath/" + filename);
					f_data.createNewFile();
				}
				FileOutputStream fout = new FileOutputStream(f_data);
				fout.write(b);
				fout.close();
				res = true;
			} catch (Exception e) {
				Logs.i("info", "SaveDataToSD is err,e == " + e);
			}
		} 
		return res;
	}
	
	/**
	 * 返回应用内部文件目录
	 */
	public static String GetSDCardPath() {
		String sdDir;
		try {
			sdDir = Brasaria_Entry_Model.mActivity.getFilesDir().getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		    Logs.e("info", "GetSDCardPath is err,e == " + e);
		    sdDir = null;
		}
		return sdDir;
	}

	/**
	 * Inverts each bit of each byte, so applying it twice restores the input: 0x41 becomes 0xBE,
	 * and 0xBE becomes 0x41 again. The same function therefore both encodes and decodes. A null or
	 * empty input returns null, not an empty array.
	 */
	public static byte[] GetBytes(byte[] bytes) {//加密和解密
		byte debuff[] = null;
		if (bytes != null && bytes.length > 0) {
			debuff = new byte[bytes.length];
			for (int i = 0; i < bytes.length; i++) {
				byte a = bytes[i];
				a = (byte) ~a;
				debuff[i] = a;
			}
		}
		return debuff;
	}
	
	/**
	 * Appends the state in brackets. For example, "Failed" with state 3 gives "Failed[3]".
	 */
	public static String GetToast_Ucenter(Context context,int state,String text){
		String result=null;
		result=text+"["+state+"]";
		return result;
	}

	/**
	 * Picks `num` letters from the 52 upper- and lowercase ASCII letters. A count of zero or less
	 * returns "".
	 */
	public static String getRadomString(int num){
		String ele = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";   
		Random random1_1 = new Random();
		StringBuffer sbuf = new StringBuffer();
		for(int i=0;i<num;i++){
			int number = random1_1.nextInt(ele.length());
			char c = ele.charAt(number);
			sbuf.append(c);
		}
		return sbuf.toString();
	}
	
	/** ojmd1 */
	private static String getojmd1(){
		String res = "";
		try {
			JSONObject ojmdJ = new JSONObject();
			// The device field is the MAC followed by two fixed zero fields. A missing MAC gives
			// "0|0|0".
			String device = getHeaderValue(mMapPhoneInfo.get("p_info_mac"))+"|0|0";
			ojmdJ.put("device", device);
			ojmdJ.put("deviceIM", getHeaderValue(mMapPhoneInfo.get("p_info_imei")));
			ojmdJ.put("deviceSerial", getHeaderValue(mMapPhoneInfo.get("p_info_serial")));
			ojmdJ.put("deviceIDFV", "0");
			ojmdJ.put("deviceAndroidId", getHeaderValue(mMapPhoneInfo.get("p_info_AndroidId")));
			ojmdJ.put("newMac", getHeaderValue(mMapPhoneInfo.get("p_info_newmac")));
			ojmdJ.put("oaid", getHeaderValue(mMapPhoneInfo.get("p_info_OAID")));
			ojmdJ.put("aaid", getHeaderValue(mMapPhoneInfo.get("p_info_AAID")));
			ojmdJ.put("vaid", getHeaderValue(mMapPhoneInfo.get("p_info_VAID")));
			ojmdJ.put("advertising_id", getHeaderValue(mMapPhoneInfo.get("p_info_UserAdvId")));
			
			// The user-agent string has eight pipe-separated fields: a leading "0", then model,
			// os, screen size, udid, sim type, the encoded phone number, and brand. With only
			// model "M1" and brand "B1" known, it becomes "0|M1|0|0|0|0|0|B1".
			String oUa = "0";
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_model"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_os"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_screensize"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_udid"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_simtype"));
			oUa += "|";
			oUa += getHeaderValue(base64encode(mMapPhoneInfo.get("p_info_number")));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_brand"));
			ojmdJ.put("oUa", oUa);
			// Adds 3 random letters in front and 5 behind, so the payload is recovered by dropping
			// the first 3 and last 5 characters, URL-decoding, and Base64-decoding.
			res = getRadomString(3)+base64encode(ojmdJ.toString())+getRadomString(5);
		} catch (Exception e) {
		}
		return res;
	}
	
	/** ojmd2 */
	private static String getojmd2(){
		String res = "";
		try {
			JSONObject ojmdJ = new JSONObject();
			String device = getHeaderValue("")+"|0|0";
			ojmdJ.put("device", device);
			ojmdJ.put("deviceIM", getHeaderValue(mMapPhoneInfo.get("p_info_imei")));
			ojmdJ.put("deviceSerial", getHeaderValue(mMapPhoneInfo.get("p_info_serial")));
			ojmdJ.put("deviceIDFV", "0");
			ojmdJ.put("deviceAndroidId", getHeaderValue(""));
			ojmdJ.put("newMac", getHeaderValue(""));
			ojmdJ.put("oaid", getHeaderValue(mMapPhoneInfo.get("p_info_OAID")));
			ojmdJ.put("aaid", getHeaderValue(mMapPhoneInfo.get("p_info_AAID")));
			ojmdJ.put("vaid", getHeaderValue(mMapPhoneInfo.get("p_info_VAID")));
			ojmdJ.put("advertising_id", getHeaderValue(mMapPhoneInfo.get("p_info_UserAdvId")));
			
			String oUa = "0";
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_model"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_os"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_screensize"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_udid"));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_simtype"));
			oUa += "|";
			oUa += getHeaderValue(base64encode(mMapPhoneInfo.get("p_info_number")));
			oUa += "|";
			oUa += getHeaderValue(mMapPhoneInfo.get("p_info_brand"));
			ojmdJ.put("oUa", oUa);
			res = getRadomString(3)+base64encode(ojmdJ.toString())+getRadomString(5);
		} catch (Exception e) {
		}
		return res;
	}
	
	/**
	 * Reads mGameInfo, userInfo, localInitData, netInitData and mMapPhoneInfo outside any try
	 * block, so all of them must be non-null before the call or it throws. Empty values become "0"
	 * through getHeaderValue.
	 */
	public static HashMap<String, String> getHeader(){
		HashMap<String, String> map = new HashMap<String, String>();
		// With SDK version 4.5.1 and no game or resource version set, this gives "4.5.1|0|0".
		String version = getHeaderValue(SDKVER)+"|"+getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getGameVersion())
				+"|"+getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getGameResVersion());//SDK版本|游戏版本|资源版本
		map.put("version", version);
		map.put("oService", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.serviceId));
		map.put("oChannel", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.channelId));
		map.put("opid", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.opid));
		// The user id, palm id, token, name, phone, email, APK MD5 and sign key are Base64- and
		// URL-encoded before the "0" fallback, so an empty value still becomes "0".
		map.put("oUser", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserID())));
		map.put("palmId", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserPalmId())));
		map.put("oRole", getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleId()));
		map.put("oServer", getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getGameServerId()));
		map.put("actionId","0");
		map.put("gameType", getHeaderValue(GameInfo.GameType));
		map.put("deviceGroupId", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.deviceGroupId));
		map.put("localeId", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.localeId));
		map.put("sessionId", getHeaderValue(Brasaria_Entry_Model.getInstance().netInitData.getSessionId()));
		map.put("oToken", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().netInitData.getSessionId())));
		map.put("userName", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserName())));
		map.put("User-Agent", getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_ua")));
		map.put("deviceUniqueID", getHeaderValue(""));
		map.put("userPhone", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserPhone())));
		map.put("userEmail", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserEmail())));
		map.put("cpuInfo", GetHeaderCpuInfo());
		map.put("apkMd5", getHeaderValue(base64encode(Brasaria_Statics.mMapPhoneInfo.get("p_info_ApkMD5"))));
		map.put("signKey", getHeaderValue(base64encode(Brasaria_Statics.mMapPhoneInfo.get("p_info_ApkSignKey"))));
		
		// These two are put without getHeaderValue, so when the keys were never stored the map
		// holds null for them.
		map.put("ISEmulator", Brasaria_Statics.mMapPhoneInfo.get("p_info_ISEmulator"));
		map.put("ISRoot", Brasaria_Statics.mMapPhoneInfo.get("p_info_ROOT"));
		// packageName is added only when an activity is set, so its absence is a normal case for
		// consumers of this map.
		if(Brasaria_Entry_Model.mActivity != null)
			map.put("packageName", Brasaria_Entry_Model.mActivity.getPackageName());
		map.put("distinctId", getHeaderValue(mMapPhoneInfo.get("p_info_DistinctId")));
		
		// The full ojmd1 identifier set goes with normal requests. Only the heartbeat header uses
		// the reduced ojmd2 set.
		String ojmd = getojmd1();
		map.put("ojmd", ojmd);
		map.put("ojmi", "1");
		return map;
	}

	/**
	 * Produces exactly the same keys and values as getHeader, except that "ojmd" comes from
	 * getojmd2.
	 */
	public static HashMap<String, String> getHeartBeatHeader(){
		HashMap<String, String> map = new HashMap<String, String>();
		String version = getHeaderValue(SDKVER)+"|"+getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getGameVersion())
				+"|"+getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getGameResVersion());//SDK版本|游戏版本|资源版本
		map.put("version", version);
		map.put("oService", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.serviceId));
		map.put("oChannel", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.channelId));
		map.put("opid", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.opid));
		map.put("oUser", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserID())));
		map.put("palmId", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserPalmId())));
		map.put("oRole", getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleId()));
		map.put("oServer", getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getGameServerId()));
		map.put("actionId","0");
		map.put("gameType", getHeaderValue(GameInfo.GameType));
		map.put("deviceGroupId", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.deviceGroupId));
		map.put("localeId", getHeaderValue(Brasaria_Entry_Model.getInstance().localInitData.localeId));
		map.put("sessionId", getHeaderValue(Brasaria_Entry_Model.getInstance().netInitData.getSessionId()));
		map.put("oToken", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().netInitData.getSessionId())));
		map.put("userName", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserName())));
		map.put("User-Agent", getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_ua")));
		map.put("deviceUniqueID", getHeaderValue(""));
		map.put("userPhone", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserPhone())));
		map.put("userEmail", getHeaderValue(base64encode(Brasaria_Entry_Model.getInstance().userInfo.getUserEmail())));
		map.put("cpuInfo", GetHeaderCpuInfo());
		map.put("apkMd5", getHeaderValue(base64encode(Brasaria_Statics.mMapPhoneInfo.get("p_info_ApkMD5"))));
		map.put("signKey", getHeaderValue(base64encode(Brasaria_Statics.mMapPhoneInfo.get("p_info_ApkSignKey"))));
		
		map.put("ISEmulator", Brasaria_Statics.mMapPhoneInfo.get("p_info_ISEmulator"));
		map.put("ISRoot", Brasaria_Statics.mMapPhoneInfo.get("p_info_ROOT"));
		if(Brasaria_Entry_Model.mActivity != null)
			map.put("packageName", Brasaria_Entry_Model.mActivity.getPackageName());
		map.put("distinctId", getHeaderValue(mMapPhoneInfo.get("p_info_DistinctId")));
		
		String ojmd = getojmd2();
		map.put("ojmd", ojmd);
		map.put("ojmi", "1");
		return map;
	}
	
	/**
	 * Uses TextUtils.isEmpty, so both null and "" map to "0" and any other value is returned
	 * unchanged. This keeps every header value non-empty.
	 */
	public static String getHeaderValue(String value){
		String res = value;
		if(TextUtils.isEmpty(value))
			res = "0";
		return res;
	}
	
	/**
	 * Uses the same 3-plus-5 random wrapping as the ojmd values. For example, "ab" becomes
	 * something like "xQz" + "YWI%3D" + "PqRsT". A null req throws.
	 */
	public static String getNewReq(String req){
		String res = null;
		
		res = getRadomString(3)+base64encode(req.toString())+getRadomString(5);
		
		return res;
	}
	
	/**
	 * Returns the text between the first startTag and the first endTag, or everything after
	 * startTag when endTag is null. For example, ("<a>x</a>", "<a>", "</a>") gives start 0, length
	 * 3 and end 4, so "x" is returned. Index errors are printed and null is returned.
	 */
	public static String getContent(String src, String startTag, String endTag) {
		String content = null;
		int start = src.indexOf(startTag);
		int length = startTag.length();
		try {
			if (endTag != null) {
				int end = src.indexOf(endTag);
				content = src.substring(start + length, end);

			} else {
				content = src.substring(start + length);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return content;
	}
	
	/**
	 * Returns null for every context.
	 */
	public static String getChannel(Context con){
		return null;
	}
	
	/**
	 * Returns true when the asset can be opened and false on an IOException, which is logged.
	 */
	public static boolean FileIsExist_Assets(String filename){
		boolean bool = false;
		try {
			Brasaria_Entry_Model.mActivity.getAssets().open(filename);
			bool = true;
		} catch (IOException e) {
			bool = false;
			Logs.e("info", "FileIsExist_Assets is error, e == " + e);
		}
		return bool;
	}
	
	/**
	 * Reads the asset in 64-byte chunks and decodes it as UTF-8. An empty asset or a read error
	 * gives null.
	 */
	public static String getFile_Assets(String fileName) {
		String result = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			InputStream in = Brasaria_Entry_Model.mActivity.getAssets().open(fileName);
			byte[] tmp = new byte[64];
			int count = 0;
			while (true) {
				count = in.read(tmp);
				if (count > -1) {
					bos.write(tmp, 0, count);
				} else {
					break;
				}
			}
			if(bos.size()>0){
				return new String(bos.toByteArray(),"UTF-8");
			}
		} catch (IOException e) {
			e.printStackTrace();
			Logs.e("info", "getFile_Assets is error, e == " + e);
		}
		return result;
	}
	
	/**
	 * Properties.load(InputStream) decodes the bytes as ISO-8859-1. Re-encoding the value as
	 * ISO-8859-1 recovers the original bytes, which are then decoded as UTF-8, so non-Latin values
	 * in brasaria.cfg come back intact. A missing file or a missing key gives null.
	 */
	public static String get_cfg_value(String key) {
		 String value = null;
		String content = getFile_Assets("brasaria.cfg");
		if (content == null)
			return value;
		Properties p = new Properties();
		try {
			ByteArrayInputStream bi = new ByteArrayInputStream(
					content.getBytes());
			p.load(bi);
			value = p.getProperty(key);
			if (value == null) {
				return value;
			}
			value = new String(value.getBytes("ISO-8859-1"), "UTF-8");
		} catch (Exception e) {
			Logs.e("info", "get_cfg_value is error, e == " + e);
		}
		return value;
	}
	
	/**
	 * Reads the opm_info asset as JSON and returns the string at content[key1][key2]. A missing
	 * asset gives null. A missing key or invalid JSON is printed and also gives null.
	 */
	public static String get_info_value(String key1,String key2){
		String result = null;
		String content = getFile_Assets("opm_info");
		if (content == null)
			return result;
		try {
			JSONObject J1=new JSONObject(content);
			JSONObject J2=J1.getJSONObject(key1);
			result=J2.getString(key2);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Maps null to "" and returns every other value unchanged, including whitespace.
	 */
	public static String getNotNull(String input){
		if(input==null)
			input = "";
		return input;
	}

	/**
	 * Looks for an "su" file in five system directories in turn and returns true at the first one
	 * that exists. Exceptions for one path are logged and the scan continues.
	 */
	public static boolean isRoot() {
		String binPath = "/system/bin/";
		String xBinPath = "/system/xbin/";
		String bPath = "/sbin/";
		String OtherPath = "/system/sbin/";
		String vendorBinPath = "/vendor/bin/";
		String[] path = new String[] { binPath, xBinPath, OtherPath, bPath,
				vendorBinPath };

		for (int i = 0; i < path.length; i++) {
			try {
				File su = new File(path[i] + "su");
				if (su != null && su.exists()) {
					Logs.i("info", (new StringBuilder(String.valueOf(path[i]))).append("su, is root").toString());
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
				Logs.e("info", (new StringBuilder(String.valueOf(path[i]))).append("su").toString());
			}
		}

		return false;
	}

	/**
	 * 获取当前手机服务商
	 * 
	 * @return
	 */
	public static String getSimType(Context con) {
		String simtype = "";
		try {
		TelephonyManager mTelephonyManager = (TelephonyManager) con.getSystemService(Context.TELEPHONY_SERVICE);
		String SimOperator = mTelephonyManager.getSimOperator();
			Logs.e("msg", "SimOperator == " + SimOperator);
		// 46000 46002 46007 46020 移动
		if (SimOperator.equals("46000") || SimOperator.equals("46002")
				|| SimOperator.equals("46007") || SimOperator.equals("46020"))
			simtype = "CMCC"; // 移动
		else if (SimOperator.equals("46001") || SimOperator.equals("46006")
				|| SimOperator.equals("46009")) // "46001", "46006", "46009"
												// 联通
			simtype = "CUM"; // 联通
		else if (SimOperator.equals("46003") || SimOperator.equals("46005")
				|| SimOperator.equals("46011")) // "46003","46005", "46011" 电信
			simtype = "CTM"; // 电信
		} catch (Exception e) {
		}
		return simtype;
	}

	/**
	 * 获取手机mac地址
	 */
	public static String GetPhoneMAC(){
		return Brasaria_Statics.mMapPhoneInfo.get(mPhoneInfo_MAC);
	}

	/**
	 * 跳转到其他页面
	 * @param url
	 */
	public static void StartActionIntent(String url) {
		Logs.i("info", "StartActionIntent, url == " + url);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		Brasaria_Entry_Model.mActivity.startActivity(intent);
	}

	/**
	 * 启动浏览器
	 * @param url
	 */
	public static void Open_Brower(String url){
		Logs.i("info", " Open_Brower, url == " + url);
		Uri content_url = Uri.parse(url);  
        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
        Brasaria_Entry_Model.mActivity.startActivity(intent);
	}
	
	/**
	 * 通知库存道具购买 更新结果(支付订单号、虚拟物品id)
	 * @param result
	 */
	public static void PayInventorySuccess(String result,String pbid){
		if(mCallBackListener != null){
			mCallBackListener.Brasaria_PayInventorySuccess(result,pbid);
		}
	}
	
	/**
	 * 内存|核数|最大CPU频率|CPU名称，只计算一次
	 */
	public static String GetHeaderCpuInfo(){
		String result = "";
		if(IsNull(HeaderCpuInfo)){
			result += DK_GetPhoneInfo.getTotalMemory();
			result += "|";
			result += DK_GetPhoneInfo.getNumCores();
			result += "|";
			result += DK_GetPhoneInfo.getMaxCpuFreq();
			result += "|";
			result += DK_GetPhoneInfo.getCpuName();
			HeaderCpuInfo = result;
		}
		return HeaderCpuInfo;
	}
	
	/**
	 * Starts as "" so that the first GetHeaderCpuInfo call fills it.
	 */
	private static String HeaderCpuInfo = "";
	
	/**
	 * 删除文件
	 */
	public static void DelFileToSD(String filename) {
		Logs.i("info", "DelFileToSD Start...");
		String SDCardPath = GetSDCardPath();
		if (SDCardPath != null) {
			try {
				String DataFilePath = SDCardPath + SD_Path;
				File f = new File(DataFilePath);
				File f_data = new File(DataFilePath + filename);
				if (f.exists() && f_data.exists()) {
					f_data.delete();
				}
			} catch (Exception e) {
				Logs.e("info", "DelFileToSDToSD is err,e == " + e);
			}
		}
	}
	/**
	 * Treats the argument as a full path, not as a name inside the files directory. It deletes
	 * only when that path exists.
	 */
	public static void DelFileToPhone(String filename) {
		try {
			File f = new File(filename);
			if (f.exists()) {
				f.delete();
			}
		} catch (Exception e) {
			Logs.e("info", "DelFileToSDToSD is err,e == " + e);
		}
	}
	
	/**
	 * Returns the input unchanged, so encoding and decoding are both identity operations.
	 */
	public static String WebViewDataEnCode(String data){
		return data;
	}
	
	public static String WebViewDataDeCode(String data){
		return data;
	}

	
	/**
	 * Scans installed packages for a non-system entry whose name equals this app's and returns its
	 * sourceDir. A null context returns "". No match, or a failed scan, returns null.
	 */
	public static String GetApkPath(Context con){
		String res = "";
		String result = null;
		if(con == null)
			return res;
		PackageManager pmPackageManager = con.getPackageManager();
		try{
	    List<PackageInfo> packages = pmPackageManager.getInstalledPackages( 0 );   
	    for( int i = 0; i < packages.size(); i++ ){
	        PackageInfo packageInfo = packages.get(i);   
	        //Only display the non-system app info
	        if((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0){
	        	if(con.getPackageName().equals(packageInfo.packageName)){
	        		result = packageInfo.applicationInfo.sourceDir;
	        	}
	        }
	    }
		}catch(Exception e){
		}
		Logs.i("info", "GetApkPath sourceDir = " + result);
		return result;
	}
	
	/**
	 * Returns false for every context.
	 */
	public static boolean CheckISEmulator(Context con){
		return false;
	}

	/**
	 * 发送debug日志到服务器
	 * @param checkKey
	 * @param checkDetail
	 */
	public static void sendDebugLogOnline(String checkKey,String checkDetail,String checkParasison){
		final int EVENTTYPE = 116;
		final String KEY_EVENT_TYPE = "sdk-check";
		Logs.i("checksdk", "checkKey == " + checkKey + ", checkDetail == " + checkDetail + ", checkParasison == " + checkParasison);
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("checkKey", checkKey);
		map.put("checkDetail", checkDetail);
		map.put("checkParas", checkParasison);
		Brasaria_Statistics_Entry.getInstance().sendGameInfoLog(EVENTTYPE+"", KEY_EVENT_TYPE, map);
	}

	/**
	 * Runs two independent reflective steps, each in its own try block, so a failure in the first
	 * does not stop the second.
	 */
	public static void closeAndroidPDialog(){
		try {
			Class aClass = Class.forName("android.content.pm.PackageParser$Package");
			Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
			declaredConstructor.setAccessible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			Class cls = Class.forName("android.app.ActivityThread");
			Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
			declaredMethod.setAccessible(true);
			Object activityThread = declaredMethod.invoke(null);
			// Setting this ActivityThread field to true marks the hidden-API warning as already
			// shown, so the framework does not show it again for this process.
			Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
			mHiddenApiWarningShown.setAccessible(true);
			mHiddenApiWarningShown.setBoolean(activityThread, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 隐藏虚拟按键
	 */
	@SuppressLint("NewApi")
	public static void hideBottomUIMenuForActivity(Window window) {

		try {

			if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
				window.getDecorView().setSystemUiVisibility(View.GONE);
			} else if (Build.VERSION.SDK_INT >= 19) {
				//for new api versions.
				View decorView = window.getDecorView();
				int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
				decorView.setSystemUiVisibility(uiOptions);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//for demo
	@SuppressLint("NewApi")
	public static void hideBottomUIMenuForDemo(final Window window){
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // hide nav bar
		window.getDecorView().setOnSystemUiVisibilityChangeListener( new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN;
				if (Build.VERSION.SDK_INT >= 19) {
					uiOptions |=  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				} else {
					uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
				}
				window.getDecorView().setSystemUiVisibility(uiOptions);
			}
		});
	}

	/**
	 * Stays "0" until a call with status "1" supplies a non-empty age.
	 */
	public static String mAge_for3rd = "0";
	public static boolean isRealnameAuthed_for3rd = false;//是否完成实名认证，用于游戏轮询标识
	/**
	 * 记录三方渠道返回的实名信息
	 * @param adult
	 * @param age
	 * @param status
	 */
	public static void sendRealNameInfo(String adult,String age,String status){
		Logs.i("msg", "sendRealNameInfo, adult == " + adult + ", age == " + age + ", status == " + status);
		if("1".equals(status)){
			isRealnameAuthed_for3rd = true;
			if(!IsNull(age))
				mAge_for3rd = age;
		}
	}

	/**
	 * 记录实名信息并发送给平台（方法二）
	 * @param adult
	 * @param age
	 * @param status
	 */
	public static void sendRealNameInfo(String adult,String age,String status,String platformId){
		Logs.i("msg", "sendRealNameInfo, adult == " + adult + ", age == " + age + ", status == " + status + ", platformId == " + platformId);
		if("1".equals(status)){
			isRealnameAuthed_for3rd = true;
			if(!IsNull(age))
				mAge_for3rd = age;
		}
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// 等待用户登录后再提交实名信息
				do {
					try {
						Thread.sleep(3 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} while(IsNull(Brasaria_Entry_Model.getInstance().userInfo.getUserID()));
				// Status "-1" is never submitted
				if (!"-1".equals(status))
					new Brasaria_Account_SendIdCardInfo().sendIdCardInfo(status, adult, age, platformId, null);
			}
		});
		t.start();
	}

	/**
	 * extra is dereferenced in the log line, so it must be non-null; after the wait, it is passed
	 * through to sendIdCardInfo.
	 */
	public static void sendRealNameInfo (String adult, String age, String status, String platformId, final JSONObject extra) {
		Logs.i("msg", "sendRealNameInfo, adult == " + adult + ", age == " + age + ", status == " + status + ", platformId == " + platformId + ", extra == " + extra.toString());
		if("1".equals(status)){
			isRealnameAuthed_for3rd = true;
			if(!IsNull(age))
				mAge_for3rd = age;
		}
		// A final copy of status for use inside the anonymous runnable.
		final String status_final = status;
		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				// 等待用户登录后再提交实名信息
				do {
					try {
						Thread.sleep(3 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} while(IsNull(Brasaria_Entry_Model.getInstance().userInfo.getUserID()));
				// Status "-1" is never submitted
				if (!"-1".equals(status_final))
					new Brasaria_Account_SendIdCardInfo().sendIdCardInfo(status_final, adult, age, platformId, extra);
			}
		});
		t.start();
	}

	/**
	 * 返回截屏是否成功
	 * @param view
	 */
	public static boolean screenShot(View view,String bitmapname) {
		try {
			// 启用DrawingCache并创建位图
			view.setDrawingCacheEnabled(true);
			view.buildDrawingCache();
			Bitmap bitmap = view.getDrawingCache();
			if (bitmap != null) {
				Logs.i("msg", "screenShot 1 ok...");
				return saveBitmapToSDCard(bitmap, bitmapname);
			}
			Bitmap bitmapCopy = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			if (bitmapCopy != null) {
				Logs.i("msg", "screenShot 2 ok...");
				view.draw(new Canvas(bitmapCopy));
				return saveBitmapToSDCard(bitmapCopy, bitmapname);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Logs.i("msg", "screenShot fail...");
		return false;
	}




	/**
	 * 将bitmap产生图片保存到SD卡
	 */
	public static boolean saveBitmapToSDCard(Bitmap bitmap,String imagename) {
		boolean res = false;
		String SDCardPath = GetSDCardPath();
		try {
			if (SDCardPath != null) {
				String DataFilePath = SDCardPath + SD_ScreenShotPath;
				File f = new File(DataFilePath);
				File f_data = new File(DataFilePath + imagename);
				if (!f.exists()) {
					Logs.i("msg", "saveBitmapToSDCard create bitmapFilePath");
					f.mkdirs();
				}
				if (!f_data.exists()) {
					Logs.i("msg", "saveBitmapToSDCard create " + imagename);
					f_data.createNewFile();
				}
				FileOutputStream fout = new FileOutputStream(f_data);
				// PNG is lossless, so the quality value 100 has no effect on the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout); // 转换完成
				fout.flush();
				fout.close();
				try {
					MediaStore.Images.Media.insertImage(Brasaria_Entry_Model.mActivity.getContentResolver(), f_data.getAbsolutePath(), imagename, null);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

				String path = Environment.getExternalStorageDirectory().getPath();
				Brasaria_Entry_Model.mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
				res = true;
			}
		} catch (Exception e) {
			Logs.i("msg", "saveBitmapToSDCard is err,e == " + e);
		}
		return res;
	}
	
	/**
	 * Converts using the display density and truncates toward zero. For example, 10 dp at density
	 * 2.0 gives 20 px, while 10.5 dp at density 1.5 gives 15.75, which becomes 15.
	 */
	public static int dip2px(Context context, float dpValue) {
	    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * Calls the static init(Context) of Brasaria_ThinkingAnalytics_Entry by reflection, so nothing
	 * fails to compile when that class is absent. A missing class or method is only logged.
	 */
	public static void thinkinganalytics_init(Context con) {
		String classname = "brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry";
		Class channel = null;
		Method init;
		try {
			Logs.i("msg", "thinkinganalytics_init");
			channel = Class.forName(classname);
			init = channel.getDeclaredMethod("init", new Class[]{Context.class});
			init.invoke(null, con);
		} catch (Exception e) {
			Logs.e("msg", "thinkinganalytics_init is error, e == " + e);
		}
	}

	/**
	 * Calls the static getDistinctId() of the same class by reflection. Any failure leaves the
	 * result as "".
	 */
	public static String thinkinganalytics_getDistinctId() {
		String classname = "brasaria.tools.android.thinkinganalytics.Brasaria_ThinkingAnalytics_Entry";
		Class channel;
		String distinctId = "";
		try {
			Logs.i("msg", "thinkinganalytics_getDistinctId");
			channel = Class.forName(classname);
			Method getDistinctId = channel.getDeclaredMethod("getDistinctId");
			distinctId = (String) getDistinctId.invoke(null);
		} catch (Exception e) {
			Logs.e("msg", "thinkinganalytics_getDistinctId is error, e == " + e);
		}

		return distinctId;
	}

	/**
	 * Set by Loadc: true after a loader is created, false after any failure.
	 */
	public static boolean isUseDaHan=false;

	/**
	 * 动态加载jar包
	 *
	 * @param con
	 * @param name
	 * @return
	 */
	public static DexClassLoader Loadc(Context con, String name) {
		DexClassLoader loader = null;
		try {
			//步骤1：取得目录信息
			String librarySearchPath = con.getApplicationInfo().nativeLibraryDir;
			// This path is used both to test whether the file exists and as the loader's source,
			// so the copy below must land at exactly this name.
			String dexPath = con.getFilesDir() + "/" + name;
			File f = new File(dexPath);
			if (f.exists()) {
				File dexoutputDir = con.getDir("dex", 0);

				//步骤2：创建 DexClassLoader
				loader = new DexClassLoader(dexPath,
						dexoutputDir.getAbsolutePath(), librarySearchPath, con.getClassLoader());
			} else {
				// SaveFileToPhone writes the asset bytes unchanged, not inverted, because the
				// loader must read a valid dex or jar file.
				SaveFileToPhone(con, GetDataBytes(con, con.getAssets().open(name)), name);
				File dexoutputDir = con.getDir("dex", 0);

				//步骤2：创建 DexClassLoader
				loader = new DexClassLoader(dexPath,
						dexoutputDir.getAbsolutePath(), librarySearchPath, con.getClassLoader());
			}
			// Reached only after the loader was constructed without throwing.
			isUseDaHan = true;

		} catch (Exception e) {
			Logs.e("msg", "DexClassLoader[" + name + "] is error, e == " + e);
			isUseDaHan = false;
		}
		return loader;
	}

	/**
	 * Reads the stream in 512-byte chunks. An empty stream gives null instead of an empty array.
	 */
	private static byte[] GetDataBytes(Context context, InputStream ins) {
		byte[] result = null;
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataInputStream dis = new DataInputStream(ins);
			try {
				byte[] tmp = new byte[512];
				int count = 0;
				while (true) {
					count = dis.read(tmp);
					if (count > -1) {
						bos.write(tmp, 0, count);
					} else {
						break;
					}
				}
				if (bos.size() > 0) {
					result = bos.toByteArray();
				}
				bos.close();
				dis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Writes the bytes unchanged to an internal file, replacing any existing one. Errors are
	 * printed but not reported back to the caller.
	 */
	private static void SaveFileToPhone(Context context, byte[] bytes, String filename) {
		FileOutputStream fos;
		DataOutputStream dos;
		try {
			fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
			dos = new DataOutputStream(fos);
			try {
				dos.write(bytes);
				dos.close();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();

			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
