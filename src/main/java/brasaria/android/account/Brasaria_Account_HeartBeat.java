/*
 * Polls a heartbeat request on its own thread at a server-given interval and applies each reply to
 * SDK state and UI. startHeartbeat reads the interval in minutes from netInitData and starts the
 * thread. run then sleeps, fetches, and updates the float window's feedback flag, the third-party
 * real-name flag and age in Brasaria_Statics, and the user's ID card info. Limit and real-name
 * blocks in the reply raise dialogs on the UI thread through showLimitTip and showRealTip, and
 * each of those keeps its own Brasaria_Tip field. stopHeartbeat clears the run flag and the thread
 * reference, so the loop ends at its next check.
 */
package brasaria.android.account;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Tip;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Account_HeartBeat implements Runnable {

	/**
	 * Counts completed heartbeat rounds; it is only written into the log line.
	 */
	private int count = 0;
	/**
	 * Interval in minutes as a string, read when a new thread is started; null or "0" makes the
	 * loop stop before its first sleep.
	 */
	private String mTime;

	/**
	 * Identity of the current worker; run compares itself against it, so a thread that was
	 * replaced or cleared by stopHeartbeat leaves its loop.
	 */
	private volatile Thread mThread = null;

	private volatile boolean run = false;

	private Brasaria_Tip mBrasaria_Tip;
	private Brasaria_Tip mBrasaria_Tip_For_Limit;

	public Brasaria_Account_HeartBeat() {
	}

	@Override
	public void run() {
		// Both checks are needed: after a stop and a restart, run alone would let the old thread
		// carry on beside the new one.
		while (run && mThread == Thread.currentThread()) {
			Logs.i("info", "Brasaria_Account_HeartBeat run...count == " + count);
			try {
				if (Brasaria_Statics.IsNull(mTime) || mTime.equals("0")) {
					Logs.i("info", "Brasaria_Account_HeartBeat stopHeartbeat, time is 0");
					run = false;
					break;
				} else {
					// The interval is in minutes, so "5" gives 5 * 1000 * 60 = 300000 ms; the
					// first request is made only after a full wait, never at start.
					Thread.sleep(Integer.parseInt(mTime) * 1000 * 60);
					String res_tem = Brasaria_GetData.getdata(
							Brasaria_Statics.HEARTBEAT,
							Brasaria_Entry_Model.mActivity);

					if (!Brasaria_Statics.IsNull(res_tem)) {
						JSONObject returnJson = new JSONObject(res_tem);
						try {
							int show = 0;
							JSONArray nameList = returnJson.getJSONObject(
									"data").getJSONArray("messages");
							// Only the last message's show value survives the loop; an empty list
							// leaves show at 0, which clears the feedback flag.
							for (int i = 0; i < nameList.length(); i++) {
								JSONObject oj = nameList.getJSONObject(i);
								show = oj.getInt("show");
							}
							// Both branches refresh the float window, so its feedback mark follows
							// each reply.
							if (show > 0) {
								BrasariaFloatManager.getInstance().mFeedBack = true;
								BrasariaFloatManager.getInstance().refresh();
							} else {
								BrasariaFloatManager.getInstance().mFeedBack = false;
								BrasariaFloatManager.getInstance().refresh();
							}

							// 解析限制登陆接口
							if (returnJson.getJSONObject("data").has("limit")) {
								JSONObject j_limit = returnJson
										.getJSONObject("data").getJSONObject(
												"limit");
								// getString throws if isLimit or limitDesc is missing, and the
								// inner catch then skips the real-name parsing below for this
								// round.
								String isLimit = j_limit.getString("isLimit");
								String limitDesc = j_limit
										.getString("limitDesc");
								if ("1".equals(isLimit)) {
									showLimitTip(limitDesc);
								}
							}

							// 解析实名制信息
							if (returnJson.getJSONObject("data").has(
									"realnameLimit")) {
								// The raw realnameLimit object goes to the user info only when a
								// user is loaded; the static flags below are set either way.
								if (Brasaria_Entry_Model.getInstance().userInfo != null) {
									Brasaria_Entry_Model.getInstance().userInfo.setID_CardInfo(returnJson.getJSONObject("data").getJSONObject("realnameLimit"));
								}
								JSONObject j_idcardinfo = returnJson
										.getJSONObject("data").getJSONObject(
												"realnameLimit");
								if (j_idcardinfo.has("status")) {
									String status = j_idcardinfo
											.getString("status");
									// Status "2" counts as authenticated and any other value
									// clears the flag, while a missing status leaves the previous
									// value in place.
									if ("2".equals(status)) {
										Brasaria_Statics.isRealnameAuthed_for3rd = true;
									} else {
										Brasaria_Statics.isRealnameAuthed_for3rd = false;
									}
								}
								if (j_idcardinfo.has("age")) {
									Brasaria_Statics.mAge_for3rd = j_idcardinfo
											.getString("age");
								}
							}

							// 是否提示错误码
							if (returnJson.getJSONObject("data").has(
									"realnameLimit")) {
								JSONObject j_idcardinfo = returnJson
										.getJSONObject("data").getJSONObject(
												"realnameLimit");
								// Only is_limit "1" raises the dialog; limit_code is passed along,
								// but showRealTip displays only limit_desc.
								if (j_idcardinfo.has("is_limit")) {
									String is_limit = j_idcardinfo
											.getString("is_limit");
									if ("1".equals(is_limit)) {
										String limit_code = j_idcardinfo
												.getString("limit_code");
										String limit_desc = j_idcardinfo
												.getString("limit_desc");
										showRealTip(limit_code, limit_desc);
									}
								}
							}

						} catch (JSONException e) {
							Logs.e(
									"info",
									"Brasaria_Account_HeartBeat is error, e = "
											+ e);
						} catch (Exception e) {
							Logs.e(
									"info",
									"Brasaria_Account_HeartBeat is error, e = "
											+ e);
						}
					}

					// count rises after each completed sleep and request, including rounds where
					// the reply was empty.
					count++;
				}
			} catch (InterruptedException e) {
				// An interrupt is only logged; the loop then re-checks run and mThread, so the
				// interrupt does not by itself end the thread.
				Logs.e("info",
						"Brasaria_Account_HeartBeat is error, e = " + e);
			} catch (Exception e) {
				Logs.e("info",
						"Brasaria_Account_HeartBeat is error, e = " + e);
			}
		}
	}

	/**
	 * Setting run before the null check lets a call revive a loop whose thread is still alive; a
	 * second thread is only created after stopHeartbeat cleared mThread, and the old one then ends
	 * after its current interval.
	 */
	public void startHeartbeat() {
		run = true;
		if (mThread == null) {
			try {
				mTime = Brasaria_Entry_Model.getInstance().netInitData
						.getHeartbeat_time();
				mThread = new Thread(this);
				mThread.start();
				Logs.i("info", "Brasaria_Account_HeartBeat startHeartbeat...");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Clears the flag and the thread reference without interrupting the thread; the tip fields are
	 * dropped without dismissing any dialog still on screen, so later replies may create new ones.
	 */
	public void stopHeartbeat() {
		Logs.i("info", "Brasaria_Account_HeartBeat stopHeartbeat...");
		run = false;
		mThread = null;
		mBrasaria_Tip = null;
		mBrasaria_Tip_For_Limit = null;
	}

	// 实名制的错误码提示弹窗
	private void showRealTip(final String limit_code, final String limit_desc) {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The real-name dialog is skipped while the account view is showing, and a new one
				// is made only when no earlier one is still visible.
				if (Brasaria_Account.mBrasaria_Account_View == null
						|| Brasaria_Account.mBrasaria_Account_View.isShowing() == false) {
					String confirm = Brasaria_GetResId.GetString(
							Brasaria_Entry_Model.mActivity,
							"brasaria_realname_tipbutton_exitgame");
					String cancel = Brasaria_GetResId.GetString(
							Brasaria_Entry_Model.mActivity,
							"brasaria_realname_tipbutton_switchaccount");
					if (mBrasaria_Tip == null | (mBrasaria_Tip != null && mBrasaria_Tip.isShowing() == false)) {
						mBrasaria_Tip = new Brasaria_Tip(
								Brasaria_Entry_Model.mActivity, true, confirm,
								cancel, limit_desc,
								new Brasaria_Tip.OnTipClickListener() {

									@Override
									public void onClickConfirm() {
										mBrasaria_Tip.dismiss();
										Brasaria_Statics.exitGame();
										// 游戏退出
									}

									@Override
									public void onClickCancel() {
										mBrasaria_Tip.dismiss();
										// LoginFlag 0 uses the account module's own logout.
										// Otherwise the Logout entry of the enable-interface JSON
										// chooses between the entry's logout and reporting
										// LogoutSuccess directly, and LogoutSuccess is also used
										// when that JSON fails to parse.
										if (Brasaria_Entry.LoginFlag == 0) {
											Brasaria_Account.logout();
										} else {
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
												Brasaria_Statics.LogoutSuccess();
											}
										}
									}
								});
						mBrasaria_Tip.show();
					}
				}
			}
		});

	}

	// 限制登陆的提示弹窗
	private void showLimitTip(final String limit_desc) {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A limit tip already on screen is not replaced, so repeated heartbeats do not
				// stack dialogs.
				if (mBrasaria_Tip_For_Limit != null && mBrasaria_Tip_For_Limit.isShowing()) {
					return;
				}
				// No button labels are passed here; confirm exits the game and cancel only closes
				// the dialog.
				mBrasaria_Tip_For_Limit = new Brasaria_Tip(
						Brasaria_Entry_Model.mActivity, true, null, null,
						limit_desc, new Brasaria_Tip.OnTipClickListener() {

							@Override
							public void onClickConfirm() {
								mBrasaria_Tip_For_Limit.dismiss();
								Brasaria_Statics.exitGame();
								// 游戏退出
							}

							@Override
							public void onClickCancel() {
								mBrasaria_Tip_For_Limit.dismiss();
							}
						});
				mBrasaria_Tip_For_Limit.show();
			}
		});

	}

}
