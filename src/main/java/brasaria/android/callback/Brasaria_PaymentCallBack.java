package brasaria.android.callback;

/**
 * The result of one payment: code, order id and prop id.
 */
public abstract class Brasaria_PaymentCallBack {

	public abstract void Brasaria_PaymentSuccess(int code, String orderId, String propId);

	public abstract void Brasaria_PaymentFail(int code, String orderId, String propId);

	/**
	 * The order was placed, which is not yet a finished payment.
	 */
	public abstract void Brasaria_OrderSuccess(int code, String orderId, String propId);
}
