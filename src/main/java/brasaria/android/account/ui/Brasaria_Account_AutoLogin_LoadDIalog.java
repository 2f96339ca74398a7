/*
 * Login dialog with a spinning loading image, a tip line containing the user name, and a switch
 * button whose clicks go to a callback passed in the constructor. Views are looked up in onCreate,
 * so show(String) calls show() before setting the tip text, and hideSwitchButton relies on the
 * dialog having been created. Back, menu and search keys are consumed so the dialog cannot be left
 * with them.
 */
package brasaria.android.account.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import brasaria.android.pay.Brasaria_GetResId;

/**
 * 带自转动动画的对话框
 */
public class Brasaria_Account_AutoLogin_LoadDIalog extends Dialog implements View.OnClickListener{
	private Context mContext;
	private onClickSwittchBtn_callback mOnClick_Callback;
	private TextView tipTextView;
	private ImageView mSwittchBtn;
	public Brasaria_Account_AutoLogin_LoadDIalog(Context context, onClickSwittchBtn_callback onClick_Callback) {
		// The dialog theme is resolved by resource name at runtime through Brasaria_GetResId.
		super(context,Brasaria_GetResId.GetId(context, "brasaria_LoginDialog", "style"));
		mContext = context;
		mOnClick_Callback=onClick_Callback;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Brasaria_GetResId.GetId(mContext,"brasaria_account_ui_autoloading", "layout"));

		ImageView spaceshipImage = (ImageView) findViewById(Brasaria_GetResId.GetId(
				mContext, "brasaria_loadingimg", "id"));
		tipTextView = (TextView) findViewById(
				Brasaria_GetResId.GetId(mContext, "brasaria_account_autoloading_username", "id"));
		mSwittchBtn = (ImageView) findViewById(Brasaria_GetResId.GetId(mContext, "account_ui_autoloading_swittch", "id"));
		mSwittchBtn.setOnClickListener(this);

		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContext,
				Brasaria_GetResId.GetId(mContext, "brasaria_loading_anim", "anim"));
		// Touches outside the dialog do not dismiss it.
		setCanceledOnTouchOutside(false);
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
	}

	public void show(String UserName) {
		// show() runs onCreate on first display, which assigns tipTextView; setting the text first
		// would meet a null field.
		show();
		// UserName is escaped, so markup in the name shows as text.
		String textStr1="<font color=\"#f8b551\">" + TextUtils.htmlEncode(UserName) + "</font><br>";
		// The escaped, coloured name with a trailing line break fills the format argument of the
		// brasaria_loginsuccess_tip string, and the whole result is parsed as HTML.
		tipTextView.setText(Html.fromHtml(mContext.getString(Brasaria_GetResId.GetId(mContext, "brasaria_loginsuccess_tip", "string"), textStr1)));
	}

	/**
	 * 停止登陆动画
	 */
	public void stop_Loading() {
		try {
			// Any exception thrown by dismiss is ignored, so the caller continues either way.
			dismiss();
		} catch (Exception e) {
		}
	}

	/**
	 * 隐藏切换按钮
	 */
	public void hideSwitchButton(boolean ishide) {
		// Passing false leaves the button as it is; nothing here makes it visible again.
		if(ishide){
			mSwittchBtn.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if(v==mSwittchBtn){
			// Only clicks on the switch button reach the callback.
			mOnClick_Callback.onClick();
		}
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back, menu and search are consumed for ACTION_UP, ACTION_DOWN and ACTION_MULTIPLE,
		// because the first clause covers UP with back plus menu or search for any action, and the
		// second covers DOWN or MULTIPLE for all three keys.
		if ((event.getAction() == KeyEvent.ACTION_UP && 
				(event.getKeyCode() == KeyEvent.KEYCODE_BACK)||event.getKeyCode() == KeyEvent.KEYCODE_MENU
				||event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) || (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_MULTIPLE)
				&&(event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_MENU 
						||event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) {
			return true;//禁止返回键
		}else{
			// All other keys get the default dialog handling.
			return super.dispatchKeyEvent(event);        //其他按键还是需要处理的
		}

	}

	public interface onClickSwittchBtn_callback {
		void onClick();
	}
}
