/*
 * Checks a login with the server and reports the result through OnCompleteListener. start makes
 * the LOGINAUTH request on the calling thread and posts the reply through Brasaria_Handler to
 * LoginCheckResult. LoginCheckResult parses the status, login-limit and real-name blocks, fills
 * the user info, sends register or login statistics and calls onComplete_Success with the session
 * id. Failures call onComplete_Fail, while a login limit or real-name limit instead shows a dialog
 * and returns early. Context, platform id and listener are static, so the values of the latest
 * constructed instance are the ones used.
 */
package brasaria.android.account;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Handler;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.statistics.Brasaria_Statistics_Entry;
import brasaria.android.view.Brasaria_Tip;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;

public class Brasaria_LoginAuth {
	private Brasaria_Tip mBrasaria_Tip;

	private static Context mContext;
	private String message;// 错误描述
	private String reset;// 错误码
	private Brasaria_Handler mBrasaria_Handler;
	public static String userPlatformId = null;
	/**
	 * Static, so each new instance replaces the listener that the callbacks of every instance
	 * reach.
	 */
	private static OnCompleteListener mOnCompleteListener = null;

	public Brasaria_LoginAuth(Context con, String formId,
			OnCompleteListener Listener) {
		mContext = con;
		userPlatformId = formId;
		mOnCompleteListener = Listener;

		// Bound to the main looper, so it is made here on any thread and start() always has it
		mBrasaria_Handler = new Brasaria_Handler();
	}

	public void start() {
		String result;
		// The request blocks the calling thread; only the result handling moves to the handler's
		// looper.
		result = Brasaria_GetData.getdata(
				Brasaria_Statics.LOGINAUTH,
				Brasaria_Entry_Model.mActivity);
		Message msg = new Message();
		msg.obj = result;
		mBrasaria_Handler
				.setHandlerCallback(new Brasaria_Handler.Brasaria_HandlerCallBack() {
					@Override
					public void handlerCallBack(String data) {
						LoginCheckResult(data);
					}
				});
		mBrasaria_Handler.sendMessage(msg);
	}

	private void LoginCheckResult(String data) {
		// 连接出错
		message = mContext.getString(Brasaria_GetResId.GetId(mContext,
				"brasaria_net_logincheck_fail", "string"));
		if (Brasaria_Statics.IsNull(data)) {
			// 连接出错
			Brasaria_Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
			mOnCompleteListener.onComplete_Fail(-1, message);
			// IsExecute is reset here because the shared reset after the try belongs only to the
			// non-empty branch.
			Brasaria_Statics.IsExecute = false;
		} else {// 请求返回的不为空
			try {
				JSONObject json = new JSONObject(data);
				String status = json.getString("status");
				reset = json.getString("errorCode");
				message = json.getString("errorDesc");
				if ("1".equals(status)) {
					JSONObject dataJson = json.getJSONObject("data");

					// 解析限制登陆接口
					JSONObject limit = dataJson.getJSONObject("limit");
					final String isLimit = limit.getString("isLimit");
					final String limitDesc = limit.getString("limitDesc");
					if ("1".equals(isLimit)) {
						Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								mBrasaria_Tip = new Brasaria_Tip(
										mContext, true, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_dialog_confirm"),
										null, limitDesc, new Brasaria_Tip.OnTipClickListener() {

											@Override
											public void onClickConfirm() {
												mBrasaria_Tip.cancel();
												Brasaria_Statics.IsExecute = false;

												mOnCompleteListener.onComplete_Fail(Integer.parseInt(reset), message);
											}

											@Override
											public void onClickCancel() {

											}


										});
								mBrasaria_Tip.show();
							}
						});

						// Returning here skips the IsExecute reset at the end of the method.
						// IsExecute is cleared only when the dialog is confirmed, and confirming
						// then reports errorCode and errorDesc as the failure.
						return;
					}

					// 解析实名制信息
					if (dataJson.has("realnameLimit")) {
						JSONObject j_idcardinfo = dataJson
								.getJSONObject("realnameLimit");

						if (j_idcardinfo.has("status")) {
							String status1 = j_idcardinfo.getString("status");

							if ("2".equals(status1)) {
								Brasaria_Statics.isRealnameAuthed_for3rd = true;
							} else {
								Brasaria_Statics.isRealnameAuthed_for3rd = false;
							}
						}
						if (j_idcardinfo.has("age")) {
							Brasaria_Statics.mAge_for3rd = j_idcardinfo
									.getString("age");
						}

						if (j_idcardinfo.has("is_limit")) {
							String is_limit = j_idcardinfo.getString("is_limit");
							// A real-name limit shows the dialog and returns without calling the
							// listener or resetting IsExecute.
							if ("1".equals(is_limit)) {
								String limit_code = j_idcardinfo.getString("limit_code");
								String limit_desc = j_idcardinfo.getString("limit_desc");
								showRealTip(limit_code, limit_desc);
								return;
							}
						}
					}

					// Reached only when no limit stopped the login; if userInfo is null, the
					// exception path reports code 13.
					Brasaria_Entry_Model.getInstance().userInfo.praseToBaseInfo_Server(json);

					Brasaria_Entry_Model.getInstance().userInfo.setUserIsBrasariaUser(1);

					// 自主注册，统计
					String logintype = Brasaria_Entry_Model.getInstance().userInfo.getUserLoginType();
					if ("thirdHiddenRegister".equals(logintype)) {
						Brasaria_Statistics_Entry.getInstance().sendAccountRegister();
					} else
					// 自主登录，统计
					if ("thirdHiddenLogin".equals(logintype)) {
						Brasaria_Statistics_Entry.getInstance().sendAccountLogin();
					}

					// userName is blanked in the data handed to the listener.
					dataJson.put("userName", "");
					mOnCompleteListener.onComplete_Success(
							Brasaria_Entry_Model.getInstance().netInitData.getSessionId(),dataJson.toString());
				} else {
					// Any status other than "1" reports the server's errorCode, so a non-numeric
					// errorCode throws and falls through to code 13.
					Brasaria_Toast.makeText_ex(message, Toast.LENGTH_SHORT);
					mOnCompleteListener
							.onComplete_Fail(Integer.parseInt(reset), message);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Logs.i("info", "LoginCheckResult, e == " + e);
				Brasaria_Toast.makeText(mContext, message, Toast.LENGTH_SHORT);
				mOnCompleteListener.onComplete_Fail(13, message);
			}
			Brasaria_Statics.IsExecute = false;

		}
	}
	public interface OnCompleteListener {
		public void onComplete_Success(String sessionId, String data);

		public void onComplete_Fail(int errorCode, String errorDesc);
	}


	// 实名制的错误码提示弹窗
	private void showRealTip(final String limit_code, final String limit_desc) {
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
								// Clears the shared login-auth reference before the logout path
								// runs.
								Brasaria_Statics.mLoginAuth = null;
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
