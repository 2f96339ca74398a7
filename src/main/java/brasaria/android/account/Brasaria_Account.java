/*
 * Static entry points for the account flow: login, account switching, user-center web pages and
 * logout. Login() picks one path: auto-login with the cloud token, else the first saved user, else
 * the phone login screen, sometimes behind a separate dialog. A saved user is auto-logged in by
 * type when its login flag is 0 and sent to the switch screen otherwise. Every account view is
 * built by reflection from AccountView, and mBrasaria_Account_View keeps the last one built.
 * UserCenter_Menu() limits repeated taps with two flags and a 5-second Timer.
 */
package brasaria.android.account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.account.ui.Brasaria_Account_Dahan_Login_Dialog;
import brasaria.android.account.ui.Brasaria_Account_Login;
import brasaria.android.account.ui.Brasaria_Account_View;
import brasaria.android.account.ui.Brasaria_Account_Webview;
import brasaria.android.info.Brasaria_UserInfo;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Toast;

public class Brasaria_Account {
	public static final int FLAG_UI_PHONE_1 = 86001;
	public static final int FLAG_UI_PHONE_2 = 86002;
	public static final int FLAG_UI_LOGIN = 86003;
	public static final int FLAG_UI_REGIST = 86004;
	public static final int FLAG_UI_FORGOTPWD_1 = 86005;
	public static final int FLAG_UI_FORGOTPWD_2 = 86006;
	public static final int FLAG_UI_FORGOTPWD_3 = 86007;
	public static final int FLAG_UI_SWITCH_1 = 86008;
	public static final int FLAG_UI_SENDIDCARD = 86009;
	public static final int FLAG_UI_DAHAN = 86010;
	public static Brasaria_Account_View mBrasaria_Account_View;
	/**
	 * Must be set to a Brasaria_Account_View subclass with a public (Activity) constructor;
	 * otherwise getBrasaria_Account_View() returns null.
	 */
	public static Class<?> AccountView;
	/**
	 * Set by UserCenter_Menu() and not cleared anywhere in this class; while true,
	 * UserCenter_Menu() returns at once.
	 */
	public static boolean isGoUserCenter_Menu = false;
	private static boolean isGoUserCenter_Menu_1 = false;// 5秒内不允许重复点击

