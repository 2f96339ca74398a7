package brasaria.android.pay;

import android.widget.Toast;

import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.view.Brasaria_Toast;

/**
 * Default payment callback that only shows a toast for each outcome; Code, msg and pob are
 * ignored.
 */
class Brasaria_Entry_Pay_PaymentCallBack extends Brasaria_PaymentCallBack {

	final Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener;

	Brasaria_Entry_Pay_PaymentCallBack(Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener) {
		this.listener = listener;
	}

	public void Brasaria_PaymentSuccess(int Code, String msg, String pob) {
		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_pay_success"), Toast.LENGTH_SHORT);
	}

	public void Brasaria_PaymentFail(int Code, String msg, String pob) {
		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_pay_fail"), Toast.LENGTH_SHORT);
	}

	public void Brasaria_OrderSuccess(int Code, String msg, String pob) {
		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_order_success"), Toast.LENGTH_SHORT);
	}

}
