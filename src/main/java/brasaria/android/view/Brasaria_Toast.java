/*
 * Shows a toast from any thread by posting it to the UI thread. It uses the Activity when it has
 * one and the main looper otherwise.
 */
package brasaria.android.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import brasaria.android.pay.Brasaria_Entry_Model;

/**
 * Shows a toast on the UI thread, from whatever thread calls it.
 */
public class Brasaria_Toast {

	public static void makeText(final Context context, final String text, final int duration) {
		if (context == null) {
			return;
		}
		Runnable show = new Runnable() {
			@Override
			public void run() {
				// A duration of 1 means long. Every other value, including Toast.LENGTH_SHORT's 0,
				// gives a short toast.
				Toast.makeText(context, text, duration == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
			}
		};
		if (context instanceof Activity) {
			((Activity) context).runOnUiThread(show);
		} else {
			new Handler(Looper.getMainLooper()).post(show);
		}
	}

	public static void makeText_ex(String text, int duration) {
		// Uses the Activity held in Brasaria_Entry_Model.mActivity. When that is null, nothing is
		// shown.
		makeText(Brasaria_Entry_Model.mActivity, text, duration);
	}
}
