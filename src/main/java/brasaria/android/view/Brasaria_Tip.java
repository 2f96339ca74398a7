/*
 * Shows a modal prompt with a title, a message, a confirm button and an optional cancel button,
 * all taken from resources looked up by name. The constructor only stores the texts, the flag and
 * the listener. onCreate binds them to the views on the first show, so steTitleText must be called
 * before showing. show() does nothing while the static isShowing flag is set, and calls gone(true)
 * on the float manager after showing. Each button press dismisses the dialog, calls the listener,
 * then calls show(false) on the float manager. Back, menu and search keys are swallowed, so only
 * the buttons close it.
 */
package brasaria.android.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import brasaria.android.FloatWin.BrasariaFloatManager;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

/**
 * 带有标题的提示对话框
 */

public class Brasaria_Tip extends Dialog {
    private Context mContext;
    private String mTipTitle = null;
    private String mTipText;
    private OnTipClickListener mOnTipClickListener;
    private Button confirm;// 确定按钮
    private Button cancel;// 取消按钮
    private boolean mHideCancel;// 是否隐藏取消按钮
    private String mConfirmText;// 确定按钮文本
    private String mCancelText;// 取消按钮文本
    /**
     * Static, so it is shared by every Brasaria_Tip but kept apart from Brasaria_Tip_Small's flag;
     * show() sets it and onStop, which runs when the dialog is dismissed, clears it.
     */
    public static boolean isShowing = false;// 标识当前有无显示
    
    /**
     * @param context 上下文
     * @param hidecancel 是否隐藏取消按钮
     * @param confirm 确定按钮文本
     * @param cancel 取消按钮文本
     * @param tiptext 提示文本
     * @param ClickListener 点击监听
     */
    public Brasaria_Tip(Context context, boolean hidecancel, String confirm,
            String cancel, String tiptext, OnTipClickListener ClickListener) {
        // The theme is the style id returned for "brasaria_dialog_style_notitle"; with
        // setCanceledOnTouchOutside(false) below, a tap outside the dialog does not close it.
        super(context,Brasaria_GetResId.GetId(context, "brasaria_dialog_style_notitle", "style"));
        this.mContext = context;
        this.mHideCancel = hidecancel;
        this.mConfirmText = confirm;
        this.mCancelText = cancel;
        this.mTipText = tiptext;
        this.mOnTipClickListener = ClickListener;
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Brasaria_GetResId.GetId(mContext, "brasaria_tip", "layout"));
        TextView mTipTitleView = (TextView) this.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_account_ui_tip", "id"));
        // mTipTitle is read only here, so a title given to steTitleText after the first show never
        // reaches the view; when IsNull reports true the layout's own title text stays.
        if (!Brasaria_Statics.IsNull(mTipTitle)) {
            mTipTitleView.setText(mTipTitle);
        }
        confirm = (Button) this.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_confirm_btn", "id"));
        // A null text keeps the label the layout gives the button; the same holds for the cancel
        // button below.
        if (mConfirmText != null) {
            confirm.setText(mConfirmText);
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Dismissing first lets onStop clear isShowing, on the UI thread, before the
            	// listener runs, so the listener can show a new tip; the listener must be non-null
            	// or the click throws.
            	Brasaria_Tip.this.dismiss();
            	mOnTipClickListener.onClickConfirm();
            	BrasariaFloatManager.getInstance().show(false);
            }
        });
        cancel = (Button) this.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_cancel_btn", "id"));
        if (mCancelText != null) {
            cancel.setText(mCancelText);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Brasaria_Tip.this.dismiss();
            	mOnTipClickListener.onClickCancel();
            	BrasariaFloatManager.getInstance().show(false);
            }
        });
        // GONE rather than INVISIBLE, so the hidden button takes no room and the confirm button
        // can use the space.
        if (mHideCancel){
            cancel.setVisibility(View.GONE);
        }
        TextView view = (TextView) this.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_tip_msg", "id"));
        view.setText(mTipText);
    }

    /**
     * 是否显示图标
     * @param Visibility
     */
    public void setTitleIconVisibility(boolean Visibility) {

    }

    /**
     * 设置标题栏内容
     * 
     * @param title 标题栏内容
     */
    public void steTitleText(String title) {
        mTipTitle = title;
    }

    @Override
    public void show() {
        if(!isShowing){
        	isShowing = true;
        	super.show();
        	BrasariaFloatManager.getInstance().gone(true);
        }
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	isShowing = false;
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
    	Logs.i("info", "dispatchKeyEvent, KEYCODE == " + event.getKeyCode());
        // Returning true consumes these keys, so the back key cannot cancel the dialog; every
        // other key gets the default Dialog handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                || event.getKeyCode() == KeyEvent.KEYCODE_MENU
                || event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public interface OnTipClickListener {
        void onClickConfirm();

        void onClickCancel();
    }

}
