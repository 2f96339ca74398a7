/*
 * Runs the SDK's account logins and decides what happens after a successful reply. Each entry
 * method hands its input to one of five network helpers built in the constructor, and each helper
 * reports back through one of four result callbacks. A successful callback updates the shared user
 * record on the Brasaria_Entry_Model singleton, persists it, keeps the reply's data object in
 * Returninfo and calls loginCallbackResultSuccess. That method uses the activation flag, identity
 * status, real-name limit and adult flag to report success at once or first show a screen or tip.
 * The fields isAuto, mPwd, isSwitchCallback and ClickSwittch carry state from an entry call to its
 * later callback, so the callback sees the values from the most recent entry call.
 */
package brasaria.android.account.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.account.Brasaria_Account;
import brasaria.android.account.net.Brasaria_Account_Net;
import brasaria.android.account.net.Brasaria_Account_Net_Login;
import brasaria.android.account.net.Brasaria_Account_Net_Login_DaHan;
import brasaria.android.account.net.Brasaria_Account_Net_Login_PhoneAuthCode;
import brasaria.android.account.net.Brasaria_Account_Net_Login_PhoneToken;
import brasaria.android.account.net.Brasaria_Account_Net_Regist;
import brasaria.android.info.Brasaria_UserInfo;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Loading;
import brasaria.android.view.Brasaria_Tip;
import brasaria.android.view.Brasaria_Toast;
import org.apache.commons.codec.binary.Base64;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Account_Login {
	
	/**
	 * loginCallbackResultSuccess gives instances of this to the shared account view, then reads
	 * the function code and JSON string that the view passes back.
	 */
	public interface Login_callback{
		public void Login_Success(int function, String loginjson);
	}
	
	/**
	 * Delay in milliseconds before the auto and cloud-token logins send their request; during the
	 * 3000 ms the auto-login dialog can still be switched away from.
	 */
	private static final int Wait_time = 3000;
    private Context mContext;
    /**
     * Set true by the two auto-login methods and false by Regist, Login and Login_PhoneToken; only
     * the password callback reads it, to pick LoginFail over a toast on a bad reply and to open
     * the switch screen on failure.
     */
    private boolean isAuto;
    /**
     * Set only by SwitchAccount and never reset here, so it decides SwitchingLoginSuccess versus
     * LoginSuccess for every later report by this instance.
     */
    private boolean isSwitchCallback;
    /**
     * Password of the latest password login or registration; only the password callback writes it
     * into the user record.
     */
    private String mPwd;
    /**
     * Reminder text decoded on the worker thread in showUnderAgeTip and read later on the UI
     * thread to build the tip.
     */
    private String result;
    /**
     * The reply's data object as a string; loginCallbackResultSuccess parses it again, and every
     * success report passes it on unchanged.
     */
    private String Returninfo;
    /**
     * True while a delayed auto login may still send; the dialog's switch button sets it false so
     * the pending runnable skips its request.
     */
    private boolean ClickSwittch=true;
    /**
     * The tip shown most recently; its listeners dismiss it through this field, so a newer tip
     * replaces the reference.
     */
    private Brasaria_Tip mBrasaria_Tip;
	// net
	private Brasaria_Account_Net_Regist mBrasaria_Account_Net_Regist;
	private Brasaria_Account_Net_Login mBrasaria_Account_Net_Login;
	private Brasaria_Account_Net_Login_PhoneToken mBrasaria_Account_Net_Login_PhoneToken;
	private Brasaria_Account_Net_Login_DaHan mBrasaria_Account_Net_Login_DaHan;
	private Brasaria_Account_Net_Login_PhoneAuthCode mBrasaria_Account_Net_Login_PhoneAuthCode;
	// 自動登录后 帳號切換的 加载界面
    private Brasaria_Account_AutoLogin_LoadDIalog mAutoLogin_LoadDIalog;

    /**
     * Shared by registration and password login, so a successful registration takes the same path
     * as a login.
     */
    private Brasaria_Account_Net.Account_Net_callback mLogin_Net_callback_login = new Brasaria_Account_Net.Account_Net_callback() {

		@Override
		public void Success(String json, JSONObject userinfo) {
			// The loading views are closed first, so both the error return and the success path
			// leave no spinner behind.
			CloseLoading();
			JSONObject info = null;
			try {
				info = userinfo.getJSONObject("data");
			} catch (JSONException e1) {
				// For an auto login the error goes to the game through LoginFail with code -6; for
				// an interactive login only a toast is shown and the current screen stays.
				if(isAuto){
					Brasaria_Statics.LoginFail(-6, Brasaria_GetResId.GetString(mContext, "brasaria_LoginFail_Login_Error"));
				}else{
					Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString("brasaria_LoginFail_Login_Error"),
							Toast.LENGTH_LONG);
				}
				return;
			}

			// Only this callback stores the password; the token, DaHan and auth-code callbacks
			// leave the stored one as it was.
			Brasaria_Entry_Model.getInstance().userInfo.setUserPwd(mPwd);
			// The login flag is cleared, then the current type string maps to a stored number:
			// speedy gives 1, common and phone give 0, and anything else gives 2; for example
			// phoneVerifyCode becomes 2 here, while the other three callbacks map it to 0.
			Brasaria_Entry_Model.getInstance().userInfo.setUserLoginFlag(0);
			// 保存用户类型
			if (Brasaria_Entry_Model.getInstance().userInfo.getCurrentUserType()
					.equals("speedy")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(1);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("common")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phone")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(2);
			}

			// When the reply has no returnJson, the value from the stored record with the same
			// user id is copied in, but only if that record exists and its returnJson is not
			// empty, so the record saved next keeps the earlier value.
			if (!info.has("returnJson")) {
				Brasaria_UserInfo mUserInfo = Brasaria_UserInfo
						.getUserInfo_id(Brasaria_Entry_Model.mActivity,
								Brasaria_Entry_Model.getInstance().userInfo
										.getUserID());
				if (mUserInfo != null && !Brasaria_Statics.IsNull(mUserInfo
						.getUserReturnJson().toString())) {
					Brasaria_Entry_Model.getInstance().userInfo
							.setUserReturnJson(mUserInfo.getUserReturnJson());
				}
			}
			// The updated record is persisted before the data string is kept and the success
			// decisions run.
			Brasaria_UserInfo.save(mContext, Brasaria_Entry_Model.getInstance().userInfo);
			Returninfo = info.toString();
			loginCallbackResultSuccess();
		}

		@Override
		public void Fail(int code, String msg) {
			Logs.i("msg", "mLogin_Net_callback_login Fail  code = "+code);
			CloseLoading();
			// A failed auto login opens the account switch screen; in both cases the toast shows
			// the server's message.
			if(isAuto){
				Brasaria_Account.Login_switch(mContext);
			}
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, msg, Toast.LENGTH_LONG);
		}
	};

	/**
	 * Handles replies from the token helper, which Login_AutoPhoneToken, Login_AutoCloudToken and
	 * Login_PhoneToken all use; a bad reply or a failure opens the Login_guanwang screen instead
	 * of failing quietly.
	 */
	private Brasaria_Account_Net.Account_Net_callback mLogin_Net_callback_login_phoneToken = new Brasaria_Account_Net.Account_Net_callback() {

		@Override
		public void Success(String json, JSONObject userinfo) {
			CloseLoading();
			JSONObject info = null;
			try {
				info = userinfo.getJSONObject("data");
			} catch (JSONException e1) {
				Brasaria_Account.Login_guanwang(mContext);
				Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString("brasaria_LoginFail_Login_Error"),
						Toast.LENGTH_LONG);
				return;
			}

			Brasaria_Entry_Model.getInstance().userInfo.setUserLoginFlag(0);
			// 保存用户类型
			if (Brasaria_Entry_Model.getInstance().userInfo.getCurrentUserType()
					.equals("speedy")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(1);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("common")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phone")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			}else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phoneVerifyCode")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(2);
			}

			if (!info.has("returnJson")) {
				Brasaria_UserInfo mUserInfo = Brasaria_UserInfo
						.getUserInfo_id(Brasaria_Entry_Model.mActivity,
								Brasaria_Entry_Model.getInstance().userInfo
										.getUserID());
				if (mUserInfo != null && !Brasaria_Statics.IsNull(mUserInfo
						.getUserReturnJson().toString())) {
					Brasaria_Entry_Model.getInstance().userInfo
							.setUserReturnJson(mUserInfo.getUserReturnJson());
				}
			}
			Brasaria_UserInfo.save(mContext, Brasaria_Entry_Model.getInstance().userInfo);
			
			// The phone token is stored under the user id; Login_AutoPhoneToken and
			// Login_PhoneToken later read it back with getPhoneToken and that id.
			Brasaria_UserInfo.savePhoneToken(mContext, Brasaria_Entry_Model.getInstance().userInfo.getUserID(), Brasaria_Entry_Model.getInstance().userInfo.getPhoneToken());
			Returninfo = info.toString();
			loginCallbackResultSuccess();
		}

		@Override
		public void Fail(int code, String msg) {
			Logs.i("msg", "mLogin_Net_callback_login_phoneToken Fail  code = "+code);
			CloseLoading();
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, msg, Toast.LENGTH_LONG);
			// Failure opens Login_guanwang whatever isAuto holds, since this callback never reads
			// it.
			Brasaria_Account.Login_guanwang(mContext);
		}
	};
	
	/**
	 * Handles DaHan replies: a reply without data opens Login_guanwang with no toast, and a
	 * failure shows a fixed string instead of the server's message.
	 */
	private Brasaria_Account_Net.Account_Net_callback mLogin_Net_callback_login_dahan = new Brasaria_Account_Net.Account_Net_callback() {

		@Override
		public void Success(String json, JSONObject userinfo) {
			CloseLoading();
			JSONObject info = null;
			try {
				info = userinfo.getJSONObject("data");
			} catch (JSONException e1) {
				Brasaria_Account.Login_guanwang(mContext);
				return;
			}

			Brasaria_Entry_Model.getInstance().userInfo.setUserLoginFlag(0);
			// 保存用户类型
			if (Brasaria_Entry_Model.getInstance().userInfo.getCurrentUserType()
					.equals("speedy")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(1);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("common")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phone")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			}else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phoneVerifyCode")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(2);
			}

			if (!info.has("returnJson")) {
				Brasaria_UserInfo mUserInfo = Brasaria_UserInfo
						.getUserInfo_id(Brasaria_Entry_Model.mActivity,
								Brasaria_Entry_Model.getInstance().userInfo
										.getUserID());
				if (mUserInfo != null && !Brasaria_Statics.IsNull(mUserInfo
						.getUserReturnJson().toString())) {
					Brasaria_Entry_Model.getInstance().userInfo
							.setUserReturnJson(mUserInfo.getUserReturnJson());
				}
			}
			Brasaria_UserInfo.save(mContext, Brasaria_Entry_Model.getInstance().userInfo);
			
			Brasaria_UserInfo.savePhoneToken(mContext, Brasaria_Entry_Model.getInstance().userInfo.getUserID(), Brasaria_Entry_Model.getInstance().userInfo.getPhoneToken());
			Returninfo = info.toString();
			loginCallbackResultSuccess();
		}

		@Override
		public void Fail(int code, String msg) {
			Logs.i("msg", "mLogin_Net_callback_login_dahan Fail  code = "+code);
			CloseLoading();
			Brasaria_Account.Login_guanwang(mContext);
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString("brasaria_dahan_tip_loginfail"), Toast.LENGTH_LONG);
		}
	};
	
	/**
	 * Handles phone auth-code replies; it also stores the phone token, so a later Login_PhoneToken
	 * for this user can use it, and on failure it only shows the message and keeps the current
	 * screen.
	 */
	private Brasaria_Account_Net.Account_Net_callback mLogin_Net_callback_login_authcode = new Brasaria_Account_Net.Account_Net_callback() {

		@Override
		public void Success(String json, JSONObject userinfo) {
			CloseLoading();
			JSONObject info = null;
			try {
				info = userinfo.getJSONObject("data");
			} catch (JSONException e1) {
				Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString("brasaria_LoginFail_Login_Error"),
						Toast.LENGTH_LONG);
				return;
			}

			Brasaria_Entry_Model.getInstance().userInfo.setUserLoginFlag(0);
			// 保存用户类型
			if (Brasaria_Entry_Model.getInstance().userInfo.getCurrentUserType()
					.equals("speedy")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(1);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("common")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phone")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			}else if (Brasaria_Entry_Model.getInstance().userInfo
					.getCurrentUserType().equals("phoneVerifyCode")) {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
			} else {
				Brasaria_Entry_Model.getInstance().userInfo.setUserType(2);
			}

			if (!info.has("returnJson")) {
				Brasaria_UserInfo mUserInfo = Brasaria_UserInfo
						.getUserInfo_id(Brasaria_Entry_Model.mActivity,
								Brasaria_Entry_Model.getInstance().userInfo
										.getUserID());
				if (mUserInfo != null && !Brasaria_Statics.IsNull(mUserInfo
						.getUserReturnJson().toString())) {
					Brasaria_Entry_Model.getInstance().userInfo
							.setUserReturnJson(mUserInfo.getUserReturnJson());
				}
			}
			Brasaria_UserInfo.save(mContext, Brasaria_Entry_Model.getInstance().userInfo);
			
			Brasaria_UserInfo.savePhoneToken(mContext, Brasaria_Entry_Model.getInstance().userInfo.getUserID(), Brasaria_Entry_Model.getInstance().userInfo.getPhoneToken());
			Returninfo = info.toString();
			loginCallbackResultSuccess();
		}

		@Override
		public void Fail(int code, String msg) {
			Logs.i("msg", "mLogin_Net_callback_login_authcode Fail  code = "+code);
			CloseLoading();
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, msg, Toast.LENGTH_LONG);
		}
	};
	
	/**
	 * Stops both the auto-login dialog and the shared loading spinner, because a reply may follow
	 * either kind of start.
	 */
	private void CloseLoading() {
		if (mAutoLogin_LoadDIalog != null) {
			mAutoLogin_LoadDIalog.stop_Loading();
		}
		Brasaria_Loading.stop_Loading();
	}

	/**
	 * Builds one helper per login kind, each bound to its callback; registration and password
	 * login share the password callback.
	 */
	public Brasaria_Account_Login(Context context) {
		mContext = context;

		mBrasaria_Account_Net_Regist = new Brasaria_Account_Net_Regist(this.mContext,mLogin_Net_callback_login);
		mBrasaria_Account_Net_Login = new Brasaria_Account_Net_Login(this.mContext,mLogin_Net_callback_login);
		mBrasaria_Account_Net_Login_PhoneToken = new Brasaria_Account_Net_Login_PhoneToken(this.mContext,mLogin_Net_callback_login_phoneToken);
		mBrasaria_Account_Net_Login_DaHan = new Brasaria_Account_Net_Login_DaHan(this.mContext,mLogin_Net_callback_login_dahan);
		mBrasaria_Account_Net_Login_PhoneAuthCode = new Brasaria_Account_Net_Login_PhoneAuthCode(this.mContext,mLogin_Net_callback_login_authcode);
		mAutoLogin_LoadDIalog = new Brasaria_Account_AutoLogin_LoadDIalog(mContext,
				new Brasaria_Account_AutoLogin_LoadDIalog.onClickSwittchBtn_callback() {
					@Override
					public void onClick() {
						// Clearing the flag before opening the switch screen makes the pending
						// delayed runnable skip its request.
						ClickSwittch = false;
						mAutoLogin_LoadDIalog.stop_Loading();
						Brasaria_Account.Login_switch(Brasaria_Entry_Model.mActivity);
					}
				});
		
	}

	/**
	 * Shows the auto-login dialog, then logs in with the saved account
	 * after a delay unless the user chose to switch accounts.
	 */
	public void Login_AutoLogin(final String username,final String pwd,final Brasaria_UserInfo userinfo) {
		// The name shown in the dialog is the phone number or user name for type 0, nickName from
		// returnJson for type 2, and an empty string for type 1 or when nickName is missing.
		String showName = "";
		// Reset so that a switch tap during an earlier auto login does not cancel this one.
		ClickSwittch = true;
		mPwd = pwd;
		isAuto = true;
		if(userinfo.getUserType()==0){
			if(userinfo.getCurrentUserType().equals("phone")){
				showName = userinfo.getUserPhone();
			}else{
				showName = userinfo.getUserName();
			}
		}else if(userinfo.getUserType()==2){
			JSONObject returnjson = userinfo.getUserReturnJson();
			if(returnjson != null){
				try {
					showName = returnjson.getString("nickName");
				} catch (JSONException e) {
					e.printStackTrace();
				}catch(Exception e){
					
				}
			}
		}
		mAutoLogin_LoadDIalog.show(showName);
		// The Handler uses the calling thread's Looper, so this must be called on a Looper thread;
		// the captured username and pwd are sent even if mPwd changes during the wait.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Logs.i("msg", "Login_AutoLogin, username = "+username);
				if(ClickSwittch){
					mAutoLogin_LoadDIalog.stop_Loading();
					mBrasaria_Account_Net_Login.Login(username, pwd);
				}
			}
		}, Wait_time);
	}

	/**
	 * Same dialog and delay as Login_AutoLogin, but it does not touch mPwd and reads the saved
	 * token only when the delay ends.
	 */
	public void Login_AutoPhoneToken(final Brasaria_UserInfo userinfo) {
		String showName = "";
		ClickSwittch = true;
		
		isAuto = true;
		if(userinfo.getUserType()==0){
			// Users of type phone or phoneVerifyCode are shown by phone number, and other type 0
			// users by user name.
			if(userinfo.getCurrentUserType().equals("phone") | userinfo.getCurrentUserType().equals("phoneVerifyCode")){
				showName = userinfo.getUserPhone();
			}else{
				showName = userinfo.getUserName();
			}
		}else if(userinfo.getUserType()==2){
			JSONObject returnjson = userinfo.getUserReturnJson();
			if(returnjson != null){
				try {
					showName = returnjson.getString("nickName");
				} catch (JSONException e) {
					e.printStackTrace();
				}catch(Exception e){
					
				}
			}
		}
		mAutoLogin_LoadDIalog.show(showName);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// The token is looked up by user id at run time, so a token saved during the wait
				// is the one sent.
				String phonetoken = Brasaria_UserInfo.getPhoneToken(mContext, userinfo.getUserID());
				Logs.i("msg", "Login_AutoPhoneToken, userid = "+userinfo.getUserID());
				if(ClickSwittch){
					mAutoLogin_LoadDIalog.stop_Loading();
					mBrasaria_Account_Net_Login_PhoneToken.Login(phonetoken);
				}
			}
		}, Wait_time);
	}

	/**
	 * Sends the given token through the token helper after the delay with the generic spinner;
	 * there is no switch dialog, no ClickSwittch check, and isAuto is left unchanged.
	 */
	public void Login_AutoCloudToken(final String loginforcloudtoken) {
		Brasaria_Loading.show_Loading(mContext, mContext.getString(Brasaria_GetResId.GetId(mContext, "brasaria_net_login_loading","string")),
				false);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				mBrasaria_Account_Net_Login_PhoneToken.Login(loginforcloudtoken);
			}
		}, Wait_time);
	}
	
	/**
	 * The JSON string goes to the DaHan helper as it is; its callback closes the spinner shown
	 * here.
	 */
	public void Login_DaHan(String json) {
		Brasaria_Loading.show_Loading(mContext,
				mContext.getString(Brasaria_GetResId.GetId(mContext,
						"brasaria_net_login_loading", "string")), false);
		Logs.i("msg", "Login_DaHan, json = "+json);
		mBrasaria_Account_Net_Login_DaHan.Login(json);
	}

	/**
	 * The reply goes through the password callback, so a successful registration stores mPwd and
	 * is reported as a login.
	 */
	public void Regist(String username, String pwd) {
		isAuto = false;
		mPwd = pwd;
		Logs.i("msg", "Regist, username = "+username);
		mBrasaria_Account_Net_Regist.Regist(username, pwd);
	}
	
	public void Login(String username, String pwd) {
		isAuto = false;
		mPwd = pwd;
		Logs.i("msg", "Login, username = "+username);
		mBrasaria_Account_Net_Login.Login(username, pwd);
	}
	
	/**
	 * Leaves isAuto and mPwd as the previous entry call set them.
	 */
	public void Login_AuthCode(String phone, String authcode) {
		Logs.i("msg", "Login_AuthCode, phone = "+phone);
		mBrasaria_Account_Net_Login_PhoneAuthCode.Login(phone, authcode);
	}

	/**
	 * Called only from SwitchAccount; it sends the token stored for this user id.
	 */
	private void Login_PhoneToken(Brasaria_UserInfo userinfo) {
		isAuto = false;
		String phonetoken = Brasaria_UserInfo.getPhoneToken(mContext, userinfo.getUserID());
		Logs.i("msg", "Login_PhoneToken, userid = "+userinfo.getUserID());
		mBrasaria_Account_Net_Login_PhoneToken.Login(phonetoken);
	}
	
	/**
	 * Chooses the login by current type: phone logs in with phone number and stored password,
	 * phoneVerifyCode with the stored token, and any other type with user name and stored
	 * password.
	 */
	public void SwitchAccount(boolean isswitchcallback, Brasaria_UserInfo userinfo) {
		isSwitchCallback = isswitchcallback;
		if("phone".equals(userinfo.getCurrentUserType())){
			Login(userinfo.getUserPhone(), userinfo.getUserPwd());
		}else if("phoneVerifyCode".equals(userinfo.getCurrentUserType())){
			Login_PhoneToken(userinfo);
		}else{
			Login(userinfo.getUserName(), userinfo.getUserPwd());
		}
	}
	
	/**
	 * Takes one of three branches: activation needed shows the activation-code view, verified
	 * identity reports success after the limit and adult checks, and anything else shows the ID
	 * card view before reporting.
	 */
	private void loginCallbackResultSuccess(){
		// isreallimit becomes true only when the reply has realnameLimit and the stored ID card
		// info has is_limit equal to "1"; for example realnameLimit present with is_limit "0"
		// gives false, and the login goes on normally.
		boolean isreallimit = false;
		String limit_desc = "";
		JSONObject info = null;
		try {
			info = new JSONObject(Returninfo);
			if(info.has("realnameLimit")){
				if(Brasaria_Entry_Model.getInstance().userInfo.getID_CardInfo().has("is_limit") && "1".equals(Brasaria_Entry_Model.getInstance().userInfo.getID_CardInfo().getString("is_limit"))){
					isreallimit = true;
				}else{
					isreallimit = false;
				}
				if(isreallimit){
					limit_desc = Brasaria_Entry_Model.getInstance().userInfo.getID_CardInfo().getString("limit_desc");
				}
			}else{
				isreallimit = false;
			}
		} catch (JSONException e1) {
			// A parse error here leaves isreallimit false and limit_desc empty.
			e1.printStackTrace();
		}
		Logs.i("msg", "loginCallbackResult, isreallimit == "+isreallimit);
		// An activation flag of "1" shows the activation-code screen first; its callback then
		// applies the same identity test as the branch below.
		if("1".equals(Brasaria_Entry_Model.getInstance().userInfo.getIsNeedActivate())){
			// The shared view is created only if missing, so an open view is reused and only its
			// callback and layout change.
			if (Brasaria_Account.mBrasaria_Account_View == null){
				Brasaria_Account.mBrasaria_Account_View = Brasaria_Account
						.getBrasaria_Account_View();
			}
			Brasaria_Account.mBrasaria_Account_View
					.setLoginCallback(new Login_callback() {

						@Override
						public void Login_Success(int function,
								String otherinfo) {
							// && binds tighter than ||, so this is true when identity is neither
							// "0" nor "-1", or when identityAuth is 0; for example identity "-1"
							// with identityAuth 1 is false and leads to the ID card screen.
							if (!Brasaria_Entry_Model.getInstance().userInfo
									.getUserIdentity()
									.equals("0")
									&& !Brasaria_Entry_Model
											.getInstance().userInfo.getUserIdentity()
											.equals("-1")
									|| Brasaria_Entry_Model
											.getInstance().netInitData.getIdentityAuth() == 0) {
								// Dismissing the view and clearing the static field makes the next
								// getBrasaria_Account_View call start a new view.
								if (Brasaria_Account.mBrasaria_Account_View != null) {
									Brasaria_Account.mBrasaria_Account_View
											.dismiss();
									Brasaria_Account.mBrasaria_Account_View = null;
								}
								if (isSwitchCallback) {
									Brasaria_Statics.SwitchingLoginSuccess(
											Brasaria_Entry_Model.getInstance().netInitData
													.getSessionId(),
											Returninfo);
								} else {
									Brasaria_Statics
											.LoginSuccess(
													Brasaria_Entry_Model.getInstance().netInitData
															.getSessionId(),
													Returninfo);
								}
								// Every success report is followed by showing the auto-login float
								// frame and then starting and showing the float window.
								Brasaria_Account_AutoLogin_FloatFrame
										.getInstance().Show();
								BrasariaFloatManager.getInstance().init();
								BrasariaFloatManager.getInstance().show();
							} else {
								if (Brasaria_Account.mBrasaria_Account_View == null){
									Brasaria_Account.mBrasaria_Account_View = Brasaria_Account
											.getBrasaria_Account_View();
								}
								// Replaces the activation callback with one for the ID card
								// screen, then loads that layout into the same view.
								Brasaria_Account.mBrasaria_Account_View
										.setLoginCallback(new Login_callback() {

											@Override
											public void Login_Success(
													int function,
													String otherinfo) {
												// 1025: result of the identity verification view
												if (function == 1025) {
													try {
														JSONObject data = new JSONObject(
																otherinfo)
																.getJSONObject("data");
														if (data.has("identityAuth")) {
															// Any isAdult other than "1" shows the under-age
															// tip, which reports success only after confirm; if
															// isAdult is missing, getString throws, the catch
															// logs it, and the login is reported at once.
															String isAdult = data.getJSONObject("identityAuth").getString("isAdult");
															if(!"1".equals(isAdult)){
																showUnderAgeTip();
																return;
															}
														}
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
												if (Brasaria_Account.mBrasaria_Account_View != null) {
													Brasaria_Account.mBrasaria_Account_View
															.dismiss();
													Brasaria_Account.mBrasaria_Account_View = null;
												}
												if (isSwitchCallback) {
													Brasaria_Statics
															.SwitchingLoginSuccess(
																	Brasaria_Entry_Model.getInstance().netInitData
																			.getSessionId(),
																	Returninfo);
												} else {
													Brasaria_Statics
															.LoginSuccess(
																	Brasaria_Entry_Model.getInstance().netInitData
																			.getSessionId(),
																	Returninfo);
												}
												Brasaria_Account_AutoLogin_FloatFrame
														.getInstance().Show();
												BrasariaFloatManager.getInstance().init();
												BrasariaFloatManager.getInstance().show();
											}
										});
								Brasaria_Account.mBrasaria_Account_View
										.updateView("brasaria_account_ui_sendidcard_"
												+ Brasaria_Statics.LoginUI);
								Brasaria_Account.mBrasaria_Account_View.show();
							}
						}
					});
			Brasaria_Account.mBrasaria_Account_View
					.updateView("brasaria_account_ui_activecode_"
							+ Brasaria_Statics.LoginUI);
			Brasaria_Account.mBrasaria_Account_View.show();
		}else if (!Brasaria_Entry_Model.getInstance().userInfo
				.getUserIdentity()
				.equals("0")
				&& !Brasaria_Entry_Model
						.getInstance().userInfo.getUserIdentity()
						.equals("-1")
				|| Brasaria_Entry_Model
						.getInstance().netInitData.getIdentityAuth() == 0) {
			// With a limit, confirm exits the game and cancel only closes the tip, so this path
			// never reports the login.
			if (isreallimit) {
				String confirm = Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_realname_tipbutton_exitgame");
				mBrasaria_Tip = new Brasaria_Tip(Brasaria_Entry_Model.mActivity, true, confirm, "",
						limit_desc, new Brasaria_Tip.OnTipClickListener() {
							@Override
							public void onClickConfirm() {
								mBrasaria_Tip.dismiss();
								Brasaria_Statics.exitGame();
							}

							@Override
							public void onClickCancel() {
								mBrasaria_Tip.dismiss();
							}
						});
				mBrasaria_Tip.show();
			} else {
				// info is the parsed Returninfo, so identityAuth is read from the login reply
				// here, but from the view's returned JSON in the callbacks.
				if (info.has("identityAuth")) {
					try {
						String isAdult = info.getJSONObject("identityAuth").getString("isAdult");
						if(!"1".equals(isAdult)){
							showUnderAgeTip();
							return;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (Brasaria_Account.mBrasaria_Account_View != null) {
					Brasaria_Account.mBrasaria_Account_View.dismiss();
					Brasaria_Account.mBrasaria_Account_View = null;
				}
				if (isSwitchCallback) {
					Brasaria_Statics.SwitchingLoginSuccess(
							Brasaria_Entry_Model.getInstance().netInitData
									.getSessionId(), Returninfo);
				} else {
					Brasaria_Statics.LoginSuccess(
							Brasaria_Entry_Model.getInstance().netInitData
									.getSessionId(), Returninfo);
				}
				Brasaria_Account_AutoLogin_FloatFrame.getInstance().Show();
				BrasariaFloatManager.getInstance().init();
				BrasariaFloatManager.getInstance().show();
			}
		} else {
			// Identity not verified and verification required, so the ID card screen runs first
			// and its callback applies the adult check to the returned JSON.
			if (Brasaria_Account.mBrasaria_Account_View == null){
				Brasaria_Account.mBrasaria_Account_View = Brasaria_Account
						.getBrasaria_Account_View();
			}
			Brasaria_Account.mBrasaria_Account_View
					.setLoginCallback(new Login_callback() {

						@Override
						public void Login_Success(int function,
								String otherinfo) {
							if (function == 1025) {
								try {
									JSONObject data = new JSONObject(
											otherinfo)
											.getJSONObject("data");
									if (data.has("identityAuth")) {
										String isAdult = data.getJSONObject("identityAuth").getString("isAdult");
										if(!"1".equals(isAdult)){
											showUnderAgeTip();
											return;
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							if (Brasaria_Account.mBrasaria_Account_View != null) {
								Brasaria_Account.mBrasaria_Account_View
										.dismiss();
								Brasaria_Account.mBrasaria_Account_View = null;
							}
							if (isSwitchCallback) {
								Brasaria_Statics
										.SwitchingLoginSuccess(
												Brasaria_Entry_Model.getInstance().netInitData
														.getSessionId(),
												Returninfo);
							} else {
								Brasaria_Statics
										.LoginSuccess(
												Brasaria_Entry_Model.getInstance().netInitData
														.getSessionId(),
												Returninfo);
							}
							Brasaria_Account_AutoLogin_FloatFrame
									.getInstance().Show();
							BrasariaFloatManager.getInstance().init();
							BrasariaFloatManager.getInstance().show();
						}
					});
			Brasaria_Account.mBrasaria_Account_View
					.updateView("brasaria_account_ui_sendidcard_"
							+ Brasaria_Statics.LoginUI);
			Brasaria_Account.mBrasaria_Account_View.show();
		}
	}
	
	/**
	 * Fetches a reminder on a new thread, decodes it, and shows it in a tip on the UI thread;
	 * confirm reports the login as success, and cancel closes the tip without reporting it.
	 */
	private void showUnderAgeTip(){
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				String url = "https://auth.sdk-service.example/uservice/sdk/underageRemind";
				String res = new Brasaria_Go_Http(Brasaria_Entry_Model.mActivity).Get_HttpString(url,
						null, false, false, Brasaria_Statics.getHeader(), 0);
				Logs.i("msg", "showUnderAgeTip, res == "+res);
				// A failed, empty or unreadable reply still shows the tip, with no text, so that the
				// login goes on through it
				result = "";
				if(!Brasaria_Statics.IsNull(res)){
					try {
						String remind = new JSONObject(res).getJSONObject("data").getString("remind");
						// The remind field holds Base64 text, decoded to bytes and turned into a
						// String with the platform default charset.
						result = new String(Base64.decodeBase64(remind.getBytes()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The tip is built on the UI thread, because Android views and dialogs must be
				// created there.
				Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						String confirm = Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_dialog_confirm");
						mBrasaria_Tip = new Brasaria_Tip(Brasaria_Entry_Model.mActivity, true, confirm, "",
								result, new Brasaria_Tip.OnTipClickListener() {
									@Override
									public void onClickConfirm() {
										// Confirm runs the same report steps as the direct success
										// path: clear the view, report, then show the float views.
										mBrasaria_Tip.dismiss();
										if (Brasaria_Account.mBrasaria_Account_View != null) {
											Brasaria_Account.mBrasaria_Account_View.dismiss();
											Brasaria_Account.mBrasaria_Account_View = null;
										}
										if (isSwitchCallback) {
											Brasaria_Statics.SwitchingLoginSuccess(
													Brasaria_Entry_Model.getInstance().netInitData
															.getSessionId(), Returninfo);
										} else {
											Brasaria_Statics.LoginSuccess(
													Brasaria_Entry_Model.getInstance().netInitData
															.getSessionId(), Returninfo);
										}
										Brasaria_Account_AutoLogin_FloatFrame.getInstance().Show();
										BrasariaFloatManager.getInstance().init();
										BrasariaFloatManager.getInstance().show();
									}

									@Override
									public void onClickCancel() {
										// Cancel only closes the tip, so the game is never told
										// the login succeeded.
										mBrasaria_Tip.dismiss();
									}
								});
						mBrasaria_Tip.show();
					}
				});
			}
		}).start();
	}
	
}
