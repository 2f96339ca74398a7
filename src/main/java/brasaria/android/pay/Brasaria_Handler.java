package brasaria.android.pay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands a worker thread's result text to its callback on the UI thread.
 */
public class Brasaria_Handler extends Handler {

	private Brasaria_HandlerCallBack mCallBack;

	public Brasaria_Handler() {
		// The main looper, so handleMessage runs on the UI thread whichever thread sent the
		// message.
		super(Looper.getMainLooper());
	}

	public void setHandlerCallback(Brasaria_HandlerCallBack callBack) {
		mCallBack = callBack;
	}

	@Override
	public void handleMessage(Message msg) {
		if (mCallBack != null) {
			// msg.obj must be a String or null, or the cast throws. With no callback set, the
			// message is dropped.
			mCallBack.handlerCallBack((String) msg.obj);
		}
	}

	public interface Brasaria_HandlerCallBack {
		void handlerCallBack(String data);
	}
}
