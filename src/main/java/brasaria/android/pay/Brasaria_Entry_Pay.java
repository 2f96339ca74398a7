/*
 * Starts an in-game purchase and routes it to a payment channel. The caller's arguments are
 * validated, then a charge-info query is sent through Brasaria_Charge_GetChargeInfo. Its listener
 * parses the reply into Brasaria_Entry_Model's mChargeInfo and hands off either to
 * Brasaria_Channels_Manage or to Brasaria_GW_Pay. State is shared through statics:
 * Brasaria_Statics holds the busy flag, the per-purchase UUID and the caller's callback, and
 * Brasaria_Entry_Model holds the activity, user, game and charge info. Every early exit must reset
 * Brasaria_Statics.IsExecute to false, or later purchase calls are ignored. The OpennetworkTip
 * dialog and the nested listener classes support this flow.
 */
package brasaria.android.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.callback.Brasaria_PaymentCallBack;
import brasaria.android.channels.Brasaria_Channels_Manage;
import brasaria.android.info.ChargeInfo;
import brasaria.android.info.GameInfo;
import brasaria.android.pay.gw.Brasaria_GW_Pay;
import brasaria.android.view.Brasaria_Loading;
import brasaria.android.view.Brasaria_Tip;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.phoneinfo.DK_GetPhoneInfo;

/**
 * Singleton entry point for starting a purchase; the payment flow runs one at a time, guarded by
 * the shared Brasaria_Statics.IsExecute flag.
 */
public class Brasaria_Entry_Pay {

	/**
	 * Lazily created by getInstance and then reused for every purchase, so mBrasaria_Tip below is
	 * shared between calls.
	 */
	private static Brasaria_Entry_Pay mBrasaria_Entry_Pay=null;
	
	/**
	 * Held as a field so the anonymous click listener can dismiss the dialog it belongs to. A
	 * later failed query overwrites the reference.
	 */
	private Brasaria_Tip mBrasaria_Tip;
	
	/**
	 * The first null check skips the lock once the instance exists. The second check, inside the
	 * lock, stops two threads that both saw null from each creating an instance.
	 */
	public static Brasaria_Entry_Pay getInstance()
	{
		if(mBrasaria_Entry_Pay == null)
		{
			synchronized (Brasaria_Entry_Pay.class)
			{
				if(mBrasaria_Entry_Pay == null)
				{
					mBrasaria_Entry_Pay = new Brasaria_Entry_Pay();
				}
			}
		}
		return mBrasaria_Entry_Pay;
	}
	
