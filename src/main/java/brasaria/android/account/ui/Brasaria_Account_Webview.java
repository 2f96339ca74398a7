/*
 * Hosts account web pages in a dialog and registers named JavaScript bridge handlers through which
 * the page reads and changes the accounts stored on the device. Most handlers decode the page's
 * payload with Brasaria_Statics.WebViewDataDeCode and parse it as JSON. They then update either
 * the current user held by the Brasaria_Entry_Model singleton or a stored user looked up by id,
 * save it with Brasaria_UserInfo.save, and answer through the callback with an encoded reply.
 * Handlers exist only once show_webview has run. The login handler keeps a
 * Brasaria_Account_Net_Login in a field and may reply later from its failure callback rather than
 * at once.
 */
package brasaria.android.account.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.account.net.Brasaria_Account_Net;
import brasaria.android.account.net.Brasaria_Account_Net_Login;
import brasaria.android.info.Brasaria_UserInfo;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.statistics.Brasaria_Statistics_Entry;
import brasaria.android.utils.jsbridge.BridgeHandler;
import brasaria.android.utils.jsbridge.CallBackFunction;
import brasaria.android.view.Brasaria_Webview_Base;
import brasaria.tools.android.logs.Logs;

@SuppressLint("NewApi") 
public class Brasaria_Account_Webview extends Brasaria_Webview_Base{

