/*
 * Defines the contract each channel analytics implementation fulfils, so the channel manager can
 * create one by reflection and forward host lifecycle, activity-result, intent, permission and
 * event-log calls to it.
 */
package brasaria.android.analytics;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.HashMap;

/**
 * 统计抽象类
 * 
 * */
public abstract class Brasaria_Base_Analytics {
	protected static final String Log_Tag = "Analytics_Base_Charging";




	/**
	 * Called by the manager right after reflective construction, so subclasses need an accessible
	 * no-argument constructor.
	 */
	public abstract void Init();
	/** 销毁 */
	public abstract void Destroyed();
	/** 当前手机方向变化 */
	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void onCreate(Bundle savedInstanceState);

	public abstract void onStart();

	public abstract void onResume();
	
	public abstract void onPause();

	public abstract void onStop();
	
	public abstract void onRestart();

	public abstract void onActivityResultBrasariaPay(final int requestCode, final int resultCode, final Intent data);

	/** 接受外部Intent消息 */
	public abstract void onNewIntent(final Intent intent);
	/** 处理用户权限的接口，如果不需要处理可不重写 */
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	}

	
	/**
	 * Receives each event unchanged from the manager's Brasaria_SendAnalyticsInfoLog.
	 */
	public abstract void SendAnalyticsInfoLog(String logID, String logKey, HashMap<String, Object> logValue);
}
