/*
 * Starts a payment by opening a link for result, then asks the server for the order's outcome once
 * the external app returns. Pay stores the channel data in the shared charge info. It then either
 * launches the given deeplink through pw, or, when only mweb_url and Referer are present, has
 * Brasaria_GWPWNET fetch a link. That reply reaches pw through mPW_Net_callback and mHandler.
 * Either route launches under request code 21000; onActivityResultBrasariaPay then waits and calls
 * QuerySSID, whose outcome code mHandler maps to success, failure or a retry prompt. The
 * isActivityResult flag limits each launch to one status query.
 */
package brasaria.android.pay.gw.chargtype;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.pay.gw.Brasaria_GW_ShowDialog;
import brasaria.android.view.Brasaria_Loading;
import brasaria.android.view.Brasaria_Tip;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;

public class Brasaria_GWPW {
	/**
	 * Rebuilt on each Pay call with mPW_Net_callback, so the fetched link comes back to this
	 * instance.
	 */
	private Brasaria_GWPWNET mBrasaria_GWPWNET;
	/**
	 * Set again by Pay and cleared when an attempt fails or its result is handled, so one launch
	 * starts at most one query.
	 */
	private Boolean isActivityResult = true;
	private String deeplink;
	/**
	 * Static, so it holds the dialog from the latest Pay call on any instance; closeDialog depends
	 * on Pay having set it.
	 */
	public static Brasaria_GW_ShowDialog mBrasaria_GW_ShowDialog;