	/**
	 * Set by the invokeSdkUserLogin handler each time it reaches the network branch, so it only
	 * ever refers to the latest login request.
	 */
	private Brasaria_Account_Net_Login mBrasaria_Account_Net_Login;
	/**
	 * Uses the platform's translucent, full-screen, no-title theme, so the page covers the screen
	 * without a title bar.
	 */
	public Brasaria_Account_Webview(Context context) {
		super(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	}
	/**
	 * Passes the caller's theme resource straight to the base class instead of the fixed
	 * translucent theme.
	 */
	public Brasaria_Account_Webview(Context context,
			int defStyleAttr) {
		super(context,defStyleAttr);
	}
	/**
	 * Same fixed theme as the one-argument constructor, plus a close callback handed to the base
	 * class.
	 */
	public Brasaria_Account_Webview(Context context,
			Brasaria_Webview_Base_Close_callback callback) {
		super(context,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,callback);
	}
	/**
	 * The base show_webview runs first, then all eleven handlers are registered. A page that calls
	 * a handler before this point finds nothing registered, and each call registers all of them
	 * again under the same names.
	 */
	public void show_webview(String url){
		super.show_webview(url);
		Logs.i("info", "Brasaria_Account_Webview show_webview url = "+url);
		invokeSdkGetFastLoginDeviceId();
		invokeSdkGetLoginedUsers();
		invokeSdkDelUser();
		invokeSdkUserModifyNickNameNotify();
		invokeSdkUserModifyPasswordNotify();
		invokeSdkUserBindNotify();
		invokeSdkUserUpgradeNotify();
		invokeSdkUserLogin();
		invokeSdkUserUnBindNotify();
		invokeSdkRegisterNotify();
		invokeSdkUnreadMessageStatus();
	}

	/**
	 * Page reports unread-message state. For example {"messageType":"x","status":2} sets the float
	 * manager's mFeedBack to true, while a status of 0 or below sets it to false; refresh follows
	 * in both cases.
	 */
	private void invokeSdkUnreadMessageStatus(){
		mWebView.registerHandler("invokeSdkUnreadMessageStatus", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				Logs.i("info", "Brasaria_Account_Webview invokeSdkUnreadMessageStatus, data == "+data);
				try{
					JSONObject message = new JSONObject(data);
					// The value is read only as a presence check: a missing messageType throws,
					// and the handler replies with an encoded "false" without touching the flag.
					message.getString("messageType");
					int status = message.getInt("status");
					if(status >0){
						BrasariaFloatManager.getInstance().mFeedBack = true;
						BrasariaFloatManager.getInstance().refresh();
					}else{
						BrasariaFloatManager.getInstance().mFeedBack = false;
						BrasariaFloatManager.getInstance().refresh();
					}
				}catch(Exception e){
					e.printStackTrace();
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("false"));
					return;
				}
				// Reached only when parsing and the refresh both succeed.
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
    	});
	}
	
	
	/**
	 * Page reports an account upgrade. Every field except userId is optional and is copied only
	 * when its key is present. The password is copied only when Brasaria_Statics.IsNull rejects
	 * it, so a blank value keeps the stored one.
	 */
	public void invokeSdkUserUpgradeNotify(){
		mWebView.registerHandler("invokeSdkUserUpgradeNotify", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				Logs.i("info", "Brasaria_Account_Webview invokeSdkUserUpgradeNotify, uid == "
						+Brasaria_Entry_Model.getInstance().userInfo.getUserID());
				try {
					JSONObject userinfo = new JSONObject(data);
					Logs.i("info", "Brasaria_Account_Webview invokeSdkUserUpgradeNotify, uid == "+userinfo.getString("userId"));
					// A userId matching the current user updates the in-memory current user. Any
					// other id updates the stored record with that id instead, so both the active
					// session and saved accounts can be upgraded.
					if(Brasaria_Entry_Model.getInstance().userInfo.getUserID() !=null &&
							Brasaria_Entry_Model.getInstance().userInfo.getUserID().equals(userinfo.getString("userId"))){
						if(userinfo.has("userName")){
							Brasaria_Entry_Model.getInstance().userInfo.setUserName(userinfo.getString("userName"));
						}
						if(userinfo.has("password") && !Brasaria_Statics.IsNull(userinfo.getString("password"))){
							Brasaria_Entry_Model.getInstance().userInfo.setUserPwd(userinfo.getString("password"));
						}
						if(userinfo.has("loginType")){
							Brasaria_Entry_Model.getInstance().userInfo.setUserloginType(userinfo.getString("loginType"));
						}
						if(userinfo.has("originalUserType")){
							Brasaria_Entry_Model.getInstance().userInfo.setOriginalUserType(userinfo.getString("originalUserType"));
						}
						if(userinfo.has("currentUserType")){
							Brasaria_Entry_Model.getInstance().userInfo.setCurrentUserType(userinfo.getString("currentUserType"));
						}
						// The user type is reset to 0 after an upgrade. Type 1 is the value
						// invokeSdkUserLogin skips for automatic login, so this makes the account
						// eligible again.
						Brasaria_Entry_Model.getInstance().userInfo.setUserType(0);
						Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
						
					}else{
						String uid = userinfo.getString("userId");
						if(uid!=null){
							Brasaria_UserInfo mUserInfo = Brasaria_UserInfo.getUserInfo_id(Brasaria_Entry_Model.mActivity, uid);
							// When no stored record has this id, nothing is saved, but the reply
							// below is still "true".
							if(mUserInfo!=null){
								if(userinfo.has("userName")){
									mUserInfo.setUserName(userinfo.getString("userName"));
								}
								if(userinfo.has("password") && !Brasaria_Statics.IsNull(userinfo.getString("password"))){
									mUserInfo.setUserPwd(userinfo.getString("password"));
								}
								if(userinfo.has("loginType")){
									mUserInfo.setUserloginType(userinfo.getString("loginType"));
								}
								if(userinfo.has("originalUserType")){
									mUserInfo.setOriginalUserType(userinfo.getString("originalUserType"));
								}
								if(userinfo.has("currentUserType")){
									mUserInfo.setCurrentUserType(userinfo.getString("currentUserType"));
								}
								mUserInfo.setUserType(0);
								Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, mUserInfo);
							}
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Sent even when parsing failed, so the page cannot tell a failed update from a
				// successful one.
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
    	});
	}
	
	/**
	 * Applies only when the userId matches the current user. Both bindPhone and bindEmail are
	 * required; a missing key throws before the save, and the reply is still "true".
	 */
	public void invokeSdkUserBindNotify(){
		mWebView.registerHandler("invokeSdkUserBindNotify", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				Logs.i("info", "Brasaria_Account_Webview invokeSdkUserBindNotify, data == "+data);
				try {
					JSONObject userinfo = new JSONObject(data);
					if(Brasaria_Entry_Model.getInstance().userInfo.getUserID() !=null &&
							Brasaria_Entry_Model.getInstance().userInfo.getUserID().equals(userinfo.getString("userId"))){
						Brasaria_Entry_Model.getInstance().userInfo.setUserPhone(userinfo.getString("bindPhone"));
						Brasaria_Entry_Model.getInstance().userInfo.setUserEmail(userinfo.getString("bindEmail"));
						Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
    	});
	}
	/**
	 * Stores the new password only for the current user. A payload for any other userId is ignored
	 * but still answered with "true".
	 */
	public void invokeSdkUserModifyPasswordNotify(){
		mWebView.registerHandler("invokeSdkUserModifyPasswordNotify", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				try {
					JSONObject userinfo = new JSONObject(data);
					if(Brasaria_Entry_Model.getInstance().userInfo.getUserID() !=null &&
							Brasaria_Entry_Model.getInstance().userInfo.getUserID().equals(userinfo.getString("userId"))){
						Brasaria_Entry_Model.getInstance().userInfo.setUserPwd(userinfo.getString("password"));
						Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
    	});
	}
	/**
	 * Updates the nickname only when the payload's userId matches the current user; other ids
	 * change nothing.
	 */
	public void invokeSdkUserModifyNickNameNotify(){
		mWebView.registerHandler("invokeSdkUserModifyNickNameNotify", new BridgeHandler() {
			
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				try {
					JSONObject userinfo = new JSONObject(data);
					if(Brasaria_Entry_Model.getInstance().userInfo.getUserID() !=null &&
							Brasaria_Entry_Model.getInstance().userInfo.getUserID().equals(userinfo.getString("userId"))){
						Brasaria_Entry_Model.getInstance().userInfo.setUserNick(userinfo.getString("nickName"));
						Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
    	});
		
	}
	
	/**
	 * Ignores the request data and answers with every stored user, each converted by
	 * JSpraseToBaseInfo into an encoded JSON array. No stored users gives "[]".
	 */
	public void invokeSdkGetLoginedUsers(){
		mWebView.registerHandler("invokeSdkGetLoginedUsers", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				List<Brasaria_UserInfo> mUserList=Brasaria_UserInfo.getUserInfoList(Brasaria_Entry_Model.mActivity,false,false);
				JSONArray userlist = new JSONArray();
				for(Brasaria_UserInfo info:mUserList){
					userlist.put(JSpraseToBaseInfo(info));
				}
				Logs.i("info", "Brasaria_Account_Webview invokeSdkGetLoginedUsers, userlist size == "+userlist.length());
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(userlist.toString()));
			}
    	});
	}
	
	/**
	 * Ignores the request data and always answers with an encoded empty string.
	 */
	public void invokeSdkGetFastLoginDeviceId(){
		mWebView.registerHandler("invokeSdkGetFastLoginDeviceId", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(""));
			}
    	});
	}

	/**
	 * Only adds a log line before the base class closes the dialog.
	 */
	@Override
	public void closeDialog() {
		Logs.i("info", " Brasaria_Account_Webview closeDialog...");
		super.closeDialog();
	}
	
	/**
	 * Deletes the stored record whose id is the payload's userId.
	 */
	public void invokeSdkDelUser(){
		mWebView.registerHandler("invokeSdkDelUser", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				// An empty payload, as judged by IsNull, deletes nothing and is answered at once.
				if(Brasaria_Statics.IsNull(data)){
					callback.onCallBack("true");
				}else{
					try {
						JSONObject userData = new JSONObject(data);
						Brasaria_UserInfo.deleteforid(Brasaria_Entry_Model.mActivity, userData.getString("userId"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
				}
			}
    	});
	}
	
	/**
	 * Clears a bound phone or email, but only for the current user. An unBindType other than
	 * "phone" or "email" changes nothing.
	 */
	private void invokeSdkUserUnBindNotify(){
		mWebView.registerHandler("invokeSdkUserUnBindNotify", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				try {
					JSONObject UnBindNotify = new JSONObject(data);
					String userid = UnBindNotify.getString("userId");
					String unBindType = UnBindNotify.getString("unBindType");
					if(userid.equals(Brasaria_Entry_Model.getInstance().userInfo.getUserID())){
						if("phone".equals(unBindType)){
							Brasaria_Entry_Model.getInstance().userInfo.setUserPhone("");
							Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
						}else if("email".equals(unBindType)){
							Brasaria_Entry_Model.getInstance().userInfo.setUserEmail("");
							Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
						}
					}
					// Sent only after parsing succeeds. A JSONException, for example a missing
					// unBindType, leaves the page with no reply.
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
    	});
	}
	
	/**
	 * Page asks the SDK to log in a stored account by userId. Each outcome that involves no login
	 * request answers at once with status "1" and empty data. Otherwise a network login starts,
	 * and only its failure path replies.
	 */
	private void invokeSdkUserLogin(){
		mWebView.registerHandler("invokeSdkUserLogin", new BridgeHandler() {
			@Override
			public void handler(String data_in, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(data_in);
				String userid = null;
				// Tests the raw input rather than the decoded string, so an empty raw payload
				// short-circuits before any JSON parsing.
				if(Brasaria_Statics.IsNull(data_in)){
					JSONObject jsondata = new JSONObject();
					try {
						jsondata.put("status", "1");
						jsondata.put("data", "");
						callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(jsondata.toString()));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else{
					try {
						JSONObject userData = new JSONObject(data);
						userid = userData.getString("userId");
					} catch (JSONException e1) {
						e1.printStackTrace();
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Covers a payload that did not parse or had no userId, since userid then
					// stays null.
					if(Brasaria_Statics.IsNull(userid)){
						JSONObject jsondata = new JSONObject();
						try {
							jsondata.put("status", "1");
							jsondata.put("data", "");
							callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(jsondata.toString()));
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}else{
						// The Success callback is empty, so a successful login sends no reply from
						// this handler. Fail replies with status "0" and, nested under data, the
						// errorCode, errorDesc, a status of "0" and an empty data object.
						mBrasaria_Account_Net_Login = new Brasaria_Account_Net_Login(Brasaria_Entry_Model.mActivity,new Brasaria_Account_Net.Account_Net_callback() {
							
							@Override
							public void Success(String returnJson,JSONObject data) {
								
							}
							
							@Override
							public void Fail(int status,String ErrorDesc) {
								JSONObject jsondata = new JSONObject();
								JSONObject data_fail = new JSONObject();
								try {
									data_fail.put("errorCode",status);
									data_fail.put("errorDesc", ErrorDesc);
									data_fail.put("status", "0");
									data_fail.put("data", new JSONObject());
									jsondata.put("status", "0");
									jsondata.put("data", data_fail);
									callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(jsondata.toString()));
								} catch (JSONException e1) {
									e1.printStackTrace();
								}
							}
						});
						Brasaria_UserInfo mUserInfo = Brasaria_UserInfo.getUserInfo_id(Brasaria_Entry_Model.mActivity, userid);
						// No stored user, or one of type 1, which gets no automatic login
						if(mUserInfo==null || mUserInfo.getUserType()==1){
							JSONObject jsondata = new JSONObject();
							try {
								jsondata.put("status", "1");
								jsondata.put("data", "");
								callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(jsondata.toString()));
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}else{
							// Accounts whose current type is "phone" log in with the stored phone
							// number; all others use the stored user name. Both use the stored
							// password.
							if("phone".equals(mUserInfo.getCurrentUserType())){
								mBrasaria_Account_Net_Login.Login(mUserInfo.getUserPhone(), mUserInfo.getUserPwd());
							}else{
								mBrasaria_Account_Net_Login.Login(mUserInfo.getUserName(), mUserInfo.getUserPwd());
							}
						}
					}
				}
			}
    	});
	}
	/**
	 * Page reports a completed registration or login. The payload is copied into the current user
	 * through praseToBaseInfo_Web and saved, and then a statistics event is chosen by the end of
	 * loginType.
	 */
	private void invokeSdkRegisterNotify(){
		mWebView.registerHandler("invokeSdkRegisterNotify", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction callback) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				try {
					JSONObject userData = new JSONObject(data);
					// Read before the copy, so a payload without loginType throws here and neither
					// updates nor saves the user.
					String logintype = userData.getString("loginType");
					Brasaria_Entry_Model.getInstance().userInfo.praseToBaseInfo_Web(userData);
					Brasaria_UserInfo.save(Brasaria_Entry_Model.mActivity, Brasaria_Entry_Model.getInstance().userInfo);
					// Matches on the suffix: for example "phoneRegister" sends the register event
					// and "phoneLogin" sends the login event. Any other value sends neither,
					// though the user was already saved.
					if(logintype.endsWith("Register")){
						Brasaria_Statistics_Entry.getInstance().sendAccountRegister();
					}else if(logintype.endsWith("Login")){
						Brasaria_Statistics_Entry.getInstance().sendAccountLogin();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
    	});
	}
	/**
	 * Maps a stored user's getters onto the key names the page expects. Only originalUserType and
	 * currentUserType go through getNotNull. If a put throws, the fields added so far are still
	 * returned, so the page may receive a partial object.
	 */
	public static JSONObject JSpraseToBaseInfo(Brasaria_UserInfo info){
		
		JSONObject userInfo = new JSONObject();
		try {
			userInfo.put("userId", info.getUserID());
			userInfo.put("userName", info.getUserName());
			userInfo.put("userPlatformId", info.getUserID_Other());
			userInfo.put("password", info.getUserPwd());
			userInfo.put("palmId", info.getUserPalmId());
			userInfo.put("nickName", info.getUserNick());
			userInfo.put("loginType", info.getUserLoginType());
			userInfo.put("bindPhone", info.getUserPhone());
			userInfo.put("bindEmail", info.getUserEmail());
			userInfo.put("bindTokenId", info.getUserToken());
			userInfo.put("needBindPhone", info.getBindPhoneisNeed());
			userInfo.put("isLimit", info.getUserIsLimit());
			userInfo.put("limitDesc", info.getUserLimitDesc());
			userInfo.put("loginTime", info.getUserLoginTime());
			userInfo.put("deviceId", info.getUserRandomDeviceId());
			userInfo.put("returnJson", info.getUserReturnJson());
			userInfo.put("originalUserType",Brasaria_Statics.getNotNull(info.getOriginalUserType()));
			userInfo.put("currentUserType", Brasaria_Statics.getNotNull(info.getCurrentUserType()));
			userInfo.put("identityAuthStatus", info.getUserIdentity());
			userInfo.put("identityAuthIdNum",info.getUserIdentity_IdNum());
			userInfo.put("identityAuthRealName",info.getUserIdentity_RealName());
			userInfo.put("realnameLimit",info.getID_CardInfo());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return userInfo;
		
	}
	
}
