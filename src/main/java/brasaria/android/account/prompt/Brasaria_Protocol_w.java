/*
 * Opens a URL in a WebView inside a popup sized to the full display, with JavaScript on and
 * caching off. The WebViewClient keeps every link inside the view and stops the loading indicator
 * on page finish or SSL error. It also swaps in a bundled error page on load errors and closes the
 * popup when a finished URL contains "event=close". The confirm button first steps back through
 * page history before closing, tracked by the counter i.
 */
package brasaria.android.account.prompt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;

import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.view.Brasaria_Loading;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Protocol_w {
	private Context mContext;
	/**
	 * Counts back steps taken by the confirm button. It starts at 1 and is reset to 1 when the
	 * popup closes because there is no history left.
	 */
	private int i = 1;
	private WebView mWebView;

	private PopupWindow popupWindow;
	private View popupWindow_view;

	private Button confirm;

	public Brasaria_Protocol_w(Context context) {
		Log.i("msg","Brasaria_Protocol_w");
		mContext = context;
	}

	public void showProtocol(Activity act, String url) {
		Logs.i("msg", "showProtocols");
		popupWindow_view = act.getLayoutInflater().inflate(
				Brasaria_GetResId.GetId(mContext, "brasaria_protocol_w", "layout"), null,
				false);
		popupWindow_view.setFocusable(true);
		popupWindow_view.setFocusableInTouchMode(true);
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		int w = mDisplayMetrics.widthPixels;
		int h = mDisplayMetrics.heightPixels;

		popupWindow = new PopupWindow(popupWindow_view, w, h, false);
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		popupWindow_view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
		mWebView = (WebView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext,"brasaria_tip_webview", "id"));
		// Setting colour 0 and alpha 0 makes the WebView see-through, so the popup layout behind
		// it shows where the page has no background.
		mWebView.setBackgroundResource(Brasaria_GetResId.GetId(mContext, "brasaria_service_transparent", "color"));
		mWebView.setBackgroundColor(0);
		mWebView.getBackground().setAlpha(0);
		mWebView.setVisibility(View.VISIBLE);
		mWebView.requestFocus(View.FOCUS_DOWN);
		WebViewClient _Client = new WebViewClient() {
			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
					SslError error) {
				Logs.i("info", "onReceivedSslError, url == " + error.toString());
				super.onReceivedSslError(view, handler, error);
				handler.cancel();
				Brasaria_Loading.stop_Loading();
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Logs.i("info", "shouldOverrideUrlLoading, url == "
						+ url);
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				Logs.i("info", "onPageStarted, url == "
						+ url);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Logs.i("info", "onPageFinished, url == "
						+ url);
				Brasaria_Loading.stop_Loading();
				super.onPageFinished(view, url);
				// A page can close the popup by navigating to any URL containing "event=close",
				// for example "...?event=close".
				if (url.indexOf("event=close") != -1) {
					dismiss();
				}
			}

			public void onLoadResource(WebView view, String url) {
				Logs.i("info", "onLoadResource, url == "
						+ url);
				super.onLoadResource(view, url);
			}

			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				Log.i("msg","onReceivedError, 404 404 description = "
						+ description + " failingUrl = " + failingUrl);
				// Replaces the failed page with an error page bundled in the app's assets, so the
				// popup never stays blank.
				view.loadUrl("file:///android_asset/ourpalmbase_html/brasaria_error.html");

			}
		};
		mWebView.setWebViewClient(_Client);
		WebChromeClient _ChromeClient = new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message,
					JsResult result) {
				return super.onJsConfirm(view, url, message, result);
			}

			@Override
			public boolean onJsPrompt(WebView view, String url, String message,
					String defaultValue, JsPromptResult result) {
				return super.onJsPrompt(view, url, message, defaultValue, result);
			}
		};
		mWebView.setWebChromeClient(_ChromeClient);
		mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWebView.getSettings().setSupportZoom(false);
		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setLoadsImagesAutomatically(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		// LOAD_NO_CACHE makes every opening fetch the page from the network.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		Logs.i("info", "Brasaria_Authority_Webview url == " + url);
		mWebView.loadUrl(url);
		confirm = (Button) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_confirm_btn","id"));
		// With history present, the first two presses go back: i goes 1→2, then 2→3. The third
		// press sees i > 2 and closes. With no history, the press closes at once and resets i to
		// 1.
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mWebView.canGoBack()) {
					Log.i("msg","canGoBack！！！！！"+i);
					if (i > 2) {
						dismiss();
						return;
					}
					mWebView.goBack();
					i++;
				} else {
					Log.i("msg","dismiss！！！！！"+i);
					dismiss();
					i = 1;
				}
			}
		});

		popupWindow.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
	}

	public void dismiss() {
		// 防止当2次点击很快时导致的错误
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}
}
