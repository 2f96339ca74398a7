package brasaria.tools.android.logs;

import android.util.Log;

/**
 * The SDK's log: android.util.Log, printed only while isShowLog is on.
 */
public class Logs {

	/**
	 * Off by default. Being public and static, one change turns logging on or off for the whole
	 * SDK.
	 */
	public static boolean isShowLog = false;

	public static void i(String tag, String msg) {
		if (isShowLog) {
			// String.valueOf prints a null msg as "null".
			Log.i(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (isShowLog) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
