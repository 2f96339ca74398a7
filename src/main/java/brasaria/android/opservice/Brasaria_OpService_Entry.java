/*
 * Entry point for customer-service features. EnterServiceQuestion opens either the Qiyu service
 * screen or a web view at the question URL. GetNewReplyInfo asks Brasaria_OpService_Net whether a
 * new reply exists and maps the answer to 0, 1 or 2 for its listener. Both rely on setInitUrl,
 * which reads the init data held by Brasaria_Entry_Model. The single lazily created instance keeps
 * the last URL, the web view and the listener between calls.
 */
package brasaria.android.opservice;

import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

import brasaria.android.callback.Brasaria_OpServiceCallBack;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;
import brasaria.tools.android.logs.Logs;

public class Brasaria_OpService_Entry {
	private static BrasariaOpServiceCallBack mOpServiceCallBack = null;
	public Brasaria_OpService_WebviewNew mNewWebView;
	private static Brasaria_OpService_Entry mBrasaria_Service_Entry = null;
	private String initUrl;

	/**
	 * 定义接口
	 * 
	 */
	public interface BrasariaOpServiceCallBack {
		public void Brasaria_OpServiceResult(int what);
	}

	private Brasaria_OpService_Entry() {
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static Brasaria_OpService_Entry getInstance() {
		if (mBrasaria_Service_Entry == null) {
			mBrasaria_Service_Entry = new Brasaria_OpService_Entry();
		}
		return mBrasaria_Service_Entry;
	}

	/**
	 * Description:进入反馈界面<br>
	 */
	public void EnterServiceQuestion() {
		if (Brasaria_Base_Qiyu.ishasQiYu_SDK) {
			Brasaria_Base_Qiyu.openServiceActivityForQiYu(Brasaria_Entry_Model.mActivity,
							"问题反馈", "", "");
		} else {
			// The URL is computed before posting to the UI thread because the Runnable reads the
			// initUrl field when it runs.
			setInitUrl();
			Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mNewWebView = new Brasaria_OpService_WebviewNew(
									Brasaria_Entry_Model.mActivity);
					mNewWebView.show_webview(initUrl);
				}
			});
		}
	}

	/**
	 * Description: 获取是否有新的回复消息<br>
	 */
	public void GetNewReplyInfo(BrasariaOpServiceCallBack opServiceListener) {
		mOpServiceCallBack = opServiceListener;
		setInitUrl();
		// The static feedback activity is passed as the context, so this request uses whatever
		// that field holds at call time.
		Brasaria_OpService_Net.getInstance(Brasaria_OpService_Activity.mOpService_Activity)
						.getNewReplyInfo(new Brasaria_OpServiceCallBack() {
							@Override
							public void Brasaria_Success(JSONObject json) {
								try {
									// Result codes: myStatus "0" gives 0, any other value gives 1,
									// and a missing key, a parse error or a failed request gives
									// 2.
									if (json.getString("myStatus").equals("0")) {
										mOpServiceCallBack
														.Brasaria_OpServiceResult(0);
									} else {
										mOpServiceCallBack
														.Brasaria_OpServiceResult(1);
									}
								} catch (Exception e) {
									mOpServiceCallBack
													.Brasaria_OpServiceResult(2);
								}
							}

							@Override
							public void Brasaria_Fail(JSONObject json) {
								mOpServiceCallBack
												.Brasaria_OpServiceResult(2);
							}
						});
	}

	public void serviceActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public String getInitUrl() {
		return initUrl;
	}

	private void setInitUrl() {
		String url = Brasaria_Entry_Model.getInstance().netInitData.getGscFrontUrl();
		String tempInitUrl = "";
		if (TextUtils.isEmpty(url)) {
			initUrl = "";
		} else {
			String subUrl = "";
			if (url.startsWith("http://")) {
				subUrl = url.substring("http://".length());
			} else if (url.startsWith("https://")) {
				subUrl = url.substring("https://".length());
			}
			tempInitUrl = subUrl.indexOf("/") < 0 ? subUrl : subUrl.substring(0, subUrl.indexOf("/"));
			Logs.i("info", "service tempInitUrl =" + tempInitUrl);
			initUrl = Brasaria_Entry_Model.getInstance().netInitData.getAccount_QuestionUrl();
		}

	}
}
