/*
 * Shows a progress dialog whose clip-drawable bar, percent label and size label are driven by
 * messages posted to its public handler. The constructor only stores the context, and the views
 * are created in onCreate, so the handler's null check drops progress messages that arrive before
 * the dialog is first shown. Sizes use 1024-based units, and back, search and menu keys are
 * swallowed so the keyboard cannot dismiss the dialog.
 */
package brasaria.android.update;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import brasaria.android.pay.Brasaria_GetResId;
import brasaria.tools.android.logs.Logs;

@SuppressLint("HandlerLeak")
public class UpdateDialog extends Dialog{
	private Context mContext;
	private ClipDrawable mClipDrawable;
	private TextView textView2;
	private TextView textView;
    public static final int KB_2_BYTE = 1024;
    public static final int MB_2_BYTE = 1024 * 1024;
	/**
	 * Keeps at most two decimals and drops trailing zeros, so 1.5 prints as "1.5" and 2.0 as "2".
	 */
	static final DecimalFormat DOUBLE_DECIMAL_FORMAT = new DecimalFormat("0.##");
	
	public UpdateDialog(Context context,int theme) {
		super(context,theme);
		mContext=context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(mContext);
	}
	
    /**
     * Returns the whole percent as a string, truncated rather than rounded: 512 of 1024 gives "50"
     * and 1023 of 1024 gives "99". A current size above the maximum is capped at "100", and a zero
     * or negative value on either side gives "0".
     */
    public static String getNotiPercent(long currentSize, long maxSize) {
    	int percent=0;
    	if (currentSize > 0 && maxSize > 0) {
			if (currentSize > maxSize) {
				percent = 100;
			} else {
				percent = (int) (currentSize / (double)maxSize * 100);
			}
		} else {
			percent = 0;
		}
        
        String string = new StringBuilder(16).append(percent).toString();
        return string;
    }
    
    /**
     * Uses the largest unit the size reaches: 2621440 gives "2.5M", 1536 gives "1.5K", 500 gives
     * "500B", and zero or negative gives "0M".
     */
    public static CharSequence getAppSize(long size) {
        if (size <= 0) {
            return "0M";
        } else if (size >= MB_2_BYTE) {
            return new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format((double) size / MB_2_BYTE)).append("M");
        } else if (size >= KB_2_BYTE) {
            return new StringBuilder(16).append(DOUBLE_DECIMAL_FORMAT.format((double) size / KB_2_BYTE)).append("K");
        } else {
            return new StringBuilder(String.valueOf(size)).append("B").toString();
        }
    }
    
    /**
     * Built without a Looper, so it handles messages on the thread that creates the dialog.
     * Senders put the current size in arg1 and the total in arg2.
     */
    public Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 291:
				Logs.i("info", "msg.arg1="+msg.arg1+"msg.arg2="+msg.arg2);
				// A zero total would always give 0 percent, so such messages leave the views
				// unchanged.
				if (msg.arg2 > 0) {
					Logs.i("info", "msg.arg1="+ getNotiPercent(msg.arg1, msg.arg2));
	                int rate=Integer.valueOf(getNotiPercent(msg.arg1, msg.arg2));
					if (null != mClipDrawable) {
						// ClipDrawable levels run from 0 to 10000, so a rate of 50 reveals half of
						// the image.
						mClipDrawable.setLevel(rate * 100);
						textView2.setText(rate+"%");
						textView.setText(getAppSize(msg.arg1) + "/" + getAppSize(msg.arg2));
					}
				}
				break;
			}
		};
	};
	
	private void init(Context mContext){
		View v = LayoutInflater.from(mContext).inflate(Brasaria_GetResId.GetId(mContext, "brasaria_update_loading", "layout"), null);
		ImageView img = (ImageView)v.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_update_progress", "id"));
		// The image's drawable must be a ClipDrawable, or this cast throws.
		mClipDrawable = (ClipDrawable) img.getDrawable();
		textView = (TextView)v.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_upadate_tv1", "id"));
		textView2 = (TextView)v.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_upadate_tv2", "id"));
		setContentView(v);
	}
	
	/**
	 * Back, search and menu are consumed on press, repeat and release, and enter only on release.
	 * Every other key goes to the default dispatch.
	 */
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isFlag = true;
		Logs.i("info", "dispatchKeyEvent  event.getKeyCode() = "+event.getKeyCode());
		if (event.getAction() == KeyEvent.ACTION_UP) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				return isFlag;
			} else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER){
				Logs.i("info", "dispatchKeyEvent  按下了");
				return isFlag;
			}
		} else if (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_MULTIPLE) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
				return isFlag;
			}
		}
		isFlag = super.dispatchKeyEvent(event);
		return isFlag;
	}
}
