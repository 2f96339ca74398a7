/*
 * Sends account requests on a worker thread and checks the server's JSON reply in one common step
 * before a subclass acts on it. startGetdata fetches the reply through Brasaria_GetData using a
 * function code, then passes it to the handler, whose callback runs Response. The base Response
 * returns true only when status is "1" and no login limit is flagged. On every other false return
 * it has already called Fail, except the limit case, where the dialog reports the failure later.
 * After a reply parses, the field message holds the server's errorDesc, replacing any default a
 * subclass set before sending.
 */
package brasaria.android.account.net;

import android.content.Context;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Handler;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.view.Brasaria_Tip;

/**
 * Base for account requests: a subclass fills Brasaria_Statics.mHashMap_GW_Login, calls
 * startGetdata with a function code, and overrides Response to handle the reply.
 */
public class Brasaria_Account_Net {

	/**
	 * Receives the outcome of a request; the base class checks it for null before each call.
	 */
	protected Account_Net_callback mCallback;

	protected Context mContext;

	/**
	 * Text used in failure reports; Response overwrites it with the reply's errorDesc as soon as
	 * that key is read.
	 */
	protected String message;

	/**
	 * Kept in a field so the dialog's own confirm listener can cancel it.
	 */
	protected Brasaria_Tip mBrasaria_Tip;

	private Brasaria_Handler mBrasaria_Handler_account_net;


	protected String RandomDeviceId;

	/**
	 * Fail codes raised in this package: -3 empty reply, -6 unreadable reply, 10 login limit, 12
	 * empty input, otherwise the server's numeric status.
	 */
	public interface Account_Net_callback {

		public void Success(String orderId, JSONObject respone);

		public void Fail(int failtype, String failmsg);
	}

	public Brasaria_Account_Net(Context context, Account_Net_callback callback) {
		this.mCallback = callback;
		this.mContext = context;

		// The handler is bound to the main looper, so its messages are delivered on the UI thread
		mBrasaria_Handler_account_net = new Brasaria_Handler();
	}

	/**
	 * Example: {"status":"0","errorCode":"E1","errorDesc":"bad"} gives Fail(0, "bad[E1]") and
	 * returns false. A non-numeric status makes parseInt throw, and the generic catch turns that
	 * into Fail(-6).
	 */
	protected boolean Response(String data) {
		if (Brasaria_Statics.IsNull(data)) {
			if (mCallback != null)
				mCallback.Fail(-3, Brasaria_GetResId.GetString(mContext,
				        "brasaria_http_error_nodata"));
			return false;
		} else {
			try {
				JSONObject res = new JSONObject(data);
				message = res.getString("errorDesc");
				String status = res.getString("status");
				String errorCode = res.getString("errorCode");
				if ("1".equals(status)) {
					JSONObject jsondata = res.getJSONObject("data");
					// A missing limit object means no restriction. When it is present, isLimit and
					// limitDesc must both exist, or the JSONException path reports -6.
					if (jsondata.has("limit")) {
						JSONObject Limitdata = jsondata
								.getJSONObject("limit");
						 String islimit = Limitdata.getString("isLimit");
					     String LimitDes = Limitdata.getString("limitDesc");
					    // Returns false without calling Fail here, because the dialog's confirm
					    // button delivers Fail(10) later.
					    if(LimitLogin(islimit,LimitDes))
					    	return false;
					}
					return true;
				} else {
					if (mCallback != null)
						mCallback.Fail(Integer.parseInt(status), message + "["
						        + errorCode + "]");

					return false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				if (mCallback != null)
					mCallback.Fail(-6, Brasaria_GetResId.GetString(mContext,
					        "brasaria_http_error_nodata"));
				return false;
			} catch (Exception e) {
				e.printStackTrace();
				if (mCallback != null)
					mCallback.Fail(-6, Brasaria_GetResId.GetString(mContext,
					        "brasaria_http_error_nodata"));
				return false;
			}
		}
	}

	/**
	 * Returns true only when isLimit is "1" and the dialog was built and shown. Any other value,
	 * or an exception while building the dialog, returns false, and the reply then counts as a
	 * success.
	 */
	private boolean LimitLogin(String islimit, final String LimitDes) {
		try {
			if (islimit.equals("1")) {
				// The dialog is hosted on Brasaria_Entry_Model.mActivity, not on mContext.
				mBrasaria_Tip = new Brasaria_Tip(
						Brasaria_Entry_Model.mActivity,true,
						Brasaria_GetResId.GetString(
								Brasaria_Entry_Model.mActivity, "brasaria_dialog_confirm"),
						null, LimitDes,
						new Brasaria_Tip.OnTipClickListener() {
							@Override
							public void onClickConfirm() {
								mBrasaria_Tip.cancel();
								// Resets the shared Brasaria_Statics.IsExecute flag, then reports
								// code 10 with the limit text.
								Brasaria_Statics.IsExecute = false;
								if (mCallback != null)
									mCallback.Fail(10, LimitDes);
							}

							@Override
							public void onClickCancel() {

							}
						});
				mBrasaria_Tip.show();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Each call starts a new thread, and the network fetch runs there, not on the caller's thread.
	 */
	protected void startGetdata(final int function) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = Brasaria_GetData.getdata(function,
						Brasaria_Entry_Model.mActivity);
				if (mBrasaria_Handler_account_net != null) {
					Message msg = new Message();
					msg.obj = result;
					// The callback is set again for every request, just before sending, so the
					// reply always reaches this instance's Response.
					mBrasaria_Handler_account_net
							.setHandlerCallback(new Brasaria_Handler.Brasaria_HandlerCallBack() {
								public void handlerCallBack(String statusdata) {
									Response(statusdata);
								}
							});
					mBrasaria_Handler_account_net.sendMessage(msg);
				}
			}
		}).start();
	}
}
