package brasaria.android.qiyu;

import android.app.Activity;
import android.content.Context;

import brasaria.android.view.Brasaria_WebView_Entry;

/**
 * Opens a link from the customer-service chat in the SDK's web view.
 */
public class Brasaria_QiYu_webview {

	/**
	 * Keeps nothing; the web view entry is shared.
	 */
	public Brasaria_QiYu_webview(Context context) {
	}

	public void showProtocol(Activity activity, String url) {
		Brasaria_WebView_Entry.getInstance().OpenSpecificWebView(url);
	}
}
