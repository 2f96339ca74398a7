/*
 * One callback taking a key and any number of string parameters.
 */
package brasaria.android.callback;

public interface Brasaria_SpreadsCallBack {

	void Brasaria_Spreads(String key, String... params);
}
