/*
 * A web view page shown with the platform's translucent, title-less fullscreen theme; everything
 * else it does comes from Brasaria_Webview_Base.
 */
package brasaria.android.opservice;

import android.app.Activity;

import brasaria.android.view.Brasaria_Webview_Base;

/**
 * The customer-service question page.
 */
public class Brasaria_OpService_WebviewNew extends Brasaria_Webview_Base {

	public Brasaria_OpService_WebviewNew(Activity activity) {
		super(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
	}
}
