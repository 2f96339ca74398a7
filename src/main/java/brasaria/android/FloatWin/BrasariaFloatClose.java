/*
 * Shows a draggable floating button in its own window and slides it to a screen edge when a drag
 * ends. The window position lives in the shared BrasariaFloatManager.mParams, which init seeds
 * either from saved preferences or from a manifest meta-data slot. Touch handling treats a press
 * that stays within 5 pixels as a click, which either unhides the button or opens the user-center
 * menu; a longer press drags the window while a launcher drop target is shown. Releasing over that
 * target asks for confirmation before hiding the float. Two chained countdown timers switch the
 * button to a click image and then to an edge-tucked image, and refresh reverses that.
 */
package brasaria.android.FloatWin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import brasaria.android.account.Brasaria_Account;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.view.Brasaria_Tip;
import brasaria.tools.android.logs.Logs;

public class BrasariaFloatClose extends LinearLayout {
	
	/**
	 * The single child of this layout, taken out of the inflated layout so it can be added here
	 * directly.
	 */
	private ImageView mIBtn;
	/*手机屏幕高度和宽度*/
	private int mScreenHeight;
	private int mScreenWidth;
	/**
	 * Created with the launcher window in createLauncher, and used only to add that window.
	 */
	public WindowManager.LayoutParams launcherParams;
	/**
	 * True when the button's x is left of the screen midpoint; getIsRightBigger recomputes it, and
	 * refresh and the second timer read it to pick the left-side or right-side images.
	 */
	private boolean mIsRightBigger;
	/**
	 * Static screen height captured in init and compared against in isReadyToLaunch; it is not
	 * refreshed on later measurements.
	 */
	private static int mLauncherScreenHeight;
	private Context mContext;
	private  BrasariaFloatUtils mBrasariaFloatUtils;
	/*浮标隐藏定时器*/
	private  CountDownTimer mTimer;	
	private  CountDownTimer mTimer2;
	/*浮标透明状态*/
	private boolean mIsTransparent;
	/**
	 * Set once the second timer tucks the button at the edge; the next click on a tucked button
	 * only restores it instead of opening the menu.
	 */
	private boolean mIsHide;	
	/*悬浮按钮所在的布局*/
	private View mButtonView;	
	/**
	 * Offset of the finger inside the button at ACTION_DOWN, subtracted in updatePostion so the
	 * button keeps the same grip point while dragged.
	 */
	private int mXInView;
	private int mYInView;
	/*浮标原始X轴和Y轴*/
	private int mPressDownY;
	private int mPressDownX;
	/*存储浮标位置*/	
	private SharedPreferences mSharedPreferences;
	/*浮标自动吸附固定间隔*/
	private static final int PER_MAGNETIC_DISTANCE = 10;
	/*无动作后，浮标透明的时间*/
	private static final int TIME_TRANSPARENT = 3;	
	/**
	 * Preset slot number read from manifest meta-data; init uses it only when no position has been
	 * saved yet.
	 */
	private int mFloatPosition;
	private WindowManager getWM() {
        return (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    }
	/**
	 * Drop-target window shown during a drag; it is null whenever it is not attached to the window
	 * manager.
	 */
	private	BrasariaFloatLauncher mLauncher;	
	private Brasaria_Tip mBrasaria_Tip;
	
	public BrasariaFloatClose(Context context) {
		super(context);
		mContext = context;
		//初始化悬浮按钮
		init();
	}
	private BrasariaFloatClose(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		//初始化悬浮按钮
		init();
	}
/*初始化悬浮按钮-----------*/
	private void init(){	
		Logs.i("info", "winClose init");
		
		// The layout is inflated only to fetch the button, which is then detached from its
		// inflated parent, because a view that already has a parent cannot be added to another
		// one.
		mButtonView = LayoutInflater.from(mContext).inflate(Brasaria_GetResId.GetId(mContext, "brasaria_float_layout", "layout"), null);
		mIBtn = (ImageView) mButtonView.findViewById(Brasaria_GetResId.GetId(mContext, "brasaria_float_out", "id"));
		((ViewGroup) mButtonView).removeView(mIBtn);
		readPosition();
		/*添加悬浮按钮*/
		addView(mIBtn);		
		/*获取界面宽度和高度*/
		DisplayMetrics dm = new DisplayMetrics();
		getWM().getDefaultDisplay().getMetrics(dm);
		/*设置悬浮框初始高度和宽度*/
		mScreenWidth=dm.widthPixels; 
		// The same height is stored twice: the static copy feeds isReadyToLaunch, and
		// mScreenHeight is refreshed by getIsRightBigger.
		mLauncherScreenHeight = dm.heightPixels;
		mScreenHeight = dm.heightPixels;
		BrasariaFloatManager.mParams.y =mScreenHeight / 2;
		Logs.i("info", "mScreenWidth="+mScreenWidth+"mScreenHeight="+mScreenHeight);
		/*得到浮标上次退出时的初始位置*/
		mSharedPreferences = mContext.getSharedPreferences("brasaria_floatwin", Context.MODE_PRIVATE);		
		// Preferences written on each drag release; the defaults x 0 and half the screen height
		// apply before the first save.
		int float_x=mSharedPreferences.getInt("float_x", 0);
		int float_y=mSharedPreferences.getInt("float_y", mScreenHeight / 2);
		boolean flag = mSharedPreferences.getBoolean("float_flag", false);
		Logs.i("info", "mScreenWidth="+mScreenWidth+"mScreenHeight="+mScreenHeight+"float_x="+float_x+"float_y="+float_y+"flag = "+flag);
		
		// float_flag becomes true on the first drag release, so after that the saved spot takes
		// priority over the meta-data preset.
		if(flag)
		{	
			BrasariaFloatManager.mParams.x = float_x;
			BrasariaFloatManager.mParams.y = float_y;
		}else
		{
			isPading(mFloatPosition);
		}
		mIsHide = false;
		// Built after mParams holds its starting position.
		mBrasariaFloatUtils = new BrasariaFloatUtils();
		mBrasariaFloatUtils.startFloat();
	}
	private void readPosition()
	{
		try {
			// A missing meta-data bundle or package lookup failure lands in the catch, which falls
			// back to 0; isPading sends 0 to its default branch.
			mFloatPosition = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("ourplam_float_position");
			Logs.i("info", "mFloatPosition="+mFloatPosition);
		} catch (Exception e) {
			mFloatPosition = 0;//默认位置是左上角
			e.printStackTrace();
		}
	}
	/**
	 * Maps preset slots 1 to 6 onto the corners and left or right middle of the screen using the
	 * current screen size. For example, slot 5 on a 1080 by 1920 screen gives x 1080, y 960.
	 */
	public void isPading(int positionInt){
		switch (positionInt) {
		case 1:
			/*设置浮标位置，顶部居左*/
			BrasariaFloatManager.mParams.x = 0;
			BrasariaFloatManager.mParams.y = 0; 
			break;
		case 2:
			/*设置浮标位置,中间居左*/
			BrasariaFloatManager.mParams.x = 0;
			BrasariaFloatManager.mParams.y = mScreenHeight / 2;
			break;
		case 3:
			/*设置浮标位置,底部居左*/
			BrasariaFloatManager.mParams.x = 0;
			BrasariaFloatManager.mParams.y = mScreenHeight;
			break;
		case 4:
			/*设置浮标位置,顶部居右*/
			BrasariaFloatManager.mParams.x = mScreenWidth;
			BrasariaFloatManager.mParams.y = 0;
			break;
		case 5:
			/*设置浮标位置,中间居右*/
			BrasariaFloatManager.mParams.x =  mScreenWidth;
			BrasariaFloatManager.mParams.y = mScreenHeight / 2;
			break;
		case 6:
			/*设置浮标位置,底部居右*/
			BrasariaFloatManager.mParams.x = mScreenWidth;
			BrasariaFloatManager.mParams.y =  mScreenHeight;
			break;
		// Slot 0 and any other unlisted value end up here, placing the button 100 pixels from the
		// top.
		default:
			/*设置浮标位置，顶部居左*/
			BrasariaFloatManager.mParams.x = 0;
			BrasariaFloatManager.mParams.y = 100;
			break;
		}	
	}	
	/*获取浮标靠左或靠右*/
	private void getIsRightBigger() {
		// The screen is measured again here so a rotation since init is taken into account.
		DisplayMetrics dm = new DisplayMetrics();
		getWM().getDefaultDisplay().getMetrics(dm);
		/*获取屏幕宽度和高度*/
		mScreenWidth=dm.widthPixels; 
		mScreenHeight = dm.heightPixels;
		// Compares the distance from the left edge with the remaining width. For example, with
		// width 1080 and x 300, 300 < 780 gives true, while x 800 against 280 gives false.
		int mLauncherX = BrasariaFloatManager.mParams.x;
		int mScreenWidth2 = mScreenWidth - mLauncherX;
		/*判断浮标在左边靠左靠右*/
		mIsRightBigger = mLauncherX < mScreenWidth2;
	}	
	/**
	 * Gives the single button the full bounds passed in, since it is the only child.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		mIBtn.layout(left, top, right, bottom);

	}
	@Override
	protected boolean drawChild(Canvas canvas, View child, long drawingTime){
		return super.drawChild(canvas, child, drawingTime);
	}	
	/**
	 * Synchronized and guarded by the null check so that repeated ACTION_MOVE events add the
	 * launcher window only once per drag.
	 */
	@SuppressLint("InlinedApi") 
	public synchronized void createLauncher() {		
		try {
			if (mLauncher == null) {
				mLauncher = new BrasariaFloatLauncher(mContext);
			    launcherParams = new WindowManager.LayoutParams();
				launcherParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
				/*设置对齐方式*/
				launcherParams.format = PixelFormat.RGBA_8888;
				// Anchors the launcher to the bottom end corner, which is why isReadyToLaunch
				// checks that the button is near the bottom of the screen.
				launcherParams.gravity = Gravity.END | Gravity.BOTTOM;
				getWM().addView(mLauncher, launcherParams);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Never attached, so nothing is left to remove on the next touch
			mLauncher = null;
		}
	}
	/**
	 * The result comes from the button's window position in mParams compared with the launcher
	 * image. For example, with the image at x 400 and width 300, a 100-wide button at x 450 fits
	 * (450 > 400 and 550 < 700). At y 1700, with a launcher height of 200 and a screen height of
	 * 1920, the check 1700 + 200 + 50 = 1950 >= 1920 also passes. Any exception, such as a null
	 * launcher, yields false.
	 */
	@SuppressLint("NewApi") 
	public boolean isReadyToLaunch(float touchX, float touchY) {
		boolean isReadyToLaunch = false;
		try {
			//判断悬浮按钮是否在关闭内
			if (BrasariaFloatManager.mParams.x > mLauncher.launcherImg.getX()
					&& (BrasariaFloatManager.mParams.x + BrasariaFloatManager.mParams.width)<(mLauncher.launcherImg.getX() + mLauncher.launcherImg.getWidth())
					&& (BrasariaFloatManager.mParams.y +  mLauncher.height+50) >= mLauncherScreenHeight){					
				isReadyToLaunch = true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isReadyToLaunch;
	}
	/**
	 * Claims DOWN, UP and MOVE from the child image so that all dragging and clicking is handled
	 * in onTouchEvent below.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event){		

		boolean isIntercept = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			isIntercept = true;
			Logs.i("info", "down");
			break;
		case MotionEvent.ACTION_UP:
			isIntercept = true;
			Logs.i("info", "up");
			break;
		case MotionEvent.ACTION_MOVE:
			isIntercept = true;
			Logs.i("info", "move");
			break;
		default:
			isIntercept = false;
			break;
		}
		return isIntercept;
	}
	@SuppressLint({ "ClickableViewAccessibility", "NewApi" }) 
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
	// The mask strips the pointer index so that multi-touch variants still match the plain action
	// constants.
	switch(event.getAction() & MotionEvent.ACTION_MASK){	
		case MotionEvent.ACTION_DOWN:		
			if (mTimer != null) {
				mTimer.cancel();
			}
			if (mTimer2 != null) {
				mTimer2.cancel();
			}
			mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on", "drawable"));
			/*获取鼠标按下式的x和y*/
			mXInView = (int) event.getX();
			mYInView = (int) event.getY();
			int x = (int) event.getRawX();
			int y = (int) event.getRawY();
			// The press point is recorded only while it is 0, and every ACTION_UP resets it to 0.
			// The click test and the drag threshold therefore measure from the first down of a
			// gesture.
			if (mPressDownX == 0) {
				mPressDownX = x;
			}
			if (mPressDownY == 0) {
				mPressDownY = y;
			}
			Logs.i("info", "当前的X轴="+mPressDownX+"当前的Y轴="+mPressDownY);
			// Clears any launcher left over from an earlier drag before a new gesture starts.
			if (mLauncher != null) {
				getWM().removeView(mLauncher);
				mLauncher = null;
				Logs.i("info", "mLauncher removeView!!");
			}
			return false;
		case MotionEvent.ACTION_UP:{
			
			Logs.i("info", "MotionEvent.ACTION_UP");
			//判断是点击还是拖动
			int pressUpX = (int) event.getRawX();
			int pressUpY = (int) event.getRawY();
			Logs.i("info", "mPressDownX="+mPressDownX+" pressUpX="+pressUpX+" mPressDownY="+mPressDownY+  " pressUpY="+pressUpY);
			startCountDownTimer();
			// A release within 5 pixels of the press point on both axes counts as a click. For
			// example, a press at 100,200 and a release at 104,197 is a click, while a release at
			// 106,200 is a drag.
			if (pressUpX >= (mPressDownX - 5)&& pressUpX <= (mPressDownX + 5)
					&& pressUpY >= (mPressDownY - 5) && pressUpY <= (mPressDownY + 5)){
				mPressDownX = 0;
				mPressDownY = 0;
				Logs.i("info", "点击事件");
				if (mIsHide) {				
					mIsHide = false;
					mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on", "drawable"));			
					refresh();
				} else {

					try {
						
						if (mLauncher != null) {
							getWM().removeView(mLauncher);
							mLauncher = null;
							Logs.i("info", "onClickCancel mLauncher removeView!!");
						} else {
							Logs.i("info", "onClickCancel mLauncher is null!!");
						}
						
					} catch (Exception e) {
						e.printStackTrace();
					}
					// A click on a visible, untucked button opens the user-center menu on the
					// activity held by Brasaria_Entry_Model.
					Brasaria_Account.UserCenter_Menu(Brasaria_Entry_Model.mActivity);

				}

				mIsHide = false;
				return true;
			}
			Logs.i("info", "MotionEvent.ACTION_UP"+" START MOVE");
			mPressDownX = 0;
			mPressDownY = 0;
			/*如果手指离开屏幕时,悬浮按钮在屏幕左部则靠左对齐否则靠右对齐*/
			Logs.i("info", "mScreenHeight="+mScreenHeight+" and mScreentWidth="+mScreenWidth);
			// Raw position minus position inside the view gives the button's left edge on screen,
			// and that edge decides which side it snaps to.
			int left = (int) (event.getRawX() - event.getX());
			int right = mScreenWidth - left;
			Logs.i("info", "left="+left+" and right="+right);				
			SharedPreferences.Editor editor = mSharedPreferences.edit();
			// The side chosen here is saved as x 0 or the full screen width together with the
			// current y, and float_flag is set so the next init restores it. The slide animation
			// runs only while mCloseShown is set.
			if (left < right ) {	
				if (BrasariaFloatManager.getInstance().mCloseShown) {
					new MagneticMoveTask(0, BrasariaFloatManager.mParams.y).execute();
				}
				
				editor.putInt("float_x", 0);
				editor.putInt("float_y", BrasariaFloatManager.mParams.y);
				editor.putBoolean("float_flag", true);
				editor.apply();				

			} else {				
	
				editor.putInt("float_x", mScreenWidth);
				editor.putInt("float_y", BrasariaFloatManager.mParams.y);
				editor.putBoolean("float_flag", true);
				editor.apply();
				if (BrasariaFloatManager.getInstance().mCloseShown) {
					new MagneticMoveTask(mScreenWidth, BrasariaFloatManager.mParams.y).execute();
				}
			} 
			// The launcher exists only if the gesture moved past the click threshold, so only a
			// real drag can reach the confirmation dialog.
			if (mLauncher != null) {
				boolean isReadyToLaunch = isReadyToLaunch(event.getX(), event.getY());
				if (isReadyToLaunch) {	
					mBrasaria_Tip = new Brasaria_Tip(Brasaria_Entry_Model.mActivity, false, 
							Brasaria_GetResId.GetString(mContext, "brasaria_float_la_confirm"), 
							Brasaria_GetResId.GetString(mContext, "brasaria_float_la_cancel"),  
							Brasaria_GetResId.GetString(mContext, "brasaria_float_la_tiptext"), new Brasaria_Tip.OnTipClickListener() {
								@SuppressLint("InlinedApi")
								@Override
								public void onClickConfirm() {
									// Confirming hides the float, and a sensor listener is
									// registered to bring it back later.
									BrasariaFloatManager.getInstance().gone();
									if (mLauncher != null) {
										getWM().removeView(mLauncher);
										mLauncher = null;
										BrasariaFloatSensor.getInstance().registerListener(new BrasariaFloatSensor.BrasariaSensorListener() {
											
											@Override
											public void callback() {
												// The float is rebuilt and shown again only if it is
												// neither showing nor marked closed. The listener
												// unregisters itself after doing so, so it fires at
												// most once per confirmation.
												if (!BrasariaFloatManager.getInstance().mCloseShown && !BrasariaFloatManager.getInstance().mIscolse) {
													BrasariaFloatManager.getInstance().init();
													BrasariaFloatManager.getInstance().show();
													BrasariaFloatSensor.getInstance().unregisterListener();
												}
											}
										});	
										BrasariaFloatManager.getInstance().reset();
										Logs.i("info", "onClickConfirmm Launcher removeView!!");
									} else {
										Logs.i("info", "onClickConfirm mLauncher is null!!");
									}
								}
								// Cancelling drops the launcher and redraws the button for its
								// current side.
								@Override
								public void onClickCancel() {
									if (mLauncher != null) {
										getWM().removeView(mLauncher);
										mLauncher = null;
										Logs.i("info", "onClickCancel mLauncher removeView!!");
									} else {
										Logs.i("info", "onClickCancel mLauncher is null!!");
									}
									refresh();
							}
						});
					   mBrasaria_Tip.steTitleText(Brasaria_GetResId.GetString(mContext, "brasaria_float_la_titile"));
					   mBrasaria_Tip.show();						
					   refresh();

				} else {
					if (mLauncher != null) {
						getWM().removeView(mLauncher);
						mLauncher = null;
						Logs.i("info", "mLauncher removeView!!");
					}
					refresh();

				}
			} else {

				if (mLauncher != null) {
					getWM().removeView(mLauncher);
					mLauncher = null;
					Logs.i("info", "mLauncher removeView!!");
				}
			}	

			break;
		}
		// Moves that stay within the same 5-pixel box used by the click test are ignored, so a
		// slight finger jitter does not start a drag or show the launcher.
		case MotionEvent.ACTION_MOVE:
		{
			Logs.i("info", "ACTION_MOVE"+" start auto move");
			//判断是点击还是拖动
			int pressUpX = (int) event.getRawX();
			int pressUpY = (int) event.getRawY();	
			mIsHide = false;						
			if (pressUpX >= (mPressDownX - 5)&& pressUpX <= (mPressDownX + 5)
					&& pressUpY >= (mPressDownY - 5) && pressUpY <= (mPressDownY + 5))
			{
				
				return true;
			} 				
			Logs.i("info", "ACTION_MOVE:"+"mPressDownX=" + mPressDownX + " pressUpX=" + pressUpX + " mPressDownY="+ mPressDownY + " pressUpY=" + pressUpY);			
			// The window moves first, then the launcher is created on demand, and its highlight
			// state is updated from the new position.
			updatePostion((int) event.getRawX(), (int) event.getRawY());				
			createLauncher();
			if (mLauncher != null) {
				boolean isReadyToLaunch = isReadyToLaunch(event.getRawX(), event.getRawY());
				mLauncher.updateLauncherStatus(isReadyToLaunch);
				
			}
			 break;
			}
		 default:
			 break;
		}
	 return super.onTouchEvent(event);
	}
	/*动态刷新位置*/
	private void updatePostion(int x, int y) {
		// For example, a raw touch at 500,800 with a grip offset of 20,30 puts the window at
		// 480,770.
		BrasariaFloatManager.mParams.x = x - mXInView;
		BrasariaFloatManager.mParams.y = y - mYInView;
		getWM().updateViewLayout(this, BrasariaFloatManager.mParams);
	}
	/*重置时间，重新倒数*/
	public void startCountDownTimer() {
		// Any running countdown is cancelled first, so each release restarts the 3-second wait
		// instead of stacking timers.
		if (mTimer != null) {
			mTimer.cancel();
		}
		mTimer = new MyCountDownTimer(1000 * TIME_TRANSPARENT, 1000);
		mTimer.start();
	}	
	/*重置时间，重新倒数*/
    public void startCountDownTimer2() {
        // Clears the tucked state and recomputes the side before the 2-second countdown that tucks
        // the button.
        if (mTimer2 != null) {
            mTimer2.cancel();
          }
		mIsHide = false;
       mTimer2 = new MyCountDownTimer2(1000 * 2, 1000);
       mTimer2.start();
       getIsRightBigger();
     }
	/*刷新悬浮按钮的状态*/
	public synchronized  void refresh() {
		// Chooses the image from three flags: which half the button is on, mFeedBack, and whether
		// it is tucked. Tucked images are aligned with FIT_START or FIT_END toward the edge.
		Logs.i("info", "==refresh==");
		getIsRightBigger();
		if (mIsRightBigger) {
			if (BrasariaFloatManager.getInstance().mFeedBack){
				if (mIsHide) {
					mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
					mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_left_new", "drawable"));
				} else {				
					mIBtn.setImageDrawable(getResources().getDrawable(Brasaria_GetResId.GetId(mContext, "brasaria_float_left_new", "drawable")));
					mIBtn.invalidate();
				}
			} else{
				if (mIsHide) {
					mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
					mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_left", "drawable"));
				} else {
					mIBtn.setImageDrawable(getResources().getDrawable(Brasaria_GetResId.GetId(mContext, "brasaria_float_on", "drawable")));
					mIBtn.invalidate();				
				}
			}

		} else {
				if (BrasariaFloatManager.getInstance().mFeedBack){
					if (mIsHide) {
						mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_END);
						mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_rigth_new", "drawable"));
					} else {
						mIBtn.setImageDrawable(getResources().getDrawable(Brasaria_GetResId.GetId(mContext, "brasaria_float_rigth_new", "drawable")));
						mIBtn.invalidate();
					}
				} else{
					if (mIsHide) {
						mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_END);
						mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_rigth", "drawable"));					
					} else {
						mIBtn.setImageDrawable(getResources().getDrawable(Brasaria_GetResId.GetId(mContext, "brasaria_float_on", "drawable")));
						mIBtn.invalidate();
					}
				}

		}
	}
	/*浮标自动吸附贴边的任务*/
	private class MagneticMoveTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Target position for the slide; deltaX and deltaY are the signed distances to it, taken
		 * on the UI thread before the loop starts.
		 */
		private int pX;
		private int pY;
		private int deltaX;
		private int deltaY;


