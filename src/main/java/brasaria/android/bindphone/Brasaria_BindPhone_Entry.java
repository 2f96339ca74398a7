/*
 * Runs the phone-binding exchange with the user-center server: checking whether the account has a
 * bound number, sending a verification code, and submitting the number with that code. Each public
 * call builds a JSON request with the session id from Brasaria_Entry_Model, stores the caller's
 * listener in a static field, and hands the request to GetData. GetData shows a loading view and
 * does the DES-encrypted HTTP round trip on a new thread. The decrypted reply, or null, reaches
 * the listener through a static Handler that also stops the loading view. Because the listener is
 * shared, a call made before an earlier reply arrives redirects that reply to the newer listener.
 */
package brasaria.android.bindphone;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.android.view.Brasaria_Loading;
import brasaria.tools.android.http.Brasaria_Go_Http;

public class Brasaria_BindPhone_Entry {

	private static Brasaria_BindPhone_Entry mBrasaria_BindPhone_Entry;
	/**
	 * mHandler reads this field when a reply arrives, and no listener is kept per request, so it
	 * always points at the listener of the latest call.
	 */
	private static Brasaria_BindphoneCallBackListener mBrasaria_BindphoneCallBackListener;
	private String mUrl;

	public static Brasaria_BindPhone_Entry getInstance(){

		if (mBrasaria_BindPhone_Entry == null) {
			mBrasaria_BindPhone_Entry = new Brasaria_BindPhone_Entry();
		}

		return mBrasaria_BindPhone_Entry;
	}

	/**
	 * 根据账号判断是否已经绑定手机号码
	 * @param con
	 */
	public void isBindPhone(Context con, Brasaria_BindphoneCallBackListener listener){

		mUrl = Brasaria_Entry_Model.getInstance().netInitData.getUser_url();
		mBrasaria_BindphoneCallBackListener = listener;

		JSONObject req = new JSONObject();
		try {

			req.put("service", "palm.platform.ucenter.getPhoneNumCollectStatusServer");
			req.put("sessionId", Brasaria_Entry_Model.getInstance().netInitData.getSessionId());

			GetData(con, req.toString(), mUrl);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("brasaria_bindphone", "isBindPhone is error, e =="+e);
			// A failure while building or starting the request is reported at once as null, on the
			// caller's thread.
			mBrasaria_BindphoneCallBackListener.callback(null);
		}
	}


	/**
	 * 绑定手机号码
	 * @param con
	 * @param phonenumber 手机号
	 * @param verifycode 验证码
	 * @param listener
	 */
	@SuppressWarnings("static-access")
	public void collectUserPhoneNumber(Context con, String phonenumber, String verifycode,
			Brasaria_BindphoneCallBackListener listener){

		mUrl = Brasaria_Entry_Model.getInstance().netInitData.getUser_url();

		mBrasaria_BindphoneCallBackListener = listener;

		JSONObject req = new JSONObject();
		try {

			req.put("service", "palm.platform.ucenter.collectUserPhoneNumServer");
			req.put("sessionId", Brasaria_Entry_Model.getInstance().netInitData.getSessionId());
			req.put("phoneNum", phonenumber);
			req.put("verifyCode", verifycode);

			GetData(con, req.toString(), mUrl);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("brasaria_bindphone", "collectUserPhoneNumber is error, e =="+e);
			mBrasaria_BindphoneCallBackListener.callback(null);
		}
	}

	/**
	 * 发送验证码
	 * @param con
	 * @param phonenumber 手机号码
	 * @param listener
	 */
	@SuppressWarnings("static-access")
	public void getVerifyCode(Context con, String phonenumber, Brasaria_BindphoneCallBackListener listener){

		// The code request goes to the user-core host, while the check and the submit go to the
		// user host.
		mUrl = Brasaria_Entry_Model.getInstance().netInitData.getUserCore_url();

		mBrasaria_BindphoneCallBackListener = listener;

		JSONObject req = new JSONObject();
		try {

			req.put("service", "palm.platform.ucenter.sendCommonPhoneVerifyCode");
			req.put("sessionId", Brasaria_Entry_Model.getInstance().netInitData.getSessionId());
			req.put("phone", phonenumber);
			// orderService names the submit service that the code is being requested for.
			req.put("orderService", "palm.platform.ucenter.collectUserPhoneNumServer");

			GetData(con, req.toString(), mUrl);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("brasaria_bindphone", "getVerifyCode is error, e =="+e);
			mBrasaria_BindphoneCallBackListener.callback(null);
		}
	}


	/**
	 * The Handler is created when the class is initialized, so it binds to the Looper of the
	 * thread that first uses this class, and callbacks run on that thread; that thread must have a
	 * Looper.
	 */
	private static Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Brasaria_Loading.stop_Loading();
			// This is null when the request failed or the server gave no body, including the empty
			// message sent from the catch in GetData.
			String result = (String) msg.obj;
			mBrasaria_BindphoneCallBackListener.callback(result);
		}
	};

	private void GetData(final Context context, final String req, final String Url) {

		String l_loading = Brasaria_GetResId.GetString(context, "brasaria_tip_loading");
		Brasaria_Loading.show_Loading(context, l_loading, false);
		new Thread(new Runnable() {
			@Override
			public void run() {
				String res = null;
				try {
					Brasaria_Go_Http go_http = new Brasaria_Go_Http(context);
					// The request JSON is DES-encrypted with the shared SecretKey in native code
					// before it is sent as the body.
					String key = brasaria_android_SdkJni.EncryptToDESFromKey(req, Brasaria_Statics.SecretKey);
					Log.i("brasaria_bindphone", "GetData DecryptByDESFromStringKey  req");
					String res_tem = go_http.Get_HttpString(Url, key, false, true, Brasaria_Statics.getHeader(), 0);
					// Only a non-null reply is decrypted; otherwise res stays null and the
					// listener receives null.
					if (res_tem != null) {
						res = brasaria_android_SdkJni.DecryptByDESFromKey(res_tem);
					}
					Log.i("brasaria_bindphone", "GetData DecryptByDESFromStringKey  res = "+res);
					Message msg = new Message();
					msg.what = 1;
					msg.obj = res;
					mHandler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
					Log.i("brasaria_bindphone", "GetData is error, e == " + e);
					// The loading view stops and the listener hears null, as for no reply
					mHandler.sendEmptyMessage(1);
				}
			}
		}).start();
	}

	public interface Brasaria_BindphoneCallBackListener {

		void callback(String result);
	}
}
