/*
 * Reports a gift exchange: package id and extra params, or an error code.
 */
package brasaria.android.callback;

public interface Brasaria_GiftExchangeCallBack {

	void Brasaria_Success(String packageId, String extenParams);

	void Brasaria_Fail(int code);
}
