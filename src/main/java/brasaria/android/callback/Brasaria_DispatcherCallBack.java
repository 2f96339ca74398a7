/*
 * A one-method callback that receives a result string when finished.
 */
package brasaria.android.callback;

public interface Brasaria_DispatcherCallBack {

	void onFinished(String result);
}
