/*
 * Extends JiuSiApplication and hands each lifecycle step on to a second Application that it builds
 * by reflection from a fixed class name. During attachBaseContext it installs the crash handler
 * and creates the delegate. It then calls the delegate's setApplication with this object, followed
 * by the delegate's attachBaseContext. Later callbacks are forwarded only when that delegate
 * exists. Reflection errors are logged and swallowed, so a missing or unbuildable delegate leaves
 * mBaseApplication null and this class then runs on its own.
 */
package brasaria.android.channels.Info;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.veltevio.sdk.jiusiwan.JiuSiApplication;

import java.lang.reflect.Method;

import brasaria.android.c.Brasaria_CrashHandler;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Channels_Application extends JiuSiApplication {

	/**
	 * Delegate Application; null until attachBaseContext builds it, and it stays null if
	 * reflection fails, which turns every forwarding call into a no-op.
	 */
	private Application mBaseApplication;
	private static final String Our_Application_Name = "brasaria.android.application.Brasaria_Application";

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		Logs.i("msg", "Brasaria_Channels_Application, attachBaseContext");
		

		// Runs after super so this object already has a base context to hand to the crash handler.
		Brasaria_attachBaseContext(this, this);

		// Guards against building a second delegate if attachBaseContext is called again.
		if (mBaseApplication == null) {
			// Returns null only if the class cannot be loaded or instantiated; a failed
			// setApplication call is swallowed and the instance is still returned.
			mBaseApplication =
					(Application) init_Application(Our_Application_Name,"setApplication", new Class[] {Application.class},this);
		}

		if (mBaseApplication != null) {
			// getMethod finds only public methods, so this reaches the delegate only if its class
			// declares a public attachBaseContext(Context); otherwise the lookup throws and is
			// logged. The delegate receives this object, not base.
			Application_invoke(mBaseApplication, Our_Application_Name,"attachBaseContext", new Class[] {Context.class}, this);
		} else {
			// Without a delegate the crash handler is initialised a second time, now with the raw
			// base context.
			Brasaria_attachBaseContext(this, base);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Logs.i("msg", "Brasaria_Channels_Application, onCreate");

		// The delegate's onCreate runs after this class's own, then Init runs last.
		if (mBaseApplication != null) {
			mBaseApplication.onCreate();
		}

		Init(this);
	}

	@Override
	public void onTerminate() {
        // Every lifecycle callback below runs the parent's, then forwards to the delegate when
        // one was built.
        super.onTerminate();
        if (mBaseApplication != null) {
            mBaseApplication.onTerminate();
        }
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBaseApplication != null) {
			mBaseApplication.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		if (mBaseApplication != null) {
			mBaseApplication.onLowMemory();
		}
	}

	@Override
	public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (mBaseApplication != null) {
			mBaseApplication.onTrimMemory(level);
		}
	}

	public static void Init(Context context) {
		Logs.i("msg", "Brasaria_Channels_Application, Init");
	}

	public static void Brasaria_attachBaseContext(Application app, Context context) {
		Logs.i("msg", "Brasaria_Channels_Application, Brasaria_attachBaseContext");
		Brasaria_CrashHandler.getInstance().init(context); // 具体渠道错误中心
	}

	 /**
	 * 按类名创建实例，并调用指定方法
	 */
	private Object init_Application(String mClassName, String mMethodName,
			Class<?>[] mTypeClass, Object... mObject) {
		Object init_Application = null;
		try {
			Class mClass = Class.forName(mClassName);
			if (mClass != null) {
				init_Application = mClass.newInstance();
				Application_invoke(init_Application, mClassName, mMethodName,mTypeClass, mObject);
			}
		} catch (InstantiationException e) {
			Logs.i("info", " Brasaria_Channels_Application base InstantiationException e = "+ e.getMessage());
		} catch (IllegalAccessException e) {
			Logs.i("info", " Brasaria_Channels_Application base IllegalAccessException e = "+ e.getMessage());
		} catch (ClassNotFoundException e) {
			Logs.i("info", " Brasaria_Channels_Application base ClassNotFoundException e = "+ e.getMessage());
		} catch (Exception e) {
			Logs.i("info", " Brasaria_Channels_Application base Exception e = "+ e.getMessage());
		}

		return init_Application;
	}

	/**
	 * 执行方法用
	 */
	private void Application_invoke(Object init_Application, String mClassName,
			String mMethodName, Class<?>[] mTypeClass,Object... mObject) {
		try {
			Method mMethod;
			// The method is looked up on the named class, so the target must be an instance of it
			// or invoke throws and is logged.
			Class mClass = Class.forName(mClassName);
			if (mClass != null) {
				mMethod = mClass.getMethod(mMethodName, mTypeClass);
				Log.i("info"," Brasaria_Channels_Application Application_invoke init_Application = "+ init_Application);
				if (init_Application != null) {
					mMethod.invoke(init_Application, mObject);
				}
			}
		} catch (IllegalAccessException e) {
			Log.i("info"," Brasaria_Channels_Application Application_invoke IllegalAccessException e = "+ e.getMessage());
		} catch (ClassNotFoundException e) {
			Log.i("info"," Brasaria_Channels_Application Application_invoke ClassNotFoundException e = "+ e.getMessage());
		} catch (Exception e) {
			Log.i("info"," Brasaria_Channels_Application Application_invoke Exception e = "+ e.getMessage());
		}
	}
}
