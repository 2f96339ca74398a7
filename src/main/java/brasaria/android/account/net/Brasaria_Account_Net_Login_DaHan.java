/*
 * Performs the one-step login with a single JSON payload, then turns the reply into user state,
 * statistics events and a callback. Login rejects an empty payload at once with Fail(12) and sends
 * no request. Otherwise it stores the payload in the shared login map and starts the request.
 * Response relies on the base checks first. A false result logs only SdkLoginFail. A success
 * stores the user info, then counts and logs either a registration or a login, chosen by the
 * suffix of data.loginType, before passing the whole reply to Success.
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

public class Brasaria_Account_Net_Login_DaHan extends Brasaria_Account_Net {

	public Brasaria_Account_Net_Login_DaHan(Context context,
	        Account_Net_callback callback) {
		super(context, callback);
	}

	public void Login(String dahanjson) {
		// Calls mCallback without a null check, so a callback must be supplied when the payload
		// can be empty.
		if (Brasaria_Statics.IsNull(dahanjson)) {
			mCallback.Fail(12, mContext.getString(Brasaria_GetResId.GetId(
			        mContext, "brasaria_tip_regist_pwd_error", "string")));
			return;
		}

		// Set only after the empty check, so an early rejection leaves message untouched.
		message = this.mContext.getString(Brasaria_GetResId.GetId(mContext,
		        "brasaria_dialog_login_login_fail", "string"));

		Brasaria_Statics.mHashMap_GW_Login = new HashMap<String, String>();
		Brasaria_Statics.mHashMap_GW_Login.put("dahanjson", dahanjson);

		startGetdata(Brasaria_Statics.LOGINDAHAN);
	}

	@SuppressWarnings("unused")
	@Override
	protected boolean Response(String data) {
		// False covers empty, unreadable, rejected and limited replies alike, and each of them
		// logs SdkLoginFail.
		boolean DataHandle = super.Response(data);
		JSONObject mJsonObject;
		if (!DataHandle) {
			try {
				mJsonObject = new JSONObject();
				mJsonObject.put("message", "大汉一键登录失败");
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
				// A registration here counts the event and also logs SdkRegisterSuccess; a login
				// logs SdkLoginSuccess. A loginType ending in neither suffix logs nothing but
				// still reaches Success.
				if (logintype.endsWith("Register")) { 
					Brasaria_Statistics_Entry.getInstance().sendAccountRegister();
					try {
						mJsonObject = new JSONObject();
						mJsonObject.put("message", "大汉一键注册成功");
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
					try {
						mJsonObject = new JSONObject();
						mJsonObject.put("message", "大汉一键登录成功");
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

				// The order id is always empty for account flows; the caller reads the user data
				// from the reply.
				mCallback.Success("", res);

			} catch (JSONException e) {
				// Reached when data.loginType is missing. By then message holds the server's
				// errorDesc.
				mCallback.Fail(-6, message);
			}
		}
		// Returns true for every outcome.
		return true;
	}
}
