package brasaria.android.FloatWin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bottom drop zone shown while the float button is dragged: dropped there, the button hides.
 */
public class BrasariaFloatLauncher extends LinearLayout {

	public TextView launcherImg;
	public int height;

	public BrasariaFloatLauncher(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		// 60 dp in pixels: at density 2 that is 120 px, so the cross box is 240 by 120 px.
		height = (int) (60 * context.getResources().getDisplayMetrics().density);
		launcherImg = new TextView(context);
		launcherImg.setText("\u2715");
		launcherImg.setTextColor(Color.WHITE);
		launcherImg.setGravity(Gravity.CENTER);
		addView(launcherImg, new LayoutParams(height * 2, height));
		// Starts grey, as when the button is not yet over the zone.
		updateLauncherStatus(false);
	}

	// Red when the button is over the zone, grey otherwise
	public void updateLauncherStatus(boolean ready) {
		launcherImg.setBackgroundColor(ready ? Color.rgb(200, 40, 40) : Color.rgb(90, 90, 90));
	}
}