	public void Pay(JSONObject data, Brasaria_GW_ShowDialog show) {
		Logs.i("info", " Brasaria_GWPW data =  " + data);
		mBrasaria_GW_ShowDialog = show;
		isActivityResult = true;
		Brasaria_Entry_Model.getInstance().mChargeInfo.setChannelData(data);
		mBrasaria_GWPWNET = new Brasaria_GWPWNET(Brasaria_Entry_Model.mActivity,
				mPW_Net_callback);
		try {
			// A ready link in the channel data takes priority over fetching one.
			if (Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData().has("deeplink")) {
				deeplink = Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData().getString("deeplink");
			}
			if (!Brasaria_Statics.IsNull(deeplink)) {
				//支持通过deeplink支付
				Logs.i("info", " Brasaria_GWPW data payWechat ");
				pw();
			} else {
				// getString throws when either key is missing, which leads to the catch and
				// failure -4; keys that are present but empty lead to failure 102 through
				// mHandler.
				String mweb_url = Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData().getString("mweb_url");
				String Referer = Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData().getString("Referer");
				if (!Brasaria_Statics.IsNull(mweb_url) && !Brasaria_Statics.IsNull(Referer)) {
					//通过Referer和mweb_url获得deeplink 然后通过deeplink发起微信支付
					Brasaria_Loading.show_Loading(
							Brasaria_Entry_Model.mActivity,
							Brasaria_GetResId
									.GetString("brasaria_tip_pay_prepareing"),
							false);

					// The fetch runs on its own thread, so its reply arrives after Pay has
					// returned and closed the dialog.
					mBrasaria_GWPWNET.GetWDeeplink(mweb_url,
							Brasaria_Entry_Model.getInstance().mChargeInfo
									.getOrderId(), Referer);
				} else {
					// Cleared so that an attempt that never launched cannot start a query.
					isActivityResult = false;
					mHandler.sendEmptyMessage(2);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e("msg", "Analysis_ChargrInfo, e == " + e);
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(
					Brasaria_Entry_Model.mActivity,
					"brasaria_tip_prasecharginfoerror"), Toast.LENGTH_SHORT);
			isActivityResult = false;
			// This path reports through mChargingResult directly, with an empty message and the
			// prop id.
			Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(-4, "",
					Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
		}

		// Also runs while a link fetch is still pending.
		closeDialog();
	}

	/**
	 * Success looks for deepLink, with a capital L unlike the channel data's deeplink, and posts 0
	 * so pw runs on mHandler's thread. Unparsable JSON, or any Fail, posts 2 and ends with failure
	 * 102.
	 */
	public Brasaria_GWPWNET.PW_Net_callback mPW_Net_callback = new Brasaria_GWPWNET.PW_Net_callback() {
		@Override
		public void Success(String data) {
			try {
				JSONObject JsonDeepLink = new JSONObject(data);
				// When the key is absent, deeplink keeps its earlier value, and with no link pw
				// fails with 100.
				if (JsonDeepLink.has("deepLink")) {
					deeplink = JsonDeepLink.getString("deepLink");
				}
				mHandler.sendEmptyMessage(0);
			} catch (JSONException e) {
				e.printStackTrace();
				isActivityResult = false;
				mHandler.sendEmptyMessage(2);
			}
		}

		@Override
		public void Fail(int code, String msg) {
			isActivityResult = false;
			mHandler.sendEmptyMessage(2);
		}
	};

	/**
	 * Launches under request code 21000, which onActivityResultBrasariaPay matches. A link that
	 * cannot be opened fails with -4 and a missing one with 100; both clear the flag.
	 */
	private void pw() {
		if (!Brasaria_Statics.IsNull(deeplink)) {
			try {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
				Brasaria_Entry_Model.mActivity.startActivityForResult(i,	21000);
			} catch (Exception e) {
				e.printStackTrace();
				Brasaria_Toast.makeText_ex(Brasaria_GetResId.GetString("brasaria_pay_webchath5_wechatdisable"), 0);
				isActivityResult = false;
				Brasaria_Statics.PaymentFail(-4);
			}
		} else {
			Brasaria_Toast.makeText_ex(Brasaria_GetResId.GetString("brasaria_pay_webchath5_paydatanull"), 0);
			isActivityResult = false;
			Brasaria_Statics.PaymentFail(100);
		}
	}

	public void onActivityResultBrasariaPay(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 21000) {
			// The flag is cleared first, so a repeated result for the same launch is ignored.
			if (isActivityResult) {
				isActivityResult = false;
				Brasaria_Loading.stop_Loading();
				// 500 ms after return the querying spinner is shown on the UI thread, then after 3
				// s more the query runs on this worker thread.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Brasaria_Loading.show_Loading(
												Brasaria_Entry_Model.mActivity,
												Brasaria_GetResId.GetString("brasaria_pay_webchath5_querying"),
												false);
							}
						});

						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						Logs.i("info", "Brasaria_GWPW  ActivityResult  QuerySSID ");
						QuerySSID(Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId());
					}
				}).start();
			}
		}
	}

	/**
	 * Maps the reply: common.status 0, common.reset 21000 and options.payCode 1 together post 1;
	 * any other values post 2; a null reply or any exception, such as a missing key, posts 3 for a
	 * retry.
	 */
	private void QuerySSID(final String ssid) {
		try {
			String result = null;
			result = Brasaria_GetData.getdata(Brasaria_Statics.QUERYSSID, Brasaria_Entry_Model.mActivity);
			Logs.i("brasaria_getdata_msg",
					"Class->[Brasaria_GWPW,QuerySSID], getdatares == " + result);
			if (result != null) {
				JSONObject res = new JSONObject(result);
				JSONObject common = res.getJSONObject("common");
				int status = common.getInt("status");
				int reset = common.getInt("reset");
				int payCode = res.getJSONObject("options").getInt("payCode");
				if (status == 0 && reset == 21000
						&& payCode == 1) {
					mHandler.sendEmptyMessage(1);
				} else {
					mHandler.sendEmptyMessage(2);
				}
			} else {
				mHandler.sendEmptyMessage(3);
			}
		} catch (Exception e) {
			mHandler.sendEmptyMessage(3);
		}
	}

	/**
	 * Built with the no-argument constructor, so messages run on the looper of the thread that
	 * created this object. Codes: 0 launches the fetched link, 1 success, 2 failure 102, 3 retry
	 * prompt.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			Logs.i("info", " Brasaria_GWPW handleMessage msg.what = " + msg.what);
			switch (msg.what) {
			case 0:
				pw();
				break;
			case 1:
				Brasaria_Statics.PaymentSuccess();
				break;
			case 2:
				Brasaria_Statics.PaymentFail(102);
				break;
			case 3:
				Brasaria_Loading.stop_Loading();
				// Confirm queries again after 3 s on a new thread, possibly leading back here;
				// cancel fails with 102.
				new Brasaria_Tip(Brasaria_Entry_Model.mActivity,false, Brasaria_GetResId
								.GetString("brasaria_pay_webchath5_query_retry"),
						null,
						Brasaria_GetResId.GetString("brasaria_pay_webchath5_query"),
						new Brasaria_Tip.OnTipClickListener() {
							@Override
							public void onClickConfirm() {
								Brasaria_Loading
										.show_Loading(
												Brasaria_Entry_Model.mActivity,
												Brasaria_GetResId
														.GetString("brasaria_pay_webchath5_querying"),
												false);
								new Thread(new Runnable() {

									@Override
									public void run() {
										try {
											Thread.sleep(3000);
										} catch (InterruptedException e) {
											e.printStackTrace();
										}
										QuerySSID(Brasaria_Entry_Model
												.getInstance().mChargeInfo
												.getOrderId());
									}
								}).start();
							}

							@Override
							public void onClickCancel() {
								Brasaria_Statics.PaymentFail(102);
							}
						}).show();
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Depends on Pay having set the static dialog.
	 */
	public void closeDialog() {
		mBrasaria_GW_ShowDialog.closeDialog();
	}

}