		public MagneticMoveTask(int x, int y) {
			this.pX = x;
			this.pY = y;
		}

		@Override
		protected void onPreExecute() {
			// The sign of deltaX chooses the slide direction. A deltaX of 0 means x is already at
			// the target, so only y is moved, and not at all when deltaY is 0 too.
			deltaX = pX - Math.abs(BrasariaFloatManager.mParams.x);
			deltaY = pY - Math.abs(BrasariaFloatManager.mParams.y);
		}

		/**
		 * Runs off the UI thread and changes the shared mParams directly, 10 pixels per step. Each
		 * step is pushed to the window through onProgressUpdate.
		 */
		@Override
		protected Void doInBackground(Void... params) {
			if (deltaX == 0) {
				if (deltaY > 0) {
					while (BrasariaFloatManager.mParams.y <= mScreenHeight) {
						BrasariaFloatManager.mParams.y += PER_MAGNETIC_DISTANCE;
						this.publishProgress();
					}
				} else if (deltaY < 0) {
					while (BrasariaFloatManager.mParams.y >= 0) {
						BrasariaFloatManager.mParams.y -= PER_MAGNETIC_DISTANCE;
						this.publishProgress();
					}
				}
			} else if (deltaX >= 0) {

				// The loop stops at the first value past the bound. For example, sliding right
				// from x 700 on a 1080-wide screen ends at 1090.
				while (BrasariaFloatManager.mParams.x <= mScreenWidth) {
					BrasariaFloatManager.mParams.x += PER_MAGNETIC_DISTANCE;
					this.publishProgress();
				}
			} else {
				// For example, sliding left from x 345 passes 5 and ends at -5. On a later run,
				// Math.abs makes -5 read as 5, so deltaX is -5 and this loop does not run.
				while (BrasariaFloatManager.mParams.x >= 0) {
					BrasariaFloatManager.mParams.x -= PER_MAGNETIC_DISTANCE;
					this.publishProgress();
				}
			}
			return null;
		}

