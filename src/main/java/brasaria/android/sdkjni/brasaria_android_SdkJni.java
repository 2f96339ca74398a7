/*
 * Declares static native methods only, whose bodies live in native code outside Java. This class
 * loads no library itself, so calling any method before a matching native implementation is
 * registered throws UnsatisfiedLinkError.
 */
package brasaria.android.sdkjni;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Android SDK 算法类(native实现)<br>
 * CreateToMD5:MD5签名算法<br>
 * getPublicKey:获取公钥<br>
 * AnalysisAppinfo:解析app信息<br>
 */
public class brasaria_android_SdkJni {

	public static native String getPublicKey();
	public static native String getPublicKey_local();
	/**
	 * The native side receives these eleven strings by position. Reordering, renaming the method
	 * or retyping any parameter breaks the native binding even though the Java side still
	 * compiles.
	 */
	public static native String CreateToMD5(String appid, String chanel, String user, String cardnum, 
			String cardpwd,  String CardType, String orderid , String data1, String data2, String data3, String imsi);
	public static native String CreateToMD5To3C(String appid, String json, String data1, String data2, String data3, String imsi);
	public static native String CreateToMD5ToScore(String appid, String orderid, String data1, String data2, String data3,String data4, String data5, String data6, String data7, String data8);

	/**
	 * Forms a float-to-String and String-to-float pair; changing either signature breaks the
	 * mapping to its native function.
	 */
	public static native String EncryptGameData(float f);
	public static native float DecryptGameData(String str);

	public static native String getu(AssetManager AssetMge);
	public static native String geta(Context context);

	public static native String EncryptToDESFromKey(String key, String appid);
	public static native String DecryptByDESFromKey(String key);
	
	public static native void AnalysisAppinfo(String appid);
	
	public static native String sendSms(int type);
	public static native String SmsDataParse(String orderId, String payChannel);
	public static native String SmsSendSuccess(int errcode);
	public static native String SmsSendFail(int errcode);

	public static native String GetKeystore(Context context);
	public static native String GetKeystoredes(Context context);
	public static native String RunSign(Context context);

}
