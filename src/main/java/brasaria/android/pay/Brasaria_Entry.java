/*
 * Game-facing entry point of the SDK: one shared instance whose public methods mostly hand off to
 * the account, payment, channel, analytics, share and statistics singletons. Each of these reads
 * the Activity stored in Brasaria_Entry_Model.mActivity. That means getInstance must run before
 * any other method. Brasaria_Init must run before login, pay or exit, because it stores the game's
 * listener, builds the user, game-info and heartbeat objects in the shared model, and starts the
 * network init. The network callback starts the heartbeat, update check and statistics, and
 * continues into login or account switch when the finished run was of that type. The lifecycle
 * methods pass each Activity event on to the channel, analytics and share managers, and show or
 * hide the floating window along the way.
 */
package brasaria.android.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.account.Brasaria_Account_HeartBeat;
import brasaria.android.account.prompt.Brasaria_Prompt_Webview;
import brasaria.android.analytics.Brasaria_Analytics_Channels_Manage;
import brasaria.android.c.Brasaria_CrashHandler;
import brasaria.android.callback.Brasaria_CallBackListener;
import brasaria.android.callback.Brasaria_DispatcherCallBack;
import brasaria.android.callback.Brasaria_GiftExchangeCallBack;
import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.callback.Brasaria_SpreadsCallBack;
import brasaria.android.channels.Brasaria_Channels_Manage;
import brasaria.android.info.GameInfo;
import brasaria.android.info.Brasaria_UserInfo;
import brasaria.android.logo.Brasaria_LogoScreen_Activity;
import brasaria.android.opservice.Brasaria_OpService_Entry;
import brasaria.android.pay.gw.Brasaria_GW_Pay;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.android.share.Brasaria_Share_Callback;
import brasaria.android.share.Brasaria_Share_Channels_Manage;
import brasaria.android.statistics.Brasaria_Statistics_Entry;
import brasaria.android.statistics.Brasaria_Statistics_SendDebugLogs;
import brasaria.android.update.UpdateManager;
import brasaria.android.view.Brasaria_Exit;
import brasaria.android.view.Brasaria_Loading;
import brasaria.android.view.Brasaria_Toast;
import brasaria.android.view.Brasaria_WebView_Entry;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.phoneinfo.DK_GetPhoneInfo;

/**
 * Besides the update manager, all state lives in Brasaria_Entry_Model and Brasaria_Statics, so
 * every instance method works on process-wide shared state.
 */
public class Brasaria_Entry {
	/**
	 * Public mutable login flag that starts at LOGINFLAG_BRASARIA (0); nothing in this class reads
	 * or changes it.
	 */
	public static final int LOGINFLAG_BRASARIA = 0;
	public static final int LOGINFLAG_OTHER = 1;
	public static int LoginFlag = LOGINFLAG_BRASARIA;
	
	/**
	 * Lazily created by getInstance and never cleared, so it lives for the rest of the process.
	 */
	private static Brasaria_Entry mBrasaria_Entry = null;
	
	private static final String TAG = "info";
	private UpdateManager mUpdateManager;
	
	/**
	 * The activity is overwritten on every call, even when the instance already exists, so the
	 * most recent caller's Activity is the one all SDK components use from then on. The second
	 * null check inside the lock stops two threads that both passed the first check from creating
	 * two instances.
	 */
	public static Brasaria_Entry getInstance(Activity act){
		Brasaria_Entry_Model.mActivity = act;
		if (mBrasaria_Entry == null) {
			synchronized (Brasaria_Entry.class) {
				if (mBrasaria_Entry == null) {
					mBrasaria_Entry = new Brasaria_Entry();
				}
			}
		}
		return mBrasaria_Entry;
	}
	
	static {
		// Runs once when the class is first initialized, before any instance exists; if the
		// library cannot be loaded, the class fails to initialize and no method here can be used.
		System.loadLibrary("brasaria_sdk_a");
	}
	
