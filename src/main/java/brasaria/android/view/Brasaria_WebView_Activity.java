/*
 * Hosts an embedded web page: onCreate builds a Brasaria_Specifying_WebView for itself, stores it
 * in the Brasaria_WebView_Entry singleton, and shows the URL that singleton holds. The static
 * field keeps the live instance for other code. Any exception while building or showing stops the
 * loading indicator and finishes the activity.
 */
package brasaria.android.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import brasaria.tools.android.logs.Logs;

/**
 * 承载嵌入式网页的Activity
 */
public class Brasaria_WebView_Activity extends Activity {
	
	public static Brasaria_WebView_Activity mBrasaria_WebView_Activity;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBrasaria_WebView_Activity = this;
		// The extra defaults to true when the launching intent does not carry it.
		boolean tabFlag = getIntent().getBooleanExtra("tabFlag", true);
		Logs.i("info", "Brasaria_WebView_Activity tabFlag =" + tabFlag);
		try {
			Brasaria_WebView_Entry.getInstance().mSpecifyWebView = new Brasaria_Specifying_WebView(mBrasaria_WebView_Activity,tabFlag);
			if (Brasaria_WebView_Entry.getInstance().mSpecifyWebView != null) {
				Brasaria_WebView_Entry.getInstance().mSpecifyWebView.show_webview(Brasaria_WebView_Entry.getInstance().getWebUrl());
			} else {
				Brasaria_Loading.stop_Loading();
				mBrasaria_WebView_Activity.finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Brasaria_Loading.stop_Loading();
			mBrasaria_WebView_Activity.finish();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		Brasaria_Loading.stop_Loading();
		// Cleared only when it still points here, so destroying an older instance does not wipe
		// the reference to a newer one.
		if (mBrasaria_WebView_Activity == this) {
			mBrasaria_WebView_Activity = null;
		}
	}
}
