/*
 * Registers an account with a username and password, then turns the reply into user state,
 * statistics events and a callback. Regist sets the registration failure text, writes both fields
 * into the shared login map and starts the request. Response runs the base checks first. A false
 * result logs SdkRegisterFail. A success stores the user info, then counts an event by the suffix
 * of data.loginType, and passes the reply to Success.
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

public class Brasaria_Account_Net_Regist extends Brasaria_Account_Net {

	public Brasaria_Account_Net_Regist(Context context,
	        Account_Net_callback callback) {
		super(context, callback);
	}

	public void Regist(String userName, String userPwd) {

		// The default is the registration error text rather than the login one, and it is only
		// used until the reply's errorDesc replaces it.
		message = mContext.getString(Brasaria_GetResId.GetId(mContext,
		        "brasaria_dialog_regist_error", "string"));

		// A new map per request, so keys from an earlier call do not carry into this one.
		Brasaria_Statics.mHashMap_GW_Login = new HashMap<String, String>();
		Brasaria_Statics.mHashMap_GW_Login.put("userName", userName);
		Brasaria_Statics.mHashMap_GW_Login.put("userPwd", userPwd);

		startGetdata(Brasaria_Statics.REGIST);
	}

	@SuppressWarnings("unused")
	@Override
	protected boolean Response(String data) {
		// False covers empty, unreadable, rejected and limited replies alike, and each of them
		// logs SdkRegisterFail.
		boolean DataHandle = super.Response(data);
		JSONObject mJsonObject;
		if (!DataHandle) {
			try {
				mJsonObject = new JSONObject();
				mJsonObject.put("message", "普通账号注册失败");
				mJsonObject.put("loginUUID", Brasaria_Statics.loginUUID);
				HashMap<String, Object> logValue = new HashMap<String, Object>();
				logValue.put("eventKey", "SdkRegisterFail");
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

				// Only a loginType ending in "Register" logs SdkRegisterSuccess. Example: "xLogin"
				// counts a login and logs nothing, yet still reaches Success.
				if (logintype.endsWith("Register")) {
					// 注册
					Brasaria_Statistics_Entry.getInstance()
							.sendAccountRegister();
					try {
						mJsonObject = new JSONObject();
						mJsonObject.put("message", "普通账号注册成功");
						mJsonObject.put("loginUUID", Brasaria_Statics.loginUUID);
						HashMap<String, Object> logValue = new HashMap<String, Object>();
						logValue.put("eventKey", "SdkRegisterSuccess");
						logValue.put("eventParams", mJsonObject.toString());
						Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
								.Brasaria_SendGameInfoLog("118", "sdk-act",
										logValue);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (logintype.endsWith("Login")) {
					// 登录
					Brasaria_Statistics_Entry.getInstance().sendAccountLogin();
				}

				mCallback.Success("", res);

			} catch (JSONException e) {

				// Reached when data.loginType is missing; message holds the server's errorDesc by
				// then.
				mCallback.Fail(-6, message);
			}
		}
		// Returns true for every outcome.
		return true;
	}
}
