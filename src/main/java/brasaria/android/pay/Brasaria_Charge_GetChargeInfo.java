/*
 * Fetches payment and gift-exchange data on worker threads and turns the replies into listener
 * callbacks. Each public start method first records its inputs, then starts a thread that fetches
 * a string and posts it through mBrasaria_Handler, with a callback set just before the post.
 * Payment and gift replies go through Response, which parses a JSON envelope with "common" and
 * "options" parts before calling GetChargeInfo_Listener. Prop lookups go straight to
 * GetPropInfo_Listener. mListener and mGiftExchange are instance state that Response reads later,
 * so they must be set before the thread starts.
 */
package brasaria.android.pay;

import android.content.Context;
import android.os.Message;

import java.util.HashMap;

import org.json.JSONObject;

import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.android.view.Brasaria_Loading;
import brasaria.android.view.Brasaria_Tip;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

/**
 * SDK 支付模块 获取支付信息。
 * 
 * 
 */
public class Brasaria_Charge_GetChargeInfo {
	/**
	 * Reset at the start of each Response and filled from common.desc; it is a field so the tip
	 * dialog's click handler can read it after Response has returned.
	 */
	private String desc = "";
	/**
	 * 回调
	 */
	private GetChargeInfo_Listener mListener;
	/**
	 * 上下文
	 */
	private Context mContext;

	/**
	 * Hands each result from a worker thread back to the callback set just before sendMessage;
	 * every start method swaps that callback in before posting.
	 */
	private Brasaria_Handler mBrasaria_Handler;
	/**
	 * Selects what confirming the status-1/26000 tip does: when true the listener gets that code,
	 * otherwise the payment is failed with -4.
	 */
	private boolean mGiftExchange;

	/**
	 * 接口路径
	 */
	private static final String propInfobyqrcode_url = "/queryPayInfoByQRCode.do";

	/**
	 * 构造函数
	 * 
	 * @param context
	 */
	public Brasaria_Charge_GetChargeInfo(Context context) {
		this.mContext = context;
		// Bound to the main looper, so it is made here on any thread
		mBrasaria_Handler = new Brasaria_Handler();
	}

	

	/**
	 * 设置数据，连接接口，获取数据。
	 * 
	 * @param propid
	 * @param propname
	 * @param propcount
	 * @param chargeCash
	 * @param currencyType
	 * @param Params
	 * @param gameurl
	 * @param virtualCoinUnit
	 * @param virtualCoin
	 * @param listener
	 * @param rolelv
	 * @param roleviplv
	 * @param orderCode
	 * @param uniqueCode
	 * @param roleId
	 * @param roleName
	 * @param serverId
	 */
	public void start_getChargeInfo_new(String propid, String propname,
			String propcount, String chargeCash, String currencyType,
			String Params, String gameurl, String virtualCoinUnit,
			String virtualCoin, GetChargeInfo_Listener listener,
			String rolelv, String roleviplv, String orderCode,
			String uniqueCode, String roleId, String roleName, String serverId) 
	{
		// Stored on the instance because Response reads it later, after the worker thread has
		// posted its result.
		mListener = listener;

		// start() fires synchronously on the calling thread before any network work, so a caller
		// can show progress first.
		if (mListener != null)
			mListener.start();

		// 保存支付数据
		Brasaria_Statics.mMapPayInfo = new HashMap<String, String>();
		// The shared map is replaced and filled before the thread starts, so anything the thread
		// reads from it sees this call's values; a later call replaces the map wholesale.
		Brasaria_Statics.mMapPayInfo.put("propid", propid);
		Brasaria_Statics.mMapPayInfo.put("propname", propname);
		Brasaria_Statics.mMapPayInfo.put("propcount", propcount);
		Brasaria_Statics.mMapPayInfo.put("chargeCash", chargeCash);
		Brasaria_Statics.mMapPayInfo.put("currencyType", currencyType);
		Brasaria_Statics.mMapPayInfo.put("Params", Params);
		Brasaria_Statics.mMapPayInfo.put("gameurl", gameurl);
		Brasaria_Statics.mMapPayInfo.put("virtualCoinUnit", virtualCoinUnit);
		Brasaria_Statics.mMapPayInfo.put("virtualCoin", virtualCoin);
		Brasaria_Statics.mMapPayInfo.put("rolelv", rolelv);
		Brasaria_Statics.mMapPayInfo.put("roleviplv", roleviplv);
		Brasaria_Statics.mMapPayInfo.put("orderCode", orderCode);
		Brasaria_Statics.mMapPayInfo.put("uniqueCode", uniqueCode);
		Brasaria_Statics.mMapPayInfo.put("roleId", roleId);
		Brasaria_Statics.mMapPayInfo.put("roleName", roleName);
		Brasaria_Statics.mMapPayInfo.put("serverId", serverId);

		// 开线程 调用接口
		new Thread(new Runnable() {
			@Override
			public void run() { 
				// Blocking fetch, run here on the worker thread; its string, possibly null or
				// empty, is passed unchanged to Response.
				String res = Brasaria_GetData.getdata(Brasaria_Statics.PAYMENT, Brasaria_Entry_Model.mActivity);

				Message msg = new Message();
				msg.obj = res;
				// The callback must be in place before sendMessage so the posted message is routed
				// to Response rather than to an earlier caller's callback.
				mBrasaria_Handler.setHandlerCallback(new Brasaria_Handler.Brasaria_HandlerCallBack(){
					public void handlerCallBack(String pData){
						Response(pData);
					}
				});
				mBrasaria_Handler.sendMessage(msg);
			}
		}).start();
	}

