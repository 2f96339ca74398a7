/*
 * Keeps one shared instance holding the upload URL and page callback of a pending image upload,
 * plus an op-service activity flag. The upload code reads these when the picker answers, and
 * cleanUpdateImageModel clears them.
 */
package brasaria.android.opservice;

import android.content.Intent;

import brasaria.android.utils.jsbridge.CallBackFunction;

/**
 * The image upload a question page asked for: where it goes, and the page's callback.
 */
public class Brasaria_OpService_Update_Image_Model {

	/**
	 * Request code for the picker; Brasaria_OpService_Update_Image handles a result only when it
	 * carries this code.
	 */
	public static final int REQUEST_PICK_IMAGE = 3001;
	private static Brasaria_OpService_Update_Image_Model instance;

	private boolean mOpServiceActFlag;
	private String mUploadUrl;
	private CallBackFunction mCallBack;

	public static synchronized Brasaria_OpService_Update_Image_Model getInstance() {
		if (instance == null) {
			instance = new Brasaria_OpService_Update_Image_Model();
		}
		return instance;
	}

	// Lets the player pick an image; the answer comes to Brasaria_OpService_Activity
	public void updateGameImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		Brasaria_OpService_Activity.getOpServiceActivity().startActivityForResult(intent, REQUEST_PICK_IMAGE);
	}

	public void setOpServiceActFlag(boolean flag) {
		mOpServiceActFlag = flag;
	}

	public boolean getOpServiceActFlag() {
		return mOpServiceActFlag;
	}

	public void setUpdateImageInfo(String uploadUrl, String fileSize, CallBackFunction callBack) {
		// Replaces any earlier pending upload, so only the latest page callback is answered.
		mUploadUrl = uploadUrl;
		mCallBack = callBack;
	}

	public String getUploadUrl() {
		return mUploadUrl;
	}

	public CallBackFunction getCallBack() {
		return mCallBack;
	}

	/**
	 * Once the callback is cleared, a later picker result returns without answering any page.
	 */
	public void cleanUpdateImageModel() {
		mUploadUrl = null;
		mCallBack = null;
	}
}
