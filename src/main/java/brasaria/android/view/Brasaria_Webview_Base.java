/*
 * Hosts an SDK web page in a full dialog and connects it to native code through a JavaScript
 * bridge. onCreate builds the view, and init_webview sets up the WebView, installs its clients and
 * registers the named bridge handlers. show_webview then loads a URL, first swapping some URLs for
 * a bundled local page. When a page finishes loading, the client reads a meta tag from the page
 * and sends it a JSON bundle of SDK, user, game and device data through pageInit. It also starts a
 * 20-second timer, which the page's load notice or a non-SDK page cancels. Dismissing the dialog
 * reaches onStop, which destroys the WebView and resets the shared static flags.
 */
package brasaria.android.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.account.Brasaria_Account;
import brasaria.android.account.ui.Brasaria_Account_Webview;
import org.apache.commons.codec.binary.Base64;
import brasaria.android.opservice.Brasaria_OpService_Activity;
import brasaria.android.opservice.Brasaria_OpService_Update_Image_Model;
import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Account;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Init_Net;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.android.utils.jsbridge.BridgeHandler;
import brasaria.android.utils.jsbridge.BridgeWebView;
import brasaria.android.utils.jsbridge.CallBackFunction;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.phoneinfo.DK_GetPhoneInfo;

/**
 * A Dialog subclass that owns one BridgeWebView at a time. Subclasses can override the protected
 * invokeSdk* registrations, closeBtnOnClick and the page callbacks to change how the page and
 * native code talk to each other.
 */
@SuppressLint("NewApi")
public class Brasaria_Webview_Base extends Dialog {
	/**
	 * Chosen by MetaCallback for each loaded page: true when the page's meta tag reads sdk2.0. In
	 * that case the back key asks the page to go back. When false, the back key closes the dialog
	 * directly.
	 */
	protected boolean isBrasaria_Web = true;
	/**
	 * Static, so it is shared by every instance: set in show_webview and cleared in onStop. Other
	 * code can read it to tell whether a web dialog is on screen.
	 */
	public static boolean isShowing = false;
	/**
	 * Null after onStop has destroyed the view, so callbacks that can run later check it before
	 * use.
	 */
	public BridgeWebView mWebView;
	/**
	 * Optional; only the three-argument constructor sets it, and onStop calls it once when the
	 * dialog stops.
	 */
	protected Brasaria_Webview_Base_Close_callback mClose_callback;

	protected ImageView mClosebtn;
	/**
	 * The close bar around mClosebtn. init hides it, and MetaCallback shows it only for pages that
	 * are not SDK pages.
	 */
	protected RelativeLayout mcloselayout;

	private Context mContext;
	/**
	 * The pending 20-second load timeout posted by callJS_pageInit. It is kept in a field so the
	 * page-load notice, MetaCallback and the next callJS_pageInit can remove it from mHandler.
	 */
	protected Runnable runnable;
	/**
	 * Set when onReceivedError loads the local error page, and cleared by every onPageStarted.
	 * While it is set, MetaCallback ignores meta results.
	 */
	protected boolean isError = false;
	/**
	 * Set by init when the bundled bridge page exists in assets. It decides whether show_webview
	 * swaps in the local page and how soon onPageFinished hides the loading indicator.
	 */
	private boolean isExist_brasaria_jsBridge = false;
	
    /**
     * Handler() with no looper argument binds to the looper of the thread that builds the dialog.
     * The timeout message is therefore handled on that thread, normally the UI thread.
     */
    @SuppressLint("HandlerLeak")
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Message 1 arrives only from the runnable posted in callJS_pageInit, 20000 ms after
			// pageInit was sent, when nothing has removed that runnable.
			case 1:
			    Logs.i("info", "pageInit mHandler mHandler 清楚缓存并提示错误页面");
                // Logs event 11003 with waitTime "20", matching the 20000 ms delay, and with the
                // URL of the page that never reported itself loaded.
                HashMap<String, Object> logValue = new HashMap<String, Object>();
                logValue.put("pageUrl", mWebView != null ? mWebView.getUrl() : "");
                logValue.put("waitTime", "20");
                logValue.put("errorType", "0");
                logValue.put("errorInfo", "");
                Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog(
                        "11003", "sdk-crash-page", logValue);
				// After onStop, mWebView is null, so a late timeout only sends the log and does
				// not touch the view.
				if (mWebView != null) {
					clearWebViewCache();
					// clearWebViewCache removes the cache directory, so init_webview runs again to
					// recreate it and re-register the clients and bridge handlers before the
					// retry.
					init_webview();
					Brasaria_Tip mBrasaria_Tip = new Brasaria_Tip(
							Brasaria_Entry_Model.mActivity,
							true,
							Brasaria_GetResId.GetString("brasaria_dialog_confirm"),
							"",
							Brasaria_GetResId.GetString("brasaria_basewebview_loadurl_error_msg"),
							new Brasaria_Tip.OnTipClickListener() {

								@Override
								public void onClickConfirm() {
									// The confirm button reloads whatever URL the WebView reports
									// at that moment, with the SDK headers; the dialog may have
									// been destroyed between showing the tip and the tap.
									if (mWebView != null) {
										mWebView.loadUrl(
												mWebView.getUrl(),
												Brasaria_Statics.getHeader());
									}
								}

								@Override
								public void onClickCancel() {

								}
							});
					mBrasaria_Tip.show();
				}