	/**
	 * 获取道具详细信息
	 * 
	 * @param uniqueCode
	 *            通讯验证码
	 * @param listener
	 *            回调接口
	 */
	public void start_GetPropInfo(final String uniqueCode,
			final GetPropInfo_Listener listener) {
		// The loading view opened here is closed only inside the handler callback, just before the
		// listener is told the result.
		Brasaria_Loading.show_Loading(
				Brasaria_Entry_Model.mActivity,
				Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,
						"brasaria_tip_pay_prepareing"), false);

		new Thread(new Runnable() {
			String res = null;

			@Override
			public void run() {
				// The endpoint is the billing base URL from network init plus the fixed QR-code
				// query path.
				String url = Brasaria_Entry_Model.getInstance().netInitData
						.getBilling_Url() + propInfobyqrcode_url;
				
				Logs.i("info", "start_GetPropInfo, url == " + url);

				// The code travels as the single query field jsonStr.
				String response = new Brasaria_Go_Http(mContext)
						.Get_HttpString(url, "jsonStr=" + uniqueCode, false,
								true, Brasaria_Statics.getHeader(), 0);

				// Decryption runs only on a non-null reply; on a failed request res stays null and
				// listener.result receives null.
				if (response != null) {
					res = brasaria_android_SdkJni
							.DecryptByDESFromKey(response);
				}

				Message msg = new Message();
				msg.obj = res;
				mBrasaria_Handler.setHandlerCallback(new Brasaria_Handler.Brasaria_HandlerCallBack(){
					public void handlerCallBack(String pData){
						// Loading is stopped before result runs, so the listener can open its own
						// UI without the spinner on top.
						Brasaria_Loading.stop_Loading();
						listener.result(pData);
					}
				});
				mBrasaria_Handler.sendMessage(msg);
			}
		}).start();
	}
	
	/**
	 * 设置数据，连接接口，返回结果。
	 * 
	 * @param listener
	 * @param GiftCode
	 * @param url
	 * @param extendParams
	 */
	public void start_GiftExchange(GetChargeInfo_Listener listener, String GiftCode, String url, String extendParams)
	{
		this.mListener = listener;
		// Once set, a status-1/26000 reply makes the tip's confirm button report back to the
		// listener instead of failing a payment.
		mGiftExchange = true;
		if (mListener != null) {
			mListener.start();
		}

		// 保存输入礼品码的信息。
		Brasaria_Statics.mMapGiftInfo = new HashMap<String, String>();
		Brasaria_Statics.mMapGiftInfo.put("GiftCode", GiftCode);
		Brasaria_Statics.mMapGiftInfo.put("URL", url);
		Brasaria_Statics.mMapGiftInfo.put("extendParams", extendParams);

		// 开线程 调用接口
		new Thread(new Runnable() {
				@Override
				public void run() {
					// Same fetch-then-post path as the payment request, but with the GIFT type and
					// the gift map filled just above.
					String getdatares = Brasaria_GetData.getdata(Brasaria_Statics.GIFT,
							Brasaria_Entry_Model.mActivity);
					Logs.i("brasaria_getdata_msg","Class->[Brasaria_Charge_GetChargeInfo,start_GiftExchange], getdatares == " + getdatares);
			
					Message msg = new Message();
					msg.obj = getdatares;
					mBrasaria_Handler.setHandlerCallback(new Brasaria_Handler.Brasaria_HandlerCallBack(){
						public void handlerCallBack(String pData){
							Response(pData);
						}
					});
					mBrasaria_Handler.sendMessage(msg);
				}
			}).start();
	}

	/**
	 * 接口返回值 处理
	 * 
	 * @param res
	 */
	private void Response(String res) {
		// -1/-1 is what the listener gets when the reply is empty or when parsing fails before
		// status and reset are read.
		int THEstatus = -1;
		int THEreset = -1;
		desc = "";
		// An empty or null reply is reported with the "open network" tip text and null options.
		if (res == null || res.isEmpty()) {
			if (mListener != null) {
				mListener.GetChargeInfo_Res(THEstatus, THEreset,
						Brasaria_GetResId.GetString(mContext,
								"brasaria_tip_opennetwork"), null);
			}
			return;
		}

		JSONObject options = null;

		// Fields are read in order: common, options, status, reset, desc. For example, a reply
		// with "common" but no "options" throws at options, so the listener still gets (-1, -1,
		// "", null).
		try {
			JSONObject json = new JSONObject(res);
			JSONObject common = json.getJSONObject("common");
			options = json.getJSONObject("options");
			THEstatus = common.getInt("status");
			THEreset = common.getInt("reset");
			desc = common.getString("desc");

			// 状态 1 且 reset 为 26000 时弹出提示，不回调
			if (THEstatus == 1 && THEreset == 26000) {
				// The reply is already on the handler's thread, but the dialog is built on the
				// activity's UI thread explicitly.
				Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						new Brasaria_Tip(mContext, true, Brasaria_GetResId
								.GetString(mContext, "brasaria_tip_backgame"),
								"", desc, new Brasaria_Tip.OnTipClickListener() {
									@Override
									public void onClickConfirm() {
										if (mGiftExchange) {
											mListener.GetChargeInfo_Res(1, 26000, desc, null);
										} else {
											Brasaria_Statics.PaymentFail(-4);
										}

									}

									@Override
									public void onClickCancel() {

									}
								}).show();
					}
				});

				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached on a normal parse and after any exception; in the exception case it reports
		// whatever fields were read before the throw.
		if (mListener != null) {
			mListener.GetChargeInfo_Res(THEstatus, THEreset, desc, options);
		}
	}

	/**
	 * 获取道具详细信息 接口
	 * 
	 * 
	 */
	public interface GetPropInfo_Listener {
		void result(String res);
	}

	/**
	 * 返回信息 接口
	 * 
	 * 
	 */
	public interface GetChargeInfo_Listener {
		/**
		 * Called synchronously on the caller's thread before any background work starts.
		 */
		void start();

		void GetChargeInfo_Res(int status, int reset, String desc,
				JSONObject options);
	}

	// 返回值 标识
	public static final int GetChargeInfo_Success = 1000;
	/**
	 * Same value as the -1 status that Response reports for an empty or unparsable reply.
	 */
	public static final int GetChargeInfo_Fail = -1;

}
