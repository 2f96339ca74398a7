/*
 * Lazily created singleton that starts Brasaria_WebView_Activity. The URL is stored before the
 * launch is posted, and the activity's onCreate reads it back through getWebUrl. It also keeps the
 * activity's web view in mSpecifyWebView, and a second call made before the activity starts
 * replaces the URL it will load.
 */
package brasaria.android.view;

import android.content.Intent;

import brasaria.android.pay.Brasaria_Entry_Model;

/**
 * 嵌入式网页的入口类
 */
public class Brasaria_WebView_Entry {
	
	private static Brasaria_WebView_Entry mBrasaria_WebView_Entry;
	public Brasaria_Specifying_WebView mSpecifyWebView;
	private String mWebUrl;//网页链接
	
	private Brasaria_WebView_Entry(){
		
	}
	
	public static Brasaria_WebView_Entry getInstance(){
		if(mBrasaria_WebView_Entry == null)
			mBrasaria_WebView_Entry = new Brasaria_WebView_Entry();
		return mBrasaria_WebView_Entry;
	}
	
	/**
	 * Sends tabFlag true, matching the default the activity uses when the extra is absent.
	 */
	public void OpenSpecificWebView(String webUrl){
		mWebUrl = webUrl;
		// Posting to Brasaria_Entry_Model.mActivity's UI thread lets callers on any thread open
		// the page; that activity must be set first.
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Brasaria_Entry_Model.mActivity,Brasaria_WebView_Activity.class);
				intent.putExtra("tabFlag", true);
				Brasaria_Entry_Model.mActivity.startActivity(intent);
			}
		});
	}
	
	public void OpenSpecificWebView(String webUrl,final boolean tabFlag){
		mWebUrl = webUrl;
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(Brasaria_Entry_Model.mActivity,Brasaria_WebView_Activity.class);
				intent.putExtra("tabFlag", tabFlag);
				Brasaria_Entry_Model.mActivity.startActivity(intent);
			}
		});
	}
	
	public String getWebUrl(){
		return mWebUrl;
	}
	
}
