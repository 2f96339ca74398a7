/*
 * Loads at most one channel adapter at start-up and routes calls to it. init() uses reflection to
 * read a package name, class name and version from
 * brasaria.android.channels.Info.Brasaria_Channels_Info and stores the version in
 * Brasaria_Statics.SDKVER. It then instantiates the named Brasaria_Base_Charging subclass into a
 * static field and reports the outcome through Brasaria_Statics.mCallBackListener. Each forwarding
 * method first checks that static field; when it is null, the method logs and returns a fixed
 * fallback instead of calling the adapter. So the forwarders reach an adapter only after a
 * successful init(); before that, after a failed init(), or for the GW package, they all take the
 * fallback path.
 */
package brasaria.android.channels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

import brasaria.android.callback.Brasaria_DispatcherCallBack;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Channels_Manage {

	private static final String TAG = "Brasaria_Channels_Manage";
	/**
	 * Created by getInstance on first use; the private constructor means no other instance is made
	 * here.
	 */
	private static Brasaria_Channels_Manage mCharging = null;
	/**
	 * Static, so every caller shares one adapter. init clears it before loading, so a failed load
	 * does not leave an adapter from an earlier run in place.
	 */
	private static Brasaria_Base_Charging mCharging_Base = null;
	/**
	 * Progress marker set by init_BaseClass: 1 before the info class lookup, 2 once that class is
	 * found, 3 once the adapter is instantiated. init reads it to tell which Class.forName threw
	 * ClassNotFoundException.
	 */
	private int step = 0;

	private Brasaria_Channels_Manage() {
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static Brasaria_Channels_Manage getInstance() {
		if (mCharging == null)
			mCharging = new Brasaria_Channels_Manage();
		return mCharging;
	}

	public void init() {
		// init_BaseClass assigns the adapter only on success, so without this reset a repeated
		// init after a failure would still see the old adapter.
		mCharging_Base = null;
		step = 0;
		try {
			Logs.i("info", "init_BaseClass  init+++++++++++++++++++++++++++++");
			// init_BaseClass returns 1 only for the GW package and 0 in every other case, whether
			// or not an adapter was loaded, so the branches below test mCharging_Base rather than
			// the id.
			int id = init_BaseClass();
			// A return of 1 means the package is "brasaria.android.channels.GW". That path needs no
			// adapter, so success is reported right away.
			if (id == 1) {
				Brasaria_Statics.mCallBackListener.Brasaria_InitSuccess();
			} else if (mCharging_Base != null) {
				// On this path this method calls neither listener callback; only the adapter's
				// Init runs.
				mCharging_Base.Init();
			} else {
				// Reached when reflection failed inside init_BaseClass, or when the IsNull check
				// rejected the package or class name, so no adapter was created.
				Brasaria_Statics.mCallBackListener.Brasaria_InitFail(-1);
			}
		} catch (ClassNotFoundException e) {
			Logs.i("info", "init_BaseClass  ClassNotFoundException, e = " + e.getMessage());
			// Step 1 means the info class itself was not found, which is reported as success with
			// a fixed SDKVER. Step 2 means the info class exists but the adapter class it names
			// does not, which is reported as failure.
			if (step == 1) {
				Brasaria_Statics.SDKVER = "4.5.1.10050.006";
				Brasaria_Statics.mCallBackListener.Brasaria_InitSuccess();
			} else {
				Brasaria_Statics.mCallBackListener.Brasaria_InitFail(-1);
			}
		} catch (IllegalAccessException e) {
			// These two exceptions can come from newInstance on the info class or the adapter (for
			// example, when there is no accessible no-argument constructor) or from invoking a
			// getter; both report failure with code -1.
			Logs.i("info", "init_BaseClass  IllegalAccessException, e = " + e.getMessage());
			Brasaria_Statics.mCallBackListener.Brasaria_InitFail(-1);
		} catch (InstantiationException e) {
			Logs.i("info", "init_BaseClass  InstantiationException, e = " + e.getMessage());
			Brasaria_Statics.mCallBackListener.Brasaria_InitFail(-1);
		}
	}

	public boolean checkChanne() {
		return mCharging_Base == null ? false : true;
	}

	/**
	 * Loads in three stages and records progress in step. The checked exceptions are left to init,
	 * which turns them into listener callbacks; the reflection exceptions caught inside are only
	 * logged.
	 */
	@SuppressWarnings("unchecked")
	public int init_BaseClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException {
		String packageName = null;
		String className = null;
		step = 1;
		// A ClassNotFoundException thrown here leaves step at 1.
		Class yourClass = Class.forName("brasaria.android.channels.Info.Brasaria_Channels_Info");
		step = 2;
		try {
			Method method_package = yourClass.getDeclaredMethod("getPackageName");
			Method method_class = yourClass.getDeclaredMethod("getClassName");
			Method method_ver = yourClass.getDeclaredMethod("getChannelsVer");
			// A fresh info instance is created for each of the three getters, so state set during
			// one getter call is not seen by the next.
			packageName = (String) method_package.invoke(yourClass.newInstance());
			className = (String) method_class.invoke(yourClass.newInstance());

			// 获取渠道接入版本
			String ver = (String) method_ver.invoke(yourClass.newInstance());
			Brasaria_Statics.SDKVER = "4.5.1." + ver;
			Logs.i("info", "init_BaseClass  channels packageName = " + packageName + ""
					+ " ,className = " + className 
					+ " , Brasaria_Statics.SDKVER = " + Brasaria_Statics.SDKVER);
			// GW returns before any adapter is instantiated, so mCharging_Base stays null for that
			// package.
			if (packageName != null
					&& "brasaria.android.channels.GW".equals(packageName)) {
				return 1;
			}
		} catch (SecurityException e) {
			Logs.i("info", "init_BaseClass  SecurityException e = " + e.getMessage());
		} catch (NoSuchMethodException e) {
			Logs.i("info", "init_BaseClass  NoSuchMethodException e = " + e.getMessage());
		} catch (IllegalArgumentException e) {
			Logs.i("info", "init_BaseClass  IllegalArgumentException e = " + e.getMessage());
		} catch (InvocationTargetException e) {
			Logs.i("info", "init_BaseClass  InvocationTargetException e = " + e.getMessage());
		}

		if (!Brasaria_Statics.IsNull(packageName)
				&& !Brasaria_Statics.IsNull(className)) {

			// The adapter's full name is the package plus the class name. A class that is not an
			// Brasaria_Base_Charging throws ClassCastException, which no catch here handles.
			mCharging_Base = (Brasaria_Base_Charging) Class.forName(packageName + "." + className).newInstance();
			// Set only after the cast succeeds.
			step = 3;
		} else {
			return 0;
		}
		// Returns 0 both after a successful load and when the names were rejected; init tells them
		// apart by checking mCharging_Base.
		return 0;
	}

	/**
	 * Returns false without an adapter; otherwise it returns the adapter's own result. The boolean
	 * forwarders below follow the same pattern.
	 */
	public boolean Pay() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Pay() mCharging_Base is NULL!!!");
			return false;
		}
		return mCharging_Base.Pay();
	}

	public boolean Login() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Login() mCharging_Base is NULL!!!");
			return false;
		}

		return mCharging_Base.Login();
	}

	public void Destroyed() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Destroyed() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.Destroyed();
	}

	public void ConfigurationChanged(Configuration newConfig) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->ConfigurationChanged(Configuration newConfig) mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onConfigurationChanged(newConfig);
	}

	public boolean Exit() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Exit() mCharging_Base is NULL!!!");
			return false;
		}
		// With an adapter that does not override Exit, this is the base default of false, the same
		// as the no-adapter result.
		return mCharging_Base.Exit();
	}

	/**
	 * Tells the caller who handles the switch: "channel" when the adapter took it, "brasaria" when
	 * none is loaded.
	 */
	public String SwitchAccount() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->SwitchAccount() mCharging_Base is NULL!!!");
			return "brasaria";
		}
		mCharging_Base.SwitchAccount();
		return "channel";
	}

	public void Goto_UserCenter() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Goto_UserCenter() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.Goto_UserCenter();
	}

	public boolean Analysis_ChargrInfo(JSONObject data) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Analysis_ChargrInfo() mCharging_Base is NULL!!!");
			return false;
		}
		return mCharging_Base.Analysis_ChargrInfo(data);
	}

	public void logout() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->logout() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.logout();
	}

	/**
	 * The lifecycle hooks from here on are passed straight through to the adapter. Before init, or
	 * after a failed init, they only log.
	 */
	public void onStart() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onStart() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onStart();
	}

	public void onResume() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onResume() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onResume();
	}

	public void onPause() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onPause() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onPause();
	}

	public void onStop() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onStop() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onStop();
	}

	public void onRestart() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onRestart() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onRestart();
	}

	public void onActivityResultBrasariaPay(int requestCode, int resultCode,
			Intent data) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onActivityResultBrasariaPay() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onActivityResultBrasariaPay(requestCode, resultCode, data);
	}

	public void onNewIntent(Intent intent) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onNewIntent() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onNewIntent(intent);
	}

	/**
	 * Without an adapter this returns an empty string, not null; Channel_Spreads returns null in
	 * the same case.
	 */
	public String GetEnableInterface() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->GetEnableInterface() mCharging_Base is NULL!!!");
			return "";
		}
		return mCharging_Base.GetEnableInterface();
	}

	public void Action_Pause() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Action_Pause() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.Action_Pause();
	}

	public void ShowFloatFrame() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->ShowFloatFrame() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.ShowFloatFrame();
	}

	public void CloseFloatFrame() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->CloseFloatFrame() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.CloseFloatFrame();
	}
	
	public void SendRoleInfo(int type, String serverid, String rolename, String roleid){
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->SendRoleInfo() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.sendRoleInfo(type, serverid, rolename, roleid);
	}
	
	public void GoSnsShare(int thirdType, String shareTitle, String shareContent, String shareLocalImgPath, String shareNetUrl) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->GoSnsShare() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.GoSnsShare(thirdType, shareTitle, shareContent, shareLocalImgPath, shareNetUrl);
	}
	
	/**
	 * The String array is passed as the adapter's varargs array itself, not wrapped in another
	 * array, so the adapter sees the same elements.
	 */
	public String Channel_Spreads(String... arg){
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Channel_Spreads() mCharging_Base is NULL!!!");
			return null;
		}
		return mCharging_Base.Channel_Spreads(arg);
	}
	
	public String Channel_Spreads(HashMap<String, Object> value, Object... data){
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Channel_Spreads() mCharging_Base is NULL!!!");
			return null;
		}
		// As with the String overload, data is passed as the adapter's own Object varargs array,
		// not nested inside one.
		return mCharging_Base.Channel_Spreads(value,data);
	}
	
	public void Channel_ReplaceOrder() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Channel_ReplaceOrder() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.Channel_ReplaceOrder();
	}
	
	/**
	 * Falls back to true, unlike the other boolean forwarders, which fall back to false, so music
	 * stays enabled when no adapter is loaded.
	 */
	public boolean Channel_EnableMusic(){
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Channel_EnableMusic() mCharging_Base is NULL!!!");
			return true;
		}
		return mCharging_Base.Channel_EnableMusic();
	}
	
	public void onSaveInstanceState(Bundle outState){
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onSaveInstanceState() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onSaveInstanceState(outState);
	}
	
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onRequestPermissionsResult() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
	
	public boolean ChannelsDispatcher(Activity activity, HashMap<String, Object> value,
			Brasaria_DispatcherCallBack dispatcherCallBack) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->ChannelsDispatcher() mCharging_Base is NULL!!!");
			return false;
		}
		// Returns false both when no adapter is loaded and when the adapter's method returns
		// false, so callers cannot tell these cases apart from the result.
		return mCharging_Base.ChannelsDispatcher(activity, value, dispatcherCallBack);
	}
	
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->dispatchKeyEvent mCharging_Base is NULL!!!");
			return false;
		}
		// Both event forwarders pass the adapter's boolean back unchanged.
		return mCharging_Base.dispatchKeyEvent(event);
	}
	
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->dispatchTouchEvent mCharging_Base is NULL!!!");
			return false;
		}
		return mCharging_Base.dispatchTouchEvent(event);
	}
	
	public void onBackPressed() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onBackPressed mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onBackPressed();
	}
	
	public void attachBaseContext(Context newBase) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->attachBaseContext mCharging_Base is NULL!!!");
			return;
		}
		// Reaches an adapter only if init has already loaded one; a call made before that takes
		// the null branch and only logs.
		mCharging_Base.attachBaseContext(newBase);
	}
	
}
