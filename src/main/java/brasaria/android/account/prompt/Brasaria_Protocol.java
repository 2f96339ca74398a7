/*
 * Shows a centred, fixed-size consent popup whose tip text carries two links, one for the user
 * agreement and one for the privacy policy. The link host and a pcode are read from the
 * brasaria.cfg asset. A link click builds a web page URL and opens it in a Brasaria_Protocol_w
 * popup. The caller's confirm and cancel listeners are wired to the buttons, and dismiss() closes
 * the popup. The nested fetcher and callbacks download both agreement texts into static fields of
 * Brasaria_Statics, then switch to the UI thread to show them in a Brasaria_Protocol_s popup or a
 * failure toast.
 */
package brasaria.android.account.prompt;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Properties;

import org.json.JSONObject;

import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Protocol {
	private Context mContext;

	/**
	 * Both paths open the same page and differ only in the page parameter: 1 is the privacy policy
	 * and 2 is the user agreement. The pcode is appended after "pcode=".
	 */
	private static final String PrivacyUrl = "/t2/231/6985.html?page=1&pcode=";
	private static final String UserUrl = "/t2/231/6985.html?page=2&pcode=";
	private String url;
	/**
	 * showProtocol sets this before it creates the spans, and the span click handlers read it
	 * later.
	 */
	private String mHostUrl;

	private PopupWindow popupWindow;
	private View popupWindow_view;

	private View.OnClickListener mConfirm, mCancel;
	private Button confirm, cancel;

	/**
	 * The listeners are only stored here and are attached to the buttons inside showProtocol. The
	 * context is used for every resource id lookup.
	 */
	public Brasaria_Protocol(Context context, View.OnClickListener confirm,
			View.OnClickListener cancel) {
		Log.i("msg", "Brasaria_Protocol");
		mContext = context;
		mConfirm = confirm;
		mCancel = cancel;
	}

	/**
	 * The popup is rebuilt on every call, and each call replaces the previous popupWindow
	 * reference.
	 */
	public void showProtocol(Activity act) {
		String initHost = get_cfg_value(act, "initWebHost");
		Log.i("msg", "showProtocol initWebHost =" + initHost);
		// When brasaria.cfg has no initWebHost key, the link host falls back to the built-in
		// default.
		if (Brasaria_Statics.IsNull(initHost)) {
			mHostUrl = "https://www.webhost.example";
		} else {
			mHostUrl = initHost;
		}
		popupWindow_view = act.getLayoutInflater().inflate(
				Brasaria_GetResId.GetId(mContext, "brasaria_protocol", "layout"),
				null, false);
		popupWindow_view.setFocusable(true);
		popupWindow_view.setFocusableInTouchMode(true);
		// The size is 350x270 dp, converted to pixels for this activity. The window is neither
		// focusable nor closed by outside touches, so the two buttons are the way out.
		popupWindow = new PopupWindow(popupWindow_view, Brasaria_Statics.dip2px(act, 350.0F),
				Brasaria_Statics.dip2px(act, 270.0F), false);
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		// Returning true for BACK consumes the key, so the back button cannot close the popup
		// through this view.
		popupWindow_view.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					return true;
				}
				return false;
			}
		});
		SpannableString s = new SpannableString(
				Brasaria_GetResId.GetString(act, "brasaria_protocol_tip"));
		ClickableSpan ms = new ClickableSpan() {

			public void onClick(View widget) {
				Log.i("msg", "get_pcode=" + get_pcode(act));
				// The pcode is read again on every click, so changes to brasaria.cfg show up
				// without rebuilding the popup.
				String pact_url = mHostUrl + UserUrl + get_pcode(act);
				new Brasaria_Protocol_w(act).showProtocol(act, pact_url);
				Log.i("msg", "url=" + pact_url);
			}

			// Not calling super keeps the link colour but leaves out the default underline.
			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(ds.linkColor);
			}
		};
		// Opens the privacy policy (page=1) the same way, from the same host and pcode.
		ClickableSpan ps = new ClickableSpan() {

			public void onClick(View widget) {
				Log.i("msg", "showProtocol");
				String ppact_url = mHostUrl + PrivacyUrl + get_pcode(act);
				new Brasaria_Protocol_w(act).showProtocol(act, ppact_url);
				Log.i("msg", "url=" + ppact_url);
			}

			public void updateDrawState(TextPaint ds) {
				ds.setColor(ds.linkColor);
			}
		};
		// The span offsets are fixed character positions inside the brasaria_protocol_tip string,
		// so editing or translating that text must keep both links at these offsets, or setSpan
		// throws when the text is shorter than 126 characters.
		s.setSpan(ms, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		s.setSpan(ps, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// append adds the linked text after any text the layout already holds, so the offsets
		// count from the start of the spannable only.
		TextView text = (TextView) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_msg","id"));
		text.append(s);
		// LinkMovementMethod is what routes touches to the ClickableSpans. Without it the links do
		// not react, and long-click is turned off so text selection does not compete with them.
		text.setMovementMethod(LinkMovementMethod.getInstance());
		text.setLongClickable(false);
		// The buttons run only the caller's listeners, and this class attaches no dismissal of its
		// own. Closing is done by calling dismiss().
		confirm = (Button) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_confirm_btn", "id"));
		confirm.setOnClickListener(mConfirm);
		cancel = (Button) popupWindow_view.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_cancel_btn", "id"));
		cancel.setOnClickListener(mCancel);
		popupWindow.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
	}

	public void dismiss() {
		// 防止当2次点击很快时导致的错误
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
	}

	/**
	 * Joins serviceId, channelId, deviceGroupId and localeId from brasaria.cfg, for example
	 * "12"+"3"+"4"+"5" gives "12345". A missing key makes getBytes throw, and the result is then
	 * an empty string rather than a partial code.
	 */
	public static String get_pcode(Context context) {
		String str;
		String pcode = "";
		str = getFile_Assets(context, "brasaria.cfg");
		if (str == null)
			return pcode;
		Properties proper = new Properties();
		try {
			proper.load((new ByteArrayInputStream(str.getBytes())));
			{
				String serviceId = proper.getProperty("serviceId");
				// Each part goes through the same ISO-8859-1 to UTF-8 re-decoding as get_cfg_value
				// and is appended in the fixed order serviceId, channelId, deviceGroupId,
				// localeId.
				pcode = pcode + new String(serviceId.getBytes("ISO-8859-1"),"UTF-8");
				String channelId = proper.getProperty("channelId");
				pcode = pcode + new String(channelId.getBytes("ISO-8859-1"),"UTF-8");
				String deviceGroupId = proper.getProperty("deviceGroupId");
				pcode = pcode	+ new String(deviceGroupId.getBytes("ISO-8859-1"),"UTF-8");
				String localeId = proper.getProperty("localeId");
				pcode = pcode + new String(localeId.getBytes("ISO-8859-1"),"UTF-8");
				return pcode;

			}
		} catch (Exception e) {
			Log.e("info", "get_cfg_value is error, e == " + e);
		}
		return "";
	}

	/**
	 * Reads the whole asset in 64-byte chunks and decodes it as UTF-8. It returns null if the file
	 * is missing, unreadable or empty, so callers treat all three cases alike.
	 */
	private static String getFile_Assets(Context _Context, String mFileStr) {
		try (InputStream mInputStream = _Context.getAssets().open(mFileStr)) {
			ByteArrayOutputStream mByteArrayOutputStream = new ByteArrayOutputStream();
			byte mByte[] = new byte[64];
			while (true) {
				int mInt = mInputStream.read(mByte);
				if (mInt > -1) {
					mByteArrayOutputStream.write(mByte, 0, mInt);
				} else {
					break;
				}
			}
			if (mByteArrayOutputStream.size() > 0) {
				String mString = new String(mByteArrayOutputStream.toByteArray(), "UTF-8");
				return mString;
			} else {
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("info", "getFile_Assets is error, e == " + e);
		}
		return null;

	}

	/**
	 * Returns the value for key from brasaria.cfg, or null when the asset is missing or empty or
	 * the key is absent.
	 */
	private String get_cfg_value(Activity act, String key) {
		String str;
		String value = null;
		str = getFile_Assets(act, "brasaria.cfg");
		if (str == null)
			return null;
		Properties proper = new Properties();
		try {

			proper.load((new ByteArrayInputStream(str.getBytes())));
			value = proper.getProperty(key);
			if (value == null) {
				return null;
			} else {
				// Properties.load(InputStream) reads bytes as ISO-8859-1, so each byte becomes one
				// char. Turning those chars back into bytes and decoding them as UTF-8 restores
				// non-Latin text written in the file.
				value = new String(value.getBytes("ISO-8859-1"), "UTF-8");
			}
		} catch (Exception e) {
			Logs.e("info", "get_cfg_value is error, e == " + e);
		}

		return value;
	}

	/**
	 * InfoFetcher calls success after both agreement texts are stored. It calls fail when the
	 * first response is empty or when any step throws.
	 */
	public interface allInfoCallback {
		void success();

		void fail();
	}

	/**
	 * Runs the two-request chain on whatever thread executes it. The callbacks it is given post
	 * their UI work back to the activity's thread.
	 */
	private static class InfoFetcher implements Runnable {
		private final Context context;
		private final allInfoCallback callback;

		InfoFetcher(Context context, allInfoCallback callback) {
			this.context = context;
			this.callback = callback;
		}

		public void run() {
			try {
				// The first response only gives data.url, and the second request fetches that URL
				// to get the actual agreement texts.
				String str = Brasaria_GetData.getdata(Brasaria_Statics.PROTOCOLFROMPCODE, this.context);
				if (Brasaria_Statics.IsNull(str)) {
					if (this.callback != null) {
						this.callback.fail();
					}
					return;
				}
				str = new JSONObject(str).getJSONObject("data").getString("url");
				str = new Brasaria_Go_Http(this.context).Get_HttpString(str, null, false, false, null, 0);

				JSONObject data = new JSONObject(str).getJSONObject("data");
				// These static fields are shared with ProtocolInfoSuccess and UserInfoSuccess,
				// which read them later on the UI thread. If "data" lacks either key, getString
				// throws, and fail is reported even though the first field may already be set.
				Brasaria_Statics.Protocol_text = data.getString("privacyAgreementContent");
				Brasaria_Statics.User_text = data.getString("userAgreementContent");
				if (this.callback != null) {
					this.callback.success();
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("msg", "getAllInfoFromUserCenter is error, e == " + e);
				if (this.callback != null) {
					this.callback.fail();
				}
			}
		}
	}

	/**
	 * Used for the privacy policy. Both outcomes go through runOnUiThread because the fetch may
	 * finish on a worker thread.
	 */
	private static class ProtocolInfoCallback implements allInfoCallback {
		private final Activity act;

		ProtocolInfoCallback(Activity act) {
			this.act = act;
		}

		public void success() {
			this.act.runOnUiThread(new ProtocolInfoSuccess(this.act));
		}

		public void fail() {
			this.act.runOnUiThread(new InfoFailure(this.act));
		}
	}

	private static class ProtocolInfoSuccess implements Runnable {
		private final Activity act;

		ProtocolInfoSuccess(Activity act) {
			this.act = act;
		}

		public void run() {
			// The text may still be null if no successful fetch ever stored it, and in that case a
			// long retry toast is shown instead of the popup.
			if (Brasaria_Statics.Protocol_text != null) {
				new Brasaria_Protocol_s(this.act).showProtocol(this.act, Brasaria_Statics.Protocol_text);
				return;
			}
			Toast.makeText(this.act, "内容获取失败，请重试！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The user agreement counterpart of ProtocolInfoCallback. It shares InfoFailure for the error
	 * path.
	 */
	private static class UserInfoCallback implements allInfoCallback {
		private final Activity act;

		UserInfoCallback(Activity act) {
			this.act = act;
		}

		public void success() {
			this.act.runOnUiThread(new UserInfoSuccess(this.act));
		}

		public void fail() {
			this.act.runOnUiThread(new InfoFailure(this.act));
		}
	}

	private static class UserInfoSuccess implements Runnable {
		private final Activity act;

		UserInfoSuccess(Activity act) {
			this.act = act;
		}

		public void run() {
			if (Brasaria_Statics.User_text != null) {
				new Brasaria_Protocol_s(this.act).showProtocol(this.act, Brasaria_Statics.User_text);
				return;
			}
			Toast.makeText(this.act, "内容获取失败，请重试！", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Shared failure action for both callbacks, showing a long toast that asks the user to retry.
	 */
	private static class InfoFailure implements Runnable {
		private final Activity act;

		InfoFailure(Activity act) {
			this.act = act;
		}

		public void run() {
			Toast.makeText(this.act, "内容获取失败，请重试！", Toast.LENGTH_LONG).show();
		}
	}
}
