/*
 * Holds the SDK's shared initialization state as one per-process instance: local settings read
 * from an asset, network init data parsed from a server reply, and game, charge, user and update
 * info assigned elsewhere. The static mActivity must be set before parseLocalData or
 * initMapPhoneInfo runs, since both reach assets and device details through it. parseLocalData
 * fills LocalInitData, whose initUrl list Brasaria_Init_Net checks before it sends its request,
 * and that request's reply comes back through parseNetInitData into NetInitData. initMapPhoneInfo
 * rebuilds the shared Brasaria_Statics.mMapPhoneInfo map of device attributes, with some entries
 * arriving asynchronously.
 */
package brasaria.android.pay;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.account.Brasaria_Account_HeartBeat;
import brasaria.android.info.ChargeInfo;
import brasaria.android.info.GameInfo;
import brasaria.android.info.NetInitData;
import brasaria.android.info.Brasaria_UpdateInfo;
import brasaria.android.info.Brasaria_UserInfo;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.android.view.Brasaria_Toast;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.phoneinfo.DK_GetPhoneInfo;

//本地和网络初始化数据模型
public class Brasaria_Entry_Model {
	private static volatile Brasaria_Entry_Model mBrasaria_Entry_Model;
	public LocalInitData  localInitData;
	public NetInitData    netInitData;
	public GameInfo mGameInfo;
	public ChargeInfo mChargeInfo;
	public Brasaria_Init_Net mBrasaria_Init_Net;	
	public Brasaria_Account_HeartBeat mBrasaria_Account_HeartBeat;
	public Brasaria_UpdateInfo mUpdateInfo;	
	public Brasaria_UserInfo userInfo;
	/**
	 * Static, so it lives apart from the instance and must be assigned by callers before any
	 * method here touches assets or device info.
	 */
	public static Activity mActivity;
	
	
	
	/**
	 * Only the two init-data holders are created here; the other fields stay null until assigned
	 * elsewhere, so isLogin throws if userInfo was never set.
	 */
	private Brasaria_Entry_Model(){
		localInitData = new LocalInitData();
		netInitData = new NetInitData();
	}
	
	
	/**
	 * Double-checked locking over a volatile field.
	 */
	public static Brasaria_Entry_Model getInstance()
    {
        if (mBrasaria_Entry_Model == null)
        {
            synchronized (Brasaria_Entry_Model.class)
            {
                if (mBrasaria_Entry_Model == null)
                {
                	mBrasaria_Entry_Model = new Brasaria_Entry_Model();
                }
            }
        }
        return mBrasaria_Entry_Model;
    }  
	
