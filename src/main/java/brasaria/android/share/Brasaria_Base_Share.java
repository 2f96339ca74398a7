/*
 * Abstract base that a share channel subclass extends. The channel manager loads one subclass by
 * reflection, then forwards the host activity's lifecycle events and share requests to these
 * methods. A subclass therefore needs an accessible no-argument constructor.
 */
package brasaria.android.share;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * BrasariaSDK 分享基类<br>
 * 定义抽象公共分享接口<br>
 * 定义android主组件生命周期函数接口<br>
 */
public abstract class Brasaria_Base_Share {

	
	/**
	 * 日志标签
	 */
	protected static final String Log_Tag="Share_Base_Charging";
	
	public abstract void Init(Activity activity);
	
	public abstract void Destroyed();
	
	public abstract void onConfigurationChanged(Configuration newConfig);
	
	public abstract void onCreate(Bundle savedInstanceState);
	
	public abstract void onStart();
	
	public abstract void onResume();
	
	public abstract void onPause();
	
	public abstract void onStop();
	
	public abstract void onRestart();
	
	/**
	 * Receives the host's activity results, which the manager passes through unchanged.
	 */
	public abstract void onActivityResultBrasariaPay(int requestCode, int resultCode, Intent data);
	
	public abstract void onNewIntent(Intent intent);
	
	public abstract void Brasaria_SendShare(int type,Bundle PlayerInfo,Brasaria_Share_Callback mBrasaria_Share_Callback);

}
