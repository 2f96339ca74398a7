/*
 * Shows a full-screen translucent web dialog that hosts a payment page and links it to native
 * payment channels through a JS bridge. show_webview loads the page and registers three handlers:
 * one returns the current order from Brasaria_Entry_Model, one passes encrypted charge data to
 * Pay, and one reports the page's outcome through SendResult. Pay decrypts the data, picks a
 * channel by matching its driverid against the DRIVERID constants, and starts either a locally
 * held Brasaria_GWPW/Brasaria_GWPQ object or a class loaded by reflection. The chosen driverid
 * stays in did, so onActivityResultBrasariaPay can later route activity results to that channel.
 */
package brasaria.android.pay.gw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.pay.gw.chargtype.Brasaria_GWPQ;
import brasaria.android.pay.gw.chargtype.Brasaria_GWPW;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.android.utils.jsbridge.BridgeHandler;
import brasaria.android.utils.jsbridge.CallBackFunction;
import brasaria.android.view.Brasaria_Toast;
import brasaria.android.view.Brasaria_Webview_Base;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.secret.DK_CreateSecret;

public class Brasaria_GW_ShowDialog extends Brasaria_Webview_Base{

	private static final String Tag = "gw_dialog";
	private Context mContext;
	/**
	 * Driver id from the latest Pay call. It is kept after Pay returns so activity results can be
	 * routed, and it is cleared only in the DRIVERID_J result branch.
	 */
	private String did;
	/**
	 * Channel identifiers, tested with contains: a driverid that embeds one of these strings
	 * selects that channel, and the first match in Pay's if-chain wins.
	 */
	public static final String DRIVERID_W = "2105440000140000";
	public static final String DRIVERID_W2 = "2105440001120000";
	public static final String DRIVERID_A = "2103910000140134";
	public static final String DRIVERID_J = "2110980000120000";
	public static final String DRIVERID_Q = "2105440003120000";
	public static final String DRIVERID_NA = "2103910005140000";
	
	/**
	 * Held in fields, unlike the reflected channels, so the object that started a payment also
	 * receives its activity result.
	 */
	private Brasaria_GWPW mBrasaria_GW_Pay_W;
	private Brasaria_GWPQ mBrasaria_GW_Pay_Q;
	