				break;
			default:
				break;
			}
		}
	};

	/**
	 * Creates the dialog without a close callback; onStop then skips the Close_Webview notice.
	 */
	public Brasaria_Webview_Base(Context context, int theme) {
		super(context, theme);
		mContext = context;
	}

	/**
	 * Same as the two-argument constructor, but stores a callback that onStop runs when the dialog
	 * stops.
	 */
	public Brasaria_Webview_Base(Context context, int theme,
			Brasaria_Webview_Base_Close_callback close_callback) {
		super(context, theme);
		mContext = context;
		mClose_callback = close_callback;
	}

	/**
	 * Dialog.onCreate runs on the first show(), so the view and WebView exist only after
	 * show_webview has called show().
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	/**
	 * Resolves layout and view ids by name through Brasaria_GetResId, so the resource names here
	 * must exist in the host app's resources.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void init() {
	    // Checked once per init; the result stays fixed for the lifetime of this dialog.
	    if(Brasaria_Statics.FileIsExist_Assets("brasaria_jsBridge/index.html")){
	        isExist_brasaria_jsBridge = true;
	    }
	    
		setContentView(Brasaria_GetResId.GetId(mContext, "brasaria_ui_baseview_webview", "layout"));

		mClosebtn = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_ui_webview_closebtn", "id"));

		mcloselayout = (RelativeLayout) findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_ui_webview_closelayout", "id"));
		// The close bar starts hidden; only a loaded page whose meta tag is not sdk2.0 makes
		// MetaCallback show it.
		mcloselayout.setVisibility(View.GONE);
		
		mClosebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeBtnOnClick();
			}
		});
		
		// The layout must declare this view as a BridgeWebView, or the cast fails.
		mWebView = (BridgeWebView) findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_ui_webview", "id"));
		init_webview();
	}
	
    /**
     * Runs once from init, and again from the timeout handler after the cache has been wiped. Each
     * run replaces the clients and registers the bridge handlers again under the same names.
     */
    @SuppressLint("SetJavaScriptEnabled")
	private void init_webview(){
	    mWebView.setBackgroundColor(0x7A);
	    mWebView.setVisibility(View.VISIBLE);
	    mWebView.requestFocus(View.FOCUS_DOWN | View.FOCUS_UP);

        // Timers are global to all WebViews in the process. Resuming them here undoes any
        // pauseTimers call made elsewhere, so scripts in this page keep running.
        mWebView.resumeTimers();
        // A text zoom of 100 keeps page text at its designed size whatever font scale the system
        // uses; setTextZoom needs API 14.
        if(Build.VERSION.SDK_INT >= 14){
            mWebView.getSettings().setTextZoom(100);
        }
        
        // Each override only calls the default WebChromeClient behaviour, so alerts, confirms,
        // prompts and progress work as in a plain WebView.
        WebChromeClient wvcc = new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        };

        mWebView.setWebChromeClient(wvcc);
        // A new Brasaria_BridgeWebViewClient per call, so its isPageStart flag starts fresh after
        // a re-init.
        mWebView.setWebViewClient(new Brasaria_BridgeWebViewClient());

        mWebView.setScrollBarStyle(0);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setAppCacheEnabled(true);
        
        // The same path is deleted by clearWebviewCacheFile. Creating it here, when missing, is
        // what lets a re-init after a timeout use it again.
        final String cacheDirPath = mContext.getCacheDir().getAbsolutePath()+"/webviewCache";
        File file = new File(cacheDirPath);
	    if (!file.exists()) {
	        file.mkdirs();
	    }
	    mWebView.getSettings().setAppCachePath(cacheDirPath);
        mWebView.getSettings().setDatabasePath(cacheDirPath);
        // 1024*1024*5 = 5,242,880 bytes, a 5 MB ceiling for the application cache.
        mWebView.getSettings().setAppCacheMaxSize(1024*1024*5);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // From API 21, pages loaded over HTTPS may not pull in HTTP sub-resources; older versions
        // keep the WebView default.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);    
        }
        
        // Above API 18 the WebView draws in software layers instead of hardware layers.
        if(Build.VERSION.SDK_INT > 18){
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        
        // Exposes MetaCallback to page script as window.Brasaria_Meta. The script injected by
        // onPageFinished depends on this name.
        Brasaria_Base_JavaScriptInterface javaInterface = new Brasaria_Base_JavaScriptInterface();
        mWebView.addJavascriptInterface(javaInterface, "Brasaria_Meta");
        
        // Each call registers one named handler on mWebView, so these calls must follow the
        // assignment of mWebView. A page calling a name registered nowhere gets no native
        // handling.
        invokeSdkGameUpdateInfo();
        invokeSdkSetUpdatePrompt();
        invokeSdkOpenBrowser();
        invokeSdkEncryptData();
        invokeSdkDecodeData();
        invokeSdkNativeToast();
        invokeSdkCloseWebiew();
        invokeSdkQuitApp();
        invokeSdkGetCurrentUser();
        invokeSdkGetActivateInfo();
        invokeSdkCloseKeyboard();
        invokeSdkClipboardCopy();
        invokeSdkOPenKeyboard();
        invokeSdkUploadImg();
        invokeSdkClearAppcache();
        invokeSdkIdentityAuthBindNotify();
        invokeSdkReloadSessionId();
        invokeSdkDelUserByUserName();
        invokeSdkPageLoadNotify();
        invokeSdkPrintConsole();
        invokeSdkLogOut();
        invokeSdkSwitchAccount();
        invokeSdkGetStaticSource();
        invokeSdkOpenWebview();
        invokeSdkScreenShot();
        invokeEnterServiceQuestion();

    }

	/**
	 * Sets isShowing and shows the dialog before loading. The first show() runs onCreate, which
	 * creates mWebView; calling loadUrl before that would fail.
	 */
	public void show_webview(String url) {
		isShowing = true;
		show();
		setCanceledOnTouchOutside(false);
		// Hides the floating widget while the web dialog is up; onStop shows it again.
		BrasariaFloatManager.getInstance().gone(true);
		Logs.i("msg", "show_webview, url == " + url);
		// The swap applies only when the bundled bridge page exists, the URL is not empty and it
		// names the SDK page host.
		if(isExist_brasaria_jsBridge && !Brasaria_Statics.IsNull(url) && url.contains("sdkcn.gamebean.com")){
		    String tmpurl = "file:///android_asset/brasaria_jsBridge/index.html#" + url.substring(url.indexOf("index.html#") + "index.html#".length());
		    url = tmpurl;
		}
		// Every load carries the SDK headers from Brasaria_Statics.getHeader().
		mWebView.loadUrl(url, Brasaria_Statics.getHeader());
	}

	/**
	 * Runs when the dialog is dismissed, whether by closeDialog, by the back key or by a page
	 * handler. This is the only place the WebView is torn down.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// The views are removed and the WebView destroyed before the reference is dropped, so that
		// callbacks guarded by null checks stop using it.
		mWebView.removeAllViews();
		mWebView.destroy(); 
		mWebView = null;

		// The close callback runs after the WebView is gone, so an owner reacting to it cannot
		// reach the page.
		if (mClose_callback != null) {
			mClose_callback.Close_Webview();
		}
		Brasaria_OpService_Update_Image_Model.getInstance().cleanUpdateImageModel();
		// Shows the floating widget again and resets the static flags that other SDK code reads:
		// isShowing and the user-center menu flag.
		BrasariaFloatManager.getInstance().show(false);
		isShowing = false;
		Brasaria_Account.isGoUserCenter_Menu = false;
		System.gc();
	}

	/**
	 * Only key-up events act. Down and repeat events for back, menu and search are consumed, so a
	 * single press triggers one action and the keys never reach the WebView or the activity.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Logs.i("info", "webviewbase dispatchKeyEvent，event.getKeyCode() == " + event.getKeyCode());
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// For sdk2.0 pages, the page decides through pageBack whether to go back in its
				// own history or let the dialog close. For other pages, the back key closes the
				// dialog at once.
				if (isBrasaria_Web) {
					return pageBack();
				} else {
					closeBtnOnClick();
					return true;
				}
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				// Enter key-up is consumed here, while Enter key-down is not in the down-event
				// list and still reaches super.dispatchKeyEvent.
				return true;
			}
		} else if (event.getAction() == KeyEvent.ACTION_DOWN|| event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			// Menu, search and back presses never reach the page or the host activity while this
			// dialog has focus.
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
					|| event.getKeyCode() == KeyEvent.KEYCODE_MENU
					|| event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			}
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Any other action for the back key, such as ACTION_MULTIPLE handled above or future
            // actions, is also swallowed.
            return true;
        }

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Description:销毁本窗口
	 */
	protected void invokeSdkCloseWebiew() {
		// The page gets no reply; the dialog is dismissed, which leads to onStop destroying the
		// WebView.
		mWebView.registerHandler("invokeSdkCloseWebiew", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				closeDialog();
			}
		});
	}

	/**
	 * Clears the shared IsExecute flag before dismissing, so SDK code that checks it sees the
	 * dialog as finished. dismiss then leads to onStop.
	 */
	protected void closeDialog() {
		Brasaria_Statics.IsExecute = false;
		dismiss();
	}
	
	/**
	 * Description:加密
	 */
	protected void invokeSdkEncryptData() {
		// Page data arrives encoded and is unwrapped by Brasaria_Statics.WebViewDataDeCode.
		// Replies are wrapped by the matching WebViewDataEnCode, except for the empty case below.
		mWebView.registerHandler("invokeSdkEncryptData", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(pageData);
				// Empty input gets an empty, unencoded reply. Any other text is DES-encrypted in
				// native code with Brasaria_Statics.SecretKey before being encoded back.
				if (Brasaria_Statics.IsNull(data)) {
					callback.onCallBack("");
				} else {
					String key = brasaria_android_SdkJni
							.EncryptToDESFromKey(data, Brasaria_Statics.SecretKey);
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(key));
				}
			}
		});
	}

	/**
	 * Description:解密
	 */
	protected void invokeSdkDecodeData() {
		// The reverse of invokeSdkEncryptData, except that the decrypt call is given no key
		// argument, and an empty input still passes through WebViewDataEnCode.
		mWebView.registerHandler("invokeSdkDecodeData", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(pageData);
				String key = "";
				if (!Brasaria_Statics.IsNull(data)) {
					key = brasaria_android_SdkJni.DecryptByDESFromKey(data);
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(key));
			}
		});
	}

	/**
	 * Description:调用toast提示
	 */
	protected void invokeSdkNativeToast() {
		mWebView.registerHandler("invokeSdkNativeToast", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(pageData);
				// The decoded text is handed to Brasaria_Toast.makeText with the short duration,
				// and the page always gets "true" back.
				Brasaria_Toast
						.makeText(Brasaria_Entry_Model.mActivity, data, Toast.LENGTH_SHORT);
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	}

	/**
	 * Description:打开外部浏览器
	 */
	protected void invokeSdkOpenBrowser() {
		mWebView.registerHandler("invokeSdkOpenBrowser", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(pageData);
                Logs.i("info", "invokeSdkOpenBrowser url = " + data);
				// The decoded text is opened as a URI with ACTION_VIEW through the dialog's
				// context, so the system chooses which app handles it; the reply is "true" once
				// startActivity returns.
				Uri uri = Uri.parse(data);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				mContext.startActivity(intent);
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	}

	/**
	 * Description:退出游戏
	 */
	protected void invokeSdkQuitApp() {
		mWebView.registerHandler("invokeSdkQuitApp", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				// No reply is sent; exiting the game is left entirely to
				// Brasaria_Statics.exitGame.
				Brasaria_Statics.exitGame();
			}
		});
	}

	/**
	 * Description:复制到粘贴板
	 */
	protected void invokeSdkClipboardCopy() {
		mWebView.registerHandler("invokeSdkClipboardCopy", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(pageData);
				// Copies non-empty text to the clipboard under the label "text" and replies
				// "true"; empty text leaves the clipboard as it was and replies "false".
				if (!Brasaria_Statics.IsNull(data)) {
					ClipboardManager myClipboard;
					myClipboard = (ClipboardManager) Brasaria_Entry_Model.mActivity
							.getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData myClip;
					String text = data;
					String label = "text";
					myClip = ClipData.newPlainText(label, text);
					myClipboard.setPrimaryClip(myClip);
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
				} else {
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("false"));
				}
			}
		});
	}

	/**
	 * Description:游戏版本号检测
	 */
	@Deprecated
	protected void invokeSdkGameUpdateInfo() {
		// Starts from the JSON the page sends and overwrites or adds the update fields from
		// Brasaria_Entry_Model, plus the app name.
		mWebView.registerHandler("invokeSdkGameUpdateInfo",
				new BridgeHandler() {
					@Override
					public void handler(String pageData, CallBackFunction callback) {
						String data = Brasaria_Statics.WebViewDataDeCode(pageData);

						// If the page data is not valid JSON, UpdateData stays null and the reply
						// is empty. If a later put fails, for example on a missing update model,
						// the object built so far is still sent.
						JSONObject UpdateData = null;
						try {
							UpdateData = new JSONObject(data);
							UpdateData.put(
									"updateType",
									Brasaria_Entry_Model.getInstance().mUpdateInfo
											.getUpdateType());
							UpdateData.put(
									"version",
									Brasaria_Entry_Model.getInstance().mUpdateInfo
											.getNewVersionName());
							UpdateData.put(
									"description",
									Brasaria_Entry_Model.getInstance().mUpdateInfo
											.getHtmlData());
							UpdateData.put(
									"fileSize",
									Brasaria_Entry_Model.getInstance().mUpdateInfo
											.getFileSize());
							UpdateData.put(
									"updateUrl",
									Brasaria_Entry_Model.getInstance().mUpdateInfo
											.getUpdateUrl());
							UpdateData
									.put("name",
											Brasaria_Statics.getAppName(Brasaria_Entry_Model.mActivity));
						} catch (Exception e1) {
							e1.printStackTrace();
						}
						callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(UpdateData == null ? ""
								: UpdateData.toString()));
					}
				});
	}
	
    /**
     * Description:设置是否提示游戏版本更新
     */
    protected void invokeSdkSetUpdatePrompt() {
        // The page sends {"prompt": boolean, "version": string}.
        mWebView.registerHandler("invokeSdkSetUpdatePrompt", new BridgeHandler() {

            @Override
            public void handler(String pageData, CallBackFunction callback) {
                String data = Brasaria_Statics.WebViewDataDeCode(pageData);
                Logs.i("info", " Brasaria_Webview_Base invokeSdkSetUpdatePrompt pageData = " + data);
                try {
                    JSONObject UpdateData = new JSONObject(data);
                    boolean prompt = UpdateData.getBoolean("prompt");
                    String version = UpdateData.getString("version");
                    Logs.i("info", " Brasaria_Webview_Base invokeSdkSetUpdatePrompt prompt = " + prompt);
                    // When prompt is false, the version is stored under brasaria_not_toast_version
                    // in the default shared preferences; commit writes it synchronously. A true
                    // prompt leaves any stored value in place.
                    if(!prompt){
                        PreferenceManager.getDefaultSharedPreferences(Brasaria_Entry_Model.mActivity).edit().putString("brasaria_not_toast_version", version).commit();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply is "true" even when the JSON is malformed or a key is missing.
                callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
            }

        });
    }	
    
    /**
     * 上传图片
     */
    protected void invokeSdkUploadImg() {
        // Runs during init_webview, before the handler is registered, so every init or re-init
        // clears the upload-activity flag.
        Brasaria_OpService_Update_Image_Model.getInstance().setOpServiceActFlag(false);
        mWebView.registerHandler("invokeSdkUploadImg", new BridgeHandler() {

            @Override
            public void handler(String pageData, CallBackFunction callback) {
                String data = Brasaria_Statics.WebViewDataDeCode(pageData);
                try {
                    // Expects uploadurl and filesize. If either is missing the exception is only
                    // logged, and the page receives no reply.
                    JSONObject jsData = new JSONObject(data);
                    String url = jsData.getString("uploadurl");
                    String fileSize = jsData.getString("filesize");
                    // The bridge callback goes to the singleton model instead of being answered
                    // here. The model keeps it until the upload flow finishes, and onStop clears
                    // the model.
                    Brasaria_OpService_Update_Image_Model.getInstance().setUpdateImageInfo(url, fileSize, callback);
                    Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // The flag is read on the UI thread, and it is set before starting the
                            // activity. Repeated upload requests therefore open
                            // Brasaria_OpService_Activity only once until something resets the
                            // flag.
                            boolean opServiceFlag = Brasaria_OpService_Update_Image_Model.getInstance().getOpServiceActFlag();
                            Logs.i("info","invokeSdkUploadImg checkFlag=, opServiceFlag=" + opServiceFlag);
                            if(opServiceFlag == false){
                                Logs.i("info", "invokeSdkUploadImg startActivity");
                                Brasaria_OpService_Update_Image_Model.getInstance().setOpServiceActFlag(true);
                                Intent intent = new Intent(Brasaria_Entry_Model.mActivity, Brasaria_OpService_Activity.class);
                                Brasaria_Entry_Model.mActivity.startActivity(intent);
                            }
                        }
                    });
                } catch (Exception e) {
                    Logs.e("info", "opservice updateImage e =" + e);
                }
            }

        });
    }
    
	/**
	 * Description:清除appcache
	 */
	protected void invokeSdkClearAppcache() {
		// Runs the full wipe in clearWebViewCache, covering the cache, history, cookies, databases
		// and cache folders, then replies "true".
		mWebView.registerHandler("invokeSdkClearAppcache", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				clearWebViewCache();
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	}
	
	/**
	 * 获取激活信息
	 */
	protected void invokeSdkGetActivateInfo() {
		mWebView.registerHandler("invokeSdkGetActivateInfo", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
			    // Sends {"activateCode", "activateTokenId"} from the init data. A JSON failure
			    // still sends whatever keys were added before it.
			    JSONObject activate = new JSONObject();
			    try {
			        activate.put("activateCode", Brasaria_Entry_Model.getInstance().netInitData.getActivateCode());
			        activate.put("activateTokenId", Brasaria_Entry_Model.getInstance().netInitData.getActivateTokenId());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(activate.toString()));
			}
		});
	}

	
	/**
	 * Description:发送SDK信息
	 */
    protected void callJS_pageInit() {
        // Gathers SDK, user, game and device data into one JSON object, sends it to the page's
        // pageInit handler, and then arms the 20-second load timeout.
        Logs.i("info", "  Brasaria_Webview_Base  callJS_pageInit ");
        ConnectivityManager cm = (ConnectivityManager) Brasaria_Entry_Model.mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        HashMap<String, String> map = Brasaria_Statics.getHeader();
        JSONObject PageInitData = new JSONObject();
        JSONObject sdkData = new JSONObject();
        // Stays 0 when there is no active network: getActiveNetworkInfo then returns null, and the
        // resulting exception is caught. Otherwise it holds the ConnectivityManager network type.
        int networkSubType = 0 ;
        try {
            networkSubType = info.getType();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The package label becomes gameData.gameName. If the package lookup fails, the catch
            // below skips every later put, and a partial object is still sent.
            PackageInfo pkg = Brasaria_Entry_Model.mActivity.getPackageManager().getPackageInfo(Brasaria_Entry_Model.mActivity.getPackageName(), 0);
            String Lable = pkg.applicationInfo.loadLabel(Brasaria_Entry_Model.mActivity.getPackageManager()).toString();
            
            sdkData.put("devicePlatformId", "0");
            sdkData.put("opid", map.get("opid"));
            sdkData.put("advertising", "0");
            sdkData.put("oService", map.get("oService"));
            sdkData.put("deviceGroupId", map.get("deviceGroupId"));
            sdkData.put("localeId", map.get("localeId"));
            sdkData.put("oChannel", map.get("oChannel"));
            sdkData.put("version", map.get("version"));
            sdkData.put("gameType", map.get("gameType"));
            sdkData.put("ucenterEntryUrl", Brasaria_Statics.getNotNull(Brasaria_Entry_Model.getInstance().netInitData.getUser_url()));
            sdkData.put("ucenterCoreUrl", Brasaria_Statics.getNotNull(Brasaria_Entry_Model.getInstance().netInitData.getUserCore_url()));
            sdkData.put("bcenterUrl", Brasaria_Statics.getNotNull(Brasaria_Entry_Model.getInstance().netInitData.getBilling_Url()));
            sdkData.put("statisUrl", Brasaria_Statics.getNotNull(Brasaria_Entry_Model.getInstance().netInitData.getStatistics_url()));
            sdkData.put("sdkLogSwitch", Brasaria_Statics.getNotNull(Brasaria_Entry_Model.getInstance().netInitData.getLogSwitch()));
            sdkData.put("protocolSwitch", Brasaria_Entry_Model.getInstance().netInitData.getProtocolSwitch());
            sdkData.put("gscFrontUrl", Brasaria_Statics.getNotNull(Brasaria_Entry_Model.getInstance().netInitData.getGscFrontUrl()));
            sdkData.put("actionId", "01");
            sdkData.put("nativeLanguage", Brasaria_Entry_Model.mActivity.getResources().getConfiguration().locale.toString());
            sdkData.put("screenOrientation", Brasaria_Statics.IsLANDSCAPE() ? "landscape" : "portrait");
            sdkData.put("pushServerUrl", Brasaria_Entry_Model.getInstance().netInitData.getPushServer_Url());
            sdkData.put("identityAuthUrl", Brasaria_Entry_Model.getInstance().netInitData.getIdentityAuthUrl());
            sdkData.put("identityAuthUrl", Brasaria_Entry_Model.getInstance().netInitData.getIdentityAuthUrl());
            sdkData.put("identityAuth", Brasaria_Entry_Model.getInstance().netInitData.getIdentityAuth());
            sdkData.put("debug", Logs.isShowLog);
            sdkData.put("forceBindUIShowSwitch", Brasaria_Entry_Model.getInstance().netInitData.getPayUpgrade_switch());
            sdkData.put("sandBoxSwitch", Brasaria_Entry_Model.getInstance().netInitData.getSandBoxSwitch());
            sdkData.put("forceTouristBindSwitch", Brasaria_Entry_Model.getInstance().netInitData.getForceTouristBindSwitch());
            // Sent as a string, unlike the neighbouring switches, which are put as returned by
            // their getters.
            sdkData.put("forceIdentityAuthBindSwitch", String.valueOf(Brasaria_Entry_Model.getInstance().netInitData.getPayIdentityAuth()));
            
            // Each section is attached as soon as it is built, so a JSON exception partway leaves
            // earlier sections in the message.
            PageInitData.put("sdkData", sdkData);
            
            JSONObject userData = new JSONObject();
            userData.put("sessionId", map.get("sessionId"));
            userData.put("oUser", map.get("oUser"));
            userData.put("userName", map.get("userName"));
            userData.put("palmId", map.get("palmId"));
            userData.put("userPhone", "0");
            userData.put("userEmail", map.get("userEmail"));
            
            PageInitData.put("userData", userData);
            
            JSONObject gameData = new JSONObject();
            gameData.put("gameName", Lable);
            gameData.put("oServer", map.get("oServer"));
            gameData.put("oRole", map.get("oRole"));
            gameData.put("oRoleName", Brasaria_Statics.getHeaderValue(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleName()));
            // useQiyu tells the page, as "1" or "0", whether the Qiyu SDK is present in the app.
            if (!Brasaria_Base_Qiyu.ishasQiYu_SDK) {
                gameData.put("useQiyu", "0");
            } else {
                gameData.put("useQiyu", "1");
            }
            
            PageInitData.put("gameData", gameData);
            
            JSONObject deviceData = new JSONObject();
            deviceData.put("device", "0");
            deviceData.put("deviceIM", "0");
            deviceData.put("workNetType", Brasaria_Statics.getHeaderValue(DK_GetPhoneInfo.getInstance(Brasaria_Entry_Model.mActivity).getDeviceType()));
            deviceData.put("networkSubType", networkSubType);
            // oUa is eight fields joined by "|": a literal 0, then model, OS, screen size, udid
            // and SIM type from mMapPhoneInfo, and two fields built from empty strings, each
            // passed through getHeaderValue.
            final String oUa = "0|" +
                    Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_model")) + "|" +
                    Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_os")) + "|" +
                    Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_screensize")) + "|" +
                    Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_udid")) + "|" +
                    Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_simtype")) + "|" +
                    Brasaria_Statics.getHeaderValue("") + "|" +
                    Brasaria_Statics.getHeaderValue("");
            deviceData.put("oUa", oUa);
            deviceData.put("mac", "0");
            deviceData.put("idfa", "0");
            deviceData.put("device_IDFV", "0");
            deviceData.put("deviceUniqueId", map.get("deviceUniqueID"));
            deviceData.put("ISEmulator", Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_ISEmulator")));
            deviceData.put("oaid", Brasaria_Statics.getHeaderValue(Brasaria_Statics.mMapPhoneInfo.get("p_info_OAID")));
            deviceData.put("newMac", "0");
            // deviceData alone is sent as the string returned by getNewReq, not as a nested
            // object.
            PageInitData.put("deviceData", Brasaria_Statics.getNewReq(deviceData.toString()));
            
            PageInitData.put("ojmi", "1");
            PageInitData.put("initData", Brasaria_Entry_Model.getInstance().netInitData.getInitNetRes());
            PageInitData.put("cpuInfo", Brasaria_Statics.GetHeaderCpuInfo());
            // Advertises to the page the native function names it may call; the page can use this
            // list to check which bridge calls to expect.
            JSONArray functionData = new JSONArray(); 
            functionData.put("invokeSdkGameUpdateInfo");
            functionData.put("invokeSdkSetUpdatePrompt");
            functionData.put("invokeSdkOpenBrowser");
            functionData.put("invokeSdkEncryptData");
            functionData.put("invokeSdkDecodeData");
            functionData.put("invokeSdkNativeToast");
            functionData.put("invokeSdkCloseWebiew");
            functionData.put("invokeSdkQuitApp");
            functionData.put("invokeSdkGetCurrentUser");
            functionData.put("invokeSdkGetActivateInfo");
            functionData.put("invokeSdkCloseKeyboard");
            functionData.put("invokeSdkClipboardCopy");
            functionData.put("invokeSdkOPenKeyboard");
            functionData.put("invokeSdkUploadImg");
            functionData.put("invokeSdkClearAppcache");
            functionData.put("invokeSdkIdentityAuthBindNotify");
            functionData.put("invokeSdkReloadSessionId");
            functionData.put("invokeSdkDelUserByUserName");
            functionData.put("invokeSdkPageLoadNotify");
            functionData.put("invokeSdkLogOut");
            functionData.put("invokeSdkSwitchAccount");
            functionData.put("invokeSdkLoginFinished");
            functionData.put("invokeSdkLoginSuccess");
            functionData.put("invokeSdkGetFastLoginDeviceId");
            functionData.put("invokeSdkGetLoginedUsers");
            functionData.put("invokeSdkDelUser");
            functionData.put("invokeSdkUserModifyNickNameNotify");
            functionData.put("invokeSdkUserModifyPasswordNotify");
            functionData.put("invokeSdkUserBindNotify");
            functionData.put("invokeSdkUserUpgradeNotify");
            functionData.put("invokeSdkUserLogin");
            functionData.put("invokeSdkUserUnBindNotify");
            functionData.put("invokeSdkRegisterNotify");
            functionData.put("invokeSdkGetOrderInfo");
            functionData.put("invokeSdkOpenNativePay");
            functionData.put("invokeSdkPayResult");
            functionData.put("invokeSdkGetPromptInfo");
            functionData.put("invokeSdkActivateNotify");
            functionData.put("invokeSdkDownloadGame");
            functionData.put("invokeSdkUnreadMessageStatus");
            functionData.put("invokeSdkGetStaticSource");
            functionData.put("invokeSdkOpenWebview");
            functionData.put("invokeSdkAgree");
            functionData.put("invokeSdkScreenShot");
            functionData.put("invokeEnterServiceQuestion");
            PageInitData.put("functionData", functionData);
            
        } catch (JSONException e) {
            e.printStackTrace();
            Logs.i("info", "Brasaria_Authority_Webview callJS == " + e.toString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            Logs.i("info", "Brasaria_Authority_Webview callJS == " + e.toString());
        }
        // Whatever was built, complete or partial after an exception, is logged and sent below.
        Logs.i("info", " Init = " + PageInitData.toString());
        // After onStop, mWebView is null, so a late page finish neither sends pageInit nor arms a
        // timeout.
        if (mWebView != null) {
            // The whole JSON text is encoded with WebViewDataEnCode before crossing the bridge;
            // the page's reply is only logged.
            mWebView.callHandler("pageInit", Brasaria_Statics.WebViewDataEnCode(PageInitData.toString()), new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Logs.i("info", "pageInit CallBackFunction  == " + data);
                }
            });
            
            // 20秒内页面未通知加载完成则清除缓存并提示错误; an earlier load's timeout is cancelled first
            mHandler.removeCallbacks(runnable);
            // A new runnable is stored each time, so invokeSdkPageLoadNotify and MetaCallback
            // cancel the most recent timeout. The previous one is removed just before this.
            runnable = new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    mHandler.sendMessage(msg);
                }
            };
            // If neither invokeSdkPageLoadNotify nor a non-SDK MetaCallback removes it within
            // 20000 ms, message 1 makes mHandler log the failure, wipe the cache, re-init and
            // offer a reload.
            mHandler.postDelayed(runnable, 20000);
        }
    }
	
	/**
	 * Returns true at once, so the back key is always consumed; the page's asynchronous reply then
	 * decides the rest. A reply of "false" means the page has nowhere to go back to, and the
	 * dialog closes.
	 */
	protected boolean pageBack() {
		mWebView.callHandler("pageBack", "", new CallBackFunction() {
			@Override
			public void onCallBack(String reply) {
				String data = Brasaria_Statics.WebViewDataDeCode(reply);
				Logs.i("info", "pageBack CallBackFunction  == " + data);
				if (data.equals("false")) {
					closeDialog();
				}
			}
		});
		return true;
	}
	
	/**
	 * Sends pressEnter to the page and only logs the reply; dispatchKeyEvent in this class does
	 * not call it.
	 */
	protected boolean pressEnter() {
		mWebView.callHandler("pressEnter", "", new CallBackFunction() {
			@Override
			public void onCallBack(String reply) {
				String data = Brasaria_Statics.WebViewDataDeCode(reply);
				Logs.i("info", "pressEnter CallBackFunction  == " + data);
			}
		});
		return true;
	}
	
	/**
	 * Description:获取当前用户的信息
	 */
	protected void invokeSdkGetCurrentUser() {
		// The current user from Brasaria_Entry_Model is converted by
		// Brasaria_Account_Webview.JSpraseToBaseInfo and sent as its JSON text.
		mWebView.registerHandler("invokeSdkGetCurrentUser", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String userinfo = Brasaria_Account_Webview
						.JSpraseToBaseInfo(Brasaria_Entry_Model.getInstance().userInfo)
						.toString();
				Logs.i("info", "invokeSdkGetCurrentUser  userinfo = " + userinfo);
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(userinfo));
			}
		});
	}
	
	/**
	 * Description:关闭键盘
	 */
	protected void invokeSdkCloseKeyboard() {
		mWebView.registerHandler("invokeSdkCloseKeyboard", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				InputMethodManager imm = (InputMethodManager) mWebView
						.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hides the keyboard only when the input method reports itself active; the reply
				// is "true" either way.
				if (imm.isActive()) {
					imm.hideSoftInputFromWindow( mWebView
									.getApplicationWindowToken(), 0);  
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	}
	
	/**
	 * Description:开启键盘
	 */
	protected void invokeSdkOPenKeyboard() {
		mWebView.registerHandler("invokeSdkOPenKeyboard", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				InputMethodManager imm = (InputMethodManager) mWebView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				// Forces the keyboard onto the WebView only when the input method is not active;
				// otherwise nothing changes, and the reply is still "true".
				if (!imm.isActive()) {
					imm.showSoftInput(mWebView, InputMethodManager.SHOW_FORCED);
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	}
	

	
	/**
	 * Description:更新用户的实名认证信息
	 */
	protected void invokeSdkIdentityAuthBindNotify() {
		mWebView.registerHandler("invokeSdkIdentityAuthBindNotify",
				new BridgeHandler() {
					@Override
					public void handler(String pageData, CallBackFunction callback) {
						String data = Brasaria_Statics.WebViewDataDeCode(pageData);
						try {
							JSONObject userinfo = new JSONObject(data);
							// Updates are applied only when the page's userId equals the current
							// user's id. A report for another user is ignored but still answered
							// with "true".
							if (userinfo.getString("userId").equals(
									Brasaria_Entry_Model.getInstance().userInfo.getUserID())) {
							    // The three fields are set in order. If a later key is missing,
							    // the earlier ones keep their new values and the exception is only
							    // printed.
							    Brasaria_Entry_Model.getInstance().userInfo.setUserIdentity(userinfo
										.getString("identityAuthStatus"));
						        Brasaria_Entry_Model.getInstance().userInfo.setUserIdentity_IdNum(userinfo
                                        .getString("identityAuthIdNum"));
						        Brasaria_Entry_Model.getInstance().userInfo.setUserIdentity_RealName(userinfo
                                        .getString("identityAuthRealName"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
					}
				});
	}
	
	/**
	 * Description:重新初始化并返回新的sessionId
	 */
	protected void invokeSdkReloadSessionId() {
		mWebView.registerHandler("invokeSdkReloadSessionId",
                new BridgeHandler() {
                    @Override
                    public void handler(String pageData, final CallBackFunction callback) {

                        // A fresh network init runs for each request; on success the page gets
                        // {"sessionId": ...} with the new session id from the init data.
                        Brasaria_Init_Net mBrasaria_Init_Net = new Brasaria_Init_Net(new Brasaria_Init_Net.Init_Net_callback() {
                            @Override
                            public void InitSuccess(int flag) {
                                Logs.i("info", " Brasaria_Webview_Base  >>  mBrasaria_Init_NetmBrasaria_Init_Net  ");
                                try {
                                    JSONObject datainfo = new JSONObject();
                                    datainfo.put("sessionId", Brasaria_Entry_Model.getInstance().netInitData.getSessionId());
                                    callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(datainfo.toString()));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // On failure the page receives no reply at all.
                            @Override
                            public void InitFail(int flag) {

                            }
                        });
                        mBrasaria_Init_Net.start(Brasaria_Init_Net.INIT_NET_INIT);
                    }
                });
	}
	
    /**
     * Description:仅记录日志并返回成功
     */
	protected void invokeSdkDelUserByUserName() {
		// The user is not deleted here; the handler only logs and replies "true".
		mWebView.registerHandler("invokeSdkDelUserByUserName",
				new BridgeHandler() {
					@Override
					public void handler(String pageData, CallBackFunction callback) {
					    Logs.i("info", "invokeSdkDelUserByUserName ");
						callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
					}
				});
	}
	
	/**
	 * Description:页面更新完毕之后的回调方法
	 */
	protected void invokeSdkPageLoadNotify() {
		// This is the page's signal that it has loaded; removing the pending runnable stops the
		// 20-second error path.
		mWebView.registerHandler("invokeSdkPageLoadNotify",
				new BridgeHandler() {
					@Override
					public void handler(String pageData, CallBackFunction callback) {
					    Logs.i("info", "pageInit invokeSdkPageLoadNotify");
					    try {
					        if(mHandler != null){
	                            // mHandler is created with the dialog, so this guard never fails
	                            // in this class; the try also absorbs any exception from the
	                            // removal.
	                            mHandler.removeCallbacks(runnable);
					        }
					    } catch (Exception e) {
					        e.printStackTrace();
					    }
						callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
					}
				});
	}
	
	/**
	 * Description:退出登录
	 */
	protected void invokeSdkLogOut() {
		mWebView.registerHandler("invokeSdkLogOut", new BridgeHandler() {
			@Override
			public void handler(String pageData, CallBackFunction callback) {
			    // The page gets "true" before logout starts. The loading indicator covers the 4000
			    // ms delay, after which logout runs.
			    callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
	            Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, Brasaria_GetResId
                        .GetString( Brasaria_Entry_Model.mActivity, "brasaria_tip_loading"), false);
			    // new Handler() here takes the looper of the thread running the bridge handler, so
			    // the delayed work runs on that thread.
			    new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        Brasaria_Loading.stop_Loading();
                        Brasaria_Entry_Account.Brasaria_Logout();
                    }
                }, 4000);
			}
		});
	}
	
	/**
	 * Description:切换账号
	 */
	protected void invokeSdkSwitchAccount() {
		mWebView.registerHandler("invokeSdkSwitchAccount",
				new BridgeHandler() {
					@Override
					public void handler(String pageData, CallBackFunction callback) {
					    // Same flow as invokeSdkLogOut: reply, loading indicator, then after 4000
					    // ms the account switch starts.
					    callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			            Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, Brasaria_GetResId
		                        .GetString( Brasaria_Entry_Model.mActivity, "brasaria_tip_loading"), false);
					    new Handler().postDelayed(new Runnable() {

		                    @Override
		                    public void run() {
		                        Brasaria_Loading.stop_Loading();
		                        Brasaria_Entry_Account.Brasaria_SwitchAccount();
		                    }
		                }, 4000);
					}
				});
	}
	
	/**
	 * Description:直接返回成功
	 */
	protected void invokeSdkPrintConsole() {
		// Page console messages are not printed; the handler only acknowledges them.
		mWebView.registerHandler("invokeSdkPrintConsole",
				new BridgeHandler() {
					@Override
					public void handler(String pageData, CallBackFunction callback) {
						callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
					}
				});
	}
	
	/**
     * 读取assets/brasaria_web_file下的文件传给H5;
     * type为content时按文本读取，否则按Base64读取。
     */
    protected void invokeSdkGetStaticSource() {
        // The page sends {"name", "type"}. Any name containing a ".." path segment gets an empty
        // reply, before "type" is read.
        mWebView.registerHandler("invokeSdkGetStaticSource",
                new BridgeHandler() {
                    @Override
                    public void handler(String pageData, CallBackFunction callback) {
                        Logs.i("info", " invokeSdkGetStaticSource pageData = " + pageData);
                        String data = Brasaria_Statics.WebViewDataDeCode(pageData);
                        try {
                            JSONObject callbackDic  = new JSONObject(data);
                            String name = callbackDic.getString("name");
                            String FileDate;
                            if(!isWebFileName(name)){
                                FileDate = "";
                            }else if(callbackDic.getString("type").equals("content")){
                                // For example, name "help.txt" with type "content" returns the
                                // text of assets/brasaria_web_file/help.txt; with any other type
                                // it returns that file's bytes in Base64.
                                FileDate = Brasaria_Statics.getFile_Assets("brasaria_web_file/"+name);
                            }else{
                                FileDate = getFile_Assets_Base64("brasaria_web_file/"+name);
                            }
                            // Uses this class's own WebViewDataEnCode, which returns "" for empty
                            // data such as a rejected name or an unreadable file. A missing name
                            // or type key throws JSONException, and then no reply is sent.
                            callback.onCallBack(WebViewDataEnCode(FileDate));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
	
    /**
     * 打开新的webview，可选关闭当前窗口
     */
    protected void invokeSdkOpenWebview() {
        // The page sends {"url", "closeCurrentWebview", "navbarView"}; all three keys must be
        // present, or the reply is "false".
        mWebView.registerHandler("invokeSdkOpenWebview",
                new BridgeHandler() {
                    @Override
                    public void handler(String pageData, CallBackFunction callback) {
                        String data = Brasaria_Statics.WebViewDataDeCode(pageData);
                        Logs.i("info", " Brasaria_Webview_Base invokeSdkOpenWebview pageData = " + data);
                        try {
                            JSONObject jObject = new JSONObject(data);
                            // The URL arrives percent-encoded and is decoded with the platform's
                            // default charset before use.
                            String webUrl = URLDecoder.decode(jObject.getString("url"));
                            String closeCurrentWeb = jObject.getString("closeCurrentWebview");
                            String navbarView = jObject.getString("navbarView");
                            
                            // "1" dismisses this dialog before the new WebView is opened; any
                            // other value keeps both.
                            if(closeCurrentWeb.equals("1")){
                                closeDialog();
                            }
                            boolean tabFlag = true;
                            // Only "0" hides the navigation bar in the new WebView; any other
                            // value shows it.
                            if(navbarView.equals("0")){
                                tabFlag = false;
                            }
                            Logs.i("info", " Brasaria_Webview_Base invokeSdkOpenWebview webUrl = " + webUrl+", tabflag="+ tabFlag);
                            Brasaria_WebView_Entry.getInstance().OpenSpecificWebView(webUrl, tabFlag);
                            callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
                        } catch (Exception e) {
                            Logs.e("info", "Brasaria_Webview_Base Brasaria_Webview_Base e="+e);
                            // Any failure, whether in parsing, decoding or opening, is reported to
                            // the page as "false".
                            callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("false"));
                        }
                        
                    }
                });
    }
    
    /**
     * 截图
     */	
    protected void invokeSdkScreenShot() {
        mWebView.registerHandler("invokeSdkScreenShot",
                new BridgeHandler() {
                    @Override
                    public void handler(String pageData, CallBackFunction callback) {
                        // Captures mWebView to a file named accountinfo_ plus the current time in
                        // milliseconds plus .png, so each shot gets a distinct name. The page
                        // receives "true" or "false" from the result.
                        boolean result = Brasaria_Statics.screenShot(mWebView, "accountinfo_"+System.currentTimeMillis()+".png");
                        if (result) {
                            callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
                        }else {
                            callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("false"));
                        }
                    }
                });
    }
        
    /**
     *invokeEnterServiceQuestion
     */	
    protected void invokeEnterServiceQuestion() {
        mWebView.registerHandler("invokeEnterServiceQuestion",
                new BridgeHandler() {
                    @Override
                    public void handler(String pageData, CallBackFunction callback) {
                        // Opens the Qiyu customer-service screen titled "问题反馈" (issue feedback)
                        // with empty extra fields, then replies "true" without waiting for it.
                        Brasaria_Base_Qiyu.openServiceActivityForQiYu(Brasaria_Entry_Model.mActivity, "问题反馈", "", "");
                        callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
                    }
                });
    }
		

    /**
     * Splits on both / and \ and rejects the name if any segment is exactly "..". For example,
     * "img/../x" and "a\..\b" fail, while "a..b/c" passes.
     */
    private static boolean isWebFileName(String name) {
        for (String part : name.split("[/\\\\]")) {
            if ("..".equals(part)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Base64 of the string's bytes in the platform default charset, with no line breaks; empty or
     * null input, as judged by Brasaria_Statics.IsNull, gives "".
     */
    public String WebViewDataEnCode(String data) {
        if(!Brasaria_Statics.IsNull(data)){
            return new String(Base64.encodeBase64(data.getBytes()));
        }else{
            return "";
        }
    }

    /**
     * Default close action for the close button and for the back key on non-SDK pages; subclasses
     * can override it.
     */
    protected void closeBtnOnClick() {
		closeDialog();
	}
	
	/**
	 * Clears in-memory WebView state and cached files, then removes cookies, databases and cache
	 * folders through clearWebviewCacheFile.
	 */
	private void clearWebViewCache(){
	    mWebView.clearCache(true); 
        mWebView.clearHistory();
        mWebView.clearFormData();
        mWebView.clearDisappearingChildren();
        mWebView.clearFocus();
        mWebView.clearMatches();
        mWebView.clearSslPreferences();
        clearWebviewCacheFile();
	}

	private void clearWebviewCacheFile() {
	    // Deletes the app's whole cache directory, not only the WebView cache, including the
	    // directory itself.
	    deleteFile(mContext.getCacheDir());
	    // From API 21, cookies are removed asynchronously with no completion callback. Older
	    // versions remove them synchronously inside a CookieSyncManager session.
	    if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().removeSessionCookies(null);
        } else {
            CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(mContext);
            cookieSyncManager.startSync();
            CookieManager.getInstance().removeAllCookie();
            cookieSyncManager.stopSync();
        }
	    try {
	        // Both database deletions sit in one try, so an exception from the first skips the
	        // second.
	        mContext.deleteDatabase("webview.db");   
	        mContext.deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            e.printStackTrace();
        }
	    
	    // This folder lives inside the cache directory deleted above, so it is normally gone
	    // already, and deleteFile only logs that it is missing.
	    File webviewCacheDir = new File(mContext.getCacheDir().getAbsolutePath()+"/webviewCache");
	    deleteFile(webviewCacheDir);
	    
	    // getDir creates app_webview if it is absent, and the recursive delete then removes it
	    // again with its contents.
	    File App_WebviewCacheDir = (mContext.getApplicationContext().getDir("webview", Context.MODE_PRIVATE));
	    deleteFile(App_WebviewCacheDir);
	}
	
	/**
	 * Deletes depth-first: each child, then the directory itself, so a non-empty directory can be
	 * removed. A missing path is only logged.
	 */
	private void deleteFile(File file){
	    if (file.exists()) {
	        if (file.isFile()) {
	            file.delete();
	        } else if ( file.isDirectory()){
	            // listFiles can return null, for example when the directory cannot be read.
	            File files[] = file.listFiles();
	            for (int i = 0; i < files.length; i++) {
	                Logs.i("info", "BridgeWebViewClient webviewCacheDir deleteFiledeleteFile i  == " + i + " path = "+ files[i].getAbsolutePath());
	                deleteFile(files[i]);
	            }
	        }
	        // Reached for files as well as directories; deleting a file a second time just returns
	        // false.
	        file.delete();
	    }else{
	        Logs.i("info", "BridgeWebViewClient webviewCacheDir deleteFile exists ");
	    }
	}
	
	/**
	 * Reads the whole asset into one buffer sized by available() with a single read call, then
	 * Base64-encodes it. Any exception, such as a missing asset, returns "".
	 */
	public String getFile_Assets_Base64(String filename)//-----读取asset下的本地文件并Base64编码
    { 
        String content = "";
        int lenght;
        try
        {
            InputStream in = Brasaria_Entry_Model.mActivity.getAssets().open(filename);
            lenght = in.available();
            byte []buffer = new byte[lenght];
            in.read(buffer);
            content = new String(Base64.encodeBase64(buffer),"UTF-8");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        } 
        return content;
    }
	
	/**
	 * Implemented by owners that need to know when the dialog has stopped; onStop calls
	 * Close_Webview after destroying the WebView.
	 */
	public interface Brasaria_Webview_Base_Close_callback {
		public void Close_Webview();
	}
	
	
	/**
	 * Bound as window.Brasaria_Meta; MetaCallback runs on a WebView binder thread, not the UI
	 * thread.
	 */
	class Brasaria_Base_JavaScriptInterface {
        @JavascriptInterface
        public void MetaCallback(final String jsResult){
            Logs.i("info", "BridgeWebViewClient Brasaria_Base_JavaScriptInterface, MetaCallback == " + jsResult);
            // Results that arrive while isError is set are dropped. onPageStarted clears the flag
            // for each new load.
            if(!isError){
                Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The view changes are posted to the UI thread. Because onPageFinished
                        // also runs there, this runs after it returns, so the timeout it cancels
                        // is the one callJS_pageInit has just posted.
                        if("sdk2.0".equals(jsResult)){
                            mcloselayout.setVisibility(View.GONE);
                            isBrasaria_Web = true;
                        }else{
                            // A page without the sdk2.0 tag will never call
                            // invokeSdkPageLoadNotify. Its timeout is cancelled here, and it gets
                            // the native close bar, with the back key closing the dialog.
                            if(mHandler != null){
                                mHandler.removeCallbacks(runnable);
                            }
                            mcloselayout.setVisibility(View.VISIBLE);
                            isBrasaria_Web = false;
                        }
                    }
                });
            }

        }
    }
	
	/**
	 * Drives the loading indicator, the pageInit handshake, error pages, intent links and
	 * payment-result URLs for mWebView.
	 */
	private class Brasaria_BridgeWebViewClient extends WebViewClient {
	    /**
	     * Ensures callJS_pageInit runs once per load. onPageStarted resets it, and the first
	     * onPageFinished after that sets it.
	     */
	    private boolean isPageStart = false;
		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler,
				SslError error) {
			// Cancelling on any certificate error makes the load fail instead of continuing.
			handler.cancel();
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Once onStop has nulled mWebView, every navigation is reported as handled, so nothing
			// further loads.
			if ((mWebView != null) && (view != null)) {
			    if(url!= null && url.startsWith("intent://")){
			        try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector, and adding BROWSABLE, limits the
                        // parsed intent to activities that accept browsable links, whatever the
                        // link named.
                        intent.setComponent(null);  
                        intent.setSelector(null);
                        // startActivityIfNeeded with request code -1 asks for no result.
                        Brasaria_Entry_Model.mActivity.startActivityIfNeeded(intent, -1);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
			      return true;
			    }else {
	                return super.shouldOverrideUrlLoading(view, url);
			    }
			}else {
	            return true;
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // A new load clears any earlier error; the loading indicator shows until
            // onPageFinished or an error handler stops it.
            isError = false;
			super.onPageStarted(view, url, favicon);
			Logs.i("msg", "Brasaria_Webview_Base onPageStarted, url == " + url);
			isPageStart = false;
			Brasaria_Loading.show_Loading(
					mContext,
					mContext.getString(Brasaria_GetResId.GetId(mContext,
							"brasaria_tip_loading", "string")), false);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
		    // Reads the content of the page's meta oppage-usetype tag and passes it, or "" when
		    // the tag is missing, to MetaCallback.
		    if(mWebView!=null)
		        mWebView.loadUrl("javascript:( function () { var resultSrc = ''; try {resultSrc = document.querySelector('meta[name=\"oppage-usetype\"]').getAttribute('content');}catch(e){ resultSrc = ''; } window.Brasaria_Meta.MetaCallback(resultSrc); })()");
			super.onPageFinished(view, url);
			if(!isPageStart){
			    callJS_pageInit();
			    isPageStart = true;
			}
			Logs.i("msg", "Brasaria_Webview_Base onPageFinished, url == " + url);
			// A URL containing event=close closes the dialog as soon as it finishes loading.
			if (url.indexOf("event=close") != -1) {
				closeDialog();
			}
			// The bundled page hides the indicator at once; other pages keep it for 1000 ms more.
			if(isExist_brasaria_jsBridge){
			    Brasaria_Loading.stop_Loading();
			}else{
			    new Handler().postDelayed(new Runnable() {
	                @Override
	                public void run() {
	                    Brasaria_Loading.stop_Loading();
	                }
	            }, 1000);
			}
			
			// A local asset URL carrying paystatus, orderId, price, goodsId and goodsName is
			// treated as a payment result: the dialog closes, then success or failure is reported.
			if ((url.contains("file:///android_asset/")) && (url.contains("paystatus"))
                    && (url.contains("orderId"))
                    && (url.contains("price")) && (url.contains("goodsId"))
                    && (url.contains("goodsName"))) {

                closeDialog();
                // For example, a URL containing paystatus=1 reports PaymentSuccess, while
                // paystatus=0 reports PaymentFail with code -4.
                if (url.contains("paystatus=1")) {
                    // 支付成功
                    Brasaria_Statics.PaymentSuccess();
                } else {
                    // 支付失败
                    Brasaria_Statics.PaymentFail(-4);
                }
            }
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			Logs.i("info", "BridgeWebViewClient onReceivedError, errorCode =  "
					+ errorCode + " description = " + description
					+ " failingUrl = " + failingUrl);
			// -10 is WebViewClient.ERROR_UNSUPPORTED_SCHEME; for it only the loading indicator
			// stops. Any other error marks isError and loads the bundled error page.
			if (errorCode != -10) {
			    isError = true;
			    view.loadUrl("file:///android_asset/ourpalmbase_html/brasaria_error.html");
			} else {
				Brasaria_Loading.stop_Loading();
			}
		}

        /**
         * HTTP error statuses, reported from API 23, only stop the loading indicator; the page
         * itself stays as loaded.
         */
        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            Brasaria_Loading.stop_Loading();
        }
	}
}
