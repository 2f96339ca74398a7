/*
 * Runs the network init request, at most one at a time, and reports its result through
 * Init_Net_callback. start uses bStart as a guard, then on a worker thread fetches through
 * Brasaria_GetData.getdata and parses through Brasaria_Entry_Model.parseNetInitData. The worker
 * posts "success" or "fail" to Brasaria_Handler, whose callback calls InitSuccess or InitFail with
 * mFlag and then clears bStart. The flag constants tell apart init, login and account-switch
 * requests.
 */
package brasaria.android.pay;

import android.os.Message;

import brasaria.android.sdkjni.brasaria_android_SdkJni;

//初始化服务器交互类
public class Brasaria_Init_Net {
	public static int INIT_NET_INIT       = 0;//网络初始化
	public static int INIT_NET_LOGIN      = 1;//帐号登录
	public static int INIT_NET_LOGINSWITCH= 2;//帐号切换

	private Init_Net_callback mCallback;
	private Brasaria_Handler mBrasaria_Handler;
	private int mFlag = Brasaria_Init_Net.INIT_NET_INIT; 
	/**
	 * Stays true from request start until the handler callback; start calls in between are ignored
	 * and get no callback.
	 */
	public boolean bStart = false;

	public Brasaria_Init_Net(Init_Net_callback _callback)
	{
		mCallback = _callback;
		mBrasaria_Handler = new Brasaria_Handler();
	}

	public void start(final int iflag)
	{
		if (!bStart)
		{
			// A null initUrl means brasaria.cfg failed to load. The call fails at once, on the
			// calling thread, without starting a request.
			if(Brasaria_Entry_Model.getInstance().localInitData.initUrl == null)
			{
				// bStart is not set on this path, so a later call can retry.
				mCallback.InitFail(iflag);
			}
			else
			{
				bStart = true;
				// mFlag is read when the result arrives, not captured here, so a setflag call
				// during the request changes the flag that gets reported.
				mFlag = iflag;			

				new Thread(new Runnable() {	            	

					@Override
					public void run() {
						String result = Response(Brasaria_GetData.getdata(Brasaria_Statics.INIT,Brasaria_Entry_Model.mActivity));
						Message msg = new Message();
						msg.obj = result;

						// The callback is set just before sending, so results are delivered
						// through Brasaria_Handler, not on this worker thread.
						mBrasaria_Handler.setHandlerCallback(new  Brasaria_Handler.Brasaria_HandlerCallBack(){

		            			                @Override
		            			                public void handlerCallBack(String data) {
		            			            	if("success".equals(data))
		            			            	{
		            			            		// Native app info is handed its data before
		            			            		// InitSuccess, so the callback runs after that step.
		            			            		brasaria_android_SdkJni.AnalysisAppinfo(Brasaria_Entry_Model.getInstance().netInitData.getAnalysisAppinfoRes());
		            			            		mCallback.InitSuccess(mFlag);
		            			            	}
		            			            	else
		            			            	{
		            			            		mCallback.InitFail(mFlag);
		            			            	}

		            			            	// Cleared only after the callback returns, so a
		            			            	// start call made inside InitSuccess or InitFail is
		            			            	// ignored.
		            			            	bStart = false;
		            			                }	            							
		            						});
		            						mBrasaria_Handler.sendMessage(msg);
		            						
		            					}
		            				}).start();
		            			}
		            		}
		}
	
	public void setflag(int flag)
	{
		mFlag = flag;
	}
	
	public boolean getStart_Stype()
	{
		return bStart;			
	}
	
	//解析处理命令协议
		private String Response(String response)
		{
			// A null or empty reply is reported as "fail" without being parsed.
			if(response != null && response.length()>0)
			{
				return Brasaria_Entry_Model.getInstance().parseNetInitData(response) ?
				"success":"fail";
			}
			else
				return "fail";
		}

		public interface Init_Net_callback{
			public void InitSuccess(int flag);
			public void InitFail   (int flag);
		}

	}