	/**
	 * IsCharging is set on the first Pay call and no code here resets it, so later Pay calls on
	 * this dialog only log.
	 */
	private boolean IsCharging;
	private boolean IsThirdPay;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logs.i(Tag, "Brasaria_GW_ShowDialog is oncreate!!!");
	}

	protected Brasaria_GW_ShowDialog(Context context) {
		// Both flags start false.
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mContext = context;
		IsCharging = false;
		IsThirdPay = false;
	}
	
	@Override
	public void show_webview(String url){
		// The base class loads the page first; the handlers are then registered on mWebView, which
		// the page uses to reach native code.
		super.show_webview(url);
		invokeSdkGetOrderInfo();
		invokeSdkOpenNativePay();
		invokeSdkPayResult();
	}
	
	/**
	 * 充值功能实现
	 * @param dataNativePay 充值的全部信息数据
	 */
	private void Pay(String dataNativePay) {
		if (IsCharging) {
			Logs.i(Tag, "Pay.......IsCharging.......");
		}else {
			Logs.i(Tag, "Charging.......");
			IsCharging = true;
			boolean iserror = false;
			int errorcode = 0;
			// Default message. Only the -4 reflection failures keep it; the other error paths
			// replace it.
			String errormsg = Brasaria_GetResId.GetString(mContext, "brasaria_tip_gw_chargfail");
			String reqtemp = "";
			if (dataNativePay != null){
				// Null input leaves reqtemp empty, which the JSONObject constructor rejects, so
				// that path also ends with code 106.
				reqtemp = brasaria_android_SdkJni.DecryptByDESFromKey(dataNativePay);				
			}else {
				iserror = true;
				errorcode = 106;
				errormsg = Brasaria_GetResId.GetString(mContext, "brasaria_tip_prasecharginfoerror");  
			}
			
			try {
				// getJSONObject and getString throw JSONException when "data" or "driverid" is
				// missing, and the catch below turns that into code 106.
				JSONObject jsondata = new JSONObject(reqtemp);
				JSONObject _data_ = jsondata.getJSONObject("data");
				did = jsondata.getString("driverid");
				Logs.i(Tag, "Charging.......did  === " + did);
				
				if (_data_ != null && did != null) {
					// class name of the payment channel, resolved by reflection below
					String c_name = "";
					// For the reflected channels, the class name is stored as a hex string
					// decrypted with Brasaria_Statics.Brasaria_kkey. The W2 and Q channels instead
					// start directly, with this dialog passed as the callback target.
					if (did.contains(DRIVERID_A)) {
						String s = "462C067F8BA65349B14574E097FCF5DD04CF901AA704A6A45B6FFC5DF7B3C578E2835C20F7C7378BAAFAC2855FEDE0FD5787E1AD3F5400DF5FFFC95A0383F167";
						c_name =  DK_CreateSecret.DecryptByDESFromStringKey(s, Brasaria_Statics.Brasaria_kkey);
					}else if (did.contains(DRIVERID_W)) {
						String s = "462C067F8BA65349B14574E097FCF5DD04CF901AA704A6A45B6FFC5DF7B3C578E2835C20F7C7378BAAFAC2855FEDE0FD46B831715ABF9051";
						c_name =  DK_CreateSecret.DecryptByDESFromStringKey(s, Brasaria_Statics.Brasaria_kkey);
					}else if (did.contains(DRIVERID_J)) {
						String s = "462C067F8BA65349B14574E097FCF5DD04CF901AA704A6A45B6FFC5DF7B3C578E2835C20F7C7378BAAFAC2855FEDE0FDEDE486A8029C47D4";
						c_name =  DK_CreateSecret.DecryptByDESFromStringKey(s, Brasaria_Statics.Brasaria_kkey);
					}else if (did.contains(DRIVERID_W2)) {
						mBrasaria_GW_Pay_W = new Brasaria_GWPW();
						mBrasaria_GW_Pay_W.Pay(_data_, Brasaria_GW_ShowDialog.this);
					}else if (did.contains(DRIVERID_Q)) {
						mBrasaria_GW_Pay_Q = new Brasaria_GWPQ();
						mBrasaria_GW_Pay_Q.Pay(_data_, Brasaria_GW_ShowDialog.this);
					}else if (did.contains(DRIVERID_NA)) {
						String s = "462C067F8BA65349B14574E097FCF5DD04CF901AA704A6A45B6FFC5DF7B3C578E2835C20F7C7378BAAFAC2855FEDE0FD75AC230FD73FB820BAD967740CDEFF4A";
						c_name =  DK_CreateSecret.DecryptByDESFromStringKey(s, Brasaria_Statics.Brasaria_kkey);
					}
					// Only the A, W, J and NA branches fill c_name, so W2, Q and an unmatched
					// driverid skip reflection. The target class needs Pay(JSONObject,
					// Brasaria_GW_ShowDialog) and a no-argument constructor, or the catches report
					// 107 or -4.
					if (!Brasaria_Statics.IsNull(c_name)) {
						Class<?> pay_c = Class.forName(c_name);
						Method pay_m = pay_c.getDeclaredMethod("Pay",JSONObject.class,Brasaria_GW_ShowDialog.class);
						pay_m.invoke(pay_c.newInstance(), _data_,Brasaria_GW_ShowDialog.this);
					}
					// Reached whenever data and driverid were read, including when no channel
					// matched.
					IsThirdPay = true;
				}else {
					iserror = true;
					errorcode = 106;
					errormsg = Brasaria_GetResId.GetString(mContext, "brasaria_tip_prasecharginfoerror");  
				}
			} catch (JSONException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = 106;
				errormsg = Brasaria_GetResId.GetString(mContext, "brasaria_tip_prasecharginfoerror");  
			}catch (NoSuchMethodException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = 107;
				errormsg = Brasaria_GetResId.GetString(mContext, "brasaria_tip_gw_chargtype_disable");  
			}catch (ClassNotFoundException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = 107;
				errormsg = Brasaria_GetResId.GetString(mContext, "brasaria_tip_gw_chargtype_disable");  
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = -4;
			} catch (IllegalAccessException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = -4;
			} catch (InvocationTargetException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = -4;
			} catch (InstantiationException e) {
				e.printStackTrace();
				Logs.e(Tag, "Brasaria_GW_ShowDialog, Pay :: e == " + e);
				iserror = true;
				errorcode = -4;
			}
			
			// Every failure closes the dialog, then shows the toast and reports the code. For
			// example, a missing driverid shows the parse-error text and calls PaymentFail(106).
			if (iserror) {
				closeDialog();
				Brasaria_Toast.makeText(mContext, errormsg, Toast.LENGTH_SHORT);
				Brasaria_Statics.PaymentFail(errorcode);
			}
		}
	}
	
	/**
	 * 获得应用的充值结果，主要是成功跟失败
	 * @param data 页面返回的结果数据
	 */
	private void SendResult(String data){
		Logs.i("info", "SendResult == " + data);
		
			// A payResult of "1" reports failure 103, and "0" reports success 101. Any other
			// value, a missing key or unparsable data reaches the else branch; for example,
			// payResult 2 reports OrderSuccess 104. All three use the order and prop ids of the
			// current mChargeInfo.
			String payResult = null;
			try {
				payResult = new JSONObject(data).getString("payResult");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if (payResult != null && payResult.equals("1")){//失败
				Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(103 ,Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
			}
			else if (payResult != null && payResult.equals("0")) //成功
			{
				// The transaction record is pushed before success is reported to the result
				// listener.
				Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_Channel_Spreads("pushTransactionRecord", "0");
			Brasaria_Statics.mChargingResult.Brasaria_PaymentSuccess(101,Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(),Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
		}
		else{//一次性完成通知 
			
			Brasaria_Statics.mChargingResult.Brasaria_OrderSuccess(104, Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId(), Brasaria_Entry_Model.getInstance().mChargeInfo.getPropId());
		}
		
	}

	public void invokeSdkOpenNativePay(){
		//js调用本地Java方法  
		mWebView.registerHandler("invokeSdkOpenNativePay", new BridgeHandler() {
			
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				String data = Brasaria_Statics.WebViewDataDeCode(pageData);
				Logs.i(Tag, "invokeSdkOpenNativePayinvokeSdkOpenNativePay");
				// The page gets an encoded true right after Pay returns, whatever the outcome;
				// failures reach the app through PaymentFail instead.
				Pay(data);
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
			}
		});
	 }
	 
	 public void invokeSdkGetOrderInfo(){
		//js调用本地Java方法  
		 mWebView.registerHandler("invokeSdkGetOrderInfo", new BridgeHandler() {
				
			@Override
			public void handler(String pageData, CallBackFunction callback) {
				// Fields come from the shared mChargeInfo. If a put throws, the object built so
				// far is still encoded and sent back.
				JSONObject PayOrder = new JSONObject();
				try {
					PayOrder.put("orderId",
							Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId());
					PayOrder.put("goodsName",
							Brasaria_Entry_Model.getInstance().mChargeInfo.getPropName());
					PayOrder.put("cost",
							Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyPrice());
					PayOrder.put("currency",
							Brasaria_Entry_Model.getInstance().mChargeInfo.getCurrencyType());
					PayOrder.put("propCount",Brasaria_Entry_Model.getInstance().mChargeInfo.getPropCount());
				
					// getCombinePrice is only logged and is not part of the reply.
					Logs.i(Tag, "Brasaria_GW_ShowDialog, invokeSdkGetOrderInfo getCombinePrice == " + Brasaria_Entry_Model.getInstance().mChargeInfo.getCombinePrice());
					Logs.i(Tag, "Brasaria_GW_ShowDialog, invokeSdkGetOrderInfo PayOrder == " + PayOrder.toString());
				} catch (JSONException e) {
					e.printStackTrace();
					Logs.i(Tag, "Brasaria_GW_ShowDialog, invokeSdkGetOrderInfo  :: e == " + e);
				}
				callback.onCallBack(Brasaria_Statics.WebViewDataEnCode(PayOrder.toString()));
			}
		});	
	 }
	
	 public void invokeSdkPayResult(){
			 mWebView.registerHandler("invokeSdkPayResult", new BridgeHandler() {
					
				@Override
				public void handler(String pageData, CallBackFunction callback) {
					// SendResult runs before the page gets its reply.
					String data = Brasaria_Statics.WebViewDataDeCode(pageData);
					SendResult(data);
					callback.onCallBack(Brasaria_Statics.WebViewDataEnCode("true"));
				}
			});	
		 }
	 
	 @Override
	 public void closeDialog() {
		super.closeDialog();
	}
	 
	@Override
	protected void closeBtnOnClick() {
		super.closeBtnOnClick();
		// Closing with the close button reports PaymentOrderSuccess after the base class handles
		// the click.
		Brasaria_Statics.PaymentOrderSuccess();
	}

	public void onActivityResultBrasariaPay(int requestCode, int resultCode,
			Intent data) {
		// Routes by the did that Pay stored; before any Pay call did is null and nothing happens.
		// W2 and Q forward only if Pay created their object.
		if (did !=null && did.contains(DRIVERID_W2)) {
			if (mBrasaria_GW_Pay_W != null) {
				mBrasaria_GW_Pay_W.onActivityResultBrasariaPay(requestCode, resultCode, data);
			}
		}else if (did !=null && did.contains(DRIVERID_Q)) {
			if (mBrasaria_GW_Pay_Q != null) {
				mBrasaria_GW_Pay_Q.onActivityResultBrasariaPay(requestCode, resultCode, data);
			}
		}else if (did !=null && did.contains(DRIVERID_J)) {
			// did is cleared first, so only the first result after a DRIVERID_J payment reaches
			// the channel; later results fall through every branch.
			did = null;
			try {
				String s = "462C067F8BA65349B14574E097FCF5DD04CF901AA704A6A45B6FFC5DF7B3C578E2835C20F7C7378BAAFAC2855FEDE0FDEDE486A8029C47D4";
				String c_name = DK_CreateSecret.DecryptByDESFromStringKey(s, Brasaria_Statics.Brasaria_kkey);
				Class<?> pay_c = Class.forName(c_name);
				// This is the same class as Pay's J branch, but the method runs on a new instance
				// created here, and each failure is only printed, not reported.
				Method pay_m = pay_c.getDeclaredMethod("onActivityResultBrasariaPay",int.class,int.class,Intent.class);
				pay_m.invoke(pay_c.newInstance(),requestCode, resultCode, data);
			}catch (IllegalAccessException e) {
				e.printStackTrace();
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
			}catch (InvocationTargetException e) {
				e.printStackTrace();
			}catch (InstantiationException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	 }
	 
	}
