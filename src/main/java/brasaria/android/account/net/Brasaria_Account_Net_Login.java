/*
 * Logs in with a username and password, then turns the reply into user state, statistics events
 * and a callback. Login puts the default failure text in message, writes both credentials into the
 * shared login map and starts the request. Response runs the base checks first. On a false result
 * it only logs a SdkLoginFail event, since the base has already reported Fail or shown the limit
 * dialog. On success it stores the user info, counts a registration or a login by the suffix of
 * data.loginType, and passes the whole reply to Success.
 */
package brasaria.android.account.net;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.statistics.Brasaria_Statistics_Entry;

public class Brasaria_Account_Net_Login extends Brasaria_Account_Net {

	public Brasaria_Account_Net_Login(Context context,
	        Account_Net_callback callback) {
		super(context, callback);
	}

	/**
	 * Replaces the shared map instead of adding to it, so keys from an earlier request do not
	 * carry into this one.
	 */
	public void Login(String userName, String userPwd) {

		message = this.mContext.getString(Brasaria_GetResId.GetId(mContext,
		        "brasaria_dialog_login_login_fail", "string"));

		Brasaria_Statics.mHashMap_GW_Login = new HashMap<String, String>();
		Brasaria_Statics.mHashMap_GW_Login.put("userName", userName);
		Brasaria_Statics.mHashMap_GW_Login.put("userPwd", userPwd);

		startGetdata(Brasaria_Statics.LOGIN);
	}

	@SuppressWarnings("unused")
	@Override
	protected boolean Response(String data) {
		// False covers empty, unreadable, rejected and limited replies alike, so all of them log
		// the same failure event.
		boolean DataHandle = super.Response(data);
		JSONObject mJsonObject;
		if (!DataHandle) {
			try {
				mJsonObject = new JSONObject();
				mJsonObject.put("message", "普通账号登录失败");
				mJsonObject.put("loginUUID", Brasaria_Statics.loginUUID);
				HashMap<String, Object> logValue = new HashMap<String, Object>();
				logValue.put("eventKey", "SdkLoginFail");
				logValue.put("eventParams", mJsonObject.toString());
				Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
						.Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				JSONObject res = new JSONObject(data);

				String logintype = res.getJSONObject("data").getString(
						"loginType");

				Brasaria_Entry_Model.getInstance().userInfo
						.praseToBaseInfo_Server(res);

				// Example: loginType "xRegister" counts a registration but logs no success event,
				// while "xLogin" counts a login and logs SdkLoginSuccess. A value ending in
				// neither still reaches Success.
				if (logintype.endsWith("Register")) {
					// 注册
					Brasaria_Statistics_Entry.getInstance().sendAccountRegister();
				} else if (logintype.endsWith("Login")) {
					// 登录
					Brasaria_Statistics_Entry.getInstance().sendAccountLogin();
					try {
						mJsonObject = new JSONObject();
						mJsonObject.put("message", "普通账号登录成功");
						mJsonObject.put("loginUUID", Brasaria_Statics.loginUUID);
						HashMap<String, Object> logValue = new HashMap<String, Object>();
						logValue.put("eventKey", "SdkLoginSuccess");
						logValue.put("eventParams", mJsonObject.toString());
						Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
								.Brasaria_SendGameInfoLog("118", "sdk-act",
										logValue);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				mCallback.Success("", res);
			} catch (JSONException e) {

				// A reply that lacks data.loginType lands here. By now message holds the server's
				// errorDesc, not the default text.
				mCallback.Fail(-6, message);
			}
		}
		// Returns true for every outcome.
		return true;
	}
}
