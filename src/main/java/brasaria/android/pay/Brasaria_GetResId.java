package brasaria.android.pay;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks resources up by name, so that SDK code needs no generated R class.
 */
public class Brasaria_GetResId {

	// 0 when the resource is absent
	public static int GetId(Context context, String name, String type) {
		// Searches the app's own package, so resources merged into the app are found.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	// "" when the string is absent
	public static String GetString(Context context, String name) {
		int id = GetId(context, name, "string");
		// Valid ids are positive; 0 means absent.
		return id > 0 ? context.getString(id) : "";
	}

	public static String GetString(String name) {
		// Uses the current activity, which must be set.
		return GetString(Brasaria_Entry_Model.mActivity, name);
	}

	// null when the drawable is absent
	public static Drawable GetDrawable(Context context, String name) {
		int id = GetId(context, name, "drawable");
		return id > 0 ? context.getResources().getDrawable(id, context.getTheme()) : null;
	}
}
