package brasaria.android.utils.jsbridge;

/**
 * Java's answer to a page's call; runs on the UI thread.
 */
public interface BridgeHandler {

	/**
	 * data is null when the message carried none. Replies sent through function are dropped if the
	 * page asked for no reply.
	 */
	void handler(String data, CallBackFunction function);
}
