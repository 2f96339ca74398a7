/*
 * Shows and hides one floating view (BrasariaFloatClose) inside the current activity through its
 * WindowManager. init() takes Brasaria_Entry_Model.mActivity, checks the overlay permission,
 * builds the shared layout params and creates the view. The show and gone overloads then attach or
 * detach that view: mCloseShown records whether it is attached, and mIscolse records whether it
 * was closed, which keeps it hidden. refresh() may be called from any thread and moves the work to
 * the UI thread. reset() detaches and forgets the view and context so the next init() builds them
 * again.
 */
package brasaria.android.FloatWin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;

import brasaria.android.account.Brasaria_Account;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.uitls.Brasaria_BuildProperties;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;

public class BrasariaFloatManager
{

	private Context mContext;
	private static BrasariaFloatManager mManager = new BrasariaFloatManager();

	/**
	 * Static and rebuilt by initParam() on each successful init(); every addView in the show
	 * overloads passes this same object.
	 */
	public static WindowManager.LayoutParams mParams;
	public WindowManager mWM;
	public boolean mPermission;// 权限
	public boolean mCloseShown; // 当前Log窗口是否在显示
	/**
	 * When true, every show overload leaves the window detached; set through show(boolean) or
	 * gone(boolean), cleared by init() and reset().
	 */
	public boolean	mIscolse;//关闭
	public BrasariaFloatClose mCloseWin;
	/**
	 * Written by BrasariaFloatUtils from the server's messages; refresh() reads it to decide
	 * whether a window that does not exist yet should be built.
	 */
	public boolean 		 mFeedBack;

	private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
	private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
	private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";

	private BrasariaFloatManager()
	{

	}

	public static BrasariaFloatManager getInstance()
	{
		return mManager;
	}

	public void init()
	{
		Logs.i("info", "float win init");
		try
		{
			// Flagged users (value 1) return before mContext is captured, so mCloseWin stays null;
			// the show overloads also return early on this same check.
			if(Brasaria_Entry_Model.getInstance().userInfo != null&&Brasaria_Entry_Model.getInstance().userInfo.getUserIsBrasariaUser() == 1)
			{
				Logs.i("info", " init float USER_Flag_ISBrasariaUser_No");
				return;
			}
			// Runs at most once, until reset() nulls both mCloseWin and mContext. Calling it again
			// after that rebuilds the window against whatever Brasaria_Entry_Model.mActivity is at
			// that moment.
			if(mCloseWin==null&&mContext==null)
			{
				mContext=Brasaria_Entry_Model.mActivity;
				mWM = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
				PackageManager pm = mContext.getPackageManager();
				mPermission = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(
						"android.permission.SYSTEM_ALERT_WINDOW", mContext.getPackageName()));
				// The tip toast appears only when the permission is missing and the API level is
				// below 19; from 19 on, the else branch only logs, granted or not.
				if (!mPermission && Build.VERSION.SDK_INT < 19)
				{
					Brasaria_Toast.makeText(mContext, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_float_tip"), Toast.LENGTH_LONG);
				}
				else
				{
					Logs.i("info", "SYSTEM_ALERT_WINDOW!");
				}
				Logs.i("info", "Permission="+mPermission);
				initParam();
				mCloseWin = new BrasariaFloatClose(mContext);
				mCloseShown = false;
				mIscolse=false;
			}
		}
		catch (Exception e)
		{
			// If the BrasariaFloatClose constructor throws, mContext is already set while
			// mCloseWin is null, so the guard above stays false until reset() clears mContext.
			e.printStackTrace();
		}
	}

	private void initParam()
	{
		// 更新悬浮球控件
		mParams = new WindowManager.LayoutParams();
		// The window is tied to the activity's token rather than being a system overlay.
		mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		// FLAG_NOT_TOUCH_MODAL lets touches outside the window's bounds reach the activity beneath
		// instead of being consumed here.
		mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL; // 不能抢占聚焦点
		mParams.format = PixelFormat.TRANSLUCENT;
		mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mParams.gravity = Gravity.LEFT | Gravity.TOP; // 调整悬浮窗口至左上角
	}