		/**
		 * Runs on the UI thread, where the window layout may be updated. A failed update, for
		 * example after the view has been removed, is only logged.
		 */
		@Override
		protected void onProgressUpdate(Void... values) {
			try {
				getWM().updateViewLayout(BrasariaFloatClose.this, BrasariaFloatManager.mParams);
			} catch (Exception e) {
				Logs.i("info", e.toString());
			}
		}

	}
/*悬浮按钮显示过渡定时器*/
	@SuppressLint("NewApi") 
	private  class  MyCountDownTimer extends CountDownTimer{

		/**
		 * First stage: after 3 quiet seconds, and only while mIsTransparent is false and
		 * mCloseShown is set, it shows the click image and starts the 2-second tucking timer.
		 */
		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

		@Override
		public void onFinish() {
              if (!mIsTransparent) {
            	Logs.i("info", "MyCountDownTimer:onFinish:");
  				if (BrasariaFloatManager.getInstance().mCloseShown) {
					mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_click", "drawable"));
					startCountDownTimer2();
				}
			}
		}

	}
	/*悬浮按钮自动贴边定时器*/
	private  class MyCountDownTimer2 extends CountDownTimer{
		/**
		 * Second stage: when it finishes, it marks the button as tucked and shows the edge image
		 * for the side chosen by the last getIsRightBigger call.
		 */
		public MyCountDownTimer2(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		@Override
		public void onTick(long millisUntilFinished) {

		}
		@Override
	    public void onFinish() {
			if (!mIsTransparent) {
				Logs.i("info", "MyCountDownTimer:onFinish:" + BrasariaFloatManager.getInstance().mCloseShown);
				if (BrasariaFloatManager.getInstance().mCloseShown) {
					mIsHide = true;
					// The left-side images go with FIT_START and the right-side images with
					// FIT_END, matching the choice that refresh makes for tucked buttons.
					if (mIsRightBigger) {
						if (BrasariaFloatManager.getInstance().mFeedBack){
							mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
							mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_left_new", "drawable"));
						} else {
							mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_START);
							mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_left", "drawable"));  
						}

					} else {
						if (BrasariaFloatManager.getInstance().mFeedBack){
							mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_END);
							mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_rigth_new", "drawable"));  
						} else {
							mIBtn.setScaleType(android.widget.ImageView.ScaleType.FIT_END);
							mIBtn.setImageResource(Brasaria_GetResId.GetId(mContext, "brasaria_float_on_rigth", "drawable"));  
						}
					}
				}

			}
		}

	}
	
}
