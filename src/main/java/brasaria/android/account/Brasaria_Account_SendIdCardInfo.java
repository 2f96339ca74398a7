/*
 * Sends the player's real-name data and shows a blocking dialog if the reply says the account is
 * limited. sendIdCardInfo stores the values in the shared static map and makes the SENDIDCARD
 * request on the calling thread. When the reply has is_limit "1", it hands limit_desc to
 * showRealTip, which builds the dialog on the UI thread.
 */
package brasaria.android.account;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Tip;

public class Brasaria_Account_SendIdCardInfo {

	private Brasaria_Tip mBrasaria_Tip;

	public Brasaria_Account_SendIdCardInfo() {
	}

	public void sendIdCardInfo(String isRealnameAuthed, String isAdult,
			String age, String platformId, JSONObject extendInfo) {
		try {
			// A fresh map on each call stops keys from an earlier call, such as extendInfo, from
			// carrying over when extendInfo is null.
			Brasaria_Statics.mMapIdCardInfo = new HashMap<String, String>();
			Brasaria_Statics.mMapIdCardInfo.put("isRealnameAuthed",
					isRealnameAuthed);
			Brasaria_Statics.mMapIdCardInfo.put("isAdult", isAdult);
			Brasaria_Statics.mMapIdCardInfo.put("age", age);
			Brasaria_Statics.mMapIdCardInfo.put("platformId", platformId);
			if (extendInfo != null) {
				Brasaria_Statics.mMapIdCardInfo.put("extendInfo",
						extendInfo.toString());
			}

			String res_tem = Brasaria_GetData.getdata(
					Brasaria_Statics.SENDIDCARD,
					Brasaria_Entry_Model.mActivity);
			// A null reply is ignored. A reply without data, or a realnameLimit lacking limit_code
			// or limit_desc, throws and is only printed by the catch below.
			if (res_tem != null) {
				JSONObject returnJson = new JSONObject(res_tem);

				// 解析实名制信息
				if (returnJson.getJSONObject("data").has("realnameLimit")) {
					JSONObject j_idcardinfo = returnJson.getJSONObject("data")
							.getJSONObject("realnameLimit");
					if (j_idcardinfo.has("is_limit")) {
						String is_limit = j_idcardinfo.getString("is_limit");
						if ("1".equals(is_limit)) {
							String limit_code = j_idcardinfo
									.getString("limit_code");
							String limit_desc = j_idcardinfo
									.getString("limit_desc");
							showRealTip(limit_code, limit_desc);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 实名制的错误码提示弹窗
	private void showRealTip(final String limit_code, final String limit_desc) {
		// No check is made for a dialog that is already visible, so each limited reply shows a new
		// one and mBrasaria_Tip holds only the latest.
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String confirm = Brasaria_GetResId.GetString(
						Brasaria_Entry_Model.mActivity,
						"brasaria_realname_tipbutton_exitgame");
				String cancel = Brasaria_GetResId.GetString(
						Brasaria_Entry_Model.mActivity,
						"brasaria_realname_tipbutton_switchaccount");
				mBrasaria_Tip = new Brasaria_Tip(
						Brasaria_Entry_Model.mActivity, true, confirm,
						cancel, limit_desc, new Brasaria_Tip.OnTipClickListener() {

							@Override
							public void onClickConfirm() {
								mBrasaria_Tip.dismiss();
								Brasaria_Statics.exitGame();
								// 游戏退出
							}

							@Override
							public void onClickCancel() {
								// Logout goes through the entry's logout when the enable interface
								// marks Logout as Enabled, and otherwise straight to
								// LogoutSuccess, which is also the fallback if that JSON fails to
								// parse.
								mBrasaria_Tip.dismiss();
								String enable = Brasaria_Entry
										.getInstance(
												Brasaria_Entry_Model.mActivity)
										.Brasaria_GetEnableInterface();
								try {
									JSONObject enableJson = new JSONObject(
											enable);
									if ("Enabled"
											.equals(enableJson
													.getString("Logout"))) {
										Brasaria_Entry
												.getInstance(
														Brasaria_Entry_Model.mActivity)
												.Brasaria_Logout();
									} else {
										Brasaria_Statics
												.LogoutSuccess();
									}
								} catch (JSONException e) {
									e.printStackTrace();
									Brasaria_Statics
											.LogoutSuccess();
								}
							}
						});
				mBrasaria_Tip.show();
			}
		});
	}
}