	/**
	 * Only switching debug on shows a long toast from the "brasaria_tip_pay_box" string resource;
	 * switching it off is silent. The toast needs getInstance to have stored an activity.
	 */
	public void SetDebug(boolean use){
		Brasaria_Statics.UseDebug = use;
		if (use) {
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString
					(Brasaria_Entry_Model.mActivity, "brasaria_tip_pay_box"), Toast.LENGTH_LONG);
		}
	};
	
	/**
	 * Same pattern as SetDebug, but for the global log switch read by Logs.
	 */
	public void SetLogs(boolean use){
		Logs.isShowLog = use;
		if (use) {
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString
					(Brasaria_Entry_Model.mActivity, "brasaria_tip_setlog_true"), Toast.LENGTH_LONG);
		}
	}
	
	/**
	 * Passes all seven arguments unchanged to the account helper, which owns how Type is
	 * interpreted.
	 */
	public void Brasaria_SetGameInfo(int Type, String userName, String roleName,
			String roleId, String gameId, String Entry, String sid) {
		Brasaria_Entry_Account.Brasaria_SetGameInfo(Type, userName, roleName, roleId, gameId, Entry, sid);
	}
	
	/**
	 * Receives the result of the network init started in Brasaria_Init and of any later run started
	 * for login or account switch; the type or flag tells which kind of run finished.
	 */
	private Brasaria_Init_Net.Init_Net_callback mInit_Net_callback = new Brasaria_Init_Net.Init_Net_callback() {
		
		// Runs after every successful network run, whatever its type. So the heartbeat start,
		// update check, init statistics and resend of failed debug logs all repeat on each
		// success. The heartbeat object must already exist, and Brasaria_Init creates it before
		// starting the first run.
		@Override
		public void InitSuccess(int type) {
			Logs.i(TAG, "InitSuccess, flag == " + type);
			
			//开启心跳
			Brasaria_Entry_Model.getInstance().mBrasaria_Account_HeartBeat.startHeartbeat();
			//请求更新接口
			initUpdateManager();
			
			//初始化成功后启动数据统计
			Brasaria_Statistics_Entry.getInstance().SendInitStatistics(Brasaria_Entry_Model.getInstance().netInitData.getStatistics_url());
			//重新发送失败日志
			Brasaria_Statistics_SendDebugLogs mSendDebugLogs = new Brasaria_Statistics_SendDebugLogs(Brasaria_Entry_Model.mActivity);
			mSendDebugLogs.ReSendLogs();
			
			// For a login or switch run, the loading indicator is stopped and IsExecute cleared
			// before calling back into login. The re-entered call therefore starts with the flag
			// cleared. A plain init run skips both branches.
			if (type == Brasaria_Init_Net.INIT_NET_LOGIN) {
				Brasaria_Loading.stop_Loading();
				Brasaria_Statics.IsExecute = false;
				Brasaria_Login();
			} else if (type == Brasaria_Init_Net.INIT_NET_LOGINSWITCH) {
				Brasaria_Loading.stop_Loading();
				Brasaria_Statics.IsExecute = false;
				Brasaria_SwitchAccount();
			}
		}
		
		// A SdkNetInitFail event carrying the run type is sent first. Then, for a login or switch
		// run, the loading is stopped, IsExecute cleared, a failure toast shown and the game told
		// through LoginFail or SwitchingLoginFail. For any other type, only the loading is
		// stopped.
		@Override
		public void InitFail(int flag) {
			Logs.i(TAG, "InitFail, flag == " + flag);
			// A JSON or logging error is only printed, so the failure handling below still runs.
			try{
				JSONObject value = new JSONObject();
				value.put("message","SDK\u521d\u59cb\u5316\u5931\u8d25");
				value.put("flag", ""+flag);

				HashMap<String, Object> has = new HashMap<String, Object>();
				has.put("eventKey","SdkNetInitFail");
				has.put("eventParams",value.toString());
				Brasaria_SendGameInfoLog("118", "sdk-act", has);

			}catch (Exception e){
				e.printStackTrace();
			}
			if (flag == Brasaria_Init_Net.INIT_NET_LOGIN) {
				Brasaria_Statics.IsExecute = false;
				Brasaria_Loading.stop_Loading();
				Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString
						(Brasaria_Entry_Model.mActivity, "brasaria_net_login_fail"), Toast.LENGTH_SHORT);
				Brasaria_Statics.LoginFail(0,
						Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_LoginFail_Init_Fail"));
			} else if (flag == Brasaria_Init_Net.INIT_NET_LOGINSWITCH) {
				Brasaria_Statics.IsExecute = false;
				Brasaria_Loading.stop_Loading();
				Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString
						(Brasaria_Entry_Model.mActivity, "brasaria_net_login_fail"), Toast.LENGTH_SHORT);
				Brasaria_Statics.SwitchingLoginFail();
			}else {
				Brasaria_Loading.stop_Loading();
			}
		}
	};
	
	/**
	 * A null listener returns at once, before any flag or model object is touched. Otherwise the
	 * steps run in order: crash handler and login UI type, listener and flags, native signing,
	 * local data and phone info, statistics log, keys, fresh model objects, game version, start
	 * event, network init, then the channel, analytics and share managers, optional DaHan and the
	 * Qiyu service.
	 */
	@SuppressLint("InlinedApi")
	public void Brasaria_Init(String game, String versionName, String ResVersion, Brasaria_CallBackListener mCallBackListener){
		if (mCallBackListener == null) {
			Logs.e(TAG, "Brasaria_Init  mCallBackListener == null");
			return;
		}
		
		//Android 9 及以上关闭AndroidP弹窗
		if (Build.VERSION.SDK_INT >= 28){
			Brasaria_Statics.closeAndroidPDialog();
		}


		// Crash handler setup and the manifest lookup share one try, so any failure there
		// (including an unknown package name) is printed and init carries on with LoginUI
		// unchanged.
		try {
			Brasaria_CrashHandler crashHandler = Brasaria_CrashHandler.getInstance();  
			crashHandler.init(Brasaria_Entry_Model.mActivity); 
			ApplicationInfo appInfo = Brasaria_Entry_Model.mActivity.getPackageManager()
	                 .getApplicationInfo(Brasaria_Entry_Model.mActivity.getPackageName(),
	                   PackageManager.GET_META_DATA);
	        if (appInfo != null) {
	        	// getString with a default gives "a" when the manifest has no "loginui_type"
	        	// meta-data entry.
	        	Brasaria_Statics.LoginUI = appInfo.metaData.getString("loginui_type", "a");
				Logs.i(TAG, "LoginUI == " + Brasaria_Statics.LoginUI);
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The listener is stored globally; Brasaria_ExitGame and the login callbacks reach the
		// game through it.
		Brasaria_Statics.mCallBackListener = mCallBackListener;
		GameInfo.GameType = game;

		// Both flags are reset, so a repeated Brasaria_Init starts from the same state as the
		// first one.
		Brasaria_Statics.GameRoleLoginType = 0;
		
		Brasaria_Statics.IsExecute = false;
		
		brasaria_android_SdkJni.RunSign(Brasaria_Entry_Model.mActivity.getApplicationContext());
		//解析本地数据
		Brasaria_Entry_Model.getInstance().parseLocalData();
		//初始化手机信息
		Brasaria_Entry_Model.getInstance().initMapPhoneInfo();
		
		Brasaria_Statistics_Entry.getInstance().initStatisticsLog(Brasaria_Entry_Model.mActivity);
		
		// The public key is stored in Brasaria_kkey before UpdateSecretKey is called on the next
		// line.
		Brasaria_Statics.Brasaria_kkey = brasaria_android_SdkJni.getPublicKey();
		Brasaria_Statics.UpdateSecretKey();//更新加密密钥
		//初始化变量
		Brasaria_Entry_Model.getInstance().userInfo = new Brasaria_UserInfo();
		Brasaria_Entry_Model.getInstance().mBrasaria_Account_HeartBeat = new Brasaria_Account_HeartBeat();
		Brasaria_Entry_Model.getInstance().mGameInfo = new GameInfo();
		Brasaria_Entry_Model.getInstance().mGameInfo.setGameResVersion(ResVersion);
		
		// The installed package's version is preferred. Only when IsNull judges it empty is the
		// versionName argument used.
		String v = Brasaria_Statics.getAppVersion(Brasaria_Entry_Model.mActivity).trim();
		v = Brasaria_Statics.IsNull(v) ? versionName : v;
		Brasaria_Entry_Model.getInstance().mGameInfo.setGameVersion(v);
		
		
		// Sends a SdkInitStart event of type "118" with flag "1"; a failure is printed and init
		// continues.
		try{
			JSONObject value = new JSONObject();
			value.put("message","SDK\u5f00\u59cb\u521d\u59cb\u5316");
			value.put("flag", "1");

			HashMap<String, Object> has = new HashMap<String, Object>();
			has.put("eventKey","SdkInitStart");
			has.put("eventParams",value.toString());
			Brasaria_SendGameInfoLog("118", "sdk-act", has);

		}catch (Exception e){
			e.printStackTrace();
		}

		// The run is started with INIT_NET_INIT, and its result reaches mInit_Net_callback. There,
		// neither the login nor the switch branch applies, so only the common post-init steps run.
		Brasaria_Entry_Model.getInstance().mBrasaria_Init_Net = new Brasaria_Init_Net(mInit_Net_callback);
		Brasaria_Entry_Model.getInstance().mBrasaria_Init_Net.start(Brasaria_Init_Net.INIT_NET_INIT);
		
		Brasaria_Statics.thinkinganalytics_init(Brasaria_Entry_Model.mActivity);
		
		//初始化平台接口
		Brasaria_Channels_Manage.getInstance().init();
		Brasaria_Analytics_Channels_Manage.getInstance().init();
		Brasaria_Share_Channels_Manage.getInstance().init(Brasaria_Entry_Model.mActivity);
		//DaHan SDK初始化
		if (Brasaria_Statics.isUseDaHan && Brasaria_Statics.Dahan_AppKey != null) {
			// Runs only when DaHan is enabled and an app key is present.
			init_dahansdk(Brasaria_Entry_Model.mActivity,Brasaria_Statics.Dahan_AppKey);			
		}
		//七鱼服务
		Brasaria_Base_Qiyu.initActivity();
	}
	
	/**
	 * Loads the class by name through the shared DexClassLoader and reflectively calls its static
	 * init(Activity, String); invoke receives null as the target because the method is static.
	 * With no loader, nothing happens and isUseDaHan keeps its value. Any reflection failure
	 * switches isUseDaHan off, so later DaHan use is skipped.
	 */
	private void init_dahansdk(Activity activity,String appkey) {
		try {
			if(Brasaria_Statics.mDexClassLoader != null){
				Logs.i("msg", "init_dahansdk start...");
				Brasaria_Statics.dahansdk = Brasaria_Statics.mDexClassLoader.loadClass("brasaria.android.account.Brasaria_DaHan");
				Brasaria_Statics.dahansdk.getDeclaredMethod("init",Activity.class,
						String.class).invoke(null, activity,appkey);
				Logs.i("msg", "init_dahansdk end...");
			}
		} catch (Exception e) {
			Logs.e("msg", "init_dahansdk is error, e == " + e);
			Brasaria_Statics.isUseDaHan = false;
		}
	}

	/**
	 * Called on every successful network run. Each call builds a new UpdateManager and checks
	 * again, and the field keeps only the latest one.
	 */
	private void initUpdateManager(){
		mUpdateManager = new UpdateManager(Brasaria_Entry_Model.mActivity, new UpdateManager.UpdateCallback() {
            @Override
            public void Success(int flag) {
                // 升级成功
            }
        });
		mUpdateManager.checkUpdate();
	}
	
	public void Brasaria_Login(){
        Brasaria_Entry_Account.Brasaria_Login();
	}
	
	public void Brasaria_Logout(){
		Brasaria_Entry_Account.Brasaria_Logout();
	}
	
	/**
	 * The callback is put in one static slot before the work is posted to the UI thread, so that
	 * slot holds the callback of the most recent call. The charge form is called with null in the
	 * two slots after serverurl and empty strings for the last two arguments.
	 */
	public void Brasaria_Pay(final String prop_id,
			final String prop_price, final String prop_num,
			final String prop_Currency, final String prop_name,
			final String prop_description, final String serverurl,
			final String extends_param, final Brasaria_PaymentCallBack callBack,
			final String role_lv, final String rolevip_lv) {
		Brasaria_Statics.mChargingResult = callBack;
		Logs.i(TAG, "Brasaria_Entry Brasaria_Pay propId = "
				+ prop_id + " chargeCash = " + prop_price + " currencyType = " + prop_num
				+ " propName = " + prop_Currency + " propCount = " + prop_name + " propDes = "
				+ prop_description + " Gameurl = " + serverurl + " ExtendParams = " + extends_param
				+ " callBack = " + callBack + " rolelv = " + role_lv + " roleviplv = " + rolevip_lv);
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Brasaria_Entry_Pay.getInstance().Brasaria_Pay_FormSdk(prop_id,
						prop_price, prop_num,
						prop_Currency, prop_name,
						prop_description, serverurl, 
						null, null, extends_param, callBack, role_lv, rolevip_lv,"","");
			}
		});
	}
	
	/**
	 * The user ID, role ID and server ID are filled in only when IsNull judges the current value
	 * empty. Values already set by login or game-info calls therefore win. For example, a stored
	 * role ID "r1" stays "r1" even when gameroleid is "r2". Role and VIP levels are always
	 * overwritten. Brasaria_Init must have run so that userInfo and mGameInfo exist. Unlike the
	 * shorter overload, the callback is not stored in Brasaria_Statics.
	 */
	public void Brasaria_Pay(final String prop_id,
			final String prop_price, final String prop_num,
			final String prop_Currency, final String prop_name,
			final String prop_description, final String serverurl,
			final String extends_param, final Brasaria_PaymentCallBack callBack,
			final String role_lv, final String rolevip_lv, final String userid,
			final String gameserverid, final String gameroleid,
			final String custom) {
		if (Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().userInfo.getUserID())) {
			Brasaria_Entry_Model.getInstance().userInfo.setUserID(userid);
		}
		if (Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleId())) {
			Brasaria_Entry_Model.getInstance().mGameInfo.setRoleId(gameroleid);
		}
		if (Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().mGameInfo.getGameServerId())) {
			Brasaria_Entry_Model.getInstance().mGameInfo.setGameServerId(gameserverid);
		}
		Brasaria_Entry_Model.getInstance().mGameInfo.setRoleLv(role_lv);
		Brasaria_Entry_Model.getInstance().mGameInfo.setRoleVipLv(rolevip_lv);
		
			Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Brasaria_Entry_Pay.getInstance().Brasaria_Pay_FormSdk(
							prop_id, prop_price, prop_num, prop_Currency,
							prop_name, prop_description, serverurl, null, null,
							extends_param, callBack, role_lv, rolevip_lv, "", "");
				}
			});

	}

	public void Brasaria_SwitchAccount(){
		Brasaria_Entry_Account.Brasaria_SwitchAccount();
	}
	
	public void Brasaria_GoCenter(){
		Brasaria_Entry_Account.Brasaria_GoCenter();
	}
	
	/**
	 * Every SDK-side event in this class goes through here, with type "118" and event "sdk-act"
	 * for internal events.
	 */
	public void Brasaria_SendGameInfoLog(String type,String event,HashMap<String,Object> para){
		Brasaria_Statistics_Entry.getInstance().sendGameInfoLog(type,event,para);
	}
	public void Brasaria_SetSpecAttr(HashMap<String,String> spec){
		Brasaria_Statistics_Entry.getInstance().setSpecialAttributes(spec);
	}
	public void Brasaria_CleanSpecAttr(){
		Brasaria_Statistics_Entry.getInstance().cleanSpecialAttributes();
	}
	
	public void Brasaria_OpenFrame(){
		Brasaria_Channels_Manage.getInstance().ShowFloatFrame();
	}
	
	public void Brasaria_CloseFrame(){
		Brasaria_Channels_Manage.getInstance().CloseFloatFrame();
	}
	
	/**
	 * The bundle is read on the UI thread and must not be null. A missing key gives null for that
	 * field, and that null is passed on to GoSnsShare.
	 */
	public void Brasaria_GoSnsShare(int ac, Bundle b) {
		final int Ac = ac;
		final Bundle B = b;
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				String message_title = B.getString("message_title");
				String message_content = B.getString("message_content");
				String local_img_path = B.getString("local_img_path");
				String net_url = B.getString("net_url");
				Brasaria_Channels_Manage.getInstance().GoSnsShare(Ac, message_title, message_content, local_img_path, net_url);
			}
		});
	}
	
	/**
	 * Restart and resume both show the floating window again, which onPause hides; onStart and
	 * onStop leave it alone.
	 */
	public void Brasaria_onRestart(){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onRestart");
		BrasariaFloatManager.getInstance().show();
		Brasaria_Channels_Manage.getInstance().onRestart();
		Brasaria_Analytics_Channels_Manage.getInstance().onRestart();
		Brasaria_Share_Channels_Manage.getInstance().onRestart();
	}
	
	public void Brasaria_onResume(){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onResume");
		BrasariaFloatManager.getInstance().show();
		Brasaria_Channels_Manage.getInstance().onResume();
		Brasaria_Analytics_Channels_Manage.getInstance().onResume();
		Brasaria_Share_Channels_Manage.getInstance().onResume();
	}
	
	public void Brasaria_onStart(){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onStart");
		Brasaria_Channels_Manage.getInstance().onStart();
		Brasaria_Analytics_Channels_Manage.getInstance().onStart();
		Brasaria_Share_Channels_Manage.getInstance().onStart();
	}
	
	public void Brasaria_onStop(){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onStop");
		Brasaria_Channels_Manage.getInstance().onStop();
		Brasaria_Analytics_Channels_Manage.getInstance().onStop();
		Brasaria_Share_Channels_Manage.getInstance().onStop();
	}
	
	public void Brasaria_onPause() {
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onPause");
		BrasariaFloatManager.getInstance().gone();
		Brasaria_Channels_Manage.getInstance().onPause();
		Brasaria_Analytics_Channels_Manage.getInstance().onPause();
		Brasaria_Share_Channels_Manage.getInstance().onPause();
	}
	
	/**
	 * A BaseSdkOnActivityResult event is logged first. The result then goes to the op service, the
	 * three channel managers and GW pay, in that order. Each receiver gets every result whatever
	 * the requestCode, and must filter its own codes.
	 */
	public void Brasaria_onActivityResult(int requestCode, int resultCode, Intent data){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onActivityResult");
		try{
		JSONObject value = new JSONObject();
		value.put("message","BASEonActivityResult");
		HashMap<String, Object> has = new HashMap<String, Object>();
		has.put("eventKey","BaseSdkOnActivityResult");
		has.put("eventParams",value.toString());
		getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", has);
		}catch (Exception e){
			e.printStackTrace();
		}
		Brasaria_OpService_Entry.getInstance().serviceActivityResult(requestCode, resultCode, data);
		Brasaria_Channels_Manage.getInstance().onActivityResultBrasariaPay(requestCode,resultCode,data);
		Brasaria_Analytics_Channels_Manage.getInstance().onActivityResultBrasariaPay(requestCode,resultCode,data);
		Brasaria_Share_Channels_Manage.getInstance().onActivityResultBrasariaPay(requestCode,resultCode,data);
		Brasaria_GW_Pay.getInstance().onActivityResultBrasariaPay(requestCode,resultCode,data);
	}
	
	/**
	 * Only the three managers receive the new intent; the op service and GW pay are not called
	 * here.
	 */
	public void Brasaria_onNewIntent(Intent Intent){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onNewIntent");
		Brasaria_Channels_Manage.getInstance().onNewIntent(Intent);
		Brasaria_Analytics_Channels_Manage.getInstance().onNewIntent(Intent);
		Brasaria_Share_Channels_Manage.getInstance().onNewIntent(Intent);
	}
	
	/**
	 * The heartbeat is stopped only if it was created, since destroy may come before Brasaria_Init
	 * ever ran.
	 */
	public void Brasaria_onDestroy(){
		// Teardown runs in a fixed order: logo activity, floating window, channels, statistics,
		// analytics and share, then heartbeat.
		Logs.i(TAG, "Brasaria_Entry, Brasaria_Destroyed");
		Brasaria_LogoScreen_Activity.closeLogoActivity();
		BrasariaFloatManager.getInstance().reset();
		Brasaria_Channels_Manage.getInstance().Destroyed();
		Brasaria_Statistics_Entry.getInstance().destroyStatistics();
		Brasaria_Analytics_Channels_Manage.getInstance().Destroyed();
		Brasaria_Share_Channels_Manage.getInstance().Destroyed();
		if (Brasaria_Entry_Model.getInstance().mBrasaria_Account_HeartBeat != null) {
			Brasaria_Entry_Model.getInstance().mBrasaria_Account_HeartBeat.stopHeartbeat();
		} 
		System.gc();
	}
	
	/**
	 * The new configuration goes to the three managers only.
	 */
	public void Brasaria_onConfigurationChanged(Configuration newConfig){
		Logs.i(TAG, "Brasaria_Entry, Brasaria_onConfigurationChanged");
		Brasaria_Channels_Manage.getInstance().ConfigurationChanged(newConfig);
		Brasaria_Analytics_Channels_Manage.getInstance().ConfigurationChanged(newConfig);
		Brasaria_Share_Channels_Manage.getInstance().ConfigurationChanged(newConfig);
	}
	
	/**
	 * Runs on the UI thread. When the channel's Exit returns true, the channel handles exit and
	 * nothing else happens here. Otherwise the SDK shows its own dialog, or with usetip false
	 * tells the game's listener directly, which needs Brasaria_Init to have set it.
	 */
	public void Brasaria_ExitGame(final boolean usetip) {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!Brasaria_Channels_Manage.getInstance().Exit()) {
					if (usetip) {						
						new Brasaria_Exit(Brasaria_Entry_Model.mActivity).show();
					} else {
						Brasaria_Statics.mCallBackListener.Brasaria_ExitGame();
					}
				} 
			}
		});
	}
	
	// 得到权限字符串，渠道未提供时使用默认值
	public String Brasaria_GetEnableInterface() {
		// The channel's string is returned as is unless IsNull judges it empty; in that case the
		// default is built with all three options enabled.
		String tp = Brasaria_Channels_Manage.getInstance().GetEnableInterface();
		if (Brasaria_Statics.IsNull(tp)) {
			return Brasaria_Statics.GetEnableInterface(true, true, true); 
		} else {
			return tp;
		}
	}
	
	public String Brasaria_ReadFile(String filepath) {
		return null;
	}

	public String Brasaria_GetFilePath(String key) {
		return null;
	}
	
	/**
	 * Both overloads pass their arguments straight to the channel manager and return its string
	 * unchanged.
	 */
	public String Brasaria_Channel_Spreads(String... params) {
		return Brasaria_Channels_Manage.getInstance().Channel_Spreads(params);
	}
	
	public String Brasaria_Channel_Spreads(HashMap<String, Object> param, Object... params) {
		return Brasaria_Channels_Manage.getInstance().Channel_Spreads(param, params);
	}
	
	/**
	 * Stored globally; a later call replaces the earlier callback.
	 */
	public void Brasaria_SetSpreadsCallBack(Brasaria_SpreadsCallBack mSpreadsCallBack) {
		Brasaria_Statics.mSpreadsCallBack = mSpreadsCallBack;
	}
	
	/**
	 * Returns null before Brasaria_Init has created userInfo.
	 */
	public String getLoginType(){
		if (Brasaria_Entry_Model.getInstance().userInfo!=null){
			return Brasaria_Entry_Model.getInstance().userInfo.getUserLoginType();
		}
		return null;
	}
	
	/**
	 * Each getter reads one key from the SDK configuration through get_cfg_value; only
	 * getGameAbout uses get_info_value with section "game" and key "about".
	 */
	public String getServiceId(){
		return Brasaria_Statics.get_cfg_value("serviceId");
	}
	
	public String getChannelId(){
		return Brasaria_Statics.get_cfg_value("channelId");
	}
	
	public String getChannelName(){
		return Brasaria_Statics.get_cfg_value("channelName");
	}
	
	public String getDeviceGroupId(){
		return Brasaria_Statics.get_cfg_value("deviceGroupId");
	}
	
	public String getOpId(){
		return Brasaria_Statics.get_cfg_value("opid");
	}
	
	public String getGameAbout(){
			return Brasaria_Statics.get_info_value("game", "about");
	}
	
	public String getLocaleId(){
		return  Brasaria_Statics.get_cfg_value("localeId");
	}
		//WEB 礼包交换
	public void Brasaria_GiftExchange(final String promotioncode,final String sign,final String userdefine,final Brasaria_GiftExchangeCallBack mListener){
		if (mListener == null) {
			Toast.makeText(Brasaria_Entry_Model.mActivity, 
				Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_callbackerror"), Toast.LENGTH_SHORT).show();
			return;
		}
		
		if (!DK_GetPhoneInfo.getInstance(Brasaria_Entry_Model.mActivity).NetworkIsAvailable()) {
			Toast.makeText(Brasaria_Entry_Model.mActivity, 
					Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_opennetwork_ex"), Toast.LENGTH_SHORT).show();
			// 网络不可用
			mListener.Brasaria_Fail(-5);
			return;
		}
		if (Brasaria_Statics.IsNull(promotioncode)){
			Toast.makeText(Brasaria_Entry_Model.mActivity,
					Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_libao_21185"), Toast.LENGTH_SHORT).show();
			mListener.Brasaria_Fail(111);
			return;
		}
		
		// A new request helper is made for each exchange, so concurrent exchanges do not share a
		// listener.
		Brasaria_Charge_GetChargeInfo mGetChargeInfo = new Brasaria_Charge_GetChargeInfo(Brasaria_Entry_Model.mActivity);
		mGetChargeInfo.start_GiftExchange(new Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener() {
			
			@Override
			public void start() {
				Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, 
						Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_loading"), false);
			}
			
			@Override
			public void GetChargeInfo_Res(int code, int subCode, String message, JSONObject json) {
				Brasaria_Loading.stop_Loading();
				// Success needs both code 0 and subCode 21000. The packageId from the response is
				// then returned together with the caller's userdefine. A response with no
				// packageId becomes Brasaria_Fail(113) instead.
				if (subCode == 21000 && code == 0) {
					try {
						String ex = json.getString("packageId");
						mListener.Brasaria_Success(ex,userdefine);
					} catch (JSONException e) {
						e.printStackTrace();
						//解析不到packageId
						mListener.Brasaria_Fail(113);
					}
				} else {
					// A subCode with a matching "brasaria_libao_<subCode>" string resource shows
					// that text; otherwise the generic message with the code in brackets, for
					// example "[21185]". The listener always gets subCode.
					String key = "brasaria_libao_" + subCode;
					if(Brasaria_GetResId.GetId(Brasaria_Entry_Model.mActivity,key,"string") > 0){
						Toast.makeText(Brasaria_Entry_Model.mActivity, 
								Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, key), Toast.LENGTH_SHORT).show();
					}else{
						Toast.makeText(Brasaria_Entry_Model.mActivity, 
								Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_unknownerror")+"["+subCode+"]", Toast.LENGTH_SHORT).show();
					}
					mListener.Brasaria_Fail(subCode);
				}
				
			}
		},promotioncode,sign,userdefine);
		
	}
	//是否显示广告
	public boolean Brasaria_ShowAdvertisement() {
		// True only when the network init data reports adOpen equal to 1; any other value gives
		// false. netInitData must have been set by a network run.
		return (Brasaria_Entry_Model.getInstance().netInitData.getAdOpen() == 1) ? true : false;
	}
	
	public void EnterServiceQuestion(){
		Brasaria_OpService_Entry.getInstance().EnterServiceQuestion();
	}
	/**
	 * Only the channel and analytics managers receive permission results; the share manager does
	 * not.
	 */
	public void Brasaria_onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults){
		Brasaria_Channels_Manage.getInstance().onRequestPermissionsResult(requestCode,permissions,
				grantResults);
		Brasaria_Analytics_Channels_Manage.getInstance().onRequestPermissionsResult(requestCode,permissions,
				grantResults);
	}
	/**
	 * Only the channel manager saves instance state.
	 */
	public void onSaveInstanceState(Bundle outState) {
		Brasaria_Channels_Manage.getInstance().onSaveInstanceState(outState);
	}
	public boolean Brasaria_channelsDispatcher(Activity activity,HashMap<String, Object> params, Brasaria_DispatcherCallBack callback) {
		return Brasaria_Channels_Manage.getInstance().ChannelsDispatcher(activity,params,callback);
	}
	public void Brasaria_OpenSpecificWebView(String url) {
		Brasaria_WebView_Entry.getInstance().OpenSpecificWebView(url);
	}
	/**
	 * Registration, login and createrole events are dropped here, with only a log line. With an
	 * analytics channel present, the event is passed to it with an empty first argument. Otherwise
	 * it is sent as a type "115" game-info log, with the params converted to JSON, which becomes
	 * null for an empty map.
	 */
	public void Brasaria_SendAnalyticsInfoLog(String eventType,HashMap<String, Object> params) {
		Logs.i(TAG, " Brasaria_SendAnalyticsInfoLog start");
		if("registration".equals(eventType) | "login".equals(eventType) | "createrole".equals(eventType)){
			Logs.i(TAG, " Brasaria_SendAnalyticsInfoLog return, logKey == " + eventType);
			return;
		}
		if(Brasaria_Analytics_Channels_Manage.getInstance().getCharging_Base() !=null){
			Logs.i(TAG, " Brasaria_SendAnalyticsInfoLog Charging_Base != null");
			Brasaria_Analytics_Channels_Manage.getInstance().Brasaria_SendAnalyticsInfoLog("",eventType,params);
		}else{
			HashMap<String, Object> clMap = new HashMap<String, Object>();
			clMap.put("eventKey", eventType);
			clMap.put("eventParas", HashMapToJson(params));
			clMap.put("advertiserTo", "");
			Brasaria_SendGameInfoLog("115",
					"sdk-three-party-access", clMap);
			Logs.i(TAG, " Brasaria_SendAnalyticsInfoLog Charging_Base == null  发送115 日志");
		}
	}
	/**
	 * Unlike Brasaria_SendAnalyticsInfoLog, no event type is filtered, and nothing is sent when
	 * there is no analytics channel.
	 */
	public void Brasaria_SendAnalyticsInfoLogForSDK(String eventType,HashMap<String, Object> params) {
		Logs.i(TAG, " Brasaria_SendAnalyticsInfoLogForSDK start");
		if(Brasaria_Analytics_Channels_Manage.getInstance().getCharging_Base() !=null){
			Brasaria_Analytics_Channels_Manage.getInstance().Brasaria_SendAnalyticsInfoLog("",eventType,params);
		}
	}

	//Hashmap转换成Json
	private JSONObject HashMapToJson (HashMap<String,Object> has){
		try{
			JSONObject eventKey = null;
			if(!has.isEmpty()){
				eventKey = new JSONObject();
				for(String key:has.keySet()){
					Object value = has.get(key);
					try {
						eventKey.put(key,value);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return eventKey;
			}
		}catch (Exception e){
		}
		return  null;
	}
	/**
	 * The platform code, bundle and callback are passed unchanged to the share manager, which
	 * reports the outcome through the callback.
	 */
	public void Brasaria_SendShare(int platformCode, Bundle shareInfo,Brasaria_Share_Callback callback) {
		Brasaria_Share_Channels_Manage.getInstance().Brasaria_SendShare(platformCode, shareInfo, callback);
	}

	/**
	 * The boolean comes from the channel manager, so a true result means the channel consumed the
	 * event.
	 */
	public boolean Brasaria_dispatchKeyEvent(KeyEvent event){
		return Brasaria_Channels_Manage.getInstance().dispatchKeyEvent(event);
	}

	public boolean Brasaria_dispatchTouchEvent(MotionEvent dispatchTouchEvent){
	return Brasaria_Channels_Manage.getInstance().dispatchTouchEvent(dispatchTouchEvent);
	}

	public void Brasaria_onBackPressed(){
		Brasaria_Channels_Manage.getInstance().onBackPressed();
	}
	/**
	 * Must be called from the host's attachBaseContext, which runs before onCreate, so it can come
	 * before getInstance has stored an activity.
	 */
	public void Brasaria_attchBassContext(Context base){
		Brasaria_Channels_Manage.getInstance().attachBaseContext(base);
	}
	//活动公告
	public boolean showNotice(){
		if(Brasaria_Prompt_Webview.CheckOpenPrompt()){
			Brasaria_Prompt_Webview.ISPromptPostFlow = 0;
			new Brasaria_Prompt_Webview(Brasaria_Entry_Model.mActivity).show_webview(
					Brasaria_Entry_Model.getInstance().netInitData.getAccount_PromptUrl());
			return true;
		}
		return false;
	}

}
