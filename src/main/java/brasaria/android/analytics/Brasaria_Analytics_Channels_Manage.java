/*
 * Routes analytics calls from the host app to one channel-specific subclass of
 * Brasaria_Base_Analytics chosen at run time. init reflects on a fixed channel-info class to read
 * a package name and a class name, builds the delegate from them and calls its Init. Every later
 * lifecycle, result, permission and logging method forwards to that delegate or, when none exists,
 * only logs. The delegate sits in a static field behind a lazily created singleton, so init must
 * run before the forwarding calls, and calling init again replaces the delegate.
 */
package brasaria.android.analytics;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

/**
 * 渠道统计接口集合
 * 
 * */
public class Brasaria_Analytics_Channels_Manage {
	private static final String TAG = "Brasaria_Analytics_Channels_Manage";
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static Brasaria_Analytics_Channels_Manage mCharging = null;
	/**
	 * Static, so every caller of getInstance sees the same delegate; it is null until init
	 * succeeds and stays null for the GW channel.
	 */
	private static Brasaria_Base_Analytics mCharging_Base = null;

	/** SingleTon */
	private Brasaria_Analytics_Channels_Manage() {
	}

	/** SingleTon */
	public static Brasaria_Analytics_Channels_Manage getInstance() {
		if (mCharging == null) {
			mCharging = new Brasaria_Analytics_Channels_Manage();
		}
		return mCharging;
	}

	/**
	 * 获取当前使用对象
	 * 
	 * @return Brasaria_Base_Analytics
	 * 
	 * */
	public Brasaria_Base_Analytics getCharging_Base() {
		return mCharging_Base;
	}

	/**
	 * 初始化
	 * 
	 * */
	public void init() {
		// Clearing first means a failed lookup or the GW channel leaves no delegate from an
		// earlier init.
		mCharging_Base = null;

		try {
			Logs.i("info", "Analytics " + "init_BaseClass  init+++++++++++++++++++++++++++++");
			// A result of 1 marks the GW channel, where no delegate is built and Init is skipped;
			// 0 covers every other outcome, including a failed lookup, so the null check is still
			// needed.
			if (init_BaseClass() != 1) {
				if (mCharging_Base != null) {
					mCharging_Base.Init();
				}
			}
		} catch (ClassNotFoundException e) {
			// Class-not-found from either the channel-info class or the named delegate class ends
			// init here with no delegate.
			Logs.i("info", "Analytics " + "init_BaseClass  ClassNotFoundException, e = " + e);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			Logs.i("info", "Analytics " + "init_BaseClass  IllegalAccessException, e = " + e);
		} catch (InstantiationException e) {
			e.printStackTrace();
			Logs.i("info", "Analytics " + "init_BaseClass  InstantiationException, e = " + e);
		}
	}

	/**
	 * 通过反射获取渠道信息，渠道信息为包名加类名
	 * */
	private int init_BaseClass() throws IllegalAccessException, InstantiationException, ClassNotFoundException {
		Class<?> _class_;
		String packageName = null;
		String className = null;
		// This lookup sits outside the inner try, so its ClassNotFoundException propagates to
		// init.
		_class_ = Class.forName("brasaria.android.channels.analyticsInfo.Brasaria_Channels_Info");
		try {
			Method method_package = _class_.getDeclaredMethod("getPackageName");
			Method method_class = _class_.getDeclaredMethod("getClassName");
			// Each getter runs on its own fresh instance from newInstance, so the channel-info
			// class needs an accessible no-argument constructor.
			packageName = (String) method_package.invoke(_class_.newInstance());
			className = (String) method_class.invoke(_class_.newInstance());
			Logs.i("info", "Analytics " + "init_BaseClass  channels packageName = " + packageName + " ,className = " + className);

			// Only an exact match on the GW package returns 1, before any delegate class is
			// loaded.
			if (packageName != null && "brasaria.android.channels.GW".equals(packageName)) {
				// 当前使用GW渠道
				return 1;
			}
		} catch (SecurityException e) {
			// A failed method lookup or call is logged and leaves className null, so the check
			// below skips delegate creation.
			e.printStackTrace();
			Logs.i("info", "Analytics " + "init_BaseClass  SecurityException e = " + e);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			Logs.i("info", "Analytics " + "init_BaseClass  NoSuchMethodException e = " + e);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Logs.i("info", "Analytics " + "init_BaseClass  IllegalArgumentException e = " + e);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			Logs.i("info", "Analytics " + "init_BaseClass  InvocationTargetException e = " + e);
		}

		// Both names must pass Brasaria_Statics.IsNull before the delegate is loaded; otherwise 0
		// is returned with no delegate.
		if (!Brasaria_Statics.IsNull(packageName) && !Brasaria_Statics.IsNull(className)) {
			// The delegate class name is built as package + "." + class and must extend
			// Brasaria_Base_Analytics, or the cast throws ClassCastException, which init does not
			// catch.
			_class_ = Class.forName(packageName + "." + className);
			mCharging_Base = (Brasaria_Base_Analytics) _class_.newInstance();
		}
		return 0;
	}

	/**
	 * 销毁
	 * 
	 * */
	public void Destroyed() {
		// Like each forwarding method that follows, this only logs when init has produced no
		// delegate, so calls made before init or on the GW channel are dropped.
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Destroyed() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.Destroyed();
		}
	}

	/**
	 * 监听App旋转变化时的情况
	 * 
	 * @param newConfig
	 *            换转方向
	 * */
	public void ConfigurationChanged(Configuration newConfig) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->ConfigurationChanged(Configuration newConfig) mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onConfigurationChanged(newConfig);
		}
	}

	/**
	 * Activity lifecycle callbacks pass through unchanged; the delegate receives them only if init
	 * ran first.
	 */
	public void onCreate(Bundle savedInstanceState) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onCreate() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onCreate(savedInstanceState);
		}
	}

	public void onStart() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onStart() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onStart();
		}
	}

	public void onResume() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onResume() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onResume();
		}
	}

	public void onPause() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onPause() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onPause();
		}
	}

	public void onStop() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onStop() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onStop();
		}
	}
	
	public void onRestart() {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onRestart() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onRestart();
		}
	}

	/**
	 * Request code, result code and intent are forwarded as-is to the delegate.
	 */
	public void onActivityResultBrasariaPay(final int requestCode, final int resultCode, final Intent data) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onActivityResultBrasariaPay() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onActivityResultBrasariaPay(requestCode, resultCode, data);
		}
	}

	public void onNewIntent(final Intent intent) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onNewIntent() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onNewIntent(intent);
		}
	}
	
	/**
	 * 处理用户权限的接口
	 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwarded to the delegate, whose base version does nothing unless overridden.
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->onRequestPermissionsResult() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * Events reach the delegate's SendAnalyticsInfoLog under a different method name, and the
	 * logValue map reference is passed along as is.
	 */
	public void Brasaria_SendAnalyticsInfoLog(String logID, String logKey, HashMap<String, Object> logValue) {
		if (mCharging_Base == null) {
			Logs.i("info", TAG + "--->Brasaria_SendAnalyticsInfoLog() mCharging_Base is NULL!!!");
		} else {
			mCharging_Base.SendAnalyticsInfoLog(logID, logKey, logValue);
		}
	}
}
