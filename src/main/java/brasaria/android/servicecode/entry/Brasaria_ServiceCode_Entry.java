package brasaria.android.servicecode.entry;

import android.app.Activity;

import brasaria.android.pay.Brasaria_Statics;

/**
 * The game's service codes. Like the other id getters of Brasaria_GameEntry, the value comes from
 * assets/brasaria.cfg: the setting named by the key, or "" when there is none.
 */
public class Brasaria_ServiceCode_Entry {

	private static Brasaria_ServiceCode_Entry instance;

	/**
	 * One instance for every caller; the activity is not kept.
	 */
	public static synchronized Brasaria_ServiceCode_Entry getInstance(Activity activity) {
		if (instance == null) {
			instance = new Brasaria_ServiceCode_Entry();
		}
		return instance;
	}

	public String Brasaria_getServiceCode(String key) {
		String value = Brasaria_Statics.get_cfg_value(key);
		// A missing key gives "", so callers never see null.
		return value == null ? "" : value;
	}
}
