/*
 * Entry activity that, on first launch, shows a full-screen protocol image with a protocol dialog
 * over it and then hands off to the game. Its settings come from manifest meta-data read in
 * onCreate. If meta-data switches the protocol off, if it was already accepted (a "showed" flag in
 * private SharedPreferences), or if the image resource is missing, it calls startgame directly.
 * Accepting saves the flag and starts the game, while declining only finishes the activity.
 * startgame picks the next activity, forwards the launch-from-OGC extra, plays the transition and
 * finishes this one.
 */
package brasaria.android.account.prompt;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import brasaria.android.logo.Brasaria_LogoScreen_Activity;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;

public class Brasaria_Prompt_Protocol_Activity extends Activity {
	/**
	 * Game entry class loaded from the brasaria_class_name meta-data; stays null if that key is
	 * missing or the class can't be loaded.
	 */
	private Class<?> gameIntent = null;
	private String mChannelName;// 渠道名称
	private String mScreenFlag = "landscape";// 横竖屏，渠道专用
	private Drawable mDrawable;
	/**
	 * A value of 1 routes startgame through the logo screen; Bundle.getInt gives 0 when the key is
	 * absent.
	 */
	private static int mGameLogoFlag;// 启动游戏前，是否先弹启动屏
	private String mGameClass;// 游戏入口类名
	private Brasaria_Protocol mBrasaria_Protocol;
	private RelativeLayout relativeLayout = null;
	private ImageView mLogoImg;

	@TargetApi(Build.VERSION_CODES.P)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When launched again with ACTION_MAIN while another activity is already the task root, it
		// finishes at once instead of running a second start flow.
		if (!isTaskRoot()) {
			// Android启动入口Activity被重复调用
			// 本Activity作为入口被第二次调用时直接结束
			Intent newIntent = getIntent();
			String intentAction = newIntent.getAction();
			if (intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
				Log.i("msg", "!this.isTaskRoot(), finish it");
				finish();
				return;
			}
		}

