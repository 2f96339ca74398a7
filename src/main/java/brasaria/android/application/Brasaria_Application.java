/*
 * Boots the SDK's optional components as the app process starts, and looks up each one at runtime
 * instead of linking it directly. attachBaseContext does four things in order: it loads a packaged
 * resource, starts the Miit Mdid entry only when its two asset files are present, loads the
 * dahansdk asset into a class loader only when the manifest carries dahan_appkey, and installs
 * multidex. onCreate then creates a per-launch UUID and starts analytics and Qiyu.
 * init_Application is the shared reflective path: it loads a class by name, builds it with its
 * public no-argument constructor and calls a public method that takes a Context, logging and
 * swallowing any failure so an absent component is simply skipped.
 */
package brasaria.android.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.UUID;

import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;

@SuppressWarnings("unused")
public class Brasaria_Application extends Application{
	
	/**
	 * Set only through setApplication, and onCreate hands it to analytics and Qiyu, so it must be
	 * set before onCreate runs or they receive null.
	 */
	public Application mApplication;
	private final String LOG_TAG = "Brasaria_Application_BASE >> ";
	
	/* 分统SDK */
	private static final String Our_Application_Name = "brasaria.android.channels.analyticsInfo.Brasaria_Analytics_Application";
	/**
	 * The named class needs a public no-argument constructor and a public init_Analytics(Context);
	 * if the class is not in the build, init_Application logs ClassNotFoundException and analytics
	 * is skipped.
	 */
	private static final String Our_Application_InitMethod = "init_Analytics";
	
	/* 移动安全联盟SDK */
	private static final String Our_Miit_Mdid_Application_Name = "brasaria.tools.android.phoneinfo.Brasaria_Miit_Mdid_App";
	private static final String Our_Miit_Mdid_Application_Method = "InitEntry";
	
	public void setApplication(Application application){
		Log.i("info", LOG_TAG + "setApplication...");
		mApplication = application;
	}
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Log.i("info", LOG_TAG + "attachBaseContext...");
		Brasaria_GetData.Loadc(base, "brasaria.image1");
        /*
		 * 初始化移动安全联盟SDK
		 */
		InitEntry_Miit_Mdid(base);
		
		/*
		 * 初始化其他
		 */
		load_DaHan(base);
		
		Brasaria_Base_Qiyu.MultiDexInstall(base);
	}
	
	@Override
	public void onCreate() {
		Log.i("info", LOG_TAG + "onCreate...");
		super.onCreate();
		// A new value is made each time the process is created, so all work within one launch
		// shares it.
		Brasaria_Statics.launchUUID = UUID.randomUUID().toString();
		Log.i("msg", "launchUUID == "+Brasaria_Statics.launchUUID);
		init_Analytics(mApplication);
		Brasaria_Base_Qiyu.init_Qiyu(mApplication);
	}
	
	@Override
	public void onTerminate() {
		super.onTerminate();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.i("info", LOG_TAG + "onLowMemory...");
	}
	
	@Override
	@SuppressLint("NewApi")
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Log.i("info", LOG_TAG + "onTrimMemory level == " + level);
	}
	
	/**
	 * 初始化大汉SDK组件
	 * @param context
	 */
	private void load_DaHan(Context context) {
		
		try {
			ApplicationInfo applicationInfo = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (applicationInfo != null) {
				
				// metaData is null when the manifest declares no meta-data; the exception that
				// follows is caught below and DaHan loading is skipped.
				Brasaria_Statics.Dahan_AppKey = applicationInfo.metaData
						.getString("dahan_appkey");
				Log.i("msg", LOG_TAG + "dahan_appkey == "
						+ Brasaria_Statics.Dahan_AppKey);
				
				// Both the key and the packaged dahansdk asset are required; with either one
				// absent, mDexClassLoader is not set here.
				if (Brasaria_Statics.Dahan_AppKey != null
						&& FileIsExist_Assets(context, "dahansdk")) {
					Log.i("msg", LOG_TAG + "load dahansdk...");
					Brasaria_Statics.mDexClassLoader = Brasaria_Statics.Loadc(
							context, "dahansdk");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 初始化分统SDK，如果不接入分统删除该方法即可
	 * 
	 * @param mContext
	 */
	public void init_Analytics(Context mContext) {

		init_Application(mContext, Our_Application_Name, Our_Application_InitMethod, 
				new Object[]{Context.class});

	}
	
	/**
	 * 初始化移动安全联盟SDK，如果不接入该SDK删除该方法即可
	 * 
	 * @param mContext
	 */
	public void InitEntry_Miit_Mdid(Context mContext) {
		
		// Both assets must be bundled. ishasMiit_Mdid_SDK is set before the reflective call, so it
		// reads true even if that call then fails.
		if(FileIsExist_Assets(mContext, "supplierconfig.json")
				&& FileIsExist_Assets(mContext, "39285EFA.dex")){
			
			Brasaria_Statics.ishasMiit_Mdid_SDK = true;
			
			init_Application(mContext, Our_Miit_Mdid_Application_Name, Our_Miit_Mdid_Application_Method, 
					new Object[]{Context.class});
		}
	}
	
	/**
	 * The target method is looked up with one Context parameter and invoked with mContext.
	 */
	private void init_Application(Context mContext, String classname, String MethodName, Object[] args) {

		Log.i("info", LOG_TAG + "Brasaria_Channels_Application base init_Application...");

		try {
			Class<?> ClassObj = Class.forName(classname);
			if (ClassObj != null) {
				Object init_Application = ClassObj.newInstance();
				// getMethod finds only public methods, including inherited ones, so a non-public
				// entry point ends in the generic catch.
				Method method = ClassObj.getMethod(MethodName, Context.class);
				Log.i("info", LOG_TAG + "Brasaria_Channels_Application base init_Application == "
						+ init_Application);
				if (init_Application != null)
					method.invoke(init_Application, mContext);
			}
		} catch (InstantiationException e) {
			Log.i("info", LOG_TAG + "Brasaria_Channels_Application base InstantiationException e = "
					+ e.getMessage());
		} catch (IllegalAccessException e) {
			Log.i("info", LOG_TAG + "Brasaria_Channels_Application base IllegalAccessException e = "
					+ e.getMessage());
		} catch (ClassNotFoundException e) {
			Log.i("info", LOG_TAG + "Brasaria_Channels_Application base ClassNotFoundException e = "
					+ e.getMessage());
		} catch (Exception e) {
			Log.i("info", LOG_TAG + "Brasaria_Channels_Application base Exception e = "
					+ e.getMessage());
		}
	}
	
	/**
	 * Opening and then closing the asset stream is the existence test; any IOException, not only a
	 * missing file, reads as false.
	 */
	private boolean FileIsExist_Assets(Context con, String filename){
		
		try{
			con.getAssets().open(filename).close();
			return true;
		}catch(IOException e){
			Log.i("info", LOG_TAG + "FileIsExist_Assets is error, e == "+e);
			return false;
		}
	}
}
