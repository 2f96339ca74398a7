/*
 * Shows a given HTML string as styled text in a popup sized to the full display. Its only button
 * closes it. The back key is consumed, and the popup neither takes focus nor closes on outside
 * touches, so the button is the way to close it.
 */
package brasaria.android.account.prompt;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import brasaria.android.pay.Brasaria_GetResId;

public class Brasaria_Protocol_s {
	private Context mContext;
	private PopupWindow popupWindow;
	private View popupWindow_view;
	private Button confirm;

	public Brasaria_Protocol_s(Context context) {
		mContext = context;
	}

	/**
	 * tip指要显示的HTML内容 act指传入的Activity
	 * */
	public void showProtocol(Activity act, String tip) {
		popupWindow_view = act.getLayoutInflater().inflate(
				Brasaria_GetResId.GetId(mContext, "brasaria_protocol_s", "layout"), null,
				false);
		popupWindow_view.setFocusable(true);
		popupWindow_view.setFocusableInTouchMode(true);
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		int W = mDisplayMetrics.widthPixels;
		int H = mDisplayMetrics.heightPixels;

		// The width and height are the display's pixel size at call time, so the popup covers the
		// screen.
		popupWindow = new PopupWindow(popupWindow_view, W, H, false);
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
		TextView t = (TextView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_msg","id"));
		// Html.fromHtml turns the tags into styled spans. Plain text without tags is shown as it
		// is.
		t.setText(Html.fromHtml(tip));
		confirm = (Button) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_confirm_btn","id"));
		// The button only dismisses. dismiss() then clears popupWindow, so the instance must call
		// showProtocol again to show anything.
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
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