	/**
	 * No-op while a cloud login token is present or the user has the Brasaria-user flag set to 1.
	 * mCloseShown guards addView, so a second show only refreshes and never adds the same view
	 * twice.
	 */
	public void show()
	{
		try
		{
			if(Brasaria_Statics.IsNull(Brasaria_Statics.CloudAppLoginToken))
			{
				Logs.i("info", "show");
				if(Brasaria_Entry_Model.getInstance().userInfo != null&&Brasaria_Entry_Model.getInstance().userInfo.getUserIsBrasariaUser() == 1)
				{
					return;
				}
				// The closed flag is tested first, so a closed window stays hidden even when it
				// exists and is detached.
				if(mIscolse)
				{
					Logs.i("info", "mIscolse="+mIscolse);
				}
				else if(mCloseWin==null)
				{
					Logs.i("info", "悬浮窗没有初始化");
				}
				else if(mCloseShown)
				{
					Logs.i("info", "悬浮窗已存在");
					mCloseShown = true;
					mCloseWin.refresh();
				}
				else
				{
					// addView comes first so refresh() and the countdown act on an attached view;
					// mCloseShown is set right after, so later calls take the refresh-only branch.
					mWM.addView(mCloseWin, mParams);
					mCloseShown = true;
					
					mCloseWin.refresh();
					mCloseWin.startCountDownTimer();
				}		
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logs.i("info", e.toString());
		}
	}
	/**
	 * Stores flag into mIscolse before the checks, so show(true) never attaches the window and
	 * turns later show() and show(int) calls into no-ops until the flag is cleared, for example by
	 * show(false), gone(false) or reset(); an already attached window is left in place.
	 */
	public void show(boolean flag)
	{
		try
		{
			if(Brasaria_Statics.IsNull(Brasaria_Statics.CloudAppLoginToken))
			{
				Logs.i("info", "show flag="+flag);
				if(Brasaria_Entry_Model.getInstance().userInfo != null&&Brasaria_Entry_Model.getInstance().userInfo.getUserIsBrasariaUser() == 1)
				{
					return;
				}
				mIscolse=flag;
				if(mIscolse)
				{
					Logs.i("info", "mIscolse="+mIscolse);
				}
				else if(mCloseWin==null)
				{
					Logs.i("info", "悬浮窗没有初始化");
				}
				else if(mCloseShown)
				{
					Logs.i("info", "悬浮窗已存在");
					mCloseShown = true;
					mCloseWin.refresh();
				}
				else
				{
					mWM.addView(mCloseWin, mParams);
					mCloseShown = true;
					
					mCloseWin.refresh();
					mCloseWin.startCountDownTimer();
				}				
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logs.i("info", e.toString());
		}
	}
	/**
	 * The type argument is only logged; unlike show(), neither branch calls mCloseWin.refresh().
	 */
	public void show(int type)
	{
		try
		{
			if(Brasaria_Statics.IsNull(Brasaria_Statics.CloudAppLoginToken))
			{
				Logs.i("info", "show type ="+type);
				if(Brasaria_Entry_Model.getInstance().userInfo != null&&Brasaria_Entry_Model.getInstance().userInfo.getUserIsBrasariaUser() == 1)
				{
					return;
				}
				if(mIscolse)
				{
					Logs.i("info", "mIscolse="+mIscolse);
				}
				else if(mCloseWin==null)
				{
					Logs.i("info", "悬浮窗没有初始化");
				}
				else if(mCloseShown)
				{
					Logs.i("info", "悬浮窗已存在");
					mCloseShown = true;
				}
				else
				{
					mWM.addView(mCloseWin, mParams);
					mCloseShown = true;
					mCloseWin.startCountDownTimer();
				}

			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Logs.i("info", e.toString());
		}
	}
	public void gone()
	{
		try
		{
			if(Brasaria_Statics.IsNull(Brasaria_Statics.CloudAppLoginToken))
			{
				Logs.i("info", "gone");
				if(mCloseWin != null)
				{
					if(mCloseShown)
					{
						mWM.removeView(mCloseWin);
						mCloseShown = false;
					}
				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * gone(true) also marks the window closed, so show() and show(int) stay no-ops; gone(false)
	 * detaches it but allows a later show().
	 */
	public void gone(boolean flag)
	{
		try
		{
			if(Brasaria_Statics.IsNull(Brasaria_Statics.CloudAppLoginToken))
			{
				Logs.i("info", "gone flag");
				mIscolse = flag;
				if(mCloseWin != null)
				{
					if(mCloseShown)
					{
						mWM.removeView(mCloseWin);
						mCloseShown = false;
					}
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}		
	}

	
	/**
	 * The lock covers only the login check and the posting; the Runnable runs later on the UI
	 * thread, outside the lock.
	 */
	public synchronized void refresh()
	{
		Logs.i("info", "refresh()");
		try
		{
			if (!Brasaria_Account.isLogin())
			{
				Logs.i("info", "userId is null"); 
				return;
			}
			
			Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable()
			{

				@Override
				public void run()
				{
					try
					{
						// A missing window is built and shown only when mFeedBack is true; an
						// existing window is refreshed whatever mFeedBack holds, so false does not
						// hide it.
						if(mCloseWin == null&&BrasariaFloatManager.getInstance().mFeedBack)
						{
							init();
							show();
						}
						else if (mCloseWin != null)
						{
							mCloseWin.refresh();
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public synchronized void reset()
	{
		// gone() runs while mCloseWin still references the view so it can be detached; with a
		// cloud token present gone() skips removal, yet the fields below are cleared anyway.
		gone();
		mIscolse = false;
		mCloseShown = false;
		mContext = null;
		mCloseWin = null;
	}
	
	
	
	/**
	 * True when any of the three build properties has a value; an IOException while reading them
	 * yields false.
	 */
	public boolean isMIUI()
	{
		boolean isMIUI = false;
		try
		{
			Brasaria_BuildProperties prop = Brasaria_BuildProperties.newInstance();
			isMIUI = prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
					|| prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
					|| prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;
		}
		catch (final IOException e)
		{
			
		}
		return isMIUI;
	}
	
}