	 /**
	  * Runs the purchase flow. First come the guard and the callback check, then a start event
	  * log, then four validations in order, then the async charge-info query. Validation failures
	  * report code 100 through the callback. Parse failures report 106. A server rejection reports
	  * 102, but only after the user confirms the dialog. The callback is invoked later from the
	  * query listener, not before this method returns.
	  */
	 public void Brasaria_Pay_FormSdk(String propId,
		                            String chargeCash,
		  						   String currencyType,
		  						   String propName,
		  						   String propCount,
		  						   String propDes,
		  						   String Gameurl,
		  						   String virtualCoinUnit,
		  						   String virtualCoin,
		  						   String ExtendParams,
		  						   Brasaria_PaymentCallBack callBack,
		  						   String rolelv,
		  						   String roleviplv,
		  						   String orderCode,
		  						   String uniqueCode)
	 {
	 	// A call made while another purchase is in progress is only logged. The new callback is
	 	// never invoked, so that caller gets no result.
	 	if(Brasaria_Statics.IsExecute)
	 	{
	 		Logs.e("info", "Brasaria_Pay IsExecute == true");
	 	}else
	 	{
	 		// Set before any other work, so that a reentrant call made during the toasts or the
	 		// query is rejected by the check above.
	 		Brasaria_Statics.IsExecute = true;
	 		//检查CallBack
	 		if(callBack == null)
	 		{
	 			// With no callback there is nothing to report to, so only a toast is shown and the
	 			// busy flag is released.
	 			Logs.e("info", "  Brasaria_Pay callBack = null");		
	 			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity,
	 					               Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_callbackerror"), 
	 					               Toast.LENGTH_SHORT);
	 			Brasaria_Statics.IsExecute = false;
	 		}else
	 		{				
				// Generated fresh for each accepted purchase, before the start log, so the start
				// event and any later fail event carry the same payUUID.
				Brasaria_Statics.payUUID=UUID.randomUUID().toString();
				Log.i("msg", "payUUID == " + Brasaria_Statics.payUUID);
				//上传日志
				try
				{
					// Logging errors are swallowed by the catch below, so a failed log never stops
					// the purchase.
					JSONObject mJsonObject = new JSONObject();
					mJsonObject.put("propId",propId);
					mJsonObject.put("chargeCash",chargeCash);
					mJsonObject.put("currencyType",currencyType);
					mJsonObject.put("propName",propName);
					mJsonObject.put("propCount",propCount);
					mJsonObject.put("propDes",propDes);
					mJsonObject.put("Gameurl",Gameurl);
					mJsonObject.put("ExtendParams",ExtendParams);
					mJsonObject.put("loginUUID",Brasaria_Statics.loginUUID);
					mJsonObject.put("payUUID",Brasaria_Statics.payUUID);
					HashMap<String,Object> logValue = new HashMap<String, Object>();
			        logValue.put("eventKey", "BaseSdkPayStart");
			        logValue.put("eventParams", mJsonObject.toString());
			        // Sends the event under the literal group values "118" and "sdk-act". The same
			        // pair is used for every start and fail event in this method.
			        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
				}catch (Exception e)
				{
					e.printStackTrace();
				} 
				// Stored globally because the query listener and the channel code report through
				// Brasaria_Statics.mChargingResult, not through the local parameter.
				Brasaria_Statics.mChargingResult = callBack;
				// Cleared so that a ChargeInfo left over from an earlier purchase cannot be used
				// if this one fails before a new one is parsed.
				Brasaria_Entry_Model.getInstance().mChargeInfo = null;
				
			 	// Brasaria_Statics.IsNull decides emptiness for both fields. Either one missing
			 	// fails with code 100 and an empty product argument, unlike the later checks,
			 	// which pass propId.
			 	if(Brasaria_Statics.IsNull(propId)||Brasaria_Statics.IsNull(propName))
			 	{
			 		try
					{
						JSONObject mJsonObject = new JSONObject();
						mJsonObject.put("message","propId or propName为空");
						mJsonObject.put("loginUUID",Brasaria_Statics.loginUUID);
						mJsonObject.put("payUUID",Brasaria_Statics.payUUID);
						HashMap<String,Object> logValue = new HashMap<String, Object>();
				        logValue.put("eventKey", "BaseSdkPayFail");
				        logValue.put("eventParams", mJsonObject.toString());
				        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
					}catch (Exception e)
					{
						e.printStackTrace();
					};
			 		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
				 			   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_pbiderror"), 
				 			   Toast.LENGTH_SHORT);
					// Reported through the stored callback, then the flag is released so the game
					// can retry.
					Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", "");
					Brasaria_Statics.IsExecute = false;
			 	}else if(Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().userInfo.getUserID())
			 			   &&GameInfo.GameType =="1")
			 	{
			 		// Reached when the user has no ID and GameInfo.GameType matches "1". For other
			 		// game types an empty user ID does not block the purchase here.
			 		try
					{
						JSONObject mJsonObject = new JSONObject();
						mJsonObject.put("message","需账号登录后才能支付");
						mJsonObject.put("loginUUID",Brasaria_Statics.loginUUID);
						mJsonObject.put("payUUID",Brasaria_Statics.payUUID);
						HashMap<String,Object> logValue = new HashMap<String, Object>();
				        logValue.put("eventKey", "BaseSdkPayFail");
				        logValue.put("eventParams", mJsonObject.toString());
				        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
					}catch (Exception e)
					{
						e.printStackTrace();
					};
			 		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
				 			   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_useriderror"), 
				 			   Toast.LENGTH_SHORT);
			 		Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", propId);
					Brasaria_Statics.IsExecute = false;
			 	}else if(Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleId())
			 				||Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().mGameInfo.getGameServerId()))
			 	{
			 		// Reached when the role ID or the game server ID in the model's mGameInfo is
			 		// empty. Both come from an earlier game-info call, not from this method's
			 		// arguments.
			 		try
					{
						JSONObject mJsonObject = new JSONObject();
						mJsonObject.put("message","角色ID或区服ID为空");
						mJsonObject.put("loginUUID",Brasaria_Statics.loginUUID);
						mJsonObject.put("payUUID",Brasaria_Statics.payUUID);
						HashMap<String,Object> logValue = new HashMap<String, Object>();
				        logValue.put("eventKey", "BaseSdkPayFail");
				        logValue.put("eventParams", mJsonObject.toString());
				        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
					}catch (Exception e)
					{
						e.printStackTrace();
					};
			 		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
				 			   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_setgameinfoerror"), 
				 			   Toast.LENGTH_SHORT);
					Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", propId);
					Brasaria_Statics.IsExecute = false;
			 	}else
			 	{
					//游戏内登录限定区服
					if(Brasaria_Statics.GameRoleLoginType != 2)
				 	{
						// Reached when all fields are present but GameRoleLoginType is anything
						// other than 2. For example, a value of 0 or 1 fails here with code 100.
						try
						{
							JSONObject mJsonObject = new JSONObject();
							mJsonObject.put("message","请调用设置游戏信息接口");
							mJsonObject.put("loginUUID",Brasaria_Statics.loginUUID);
							mJsonObject.put("payUUID",Brasaria_Statics.payUUID);
							HashMap<String,Object> logValue = new HashMap<String, Object>();
					        logValue.put("eventKey", "BaseSdkPayFail");
					        logValue.put("eventParams", mJsonObject.toString());
					        Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity).Brasaria_SendGameInfoLog("118", "sdk-act", logValue);
						}catch (Exception e)
						{
							e.printStackTrace();
						};
						Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
										       Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_gameinfologin_noset"), 
										       Toast.LENGTH_SHORT);
						Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", propId);
						Brasaria_Statics.IsExecute = false;
				 	}else
				 	{
				 		// A new query object is built per purchase. It takes the activity, which
				 		// the loading view and toasts also use.
				 		Brasaria_Charge_GetChargeInfo mGetChargeInfo = new Brasaria_Charge_GetChargeInfo(Brasaria_Entry_Model.mActivity);
				 		// The three trailing nulls fill the role ID, role name and server ID
				 		// parameters that the QR-code variant fills with real values.
				 		mGetChargeInfo.start_getChargeInfo_new(propId, 
			 					   							   propName, 
			 					   							   propCount, 
			 					   							   chargeCash, 
			 					   							   currencyType,
			 					   							   ExtendParams,
			 					   						  	   Gameurl,
			 					   						       virtualCoinUnit, 
			 					   						       virtualCoin, 
			 					   						       new Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener()
			 					   						       {
			 					   									// Called when the query begins. Shows the preparing
			 					   									// message while the request is pending. Each outcome
			 					   									// branch below stops the loading view, except the
			 					   									// one that starts Brasaria_GW_Pay.
			 					   									@Override
			 					   									public void start() {
			 					   										Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, 
			 					   																Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_pay_prepareing"),
			 					   																false);
			 					   									}
			 															
			 					   									// Receives the query result. Only status 0 together
			 					   									// with code 21000 counts as success. For example,
			 					   									// status 0 with code 21001, or status 1 with code
			 					   									// 21000, goes to the tip dialog at the bottom.
			 					   									@Override
			 					   									public void GetChargeInfo_Res(int status, int code,String des, JSONObject res) 
			 					   									{
			 					   										if(code == 21000&&status==0)
			 					   										{
			 					   											// The parse is keyed by the purchase's own propId
			 					   											// and currencyType, together with the raw response
			 					   											// object.
			 					   											Brasaria_Entry_Model.getInstance().mChargeInfo = ChargeInfo.praseToChargeInfo(propId, currencyType, res);
			 					   											// A null parse result means the response could not
			 					   											// be read.
			 					   											if(Brasaria_Entry_Model.getInstance().mChargeInfo == null)
		 					   												{
		 					   													Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
			 					   															Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_prasecharginfoerror"),
			 					   															Toast.LENGTH_SHORT);
		 					   													// Code 106 marks a charge-info parse failure. The
		 					   													// same code is reused below when the channel data
		 					   													// cannot be read.
		 					   													Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(106, "", propId);
		 					   													Brasaria_Loading.stop_Loading();
		 					   													Brasaria_Statics.IsExecute = false;
		 					   												}else
		 					   												{
		 					   													//设置后台返回不存在的数据
		 					   													Brasaria_Entry_Model.getInstance().mChargeInfo.setPropName(propName);
		 					   													// These values come only from the caller's arguments
		 					   													// and are written onto the parsed object before any
		 					   													// channel reads it.
		 					   													Brasaria_Entry_Model.getInstance().mChargeInfo.setPropCount(propCount);
		 					   													Brasaria_Entry_Model.getInstance().mChargeInfo.setPropDes(propDes);
		 					   													Brasaria_Entry_Model.getInstance().mChargeInfo.setVirtualCoinUnit(virtualCoinUnit);
		 					   													Brasaria_Entry_Model.getInstance().mChargeInfo.setVirtualCoin(virtualCoin);				 					   													
		 					   													
			 					   												//分两个渠道进行处理
			 					   												if(Brasaria_Entry_Model.getInstance().mChargeInfo.getChargeType().equals("1"))
			 					   												{	 					   													
			 					   													// Charge type "1" goes through the channel manager.
			 					   													// Analysis_ChargrInfo must accept the channel data
			 					   													// before Pay is called, and false is treated as a
			 					   													// parse failure.
			 					   													if(Brasaria_Channels_Manage.getInstance().Analysis_ChargrInfo(Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData()))
			 					   													{
			 					   														// The busy flag is released right after Pay is
			 					   														// started, not when the channel reports a result.
			 					   														// Success or failure then comes from the channel
			 					   														// through mChargingResult.
			 					   														Brasaria_Channels_Manage.getInstance().Pay();
			 					   														Brasaria_Statics.IsExecute = false;
			 					   														Brasaria_Loading.stop_Loading();
			 					   													}else
			 					   													{
			 					   														Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
				 					   																				   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_prasecharginfoerror"), 
				 					   																				   Toast.LENGTH_SHORT);
			 					   														Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(106, "", propId);
			 					   														Brasaria_Statics.IsExecute = false;
			 					   														Brasaria_Loading.stop_Loading();
			 					   													}
			 					   												}else
			 					   												{
			 					   													// Every charge type other than "1" takes this path,
			 					   													// which needs a "driver_url" string in the channel
			 					   													// data.
			 					   													JSONObject channelData = Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData();
			 					   													String gw_payurl;
			 					   													try {
			 					   														// getString throws JSONException when the key is
			 					   														// missing or its value cannot be returned as a
			 					   														// string. That lands in the catch, which fails with
			 					   														// 106.
			 					   														gw_payurl = channelData.getString("driver_url");
			 					   														Brasaria_GW_Pay.getInstance()
			 					   														  .startPay(Brasaria_Entry_Model.mActivity,
			 					   																  		gw_payurl);
																					} catch (JSONException e) {
																						e.printStackTrace();
																						// On this path the loading view is stopped and the
																						// flag reset only in the catch.
																						Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
			 					   																				   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_prasecharginfoerror"), 
			 					   																				   Toast.LENGTH_SHORT);
			 					   														Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(106, "", propId);
			 					   														Brasaria_Statics.IsExecute = false;
			 					   														Brasaria_Loading.stop_Loading();
																					}
			 					   													
			 					   												}				 					   													
		 					   												}
		 					   												  									
			 					   										}else
			 					   										{
			 					   											// The server's description des becomes the dialog
			 					   											// text, and only the confirm label is supplied.
			 					   											String confirm = Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_realname_tipbutton_closedialog");
			 					   											mBrasaria_Tip = new Brasaria_Tip(Brasaria_Entry_Model.mActivity, 
			 					   													   					true, 
			 					   													   					confirm, 
			 					   													   					null,
			 					   													   					des, 
			 					   													   			new Brasaria_Tip.OnTipClickListener()
			 					   													   			{
																											// Confirming both dismisses the dialog and reports
																											// code 102 with the product ID.
																											@Override
																											public void onClickConfirm() 
																											{
																												mBrasaria_Tip.dismiss();
																												// Reported only from the confirm button, so the
																												// callback hears of the rejection only if the user
																												// confirms.
																												Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(102, "", propId);
																											}
																											
																											@Override
																											public void onClickCancel() 
																											{
																												// Cancel only dismisses. No failure is reported
																												// through the callback on this button.
																												mBrasaria_Tip.dismiss();
																											}
			 					   													   			});
			 					   											// The dialog is shown and the flag released
			 					   											// immediately, without waiting for a button press. A
			 					   											// new purchase can therefore start while this tip is
			 					   											// still visible.
			 					   											mBrasaria_Tip.show();
			 					   											Brasaria_Statics.IsExecute = false;
			 					   											Brasaria_Loading.stop_Loading();
			 					   										}
			 					   									}
			 					   						      },
			 					   						      rolelv,
			 					   						      roleviplv,
			 					   						      orderCode,
			 					   						      uniqueCode,
			 					   						      null,
			 					   						      null,
			 					   						      null);
				 	}
			 	}	 			 		
	 		}	 		
	 	}	 	
	 }
	
	 public  void  Brasaria_Pay_For_QRCode(String uniqueCode)
	 {
	 }
	
	/**
	 * A variant of the flow that takes the role ID, role name and server ID as arguments. It
	 * forwards them to the query in place of the nulls used above. It sends no event logs and does
	 * not check GameRoleLoginType.
	 */
	private void Brasaria_Pay_FormSdk_QrCode(String propId,
										  String chargeCash,
										  String currencyType,
										  final String propName,
										  String propCount,
										  String propDes,
										  String Gameurl,
										  String virtualCoinUnit,
										  String virtualCoin,
										  String ExtendParams,
										 final Brasaria_PaymentCallBack callBack,
										 String rolelv,
										 String roleviplv,
										 String orderCode,
										 String uniqueCode,
										 String roleId,
	 			                         String roleName,
	 			                         String serverId)
      {
		  // Same single-purchase guard as Brasaria_Pay_FormSdk, sharing the same static flag, so
		  // the two flows also exclude each other.
		  if(Brasaria_Statics.IsExecute)
		  {
			  Logs.e("info", "Brasaria_Pay IsExecute == true");  
		  }else
		  {
			  Brasaria_Statics.IsExecute = true; 
			//检查CallBack
			  if(callBack == null)
			  {
				  Logs.e("info", "  Brasaria_Pay callBack = null");		
				  Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
 				               Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_callbackerror"), 
 				               Toast.LENGTH_SHORT);
				  Brasaria_Statics.IsExecute = false; 
			  }else
			  {
				 // As in the main flow, the callback is stored globally and any earlier ChargeInfo
				 // is cleared before validation.
				 Brasaria_Statics.mChargingResult = callBack;
				 Brasaria_Entry_Model.getInstance().mChargeInfo = null;
				    
			  	 // Fails with code 100 and an empty product argument, matching the main flow's
			  	 // first check.
			  	 if(Brasaria_Statics.IsNull(propId)||Brasaria_Statics.IsNull(propName))
			  	 {
			  		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
				 			   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_pbiderror"), 
				 			   Toast.LENGTH_SHORT);
					Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", "");
					Brasaria_Statics.IsExecute = false;
			  	 }else 
			  	 {
		  			 //判断网络
		  			 if(!DK_GetPhoneInfo.getInstance(Brasaria_Entry_Model.mActivity).NetworkIsAvailable())
		  			 {
		  				 // With no network, the user is offered the settings dialog and the flag
		  				 // is released at once. The callback is invoked only when a dialog button
		  				 // is pressed.
		  				 OpennetworkTip(propId);
		  				 Brasaria_Statics.IsExecute = false;
		  			 }else if(Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().userInfo.getUserID())
					 			   &&GameInfo.GameType =="1")
					 	{
					 		// Same user-ID rule as the main flow. It applies only when
					 		// GameInfo.GameType matches "1".
					 		Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
						 			   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_useriderror"), 
						 			   Toast.LENGTH_SHORT);
					 		Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", propId);
							Brasaria_Statics.IsExecute = false;
					 	}else if(GameInfo.GameType =="1"&&(Brasaria_Statics.IsNull(roleId)
		  					||Brasaria_Statics.IsNull(roleName)||Brasaria_Statics.IsNull(serverId)))
		  					{
					 			// For game type "1", all three role and server arguments must be
					 			// non-empty. Other game types skip this check.
					 			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
						 			   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_setgameinfoerror"), 
						 			   Toast.LENGTH_SHORT);
					 			Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(100, "", propId);
								Brasaria_Statics.IsExecute = false;
		  					}else
		  					{
		  						  // The query is built exactly as in the main flow, except that
		  						  // the role and server arguments are passed at the end.
		  						  Brasaria_Charge_GetChargeInfo mGetChargeInfo = new Brasaria_Charge_GetChargeInfo(Brasaria_Entry_Model.mActivity);
		  						  mGetChargeInfo.start_getChargeInfo_new(propId, 
															   propName, 
															   propCount, 
															   chargeCash, 
															   currencyType,
															   ExtendParams,
															   Gameurl, 
															   virtualCoinUnit, 
															   virtualCoin,
															   new Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener()
															   {
																	@Override
																	public void start() {
																		Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity, 
																									Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_pay_prepareing"),
																									false);
																	}
																																			
																	@Override
																	public void GetChargeInfo_Res(int status,int code,String des, JSONObject res) 
																	{
																		
																		//查询成功
																		Brasaria_Loading.stop_Loading();
																		// The loading view was stopped before this branch,
																		// so none of the outcomes below need to stop it.
																		if(code == 21000&&status==0)
																		{
																			Brasaria_Entry_Model.getInstance().mChargeInfo = ChargeInfo.praseToChargeInfo(propId, currencyType, res);
																			if(Brasaria_Entry_Model.getInstance().mChargeInfo == null)
																				{
																					Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
																							Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_prasecharginfoerror"),
																							Toast.LENGTH_SHORT);
																					Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(106, "", propId);
																					Brasaria_Statics.IsExecute = false;  
																				}else
																				{
																								//设置后台返回不存在的数据
																					Brasaria_Entry_Model.getInstance().mChargeInfo.setPropName(propName);
																					// Copies the caller's product and virtual-coin
																					// values onto the parsed object, as in the main
																					// flow.
																					Brasaria_Entry_Model.getInstance().mChargeInfo.setPropCount(propCount);
																					Brasaria_Entry_Model.getInstance().mChargeInfo.setPropDes(propDes);
																					Brasaria_Entry_Model.getInstance().mChargeInfo.setVirtualCoinUnit(virtualCoinUnit);
																					Brasaria_Entry_Model.getInstance().mChargeInfo.setVirtualCoin(virtualCoin);				 					   													
																					// The same two-way split as the main flow: type "1"
																					// goes to the channel manager and every other type
																					// goes to the web payment page.
																					if(Brasaria_Entry_Model.getInstance().mChargeInfo.getChargeType().equals("1"))
																					{	 					   													
																						if(Brasaria_Channels_Manage.getInstance().Analysis_ChargrInfo(Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData()))
																						{
																								// The flag is released right after the handoff, and
																								// the channel reports the result through
																								// mChargingResult.
																								Brasaria_Channels_Manage.getInstance().Pay();
																								Brasaria_Statics.IsExecute = false;
																						}else
																						{
																							Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
																													   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_prasecharginfoerror"), 
																													   Toast.LENGTH_SHORT);
																							Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(106, "", propId);
																							Brasaria_Statics.IsExecute = false;  																							
																						}
																					}else
																					{
																						// Expects a "driver_url" entry in the channel data.
																						// A missing entry falls into the catch and reports
																						// 106.
																						JSONObject channelData = Brasaria_Entry_Model.getInstance().mChargeInfo.getChannelData();
																						String gw_payurl;
													 					   				try {
													 					   						gw_payurl = channelData.getString("driver_url");
													 					   						Brasaria_GW_Pay.getInstance()
													 					   								.startPay(Brasaria_Entry_Model.mActivity,gw_payurl);
																						  } 
													 					   				catch (JSONException e) 
																						   {
																								e.printStackTrace();
																								Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
													 					   																Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_prasecharginfoerror"), 
													 					   																Toast.LENGTH_SHORT);
													 					   												Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(106, "", propId);									 					   														
													 					   												Brasaria_Statics.IsExecute = false;  	
																						   }
																					}  
																				}
																				
															  }else
															  {
																// The toast appends the server code and description
																// to the resource text, for example the message
																// followed by "21001 " and then des.
																Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, 
															    Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_tip_getcharginfoerror") + code+" "+des, 
													 			Toast.LENGTH_SHORT);
																// Unlike the main flow, the raw server code is
																// passed to the callback and no dialog is shown. For
																// example, a rejection with code 21001 is reported
																// as 21001.
																Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(code, "", propId);
																Brasaria_Statics.IsExecute = false; 
															 }
																									
																}
															  }, rolelv,
																 roleviplv,
																 orderCode,
																 uniqueCode,roleId,roleName,serverId);
		  					}
		  				}
	  		}
	  }
	  
    }

	
	
	/*
	 *使用流量提示 
	 */
	private void OpennetworkTip(final String pbid)
	{
		// Builds the dialog on the model's stored activity, so that activity must still be valid
		// when this runs.
		AlertDialog.Builder builder = new AlertDialog.Builder(Brasaria_Entry_Model.mActivity);
		// An empty title, so only the message text appears.
		builder.setTitle("");
		builder.setMessage(           
				   				   Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,"brasaria_tip_opennetwork"));
		builder.setPositiveButton(Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,"brasaria_dialog_open"), 
		                      new DialogInterface.OnClickListener() 
				              {
				                  public void onClick(DialogInterface dialog, int whichButton) 
				                  {
				                	  // The failure with code -5 is reported before the settings
				                	  // screen opens. The purchase is not resumed after the user
				                	  // returns.
				                	  Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(-5, "", pbid);
				                      // Opens the system wireless settings screen.
				                      // FLAG_ACTIVITY_NEW_TASK is added to the intent before it is
				                      // started.
				                      Intent intent = new Intent( Settings.ACTION_WIRELESS_SETTINGS); 
				                      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
				                         // Started with request code 0. Any result arrives in the
				                         // activity's onActivityResult, not here.
				                         Brasaria_Entry_Model.mActivity.startActivityForResult(intent, 0);
				                  }
				              });
		// Cancel reports the same -5 code as the open button, so the callback cannot tell the two
		// choices apart.
		builder.setNegativeButton(Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,"brasaria_dialog_cancel"),
		                      new DialogInterface.OnClickListener() 
				              {
				                  public void onClick(DialogInterface dialog, int whichButton) 
				                  {
				                	  Brasaria_Statics.mChargingResult.Brasaria_PaymentFail(-5, "", pbid);
				                  }
				              });
		// Together with setCancelable(false), this stops back, menu and search from closing the
		// dialog, so it only closes through a button that reports -5.
		builder.setOnKeyListener(new KeyListener());
		builder.setCancelable(false);
		builder.show();

	}

	/**
	 * Consumes the three keys listed below and lets every other key through to normal dialog
	 * handling.
	 */
	private static class KeyListener implements DialogInterface.OnKeyListener {

		@Override
		public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// Returning true marks the key as handled, so the dialog takes no default action for
			// it.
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

	/**
	 * A callback that only shows a toast for each outcome. It ignores the code, the message and
	 * the product argument.
	 */
	private static class PaymentCallBack extends Brasaria_PaymentCallBack {

		/**
		 * Stored at construction but not read by any method in this class.
		 */
		final Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener;

		PaymentCallBack(Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener) {
			this.listener = listener;
		}

		/**
		 * Shows the success resource text. Nothing else in the purchase state is changed.
		 */
		public void Brasaria_PaymentSuccess(int Code, String msg, String pob) {
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_pay_success"), Toast.LENGTH_SHORT);
		}

		/**
		 * Shows the generic failure text for every failure code, for example both 100 and 106.
		 */
		public void Brasaria_PaymentFail(int Code, String msg, String pob) {
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_pay_fail"), Toast.LENGTH_SHORT);
		}

		/**
		 * Order success is a separate event from payment success and has its own resource string.
		 */
		public void Brasaria_OrderSuccess(int Code, String msg, String pob) {
			Brasaria_Toast.makeText(Brasaria_Entry_Model.mActivity, Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity, "brasaria_order_success"), Toast.LENGTH_SHORT);
		}

	}

	/**
	 * A tip listener whose two handlers have empty bodies. Unlike the anonymous listener above, it
	 * does not dismiss the dialog.
	 */
	private static class TipClickListener implements Brasaria_Tip.OnTipClickListener {

		final Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener;

		TipClickListener(Brasaria_Charge_GetChargeInfo.GetChargeInfo_Listener listener) {
			this.listener = listener;
		}

		/**
		 * Has an empty body. Pressing confirm with this listener neither dismisses the tip nor
		 * reports through the callback.
		 */
		public void onClickConfirm() {
		}

		public void onClickCancel() {
		}

	}
}
