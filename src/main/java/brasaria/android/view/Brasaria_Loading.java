/*
 * Keeps one app-wide loading dialog in a static field. Showing a new dialog dismisses and replaces
 * the current one, and stopping dismisses it and clears the field. Both entry points are
 * synchronized on the class, so concurrent show and stop calls do not interleave on the field.
 */
package brasaria.android.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import brasaria.android.pay.Brasaria_GetResId;
import brasaria.tools.android.logs.Logs;

public class Brasaria_Loading {
	private static Dialog mDialog=null;
	/**
	 * Builds the dialog but does not show it. A null message hides the text view, and isCancel
	 * decides whether the back key may cancel the dialog. The animation starts before the dialog
	 * is shown.
	 */
	private static Dialog createLoadingDialog(Context context,String msg,boolean isCancel) {
		
		LayoutInflater inflater = LayoutInflater.from(context); 
		View v = inflater.inflate(Brasaria_GetResId.GetId(context, "brasaria_loading", "layout"), null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(Brasaria_GetResId.GetId(context, "brasaria_loading", "id"));// 加载布局
		ImageView spaceshipImage = (ImageView) v.findViewById(Brasaria_GetResId.GetId(context, "brasaria_loadingimg", "id"));
		TextView tipTextView = (TextView) v.findViewById(Brasaria_GetResId.GetId(context, "brasaria_loadingmsg", "id"));// 提示文字
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, Brasaria_GetResId.GetId(context, "brasaria_loading_anim", "anim"));
		// 使用ImageView显示动画
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		if (msg == null) {
			tipTextView.setVisibility(View.GONE);
		}else {
			tipTextView.setText(msg);// 设置加载信息
		}
		Dialog loadingDialog = new Dialog(context, Brasaria_GetResId.GetId(context, "brasaria_loading_style", "style"));// 创建自定义样式dialog
		loadingDialog.setCancelable(isCancel);// 可以用"返回键"取消
		loadingDialog.setCanceledOnTouchOutside(false);//点击外部,dialog不消失
		// Only the inner LinearLayout found by id becomes the content, and it fills the dialog in
		// both directions.
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;
	}

	
	/**
	 * Dismissing the current dialog first keeps two loading dialogs from stacking when show is
	 * called twice in a row.
	 */
	public synchronized static void show_Loading(Context con,String msg,boolean isCancel){
		if(mDialog!=null){
			mDialog.dismiss();
			mDialog=null;
		}
		Logs.i("info","msg == "+msg+", con == "+con);
		mDialog=createLoadingDialog(con, msg, isCancel);
		mDialog.show();
	}
	
	public synchronized static void stop_Loading(){
		if(mDialog!=null){
			try{
				// Dismiss errors are ignored here; the dialog is let go either way.
				mDialog.dismiss();
			}catch(Exception e){}
			mDialog=null;
		}
	}
}
