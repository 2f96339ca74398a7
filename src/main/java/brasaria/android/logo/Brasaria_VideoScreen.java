/*
 * Shows a full-screen dialog that plays the raw video resource named by VideoName and reports the
 * outcome to the Brasaria_LogoCallBack it was given. onCreate sets up the VideoView. Its
 * completion listener reports 1, while its error listener and any exception during setup report 0.
 * Every path ends in closeVideoScreenDialog, which pauses, hides, dismisses and only then calls
 * back. onPause and onResume carry the playback position in a static field, and dispatchKeyEvent
 * turns the back key into a failure close while swallowing menu and search.
 */
package brasaria.android.logo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout.LayoutParams;
import android.widget.VideoView;

import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

/**
 * Description: 播放Logo动画<br>
 */
public class Brasaria_VideoScreen extends Dialog {

	private Brasaria_LogoCallBack mCallback;
	public static final String VideoName = "brasaria_logovideo";
	private Activity mActivity;
	/**
	 * Static, so the position is shared by all instances: 0 at first, a saved millisecond position
	 * after onPause, and -1 once onResume has used it.
	 */
	private static int mCurrentPosition = 0;
	private VideoView mVideoView;

	public Brasaria_VideoScreen(Activity context, Brasaria_LogoCallBack Callback) {
		// The dialog theme is looked up by resource name and type at run time through
		// Brasaria_GetResId.
		super(context, Brasaria_GetResId.GetId(context, "brasaria_logo_video_style",
						"style"));
		this.mActivity = context;
		this.mCallback = Callback;
		setOwnerActivity(mActivity);
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setVolumeControlStream(this.getVolumeControlStream());
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(Brasaria_GetResId.GetId(mActivity, "brasaria_logo_video", "layout"));
		setCanceledOnTouchOutside(false);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		try {
			// All view and resource lookups sit inside the try, so an exception there closes the
			// screen with result 0 instead of leaving an empty dialog open.
			this.mVideoView = (VideoView) this.findViewById(Brasaria_GetResId.GetId(mActivity, "brasaria_video_view", "id"));
			@SuppressWarnings("deprecation")
			LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			this.mVideoView.setLayoutParams(params);
			String packageName = mActivity.getPackageName();
			int resid = Brasaria_GetResId.GetId(mActivity, VideoName, "raw");
			Uri uri = Uri.parse("android.resource://" + packageName + "/" + resid);
			mVideoView.setVideoURI(uri);
			mVideoView.setBackgroundColor(0x00000000);
			mVideoView.setOnCompletionListener(new OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					Logs.i("info", "play video success");
					closeVideoScreenDialog(1);
				}
			});
			mVideoView.setOnErrorListener(new OnErrorListener() {
				public boolean onError(MediaPlayer mp, int what, int extra) {
					Logs.i("info", "play video onError what =" + what + ", extra ="
									+ extra);
					closeVideoScreenDialog(0);
					return false;
				}
			});
			mVideoView.start();
			mVideoView.requestFocus();
		} catch (Exception ex) {
			closeVideoScreenDialog(0);
		}
	}

	protected void onPause() {
		if (mVideoView != null) {
			mVideoView.pause();
		}
		mCurrentPosition = mVideoView.getCurrentPosition();
	}

	@SuppressLint("NewApi")
	protected void onResume() {
		Log.i("info", "video onResume mCurrentPosition =" + mCurrentPosition);
		Brasaria_Statics.hideBottomUIMenuForActivity(getWindow());

		// A saved position is replayed once: 3500 saved in onPause starts playback, seeks to 3500
		// ms and then becomes -1, so a later onResume without a new pause leaves playback alone.
		if (mCurrentPosition >= 0) {
			mVideoView.start();
			mVideoView.seekTo(mCurrentPosition);
			mCurrentPosition = -1;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back closes only on key release and reports 0; a release is neither DOWN nor MULTIPLE,
		// so the event still falls through to super.dispatchKeyEvent afterwards.
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				closeVideoScreenDialog(0);
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU
							|| event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			}
		}
		// Press and repeat events for back, menu and search are consumed, so the dialog's default
		// back handling never runs and only the release above closes it.
		if (event.getAction() == KeyEvent.ACTION_DOWN
						|| event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
							|| event.getKeyCode() == KeyEvent.KEYCODE_MENU
							|| event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Description: 关闭对话框<br>
	 * @param what  0 ：失败回调  1：成功回调
	 */
	private void closeVideoScreenDialog(int what) {
		if (mVideoView != null) {
			mVideoView.pause();
			mVideoView.setVisibility(View.INVISIBLE);
		}
		// Dismissing before the callback means the caller already sees the dialog gone when
		// refreshActivity runs.
		this.dismiss();
		mCallback.refreshActivity(what);
	}

}