		// Defaults to "yes", so the protocol is shown if the meta-data can't be read or the key is
		// missing.
		String needshow = "yes";
		// Any failure here, including a null metaData bundle or an unloadable class, is only
		// logged and leaves the defaults in place.
		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(),
					PackageManager.GET_META_DATA);
			mGameClass = appInfo.metaData.getString("brasaria_class_name");
			mGameLogoFlag = appInfo.metaData.getInt("ourplam_logo_flag");
			// 渠道专用开始
			mScreenFlag = appInfo.metaData.getString("brasaria_screenOrientation");
			// Keeps mScreenFlag non-null so the equals call below can't throw.
			if (mScreenFlag == null) {
				mScreenFlag = "landscape";
			}
			mChannelName = appInfo.metaData.getString("brasaria_ch_name");
			// 渠道专用结束

			// 是否显示用户协议
			needshow = appInfo.metaData.getString("brasaria_need_protocol", "yes");
			if (mGameClass != null) {
				gameIntent = Class.forName(mGameClass);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		if ("no".equals(needshow)) {
			startgame();
			return;
		}

		// The accept button saves this value, so once the protocol is accepted it is not shown on
		// later launches.
		if ("showed".equals(getProtocolFlag(this))) {
			startgame();
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {// 9.0
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Window features must be requested before setContentView, which happens below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Any value other than "landscape" picks the portrait image.
		if (mScreenFlag.equals("landscape")) {
			mDrawable = Brasaria_GetResId.GetDrawable(this, "brasaria_protocol_landscape");
		} else {
			mDrawable = Brasaria_GetResId.GetDrawable(this, "brasaria_protocol_portrait");
		}
		if (mDrawable != null) {
			relativeLayout = new RelativeLayout(this);
			mLogoImg = new ImageView(this);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			relativeLayout.setLayoutParams(params);
			mLogoImg.setImageDrawable(mDrawable);
			mLogoImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			mLogoImg.setLayoutParams(params1);
			relativeLayout.addView(mLogoImg);
			setContentView(relativeLayout);
		} else {
			// With no image to show, the protocol is skipped and the game starts directly.
			startgame();
			return;
		}

        View mView = getWindow().getDecorView();
        // Posting defers the dialog until after onCreate, so it appears once the window and its
        // content view are set up.
        mView.post(new Runnable() {
            @Override
            public void run() {
                showProtocol();
            }
        });
	}

	@Override
	protected void onResume() {
		// FullScreen
		super.onResume();
		// Called on every resume so the full-screen state is restored each time the activity
		// returns to the foreground.
		Brasaria_Statics.hideBottomUIMenuForActivity(getWindow());
	}

	protected void onDestroy() {
		super.onDestroy();
		if (mBrasaria_Protocol != null) {
			// Dismisses the dialog along with the activity so it does not outlive its window.
			mBrasaria_Protocol.dismiss();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed, so back never closes this activity; it ends through the dialog's
			// buttons or startgame.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 启动游戏
	 */
	private void startgame() {
		// 是否从OGC启动
        boolean isFromOGC = getIntent().getBooleanExtra("key_launch_from_ogc", false);
        Log.i("infoIntent", " :" + isFromOGC);
		Intent intent = null;
		// A channel name takes priority and is tried as a class name. If that class doesn't exist,
		// the game entry class is used instead. The logo flag is only checked when no channel name
		// is set.
		if (mChannelName != null) {
			try {
				gameIntent = Class.forName(mChannelName);
				intent = new Intent(Brasaria_Prompt_Protocol_Activity.this, gameIntent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				// The game's own entry, from brasaria_class_name
				intent = new Intent(Brasaria_Prompt_Protocol_Activity.this, gameIntent);
			}
		} else {
			if (mGameLogoFlag == 1) {
				intent = new Intent(Brasaria_Prompt_Protocol_Activity.this, Brasaria_LogoScreen_Activity.class);
			} else {
				intent = new Intent(Brasaria_Prompt_Protocol_Activity.this, gameIntent);
			}
		}
        // Forwards the launch-from-OGC marker so the next activity sees the same launch source.
        if (isFromOGC) {
            intent.putExtra("key_launch_from_ogc", true);
        }
        startActivity(intent);
		// 切换过场
		int inAnim = Brasaria_GetResId.GetId(this, "brasaria_in_anim", "anim");
		int outAnim = Brasaria_GetResId.GetId(this, "brasaria_out_anim", "anim");
		overridePendingTransition(inAnim, outAnim);
		// Finishing removes this entry screen from the back stack.
		finish();
	}

	/**
	 * 显示用户协议
	 */
	private void showProtocol() {
		// The first listener is the accept action. The second is the decline action, which only
		// closes this activity without saving the flag, so the protocol shows again on the next
		// launch.
		mBrasaria_Protocol = new Brasaria_Protocol(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveProtocolFlag(Brasaria_Prompt_Protocol_Activity.this, "showed");
				startgame();
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mBrasaria_Protocol.showProtocol(this);
	}

	/*
	 * 保存协议公告显示的标识
	 */
	public static void saveProtocolFlag(Context con, String protocolflag) {
		Log.i("msg", "saveProtocolFlag, protocolflag == " + protocolflag);
		SharedPreferences sp = con.getSharedPreferences("ProtocolFlagFile", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("ProtocolFlag", protocolflag);
		// commit writes synchronously, so the flag is stored before startgame leaves this
		// activity.
		editor.commit();
	}

	/*
	 * 获取协议公告显示的标识
	 */
	public static String getProtocolFlag(Context con) {
		SharedPreferences sp = con.getSharedPreferences("ProtocolFlagFile", Context.MODE_PRIVATE);
		// Returns an empty string until saveProtocolFlag has run, and that never equals "showed".
		String protocolflag = sp.getString("ProtocolFlag", "");
		Log.i("msg", "getProtocolFlag, protocolflag == " + protocolflag);
		return protocolflag;
	}
}