	/*******************************************************************************************************
	 ******************************************* 账号模块 *****************************************************
	 ******************************************************************************************************/
	public static void Login(Context context) {
		// A cloud token takes priority over any saved account, and this branch returns right after
		// starting that login.
		if (!Brasaria_Statics.IsNull(Brasaria_Statics.CloudAppLoginToken)) {
			Brasaria_Account_Login mBrasaria_Account_Login = new Brasaria_Account_Login(
					Brasaria_Entry_Model.mActivity);
			mBrasaria_Account_Login
					.Login_AutoCloudToken(Brasaria_Statics.CloudAppLoginToken);
			return;
		}
		// Only the first entry of the saved list decides the path below.
		List<Brasaria_UserInfo> mUserList = Brasaria_UserInfo.getUserInfoList(
				Brasaria_Entry_Model.mActivity, false, false);
		if (mUserList.size() > 0) {
			Brasaria_UserInfo mUserInfo = mUserList.get(0);
			// Flag 0 means auto-login; logout() sets the flag to 1, so after a logout the next
			// Login() opens the switch screen instead.
			if (mUserInfo.getUserLoginFlag() == 0) {
				Brasaria_Account_Login mBrasaria_Account_Login = new Brasaria_Account_Login(
						Brasaria_Entry_Model.mActivity);
				// "phone" logs in with the stored phone number, "phoneVerifyCode" uses the token
				// login, and any other type uses the stored user name.
				if (mUserInfo.getCurrentUserType().equals(
						"phone")) {
					mBrasaria_Account_Login.Login_AutoLogin(
							mUserInfo.getUserPhone(), mUserInfo.getUserPwd(),
							mUserInfo);
				} else if (mUserInfo.getCurrentUserType().equals(
						"phoneVerifyCode")) {
					mBrasaria_Account_Login.Login_AutoPhoneToken(mUserInfo);
				} else {
					mBrasaria_Account_Login.Login_AutoLogin(
							mUserInfo.getUserName(), mUserInfo.getUserPwd(),
							mUserInfo);
				}
				
			} else {
				Login_switch(Brasaria_Entry_Model.mActivity);
			}
		} else {
			// Both isUseDaHan and a server switch of "1" are needed; the dialog's click handler
			// dismisses it and opens the same phone login view as the else branch.
			if(Brasaria_Statics.isUseDaHan && "1".equals(Brasaria_Entry_Model.getInstance().netInitData.getDanHansdkSwitch())){
				Brasaria_Account_Dahan_Login_Dialog.login(Brasaria_Entry_Model.mActivity, null, new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Brasaria_Account_Dahan_Login_Dialog.dismiss();
						mBrasaria_Account_View = getBrasaria_Account_View();
						mBrasaria_Account_View.updateView("brasaria_account_ui_phone_1_"
								+ Brasaria_Statics.LoginUI);
						mBrasaria_Account_View.show();
					}
				});
			}else{
			mBrasaria_Account_View = getBrasaria_Account_View();
			mBrasaria_Account_View.updateView("brasaria_account_ui_phone_1_"
					+ Brasaria_Statics.LoginUI);
			mBrasaria_Account_View.show();
			}
			
		}
	}

	/**
	 * Unlike Login(), this reuses an existing view when there is one instead of always building a
	 * new one.
	 */
	public static void Login_guanwang(Context context) {
		if (mBrasaria_Account_View == null) {
			mBrasaria_Account_View = getBrasaria_Account_View();
		}
		mBrasaria_Account_View.updateView("brasaria_account_ui_phone_1_"
				+ Brasaria_Statics.LoginUI);
		mBrasaria_Account_View.show();
	}

	public static void SwitchAccount(Context context) {
		List<Brasaria_UserInfo> mUserList = Brasaria_UserInfo.getUserInfoList(
				Brasaria_Entry_Model.mActivity, false, false);
		mBrasaria_Account_View = getBrasaria_Account_View();
		if (mUserList.size() > 0) {
			// The switch callback is true here, whereas Login_switch() sets it to false.
			mBrasaria_Account_View.setIsSwitchCallback(true);
			mBrasaria_Account_View.updateView("brasaria_account_ui_switch_1_"
					+ Brasaria_Statics.LoginUI);
		} else {
			mBrasaria_Account_View.updateView("brasaria_account_ui_phone_1_"
					+ Brasaria_Statics.LoginUI);
		}
		mBrasaria_Account_View.show();
	}

	public static void Login_switch(Context context) {
		mBrasaria_Account_View = getBrasaria_Account_View();
		mBrasaria_Account_View.setIsSwitchCallback(false);
		mBrasaria_Account_View.updateView("brasaria_account_ui_switch_1_"
				+ Brasaria_Statics.LoginUI);
		mBrasaria_Account_View.show();
	}

	public static void UserCenter(Context context) {
		// Needs a non-null userInfo; an empty user id shows a toast and opens no page.
		if (Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().userInfo
				.getUserID())) {
			Brasaria_Toast.makeText(
					Brasaria_Entry_Model.mActivity,
					Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,
							"brasaria_tip_useriderror"), Toast.LENGTH_SHORT);
			return;
		}
		Brasaria_Account_Webview mWebview = new Brasaria_Account_Webview(context);
		mWebview.show_webview(Brasaria_Entry_Model.getInstance().netInitData
				.getAccount_index());
	}

	public static void UserCenter_Menu(Context context) {
		// The 5-second flag is checked first and shows a toast; the other flag returns silently.
		// Both are set before the user-id check, so a failed check still blocks repeats. Example:
		// a tap at 0 s opens the page and a tap at 3 s gets the toast. At 6 s the timer has
		// cleared isGoUserCenter_Menu_1, but isGoUserCenter_Menu is still true, so that tap
		// returns without a toast.
		if (isGoUserCenter_Menu_1) {
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity,"5秒内不允许重复点击！" , Toast.LENGTH_SHORT);
			return;
		}
		if (isGoUserCenter_Menu) {
			return;
		}
		isGoUserCenter_Menu = true;
		isGoUserCenter_Menu_1 = true;
		startTimer();// 5秒内不允许重复点击，start

		if (Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().userInfo
				.getUserID())) {
			Brasaria_Toast.makeText(
					Brasaria_Entry_Model.mActivity,
					Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,
							"brasaria_tip_useriderror"), Toast.LENGTH_SHORT);
			return;
		}
		Brasaria_Account_Webview mWebview = new Brasaria_Account_Webview(context);
		mWebview.show_webview(Brasaria_Entry_Model.getInstance().netInitData
				.getAccount_MenuUrl());
	}

	private static Timer timer;
	private static TimerTask timerTask;

	/**
	 * Cancelling the previous Timer drops its pending task, so the 5-second window restarts from
	 * the latest call; the task runs on the Timer's own thread.
	 */
	private static void startTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (timerTask != null) {
			timerTask = null;
		}
		timerTask = new TimerTask() {

			@Override
			public void run() {
				isGoUserCenter_Menu_1 = false;
			}
		};
		timer = new Timer();
		timer.schedule(timerTask, 5000);// 多久后执行任务（毫秒）
	}

	/*******************************************************************************************************
	 ******************************************* 用户信息 *****************************************************
	 ******************************************************************************************************/
	public static void logout() {
		// The float window is hidden first; the login flag 1 saved below stops the next Login()
		// from auto-logging in, and LogoutSuccess() is called even when there is no user id.
		BrasariaFloatManager.getInstance().gone();
		if (!Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().userInfo
				.getUserID())) {
			Brasaria_Entry_Model.getInstance().userInfo
					.setUserLoginFlag(1);
			Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity,
					Brasaria_Entry_Model.getInstance().userInfo);
		}
		Brasaria_Statics.LogoutSuccess();
	}

	/**
	 * True only when the user type is 0.
	 */
	public static boolean check_UserTYPE() {
		if (Brasaria_Entry_Model.getInstance().userInfo.getUserType() == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Logged in means the user id, passed through getNotNull, is not empty; userInfo itself must
	 * be non-null.
	 */
	public static boolean isLogin() {
		if (!TextUtils
				.isEmpty(Brasaria_Statics.getNotNull(Brasaria_Entry_Model
						.getInstance().userInfo.getUserID()))) {
			return true;
		} else {
			return false;
		}
	}
	
	public static Brasaria_Account_View getBrasaria_Account_View(){
		 Brasaria_Account_View v = null;
		 try{
			 // Writes CheckFlag as "false" before every view is built; any reflection failure is
			 // printed and null is returned.
			 saveCheckFlag(Brasaria_Entry_Model.mActivity, "false");
				Constructor<?> c = AccountView.getConstructor(Activity.class);
				v = (Brasaria_Account_View) c.newInstance(Brasaria_Entry_Model.mActivity);
		 }catch (Exception e) {
			e.printStackTrace();
		}
		 return v;
	}

	/**
	 * commit() writes synchronously, so the value is stored before the view is constructed.
	 */
	private static void saveCheckFlag(Context con, String checkflag) {
		SharedPreferences preferences = con.getSharedPreferences(
				"CheckFlagFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("CheckFlag", checkflag);
		editor.commit();
	}

}
