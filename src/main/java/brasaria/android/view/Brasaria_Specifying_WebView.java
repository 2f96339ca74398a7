/*
 * Extends the shared web-view dialog with a toolbar for reload, back, forward and close, shown
 * only when the constructor flag is true. The page can call MetaCallback on the object exposed as
 * "Brasaria_Meta"; when isError is not set, any reply other than "sdk2.0" clears isBrasaria_Web.
 * After each show_webview, a bridge handler named "invokeSdkUnreadMessageStatus" lets the page set
 * the floating window's feedback mark. The back key uses isBrasaria_Web to choose between stepping
 * back in the page and closing the dialog. Closing also finishes the hosting web activity.
 */
package brasaria.android.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.json.JSONObject;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.utils.jsbridge.BridgeHandler;
import brasaria.android.utils.jsbridge.CallBackFunction;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Specifying_WebView extends Brasaria_Webview_Base{
	protected ImageView mTabClosebtn;//关闭按钮
	protected ImageView mTabUpdatebtn;//刷新按钮
	protected ImageView mTabForwardbtn;//前进按钮
	protected ImageView mTabBackbtn;//返回按钮
	protected RelativeLayout mTablayout;//工具栏布局
	private boolean mVisibleFlag;
	private Activity mActivity;
	
	/**
	 * Uses a light, full-screen theme with no title bar.
	 */
	public Brasaria_Specifying_WebView(Activity context,boolean flag) {
		super(context,android.R.style.Theme_Light_NoTitleBar_Fullscreen);
		mActivity=context;
		mVisibleFlag=flag;
	}
	public Brasaria_Specifying_WebView(Activity context,int theme,boolean flag) {
		super(context,theme);
		mActivity=context;
		mVisibleFlag=flag;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Brasaria_Specifying_JavaScriptInterface javaInterface = new Brasaria_Specifying_JavaScriptInterface();
		// The page reaches this object as "Brasaria_Meta".
		mWebView.addJavascriptInterface(javaInterface, "Brasaria_Meta");
		mTabUpdatebtn = (ImageView)findViewById(Brasaria_GetResId.GetId(mActivity, "brasaria_tab_update_icon", "id"));
		mTabUpdatebtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				updateWebView();
			}
		});
		mTabBackbtn = (ImageView)findViewById(Brasaria_GetResId.GetId(mActivity, "brasaria_tab_back_icon", "id"));
		mTabBackbtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				goBackWebView();
			}
		});
		mTabForwardbtn = (ImageView)findViewById(Brasaria_GetResId.GetId(mActivity, "brasaria_tab_forward_icon", "id"));
		mTabForwardbtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				goForwardWebView();
			}
		});
		mTabClosebtn = (ImageView)findViewById(Brasaria_GetResId.GetId(mActivity, "brasaria_tab_close_icon", "id"));
		mTabClosebtn.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v){
				closeDialog();
			}
		});
		mTablayout = (RelativeLayout)findViewById(Brasaria_GetResId.GetId(mActivity,"brasaria_ui_webview_tablayout","id"));
		// The toolbar starts hidden and is shown only when the flag passed to the constructor is
		// true.
		mTablayout.setVisibility(View.GONE);
		if(mVisibleFlag){
			mTablayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Registers the bridge handler after the base call, on every call.
	 */
	@Override
	public void show_webview(String StrUrl){
		super.show_webview(StrUrl);
		invokeSdkUnreadMessageStatus();
	}
    
    private void invokeSdkUnreadMessageStatus(){
		// Answers the page with the encoded string "true" unless an exception occurs, which
		// answers "false". It also answers "true" when userInfo is null or the user flag is not 0,
		// and in those cases the feedback mark is left as it was.
		mWebView.registerHandler("invokeSdkUnreadMessageStatus", new BridgeHandler() {
			@Override
			public void handler(String data, CallBackFunction function) {
				data = Brasaria_Statics.WebViewDataDeCode(data);
				try {
					if (Brasaria_Entry_Model.getInstance().userInfo != null) {
						if(Brasaria_Entry_Model.getInstance().userInfo.getUserIsBrasariaUser() == 0){
							// A missing messageType or status key throws here, so the page is
							// answered "false".
							JSONObject jObject = new JSONObject(data);
							/**
		    				 * 反馈未读消息
		    				 */
		    	            jObject.getString("messageType");
		    	            int status = jObject.getInt("status");
		    	        	/*客户端、网页与后台三者统一，如果大于0，则代表有未读消息
		    	             *否则代表没有未读消息
		    	             */
			                if (status > 0) {
			                    BrasariaFloatManager.getInstance().mFeedBack = true;
			                    // Both branches refresh the floating window after setting the
			                    // flag, so the window reflects the new value.
			                    BrasariaFloatManager.getInstance().refresh();
			                } else {
			                    BrasariaFloatManager.getInstance().mFeedBack = false;
			                    BrasariaFloatManager.getInstance().refresh();
			                }
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					function.onCallBack(Brasaria_Statics.WebViewDataEnCode("false"));
					return;
				}
				function.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	}
	
	/**
	 * After the base close, finishes the web activity through its static reference, but only when
	 * that reference is set.
	 */
	@Override
	protected void closeDialog(){
		super.closeDialog();
		Logs.i("info", "Brasaria_Specifying_WebView closeDialog");
		if(Brasaria_WebView_Activity.mBrasaria_WebView_Activity != null){
			Brasaria_WebView_Activity.mBrasaria_WebView_Activity.finish();
		}
	}
	
	/**
	 * After starting the reload, a new interface object is registered under the name
	 * "Brasaria_Meta" in place of the old one.
	 */
	protected void updateWebView(){
		mWebView.reload();	
		Brasaria_Specifying_JavaScriptInterface javaInterface = new Brasaria_Specifying_JavaScriptInterface();
		mWebView.addJavascriptInterface(javaInterface, "Brasaria_Meta");
	}
	
	protected void goBackWebView(){
		mWebView.goBack();
	}

	protected void goForwardWebView(){
		mWebView.goForward();
	}
	
	/**
	 * On release, back steps back within the page while isBrasaria_Web is set and otherwise closes
	 * the dialog; search, menu and enter releases are consumed. Presses and repeats of back,
	 * search and menu are consumed. The last branch consumes back for any other action, and all
	 * other keys go to the default dispatch.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isFlag = true;
		Logs.i("info", " Brasaria_Specifying_WebView dispatchKeyEvent  event.getKeyCode() = "+event.getKeyCode());
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){ 
				if(isBrasaria_Web){
					pageBack();
				}else{
        			closeDialog();
        		}
				return isFlag;
			}else if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				return isFlag;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
				return isFlag;
			}
		} else if (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			if(event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_MENU){ 
				return isFlag;
			}
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			return isFlag;
		}
		isFlag = super.dispatchKeyEvent(event);
		return isFlag;
	}

	/**
	 * The page calls MetaCallback from a background thread of the WebView. Calls made while
	 * isError is set are ignored.
	 */
	class Brasaria_Specifying_JavaScriptInterface{
    	Brasaria_Specifying_JavaScriptInterface() {}
    	
    	@JavascriptInterface
        public void MetaCallback(final String jsResult) {
    		Logs.i("info", "BridgeWebViewClient Brasaria_Specifying_JavaScriptInterface, MetaCallback == "+jsResult);
    		if(!isError){
    		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
                    public void run() {
                    	// Any reply other than "sdk2.0" marks the page as not one of this SDK's
                    	// pages. It also cancels the pending runnable, so the state is changed on
                    	// the UI thread.
                    	if (!"sdk2.0".equals(jsResult)) {
        					if (mHandler != null) {
        						mHandler.removeCallbacks(runnable);
        					}
        					isBrasaria_Web = false;
        				}
                    }
                });
    		}
    	}
	}
}
