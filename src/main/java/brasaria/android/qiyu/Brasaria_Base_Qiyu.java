/*
 * Forwards calls to Brasaria_QiYu_Entry through reflection, each one looking up the class and its
 * static method by name and invoking it with a null receiver. MultiDexInstall must run first: it
 * reads the "qiyu_appkey" manifest meta-data into qiyu_appkey and invokes install only when that
 * key exists. init_Qiyu needs that key, and the flag ishasQiYu_SDK that it sets on success gates
 * the other four calls. Without a key or a successful init, those calls do nothing.
 */
package brasaria.android.qiyu;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Wrapper that reaches Brasaria_QiYu_Entry only through reflection, so this class loads and runs
 * when the QiYu classes are absent from the build. Every call is a no-op when that class or its
 * method cannot be found.
 */
public class Brasaria_Base_Qiyu
{
	/**
	 * Null until MultiDexInstall finds the meta-data entry; while it is null, init_Qiyu skips
	 * initialization and the flag stays false.
	 */
	private static String qiyu_appkey;
	/**
	 * True only after initApplication was invoked without throwing; it is public, so other code
	 * can read it.
	 */
	public static boolean ishasQiYu_SDK = false;
	public static void MultiDexInstall(Context context)
	{
		try
		{
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			if (null != appInfo)
			{
				// getString yields null when the manifest has no such entry, which skips the
				// install call below.
				qiyu_appkey = appInfo.metaData.getString("qiyu_appkey");
				
				Log.i("msg","qiyu_appkey == " + qiyu_appkey);

				if (null != qiyu_appkey)
				{
					try
					{
						Class brasaria_QiYu_EntryClass = Class
								.forName("brasaria.android.qiyu.Brasaria_QiYu_Entry");
						Method MultiDexInstallMethod = brasaria_QiYu_EntryClass
								.getDeclaredMethod("install", Context.class);
						// Invoked with a null target because install is static; exceptions thrown
						// inside it arrive wrapped and land in the catch below.
						MultiDexInstallMethod.invoke(null, context);

					}
					catch (Exception e)
					{
						Log.e("msg", "MultiDexInstall is error, e == " + e);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Catches failures of the package and meta-data lookup itself; nothing is installed
			// then.
			e.printStackTrace();
		}
	}

	public static void init_Qiyu(Context context)
	{
		if (null != qiyu_appkey)
		{
			try
			{
				Class brasaria_QiYu_EntryClass = Class
						.forName("brasaria.android.qiyu.Brasaria_QiYu_Entry");
				Method initApplicationMethod = brasaria_QiYu_EntryClass
						.getDeclaredMethod("initApplication", Context.class, String.class);
				initApplicationMethod.invoke(null, context, qiyu_appkey);
				// Reached only when initApplication returned normally; a throw inside it comes
				// back wrapped and goes to the catch, which clears the flag.
				ishasQiYu_SDK = true;
			}
			catch (Exception e)
			{
				Log.e("msg", "init_Qiyu is error, e == " + e);
				ishasQiYu_SDK = false;
			}
		}
	}

	public static void initActivity()
	{
		if (ishasQiYu_SDK)
		{
			try
			{
				Class brasaria_QiYu_EntryClass = Class
						.forName("brasaria.android.qiyu.Brasaria_QiYu_Entry");
				Method initActivityMethod = brasaria_QiYu_EntryClass
						.getDeclaredMethod("initActivity");
				initActivityMethod.invoke(null);
			}
			catch (Exception e)
			{
				Log.e("msg", "initActivity is error, e == " + e);
			}
		}
	}

	public static void openServiceActivityForQiYu(Context context, String title, String laiyuanurl,
			String laiyuantitle)
	{
		if (ishasQiYu_SDK)
		{
			try
			{
				Class brasaria_QiYu_EntryClass = Class
						.forName("brasaria.android.qiyu.Brasaria_QiYu_Entry");
				Method openServiceActivityMethod = brasaria_QiYu_EntryClass
						.getDeclaredMethod("openServiceActivity", Context.class, String.class,
								String.class, String.class);
				openServiceActivityMethod.invoke(null, context, title, laiyuanurl, laiyuantitle);
			}
			catch (Exception e)
			{
				Log.e("msg", "openServiceActivityForQiYu is error, e == " + e);
			}
		}
	}

	public static void setUserInfoForQiYu(String uid, String appname, String serverid,
			String servername, String roleid, String rolename, String rolelv, String gameid)
	{
		if (ishasQiYu_SDK)
		{
			try
			{
				Class brasaria_QiYu_EntryClass = Class
						.forName("brasaria.android.qiyu.Brasaria_QiYu_Entry");
				Method setUserInfoForQiYuMethod = brasaria_QiYu_EntryClass
						.getDeclaredMethod("setUserInfo", String.class, String.class, 
								String.class,String.class,String.class,String.class,String.class, String.class);
				setUserInfoForQiYuMethod.invoke(null, uid, appname, serverid, servername, roleid,
						rolename, rolelv, gameid);
			}
			catch (Exception e)
			{
				Log.e("msg", "setUserInfoForQiYu is error, e == " + e);
			}
		}
	}

	public static void logout()
	{
		if (ishasQiYu_SDK)
		{
			try
			{
				Class brasaria_QiYu_EntryClass = Class
						.forName("brasaria.android.qiyu.Brasaria_QiYu_Entry");
				Method logoutMethod = brasaria_QiYu_EntryClass.getDeclaredMethod("logout");
				logoutMethod.invoke(null);
			}
			catch (Exception e)
			{
				Log.e("msg", "logout is error, e == " + e);
			}
		}
	}
}
