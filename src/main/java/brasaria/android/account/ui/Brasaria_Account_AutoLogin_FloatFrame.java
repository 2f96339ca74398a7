/*
 * Shows a short-lived banner with a user name as an overlay window added through WindowManager
 * near the top of the screen, and removes it with a delayed task on the main looper. One lazily
 * created instance holds the current window manager and view, so each timed Show first closes the
 * banner from the previous call and cancels its pending close before adding a new one. The
 * no-argument Show picks the displayed text from the shared Brasaria_Entry_Model user info by user
 * type, then delegates with a two-second lifetime.
 */
package brasaria.android.account.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;

/**
 * 账号登录中间的欢迎框
 */
public class Brasaria_Account_AutoLogin_FloatFrame {
	private WindowManager mWindowManager;
	private View WelcomeView;
	private AnimationSet mAnimationSet1;
	private WindowManager.LayoutParams mLayoutParams;
	private final Handler mCloseHandler = new Handler(Looper.getMainLooper());
	private static final int FloatFrame_TOP=25;
	/**
	 * Set on the first getInstance call and reused afterwards, so every caller shares the same
	 * view and handler state.
	 */
	private static Brasaria_Account_AutoLogin_FloatFrame mBrasaria_ShowFloatFrame;

	/**
	 * 获得单例
	 */
	public static Brasaria_Account_AutoLogin_FloatFrame getInstance() {
		if (mBrasaria_ShowFloatFrame == null) {
			mBrasaria_ShowFloatFrame = new Brasaria_Account_AutoLogin_FloatFrame();
		}
		return mBrasaria_ShowFloatFrame;
	}

	/**
	 * 在窗口显示 2 秒后删除；
	 */
	public void Show(Activity context,String UserName) {
		Show(context, 2,UserName);
	}

	
	public void Show() {
		String shownamestr="";
		// User type 0 shows the phone number for phone or phoneVerifyCode logins and the user name
		// otherwise; type 2 shows nickName from the stored return JSON; any other type shows the
		// tourist string resource.
		if(Brasaria_Entry_Model.getInstance().userInfo.getUserType()==0){
			if(Brasaria_Entry_Model.getInstance().userInfo.getCurrentUserType().equals("phone")
					|Brasaria_Entry_Model.getInstance().userInfo.getCurrentUserType().equals("phoneVerifyCode")){
				shownamestr=Brasaria_Entry_Model.getInstance().userInfo.getUserPhone();
			}else{
				shownamestr=Brasaria_Entry_Model.getInstance().userInfo.getUserName();
			}
		}else if(Brasaria_Entry_Model.getInstance().userInfo.getUserType()==2){
			JSONObject returnjson=Brasaria_Entry_Model.getInstance().userInfo.getUserReturnJson();
			if(returnjson!=null){
				try {
					// When the JSON is null, lacks nickName, or getString throws, the exception is
					// caught and shownamestr stays as initialised.
					shownamestr=returnjson.getString("nickName");
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (Exception e) {
				}
			}
		}else{
			shownamestr=Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_dialog_loading_tip_tourist");
		}
		Show(Brasaria_Entry_Model.mActivity, 2,shownamestr);
	}

	/**
	 * 在窗口显示指定秒后删除
	 * 
	 * @param times
	 *            单位秒
	 */
	private void Show(Activity context, int times, String UserName) {
		// 删除多余的窗口显示
		Close();
		// An earlier Show's pending Close is cancelled, so it cannot remove this newer frame.
		mCloseHandler.removeCallbacksAndMessages(null);
		// A value of zero or less schedules nothing, so the frame stays until Close is called; for
		// example times 2 posts a close after 2000 ms.
		if (times > 0) {
			mCloseHandler.postDelayed(new Runnable() {
				public void run() {
					Close();
				}
			}, times * 1000);
		}
		mWindowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		mAnimationSet1 = new AnimationSet(true);
		AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
		alphaAnimation.setDuration(1500);// 动画持续时间
		alphaAnimation.setStartOffset(0);
		mAnimationSet1.addAnimation(alphaAnimation);
		mAnimationSet1.setFillBefore(false);
		mAnimationSet1.setFillAfter(true);
		LayoutInflater inflater = LayoutInflater.from(context);
		WelcomeView = inflater.inflate(Brasaria_GetResId.GetId(context,
				"brasaria_account_ui_loginwelcome_bg", "layout"),
				null);
		TextView mTextView=(TextView)WelcomeView.findViewById(Brasaria_GetResId.GetId(context,
				"brasaria_ui_loginwelcom_username", "id"));
		mTextView.setText(UserName);
		
		mLayoutParams = new WindowManager.LayoutParams();
		mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
		mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mLayoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
		mLayoutParams.format = 1;
		mLayoutParams.alpha = 0.9f;
		mLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		// With TOP gravity this y value is the distance from the top edge, taken from
		// FloatFrameMarginTop.
		mLayoutParams.y = FloatFrameMarginTop();
		
		
		// The window takes no key focus, so keys keep going to the activity underneath while the
		// banner is shown.
		mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		mWindowManager.addView(WelcomeView, mLayoutParams);

	}

	/**
	 * 获得顶部弹窗距离的大小
	 */
	private int FloatFrameMarginTop(){
		// Starts at the default of 25; only in portrait with a notch present does it become the
		// reported notch height, or 90 when that height is zero or negative.
		int marginTop=FloatFrame_TOP;
		if(!Brasaria_Statics.IsLANDSCAPE()&&Brasaria_HasNotchInScreen.hasNotchInScreen_CurrentState(Brasaria_Entry_Model.mActivity)){
			int height=Brasaria_HasNotchInScreen.getNotchPixelSize_height(Brasaria_Entry_Model.mActivity);
			if(height<=0){
				marginTop=90;
			}else{
				marginTop=height;
			}
		}
		return marginTop;
	}
	/**
	 * 关闭窗口显示
	 */
	public void Close() {
		// Without a shown view this does nothing, so Show can call it unconditionally and the
		// delayed task can fire after a manual close; both fields are cleared so a second call is
		// a no-op.
		if (mWindowManager != null && WelcomeView != null) {
			mWindowManager.removeView(WelcomeView);
			WelcomeView = null;
			mWindowManager = null;
		}
	}
}
