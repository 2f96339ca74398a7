package brasaria.android.pay.gw;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the gateway cashier page and hands it the results of the payment apps it starts.
 */
public class Brasaria_GW_Pay {

	private static Brasaria_GW_Pay instance;
	// Kept after the dialog closes: the payment apps answer after it is gone
	private Brasaria_GW_ShowDialog mDialog;

	public static synchronized Brasaria_GW_Pay getInstance() {
		if (instance == null) {
			instance = new Brasaria_GW_Pay();
		}
		return instance;
	}

	public void startPay(final Activity activity, final String url) {
		// The dialog is built on the UI thread; startPay may be called from any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Each startPay replaces the kept dialog, so only the latest one gets the results.
				mDialog = new Brasaria_GW_ShowDialog(activity);
				mDialog.show_webview(url);
			}
		});
	}

	public void onActivityResultBrasariaPay(int requestCode, int resultCode, Intent data) {
		// Results that come before any startPay are dropped.
		if (mDialog != null) {
			mDialog.onActivityResultBrasariaPay(requestCode, resultCode, data);
		}
	}
}
