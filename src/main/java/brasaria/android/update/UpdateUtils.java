/*
 * Fetches an APK over HTTP into the app cache and opens the system installer on it. downloadAPK
 * shows the progress dialog on the UI thread, then runs download on a new background thread. That
 * thread posts progress messages to the dialog's handler. It then returns to the UI thread to
 * dismiss the dialog and, only if a file came back, call install.
 */
package brasaria.android.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import brasaria.android.pay.Brasaria_GetResId;
import brasaria.tools.android.logs.Logs;

/**
 * Downloads the game's new APK with UpdateDialog showing the progress, then hands it to the
 * package installer.
 */
public class UpdateUtils {

	private static UpdateUtils instance;

	public static synchronized UpdateUtils getInstance() {
		if (instance == null) {
			instance = new UpdateUtils();
		}
		return instance;
	}

	public void downloadAPK(final Context context, final String url, final String apkName) {
		// The context must be an Activity. Any other Context fails this cast with
		// ClassCastException before anything is shown.
		final Activity activity = (Activity) context;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final UpdateDialog dialog = new UpdateDialog(context,
						Brasaria_GetResId.GetId(context, "brasaria_dialog_style_notitle", "style"));
				dialog.show();
				new Thread() {
					public void run() {
						final File apk = download(context, url, apkName + ".apk", dialog);
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dialog.dismiss();
								if (apk != null) {
									install(context, apk);
								}
							}
						});
					}
				}.start();
			}
		});
	}

	// The file in the cache directory, or null when the download failed
	private File download(Context context, String url, String fileName, UpdateDialog dialog) {
		File apk = new File(context.getCacheDir(), fileName);
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// getContentLength returns -1 when the server sends no length, so the total given to
			// the dialog can be -1.
			int total = conn.getContentLength();
			try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(apk)) {
				byte[] buffer = new byte[8192];
				int done = 0;
				int n;
				while ((n = in.read(buffer)) > 0) {
					out.write(buffer, 0, n);
					done += n;
					// Each chunk posts message 291 with the bytes so far as arg1 and the total as
					// arg2. For a 20000-byte file read in full 8192-byte chunks, arg1 goes 8192,
					// 16384, 20000.
					dialog.handler.sendMessage(Message.obtain(dialog.handler, 291, done, total));
				}
			}
			return apk;
		} catch (Exception e) {
			Logs.e("info", "downloadAPK error, e = " + e);
			// A partial file is removed so that a failed download leaves nothing in the cache.
			apk.delete();
			return null;
		}
	}

	private void install(Context context, File apk) {
		// The authority is the package name plus .brasaria.fileprovider. The manifest needs a
		// FileProvider with that authority covering the cache directory, or getUriForFile throws.
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".brasaria.fileprovider", apk);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		// The read grant lets the installer open the content URI it is handed.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
