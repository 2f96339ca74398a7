/*
 * Logs in with a single phone token, then turns the reply into user state, statistics events and a
 * callback. Login sets the default failure text, stores the token in the shared login map and
 * starts the request. Response runs the base checks first. A false result logs SdkLoginFail. On
 * success it stores the user info and counts a registration or a login by the suffix of
 * data.loginType; only the login branch also logs SdkLoginSuccess. It then passes the whole reply
 * to Success.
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

public class Brasaria_Account_Net_Login_PhoneToken extends Brasaria_Account_Net {

	public Brasaria_Account_Net_Login_PhoneToken(Context context,
	        Account_Net_callback callback) {
		super(context, callback);
	}

	public void Login(String phonetoken) {

		message = this.mContext.getString(Brasaria_GetResId.GetId(mContext,
		        "brasaria_dialog_login_login_fail", "string"));

		// A new map per request, so keys from an earlier login do not carry into this one.
		Brasaria_Statics.mHashMap_GW_Login = new HashMap<String, String>();
		Brasaria_Statics.mHashMap_GW_Login.put("phonetoken", phonetoken);

		startGetdata(Brasaria_Statics.LOGINPHONETOKEN);
	}

	@SuppressWarnings("unused")
	@Override
	protected boolean Response(String data) {
		// False covers empty, unreadable, rejected and limited replies alike.
		boolean DataHandle = super.Response(data);
		JSONObject mJsonObject;
		if (!DataHandle) {
			try {
				mJsonObject = new JSONObject();
				mJsonObject.put("message", "手机号token登录失败");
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
				// Example: "xRegister" only counts the registration, while "xLogin" counts the
				// login and logs SdkLoginSuccess.
				if (logintype.endsWith("Register")) {
					Brasaria_Statistics_Entry.getInstance()
							.sendAccountRegister();
				} else if (logintype.endsWith("Login")) {
					Brasaria_Statistics_Entry.getInstance().sendAccountLogin();
					try {
						mJsonObject = new JSONObject();
						mJsonObject.put("message", "手机号token登录成功");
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

				// Reached when data.loginType is missing; message then holds the server's
				// errorDesc.
				mCallback.Fail(-6, message);
			}
		}
		// Returns true for every outcome.
		return true;
	}
}
