/*
 * Picks a share channel at runtime and relays calls to it. init asks a fixed channel-info class,
 * by reflection, for a package name and a class name. It instantiates that class as a
 * Brasaria_Base_Share and calls its Init with the activity. The loaded instance sits in a static
 * field behind a lazily created singleton. Every lifecycle and share method forwards to it and
 * only logs when it is null, so init must run before the other calls take effect.
 */
package brasaria.android.share;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

/**
 * BrasariaSDK动态加载类<br>
 * 根据渠道信息加载分享子类<br>
 */
public class Brasaria_Share_Channels_Manage {

	/**
	 * Singleton instance, created on the first getInstance call and never replaced afterwards.
	 */
	private static Brasaria_Share_Channels_Manage mCharging=null;
	/**
	 * Static, so the loaded channel is shared by every reference to the manager. It is null until
	 * init loads a class, and null again after a failed load.
	 */
	private static Brasaria_Base_Share mCharging_Base = null;
	private final static String TAG = "Brasaria_Share_Channels_Manage -- ";
	
	private Brasaria_Share_Channels_Manage(){

	}
	
	public static Brasaria_Share_Channels_Manage getInstance(){
		if (null == mCharging) {
			mCharging=new Brasaria_Share_Channels_Manage();
		}
		return mCharging;
	}
	
	public Brasaria_Base_Share getCharging_Base(){
		return mCharging_Base;
	}
	
	public void init(Activity activity){
		
		// Cleared first so that a failed or skipped load leaves null rather than the previous
		// channel. Every forwarding call then becomes a logged no-op.
		mCharging_Base=null;
		
		try {
			Logs.i("info", TAG+" init_BaseClass  init+++++++++++++++++++++++++++++");
			init_BaseClass();

			if(mCharging_Base!=null){
				// Init runs only when a channel object was built; a runtime exception thrown by
				// Init is not caught here.
				mCharging_Base.Init(activity);				
			}
		   
		   
		} catch (ClassNotFoundException e) {
			// A missing info class and a missing channel class both land here. init then returns
			// with the channel still null.
			Logs.i("info", TAG+" init_BaseClass  ClassNotFoundException, e = "+e);
			
		} catch (IllegalAccessException e) {
			
			e.printStackTrace();
			Logs.i("info", TAG+" init_BaseClass  IllegalAccessException, e = "+e);
		} catch (InstantiationException e) {
			
			e.printStackTrace();
			Logs.i("info", TAG+" init_BaseClass  InstantiationException, e = "+e);
		}
	}
	
	
	/**
	 * Returns 0 on every path that returns; failures surface as the declared exceptions instead,
	 * and init ignores the result.
	 */
	private int init_BaseClass() throws IllegalAccessException,InstantiationException,
									 ClassNotFoundException {
		String packageName=null;
		String className=null;

		Class<?> yourClass = Class.forName("brasaria.android.channels.Share.Info.Brasaria_Channels_Info");

		try {
			Method method_package = yourClass.getDeclaredMethod("getPackageName");
			Method method_class = yourClass.getDeclaredMethod("getClassName");
			// Each invoke gets its own fresh instance. The info class therefore needs an
			// accessible no-argument constructor, and its two getters cannot share instance state.
			packageName=(String) (method_package.invoke(yourClass.newInstance()));
			className=(String) (method_class.invoke(yourClass.newInstance()));
			
			Logs.i("info", TAG+" init_BaseClass  channels packageName = "+packageName +" ,className = " +className);
		} catch (SecurityException e) {
			e.printStackTrace();
			Logs.i("info", TAG+" init_BaseClass  SecurityException e = "+e);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			Logs.i("info", TAG+" init_BaseClass  NoSuchMethodException e = "+e);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			Logs.i("info", TAG+" init_BaseClass  IllegalArgumentException e = "+e);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			Logs.i("info", TAG+" init_BaseClass  InvocationTargetException e = "+e);
		}
		
		
		// Both names must be non-empty, e.g. "a.b" and "C" load class "a.b.C", which must extend
		// Brasaria_Base_Share or the cast throws.
		if (!Brasaria_Statics.IsNull(packageName) && !Brasaria_Statics.IsNull(className)) {
			mCharging_Base = (Brasaria_Base_Share) Class.forName(packageName+"."+className).newInstance();
		}
		
		return 0;
	}
	
	
	/**
	 * Each forwarding method below checks the channel for null, and logs and returns if it is
	 * absent. Otherwise it passes its arguments through unchanged.
	 */
	public void Destroyed(){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->Destroyed() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.Destroyed();
	}
	
	
	/**
	 * Named without the on prefix, but it calls the channel's onConfigurationChanged.
	 */
	public void ConfigurationChanged(Configuration newConfig){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->ConfigurationChanged(Configuration newConfig) mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onConfigurationChanged(newConfig);
	}
	
	public void onCreate(Bundle savedInstanceState){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onCreate() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onCreate(savedInstanceState);
	}
	
	public void onStart(){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onStart() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onStart();
	}
	
	public void onResume(){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onResume() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onResume();
	}
	
	public void onPause(){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onPause() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onPause();
	}
	
	public void onStop(){
		
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onStop() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onStop();
	
	}
	
	public void onRestart(){
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onRestart() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onRestart();
	}
	
	public void onActivityResultBrasariaPay(int requestCode, int resultCode, Intent data){

		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onActivityResultBrasariaPay() mCharging_Base is NULL!!!");
			return;
		}
		
		mCharging_Base.onActivityResultBrasariaPay(requestCode, resultCode, data);
	}
	
	public void onNewIntent(Intent intent){
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->onNewIntent() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.onNewIntent(intent);
	}
	
	
	 /**
	  * With no loaded channel the callback is never invoked, so the caller gets neither success
	  * nor failure.
	  */
	 public void Brasaria_SendShare(int type,Bundle PlayerInfo,Brasaria_Share_Callback mBrasaria_Share_Callback){
		if(mCharging_Base==null){
			Logs.i("info", TAG+"--->Brasaria_SendShare() mCharging_Base is NULL!!!");
			return;
		}
		mCharging_Base.Brasaria_SendShare(type, PlayerInfo, mBrasaria_Share_Callback);
	}
	
}
