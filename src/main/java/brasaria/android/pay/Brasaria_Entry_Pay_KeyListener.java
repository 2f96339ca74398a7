package brasaria.android.pay;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Consumes back, menu and search so a dialog cannot be closed by keys; other keys pass through
 * because it returns false.
 */
class Brasaria_Entry_Pay_KeyListener implements DialogInterface.OnKeyListener {

	final Brasaria_Entry_Pay owner;

	Brasaria_Entry_Pay_KeyListener(Brasaria_Entry_Pay brasaria_Entry_Pay) {
		owner = brasaria_Entry_Pay;
	}

	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_SEARCH:
		case KeyEvent.KEYCODE_MENU:
		case KeyEvent.KEYCODE_BACK:
			return true;

		default:
			return false;
		}
	}

}
