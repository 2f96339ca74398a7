/*
 * Turns a payment page URL into a link in two HTTP steps on a worker thread and reports the
 * outcome through PW_Net_callback. GetWDeeplink checks the URL, then its thread runs GetData,
 * which fetches the page with the given Referer and sends its body, with the order id, to the
 * billing server, decrypting the reply. The result goes through mBrasaria_Handler to Response,
 * which calls Success or Fail. Url is shared state: the constructor sets it, GetWDeeplink replaces
 * it with the page URL, and GetData moves it to the billing endpoint.
 */
package brasaria.android.pay.gw.chargtype;

import android.content.Context;
import android.os.Message;

import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Handler;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

public class Brasaria_GWPWNET {
	protected Context mContext;
	protected String Url;
	protected String message;
	protected PW_Net_callback mCallback;
	private Brasaria_Handler mBrasaria_Handler;

	/**
	 * Success receives the decrypted reply text; Fail receives 100 for an empty URL or 106 for an
	 * empty reply, together with a localized message.
	 */
	public interface PW_Net_callback {
		abstract void Success(String data);

		abstract void Fail(int code, String msg);
	}

	public Brasaria_GWPWNET(Context context, PW_Net_callback callback) {
		mCallback = callback;
		mContext = context;
		Url = Brasaria_Entry_Model.getInstance().netInitData.getUser_url();
		mBrasaria_Handler = new Brasaria_Handler();// 绑定主线程
	}

	/**
	 * An empty or null URL calls Fail with 100 on the caller's thread, before any worker starts.
	 */
	protected boolean IsUrl() {
		if (Url != null && !Url.equals("")) {
			return true;
		}
		mCallback
				.Fail(100,
						mContext.getString(Brasaria_GetResId.GetId(mContext,
								"brasaria_tip_payurlerror", "string")));
		return false;
	}

	public void GetWDeeplink(String mweb_url, final String orderId,
			final String Referer) {
		Url = mweb_url;
		// Url is replaced first, so the check applies to the page URL rather than the one set in
		// the constructor.
		if (IsUrl()) {
			Logs.i("info", "GetWDeeplink  Referer = " + Referer);
			new Thread(new Runnable() {
				@Override
				public void run() {
					String result = GetData(orderId, Referer);
					Message msg = new Message();
					msg.obj = result;
					// The handler callback passes whatever data it is given to Response.
					mBrasaria_Handler
							.setHandlerCallback(new Brasaria_Handler.Brasaria_HandlerCallBack() {
								@Override
								public void handlerCallBack(String data) {
									Response(data);
								}
							});
					mBrasaria_Handler.sendMessage(msg);
				}
			}).start();

		}
	}

	/**
	 * Null or empty data, as GetData returns on any error, becomes Fail 106.
	 */
	protected boolean Response(String data) {
		Logs.i("info", "Brasaria_GWPWNET Response  data = " + data);
		if (data != null && data.length() > 0) {
			mCallback.Success(data);
			return true;
		}
		mCallback.Fail(106,
				Brasaria_GetResId.GetString(mContext,
						"brasaria_tip_prasecharginfoerror"));
		return false;
	}

	/**
	 * Step one requests the page with a text/plain content type, the Referer the page expects and,
	 * when known, the device user agent; the returned body becomes param. If it is null,
	 * URLEncoder.encode throws, the catch leaves res null, and Response reports 106.
	 */
	private String GetData(String orderId, String Referer) {
		String res = null;
		try {
			Brasaria_Go_Http go_http = new Brasaria_Go_Http(mContext);
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("Content-Type", "text/plain");
			String ua = Brasaria_Statics.mMapPhoneInfo.get("p_info_ua");
			if (!Brasaria_Statics.IsNull(ua)) {
				map.put("User-Agent", ua);
			}
			map.put("Referer", Referer);
			String param = go_http.Get_HttpString(Url, "", false, true, map,
					0);
			// A billing base B gives the address B/palmBilling/weixinH5/getDeepLink.do for step
			// two.
			Url = Brasaria_Entry_Model.getInstance().netInitData
					.getBilling_Url()
					+ "/palmBilling/weixinH5/getDeepLink.do";
			Logs.i("info", " wechat this.Url = " + Url);
			JSONObject putwebchath5 = new JSONObject();
			putwebchath5.put("orderId", orderId);
			putwebchath5.put("param", URLEncoder.encode(param, ("UTF-8")));

			String res_tem = go_http.Get_HttpString(Url,
					putwebchath5.toString(), false, true,
					Brasaria_Statics.getHeader(), 0);
			if (res_tem != null) {
				// Only a non-null reply is decrypted, and the decrypted text is what Success
				// receives.
				res = brasaria_android_SdkJni.DecryptByDESFromKey(res_tem);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

}