	/**
	 * Properties.load reads the file as ISO-8859-1, so UTF-8 text in brasaria.cfg comes back as
	 * mojibake. Re-encoding the raw bytes as UTF-8 restores it. A missing key gives null, which
	 * throws inside the try, is printed, and null is returned.
	 */
	public static String getPropertyString(Properties props,String key){
		String value = props.getProperty(key);
		try {
			value = new String(value.getBytes("ISO-8859-1"),"UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
	/**
	 * Reads assets/brasaria.cfg into localInitData. Any failure, such as a missing file, shows a
	 * config-error toast and leaves fields unset. initUrl stays null, so Brasaria_Init_Net.start
	 * then reports InitFail.
	 */
	public void parseLocalData(){
		Properties props = new Properties();	
		try (InputStream in = new BufferedInputStream (mActivity.getAssets().open("brasaria.cfg"))) {
			props.load(in);
			String initurl = getPropertyString(props,"initUrl");
			if(!Brasaria_Statics.IsNull(initurl))
				localInitData.initUrl = initurl.split("\\|");
			localInitData.serviceId = getPropertyString(props,"serviceId");
			// A channel from Brasaria_Statics.getChannel takes priority. The cfg value is only a
			// fallback when that is empty.
			localInitData.channelId = Brasaria_Statics.getChannel(mActivity);
			if(Brasaria_Statics.IsNull(localInitData.channelId))
				localInitData.channelId = getPropertyString(props,"channelId");
			localInitData.deviceGroupId = getPropertyString(props,"deviceGroupId");
			localInitData.localeId = getPropertyString(props,"localeId");
			
			// The key names in the file differ from the field names here, such as
			// initStatisticsUrl for statisticsUrl.
			localInitData.statisticsUrl = getPropertyString(props,"initStatisticsUrl");
			localInitData.gscUrl = getPropertyString(props,"initGscUrl");
			localInitData.opid = getPropertyString(props,"opid");

		} catch (Exception e) {
			// The exception itself is swallowed; the toast is the only signal, and fields assigned
			// before the failing step keep their values.
			Brasaria_Toast.makeText(mActivity, Brasaria_GetResId.GetString(mActivity,"brasaria_tip_cfgerror"), Toast.LENGTH_LONG);
		}	
	}
	
	public boolean parseNetInitData(String response){
		
		return netInitData.praseToBaseInfo(response);
	}
	
	/**
	 * Needs a userID that is both non-null and non-empty; an empty string counts as logged out.
	 */
	public boolean isLogin(){
		if(userInfo.getUserID() != null && !"".equals(userInfo.getUserID())){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 初始化物理信息集合map
	 */
	public synchronized void initMapPhoneInfo(){
		
		// Each call replaces the map, so every entry from an earlier call, including a previously
		// computed APK digest, is dropped.
		Brasaria_Statics.mMapPhoneInfo = new HashMap<String, String>();
		
		// The APK digest is computed off the calling thread. It lands in the map later, once this
		// method has filled it, so readers right after this method returns may not see p_info_ApkMD5.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String apkfilepmd5 = brasaria_android_SdkJni.geta(mActivity);
					// Locks the same monitor the enclosing synchronized method holds, and rechecks
					// that the map still exists before writing.
					synchronized (Brasaria_Entry_Model.this) {
						if(Brasaria_Statics.mMapPhoneInfo!=null)
						{
							Brasaria_Statics.mMapPhoneInfo.put("p_info_ApkMD5", apkfilepmd5);
						}
					}
				} catch (Exception e) {
					Logs.i("msg", "initMapPhoneInfo getapkmd5 is error, e == " + e);
				}
			}
		}).start();
		
		try {
			// The OAID lookup runs only when that flag is set, and it reaches the helper class by
			// reflection, so no compile-time reference to it is needed.
			if(Brasaria_Statics.ishasMiit_Mdid_SDK)
			{
				/**oaid信息 */
				Class<?> mClass = Class.forName("brasaria.tools.android.phoneinfo.Brasaria_Miit_Mdid");
				//如果获取到oaid/aaid/vaid这些数据，就会执行到callback方法，返回的是字符串格式
				Class<?> mCallback = Class.forName("brasaria.tools.android.phoneinfo.Brasaria_Miit_Mdid$MdidCallback");
				// The proxy implements the callback interface, so any call on it lands in invoke,
				// which treats the first argument as a JSON string.
				Object mObj = Proxy.newProxyInstance(mCallback.getClassLoader(),new Class<?>[] {mCallback}, new InvocationHandler() {
					public Object invoke(Object proxy, Method method,Object[] args) throws Throwable {
						if (args[0] != null) {
							String result = args[0].toString();
							//使用返回结果
							if (result != null) {
								try {
									// All three keys are read before any put, so if one is missing
									// getString throws and none of the three IDs are stored.
									JSONObject j = new JSONObject(result);
									String oaid = j.getString("oaid");
									String vaid = j.getString("vaid");
									String aaid = j.getString("aaid");
									Brasaria_Statics.mMapPhoneInfo.put("p_info_OAID", oaid);
									Brasaria_Statics.mMapPhoneInfo.put("p_info_VAID", vaid);
									Brasaria_Statics.mMapPhoneInfo.put("p_info_AAID", aaid);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						}
						// The callback's result is not used, so null is returned.
						return null;
					}
				});
				// 方法名必须是getDeviceCode，且不能被混淆，否则无法调用
				//第二个参数传入的是callback的具体实现类
				Method method = mClass.getDeclaredMethod("getDeviceCode",  new Class[] { Context.class,mCallback});
				// newInstance needs a no-argument constructor; any reflection failure is caught
				// below, and the rest of the map is still filled.
				method.invoke(mClass.newInstance(), mActivity, mObj);
			}
			} catch (Exception e) {
				e.printStackTrace();
				Logs.e("msg", "getoaid is error, e == " + e);
			}
		
		
		// These entries are filled synchronously, after the OAID attempt, so they are present when
		// the method returns, unlike the APK digest.
		Brasaria_Statics.mMapPhoneInfo.put("p_info_androidversion", 		DK_GetPhoneInfo.getInstance(mActivity).getAndroidVersion());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_devicetype", 			DK_GetPhoneInfo.getInstance(mActivity).getDeviceType());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_os", 					DK_GetPhoneInfo.getInstance(mActivity).getFirmwareOS());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_imei", 				DK_GetPhoneInfo.getInstance(mActivity).getPhoneIMEI());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_imsi", 				DK_GetPhoneInfo.getInstance(mActivity).getPhoneIMSI());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_mac", 				DK_GetPhoneInfo.getInstance(mActivity).getPhoneMAC());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_newmac", 				DK_GetPhoneInfo.getInstance(mActivity).getNewMac());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_brand", 				DK_GetPhoneInfo.getInstance(mActivity).getPhoneBrand());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_model", 				DK_GetPhoneInfo.getInstance(mActivity).getPhoneModel());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_simtype", 			DK_GetPhoneInfo.getInstance(mActivity).getSimType());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_ua", 					DK_GetPhoneInfo.getInstance(mActivity).getPhoneUA());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_number", 				DK_GetPhoneInfo.getInstance(mActivity).getPhoneNumber());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_udid", 				DK_GetPhoneInfo.getInstance(mActivity).getDeviceUdid());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_screensize", 			DK_GetPhoneInfo.getInstance(mActivity).getScreenSize());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_serial", 				DK_GetPhoneInfo.getInstance(mActivity).getSERIAL());
		Brasaria_Statics.mMapPhoneInfo.put("p_info_AndroidId", 			DK_GetPhoneInfo.getInstance(mActivity).getAndroidId());
		
		Brasaria_Statics.mMapPhoneInfo.put("p_info_ApkSignKey", 			brasaria_android_SdkJni.GetKeystore(mActivity));
		
		//标识是否模拟器,1为是，0为否
		Brasaria_Statics.mMapPhoneInfo.put("p_info_ISEmulator",Brasaria_Statics.CheckISEmulator(mActivity) ? "1" : "0" );
		
		//标识是否ROOT,1为是，0为否
		Brasaria_Statics.mMapPhoneInfo.put("p_info_ROOT",Brasaria_Statics.isRoot() ? "1" : "0" );

		Brasaria_Statics.mMapPhoneInfo.put("p_info_DistinctId",Brasaria_Statics.thinkinganalytics_getDistinctId());
		
		
	}
	
	
	//读取ourpalm.cfg数据模型
	public class LocalInitData{
		public String serviceId;//服务编号
		public String channelId;//ourpalm渠道编号
		public String deviceGroupId;//渠道编号
		public String localeId;//语种
		public String[] initUrl;//初始化请求地址列表
		
		public String statisticsUrl;//初始化统计地址
		public String gscUrl;//统计采集地址
		public String opid;
		
		@Override
		public String toString() {
			// Prints only the count of initUrl entries, not their contents, and omits
			// statisticsUrl, gscUrl and opid.
			return "serviceId = " + serviceId+
				   ";channelId = " + channelId+
				   ";deviceGroupId = " + deviceGroupId+
				   ";localeId = " + localeId+
				   ";initUrl len = " + (initUrl == null ? 0 : initUrl.length);
					
		}
	}
	
}
