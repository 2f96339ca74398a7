/*
 * Parses the update-check reply into a read-only object whose fields only praseToUpdateInfo sets.
 */
package brasaria.android.info;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The update-check reply (1001): {"updateType":3 for none, "version", "description", "fileSize",
 * "updateUrl"}.
 */
public class Brasaria_UpdateInfo {

	private int UpdateType;
	private String NewVersionName;
	private String HtmlData;
	private String FileSize;
	private String UpdateUrl;

	public static Brasaria_UpdateInfo praseToUpdateInfo(JSONObject data) throws JSONException {
		Brasaria_UpdateInfo info = new Brasaria_UpdateInfo();
		// getInt makes a missing or non-numeric updateType throw JSONException to the caller. The
		// other four fields become empty strings when they are absent.
		info.UpdateType = data.getInt("updateType");
		info.NewVersionName = data.optString("version");
		info.HtmlData = data.optString("description");
		info.FileSize = data.optString("fileSize");
		info.UpdateUrl = data.optString("updateUrl");
		return info;
	}

	public int getUpdateType() {
		return UpdateType;
	}

	public String getNewVersionName() {
		return NewVersionName;
	}

	public String getHtmlData() {
		return HtmlData;
	}

	public String getFileSize() {
		return FileSize;
	}

	public String getUpdateUrl() {
		return UpdateUrl;
	}
}
