/*
 * Defines the methods a channel adapter provides. Some are abstract and each subclass must
 * implement them; the optional hooks have default bodies that only log their arguments, do
 * nothing, or return a fixed value. Brasaria_Channels_Manage keeps one loaded instance in a static
 * field and calls these methods on it, so a hook the subclass does not override returns its
 * default value to the manager's caller.
 */
package brasaria.android.channels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.HashMap;

import org.json.JSONObject;

import brasaria.android.callback.Brasaria_DispatcherCallBack;
import brasaria.tools.android.logs.Logs;

/**
 * Base for a channel adapter. Brasaria_Channels_Manage creates one subclass by reflection and
 * forwards every call to it, so a subclass needs a public no-argument constructor.
 */
public abstract class Brasaria_Base_Charging {

	protected static final String Log_Tag = "Base_Charging";

	public abstract boolean Login();

	public abstract boolean Pay();

	public abstract void Destroyed();

	/**
	 * Called by Brasaria_Channels_Manage.init right after the subclass is instantiated. When the
	 * info class names the GW package, no instance is created and this is never called.
	 */
	public abstract void Init();

	/**
	 * Default false. Brasaria_Channels_Manage.Exit returns this value unchanged.
	 */
	public boolean Exit() {
		return false;
	}

	public abstract void logout();

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void SwitchAccount();

	public abstract void Goto_UserCenter();

	public abstract boolean Analysis_ChargrInfo(JSONObject jsonObject);

	public abstract void onStart();

	public abstract void onResume();

	public abstract void onStop();

	public abstract void onPause();

	public abstract void onRestart();

	/**
	 * Default only logs the request code, result code and intent.
	 */
	public void onActivityResultBrasariaPay(int requestCode, int resultCode,
			Intent data) {
		Logs.i("info", Log_Tag + " onActivityResultBrasariaPay requestCode ="
				+ requestCode + ",resultCode = " + resultCode + ",data = "
				+ data);
	};

	public void onNewIntent(Intent intent) {
		Logs.i("info", "onNewIntent()");
	}

	public boolean Action_Pause() {
		return false;
	}

	public abstract String GetEnableInterface();

	public abstract void ShowFloatFrame();

	public abstract void CloseFloatFrame();

	public void sendRoleInfo(int type, String serverid, String rolename,
			String roleid) {
		Logs.i("info", "sendRoleInfo, type == " + type + ", serverid == "
				+ serverid + ", rolename == " + rolename + ", roleid == "
				+ roleid);

	}

	public void GoSnsShare(int thirdType, String shareTitle,
			String shareContent, String shareLocalImgPath, String shareNetUrl) {
		Logs.i("info", "GoSnsShare, thirdType == " + thirdType
				+ ", shareTitle == " + shareTitle + ", shareContent == "
				+ shareContent + ", shareLocalImgPath == " + shareLocalImgPath
				+ ", shareNetUrl == " + shareNetUrl);
	}

	/**
	 * Both Channel_Spreads overloads return null by default, the same value the manager returns
	 * when no adapter is loaded.
	 */
	public String Channel_Spreads(String... value) {
		Logs.i("info", Log_Tag + " Channel_Spreads data =" + value);
		return null;
	}

	public String Channel_Spreads(HashMap<String, Object> umeng_Value,
			Object... value) {
		Logs.i("info", Log_Tag + " Channel_Spreads data =" + value);
		return null;
	}

	public void Channel_ReplaceOrder() {
		Logs.i("info", Log_Tag + " do Channel_ReplaceOrder ");
	}

	/**
	 * Default true, matching the manager's fallback, so music stays enabled unless a subclass
	 * returns false.
	 */
	public boolean Channel_EnableMusic() {
		return true;
	}

	public void onSaveInstanceState(Bundle outState) {
		return;
	}

	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {

	}

	/**
	 * Default false, the same result the manager gives when no adapter is loaded.
	 */
	public boolean ChannelsDispatcher(Activity activity,
			HashMap<String, Object> value,
			Brasaria_DispatcherCallBack dispatcherCallBack) {
		return false;
	}
	
	/**
	 * Both event hooks default to false, which the manager hands back to its caller unchanged.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}
	
	public boolean dispatchTouchEvent(MotionEvent event) {
		return false;
	}
	
	public void onBackPressed() {		
	}
	

	public void attachBaseContext(Context newBase) {
	}
}
