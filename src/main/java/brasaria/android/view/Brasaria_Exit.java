/*
 * Shows a dialog that confirms leaving the game, built in onCreate from layout and string
 * resources looked up by name. Confirming notifies two optional analytics classes by reflection,
 * hides and resets the floating window, dismisses the dialog and then calls
 * Brasaria_Statics.exitGame. Cancelling dismisses the dialog and shows the floating window again.
 * The floating window stays hidden while the dialog is up, and back, search and menu are consumed,
 * so only the buttons close the dialog.
 */
package brasaria.android.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Method;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Exit extends Dialog{
	
	private Context mContext;
	private Button confirm,cancel;
	private TextView mTextView;
	public Brasaria_Exit(Context context) {
		super(context, Brasaria_GetResId.GetId(context, "brasaria_dialog_style_notitle", "style"));
		mContext=context;
		setCanceledOnTouchOutside(false);//点击外部,dialog不消失
	}
	
	public Brasaria_Exit(Context context, int theme) {
		super(context, Brasaria_GetResId.GetId(context, "brasaria_dialog_style_notitle", "style"));
		mContext=context;
		setCanceledOnTouchOutside(false);//点击外部,dialog不消失
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Brasaria_GetResId.GetId(mContext, "brasaria_tip_exit", "layout"));
		mTextView=(TextView) findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_msg", "id"));
		mTextView.setText(Brasaria_GetResId.GetString(mContext, "brasaria_exit_msg"));
		confirm=(Button) findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_confirm_btn", "id"));
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/*
				 * 退出游戏，先关闭SDK，然后客户CP退出游戏
				 */
				analyticsGismExit(Brasaria_Entry_Model.mActivity);
				analyticsKuaishouExit(Brasaria_Entry_Model.mActivity);
				BrasariaFloatManager.getInstance().gone(true);
				BrasariaFloatManager.getInstance().reset(); 
				dismiss();
				// Runs last, after the analytics calls, the floating-window cleanup and the
				// dismiss.
				Brasaria_Statics.exitGame();
			}
		});
		cancel=(Button) findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_cancel_btn", "id"));
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				BrasariaFloatManager.getInstance().show(false);
			}
		});
	}

	/**
	 * Hides the floating window each time the dialog appears; only the cancel button shows it
	 * again.
	 */
	@Override
	public void show() {
		super.show();
		BrasariaFloatManager.getInstance().gone(true);
	}
	
	/**
	 * 重写键盘事件
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		Logs.i("info", "dispatchKeyEvent, KEYCODE == "+event.getKeyCode());
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * Calls a static exitGame(Activity) on the analytics class if it is packaged. A missing class
	 * or method, or any failure inside the call, is swallowed and yields null, so the exit goes on
	 * either way.
	 */
	private String[] analyticsGismExit(Activity act) {
		String[] ss = null;
		try {
			Logs.i("msg", "analyticsGismExit");
			Class<?> channel = Class.forName("brasaria.android.channels.Analytics.gism.Brasaria_Analytics_Gism");
			Method channel_init = channel.getDeclaredMethod("exitGame", Activity.class);
			ss = (String[]) channel_init.invoke(null, act);
		} catch (Exception e) {}
		return ss;
	}
	
	/**
	 * Uses the same reflective pattern for the second analytics class; the caller ignores the
	 * returned array.
	 */
	private String[] analyticsKuaishouExit(Activity act) {
		String[] ss = null;
		try {
			Logs.i("msg", "analyticsKuaishouExit");
			Class<?> channel = Class.forName("brasaria.android.channels.Analytics.kuaishou.Brasaria_Analytics_KuaiShou");
			Method channel_init = channel.getDeclaredMethod("exitGame", Activity.class);
			ss = (String[]) channel_init.invoke(null, act);
		} catch (Exception e) {}
		return ss;
	}
}
