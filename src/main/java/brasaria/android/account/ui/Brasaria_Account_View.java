package brasaria.android.account.ui;

import android.app.Activity;
import android.app.Dialog;

import brasaria.android.pay.Brasaria_GetResId;

/**
 * Base for account dialogs, all themed with the brasaria_LoginDialog style resource resolved by
 * name at runtime.
 */
public abstract class Brasaria_Account_View extends Dialog {

	public Brasaria_Account_View(Activity act) {
		 super(act, Brasaria_GetResId.GetId(act,
				"brasaria_LoginDialog", "style"));
	}
	public abstract void setLoginCallback(Brasaria_Account_Login.Login_callback _callback);
	
	public abstract void updateView(String info);
	
	/**
	 * Flag telling the view whether it was opened from a switch-account action.
	 */
	public abstract void setIsSwitchCallback(boolean _callback);
	
}
