package brasaria.android.logo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import brasaria.tools.android.logs.Logs;

/**
 * Plays the logo video, then starts the game activity named by the meta-data brasaria_class_name.
 */
public class Brasaria_LogoScreen_Activity extends Activity implements Brasaria_LogoCallBack {

	/**
	 * Static so that closeLogoActivity can finish it from elsewhere. It is cleared afterwards, so
	 * a second call does nothing.
	 */
	private static Brasaria_LogoScreen_Activity mLogoActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLogoActivity = this;
		new Brasaria_VideoScreen(this, this).show();
	}

	// Whether the video ended or failed, the game starts
	@Override
	public void refreshActivity(int what) {
		try {
			// Missing meta-data or an unknown class throws; the error is only logged and the logo
			// still closes, with no game activity started.
			String gameClass = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("brasaria_class_name");
			startActivity(new Intent(this, Class.forName(gameClass)));
		} catch (Exception e) {
			Logs.e("info", "Brasaria_LogoScreen_Activity start game error, e = " + e);
		}
		// Runs whether the game started or not.
		closeLogoActivity();
	}

	public static void closeLogoActivity() {
		if (mLogoActivity != null) {
			mLogoActivity.finish();
			mLogoActivity = null;
		}
	}
}
