package brasaria.android.pay;

import brasaria.android.view.Brasaria_Tip;

/**
 * Tip click listener that holds a charge-info listener; both click handlers do nothing.
 */
class Brasaria_Entry_Pay_TipClickListener implements Brasaria_Tip.OnTipClickListener {

	final Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener;

	Brasaria_Entry_Pay_TipClickListener(Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener) {
		this.listener = listener;
	}

	public void onClickConfirm() {
	}

	public void onClickCancel() {
	}

}
