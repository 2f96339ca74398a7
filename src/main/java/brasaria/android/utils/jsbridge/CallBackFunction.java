package brasaria.android.utils.jsbridge;

/**
 * Carries a reply: from Java back to the page, or from the page back to Java.
 */
public interface CallBackFunction {

	/**
	 * data may be null when the other side sent no data.
	 */
	void onCallBack(String data);
}
