/*
 * Sets the JVM default locale and rewrites the context's resource configuration, so later resource
 * lookups through that context use the new locale.
 */
package brasaria.android.uitls;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Switches the language the SDK's screens are shown in.
 */
public class Brasaria_LocaleUtils {

	public static void updateLocale(Context context, Locale locale) {
		Locale.setDefault(locale);
		// Copying the current configuration keeps every other setting and changes only the locale.
		Configuration configuration = new Configuration(context.getResources().getConfiguration());
		configuration.setLocale(locale);
		context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
	}
}
