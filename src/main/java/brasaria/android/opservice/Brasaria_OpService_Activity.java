/*
 * Hosts the player-feedback flow. onCreate records the instance in a static field and asks the
 * Brasaria_OpService_Update_Image_Model singleton to update the game image, and onActivityResult
 * forwards results to Brasaria_OpService_Update_Image before closing. closeOpServiceActivity is
 * the shared teardown path: it finishes the recorded instance, clears the field and resets the
 * model's activity flag.
 */
package brasaria.android.opservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import brasaria.tools.android.logs.Logs;

public class Brasaria_OpService_Activity extends Activity {
	public static Brasaria_OpService_Activity mOpService_Activity;

	/**
	 * Description:获得玩家反馈Activity<br>
	 */
	public static Brasaria_OpService_Activity getOpServiceActivity() {
		return mOpService_Activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mOpService_Activity = this;
		try {
			Brasaria_OpService_Update_Image_Model model = Brasaria_OpService_Update_Image_Model.getInstance();
			model.updateGameImage();
		} catch (Exception e) {
			e.printStackTrace();
			Logs.e("info", " Brasaria_OpService_Activity onCreate e=" + e);
			// If the model throws, the activity closes at once, so neither the static field nor
			// the flag stays set for a failed screen.
			closeOpServiceActivity();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Finished another way (the back key): release the static field and the model flag too
		if (mOpService_Activity == this) {
			closeOpServiceActivity();
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logs.i("info", "Brasaria_OpService_Activity onActivityResult");
		Brasaria_OpService_Update_Image ui = Brasaria_OpService_Update_Image.getInstance();
		ui.serviceActivityResult(requestCode, resultCode, data);
		closeOpServiceActivity();
	}

	/**
	 * A second call finds the field already null and only resets the flag again.
	 */
	public void closeOpServiceActivity() {
		if (mOpService_Activity != null) {
			mOpService_Activity.finish();
			mOpService_Activity = null;
		}
		Brasaria_OpService_Update_Image_Model.getInstance().setOpServiceActFlag(false);
	}

}
