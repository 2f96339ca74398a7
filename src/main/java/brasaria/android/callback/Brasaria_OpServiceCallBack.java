package brasaria.android.callback;

import org.json.JSONObject;

public interface Brasaria_OpServiceCallBack {

	/**
	 * Callers call result.toString() directly, so result must not be null here.
	 */
	void Brasaria_Success(JSONObject result);

	// result may be null
	void Brasaria_Fail(JSONObject result);
}
