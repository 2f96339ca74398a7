/*
 * Finishes an image upload that a web page started. It receives the image-picker result, copies
 * the chosen content into the app cache and uploads that file through Brasaria_OpService_Net to
 * the URL stored in Brasaria_OpService_Update_Image_Model. It then passes the server's JSON text
 * to the page's callback on the UI thread. The model must hold the page callback and URL before
 * the picker returns; without a callback the result is ignored.
 */
package brasaria.android.opservice;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONObject;

import brasaria.android.callback.Brasaria_OpServiceCallBack;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.utils.jsbridge.CallBackFunction;
import brasaria.tools.android.logs.Logs;

/**
 * Takes the picked image, uploads it to the page's URL and answers the page: the server's reply,
 * or {"status":"1"} when nothing was picked or the upload failed.
 */
public class Brasaria_OpService_Update_Image {

	private static Brasaria_OpService_Update_Image instance;

	public static synchronized Brasaria_OpService_Update_Image getInstance() {
		if (instance == null) {
			instance = new Brasaria_OpService_Update_Image();
		}
		return instance;
	}

	public void serviceActivityResult(int requestCode, int resultCode, Intent data) {
		final Brasaria_OpService_Update_Image_Model model = Brasaria_OpService_Update_Image_Model.getInstance();
		final CallBackFunction callBack = model.getCallBack();
		// No stored callback means no page is waiting, so nothing is copied or uploaded.
		if (callBack == null) {
			return;
		}
		String path = null;
		// Any other request code, a cancelled pick or an intent without data skips the copy, and
		// the path stays null.
		if (requestCode == Brasaria_OpService_Update_Image_Model.REQUEST_PICK_IMAGE
				&& resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
			path = copyToFile(data);
		}
		if (path == null) {
			// This early answer is sent on the calling thread, while answers from the network go
			// through answer to reach the UI thread.
			callBack.onCallBack("{\"status\":\"1\"}");
			return;
		}
		Brasaria_OpService_Net.getInstance(Brasaria_Entry_Model.mActivity).toUpdateImage(model.getUploadUrl(), path,
				new Brasaria_OpServiceCallBack() {
					@Override
					public void Brasaria_Success(JSONObject result) {
						answer(callBack, result.toString());
					}

					@Override
					public void Brasaria_Fail(JSONObject result) {
						// A failure without a body still reaches the page as {"status":"1"}
						// instead of a null string.
						answer(callBack, result == null ? "{\"status\":\"1\"}" : result.toString());
					}
				});
	}

	private void answer(final CallBackFunction callBack, final String text) {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				callBack.onCallBack(text);
			}
		});
	}

	// The picked image copied into the cache, so the upload can read it as a file
	private String copyToFile(Intent data) {
		String type = Brasaria_Entry_Model.mActivity.getContentResolver().getType(data.getData());
		// Only a MIME type ending in png keeps the .png extension; anything else, including an
		// unknown type, is saved as .jpg. Example: image/png gives opservice_image.png and
		// image/webp gives opservice_image.jpg.
		String ext = type != null && type.endsWith("png") ? "png" : "jpg";
		// Every upload reuses this one cache file name, so each new pick overwrites the previous
		// copy.
		File file = new File(Brasaria_Entry_Model.mActivity.getCacheDir(), "opservice_image." + ext);
		try (InputStream in = Brasaria_Entry_Model.mActivity.getContentResolver().openInputStream(data.getData());
				FileOutputStream out = new FileOutputStream(file)) {
			byte[] buffer = new byte[8192];
			int n;
			// Copies in 8 KB chunks until read reports the end of the stream.
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return file.getAbsolutePath();
		} catch (Exception e) {
			Logs.e("info", "Brasaria_OpService_Update_Image copy error, e = " + e);
			// A failed copy returns null, which the caller turns into the {"status":"1"} answer.
			return null;
		}
	}
}
