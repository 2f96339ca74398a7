/*
 * Gathers device, network, package and configuration facts from an Android Context and packs them
 * into the header map that goes with a crash report. One shared instance is created lazily by
 * getInstance and holds the Context, plus the telephony and connectivity services fetched once in
 * the constructor. getHeader is the main consumer: it calls the identity getters (udid, MAC, phone
 * number, IMEI, signature, versions), turns empty values into "0", and takes service, channel,
 * device-group and locale ids from the crash handler's instance. The udid can fall back to a
 * random UUID saved in a file on external storage, so later runs read back the same value.
 * Settings can also be read from the asset file brasaria.cfg.
 */
package brasaria.android.c;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;
import java.util.UUID;

import brasaria.android.info.GameInfo;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

public class Brasaria_CrashInfo
{
    private Context mContext;
    private TelephonyManager mTelephonyManager;
    private ConnectivityManager mConnectivityManager;
    /**
     * Created on the first getInstance call, so the Context passed then is the one every later
     * caller shares.
     */
    private static Brasaria_CrashInfo mBrasaria_CrashInfo = null;
    
    /**
     * Path under the external storage root where SaveDataToSD and GetDataFromSD keep their files.
     * It starts and ends with a slash so it joins the root path and a file name directly.
     */
    private static final String SD_Path = "/DCIM/data/o_our/";
    private static final String RandomUUIDFileName = "UUIDFile";
    
    public Brasaria_CrashInfo(Context mContext)
    {
        this.mContext = mContext;
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        mConnectivityManager = (ConnectivityManager) this.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
    
    /**
     * Once the instance exists, the context argument of later calls is ignored.
     */
    public static Brasaria_CrashInfo getInstance(Context context)
    {
    	if(mBrasaria_CrashInfo == null)
    	{
    		mBrasaria_CrashInfo = new Brasaria_CrashInfo(context);
    	}
    	
    	return mBrasaria_CrashInfo;
    }

    //------------------------------------系统环境-------------------------------------------------------------------------
    // 设备IMEI
    public String getPhoneIMEI()
    {
        // When the permission is missing, "" is returned without calling getDeviceId at all.
        if(!checkREAD_PHONEPermission()){
            return "";
        }
        
        try
        {
            return mTelephonyManager.getDeviceId();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
    
    // Android 6.0(SDK 23)及以上需要检查READ_PHONE_STATE权限
    private boolean checkREAD_PHONEPermission()
    {
        // SDK_INT comes back as a string from getAndroidVersion and is parsed again here. Below
        // SDK 23 permissions are granted at install time, so the method returns true without a
        // runtime check.
        int sdkVersion = Integer.parseInt(getAndroidVersion());
        Logs.i("msg", "checkREAD_PHONEPermission, sdkVersion == " + sdkVersion);
        if (sdkVersion >= 23)
        {
            return mContext.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }
    
    // 不再获取IMSI，固定返回空字符串
    public String getPhoneIMSI()
    {
    	return "";
    }
    // 获取手机MAC地址,(有wifi才有，否则返回空字符串)
    public String getPhoneMAC()
    {
        try
        {
            // 首先尝试获取系统MAC
            WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            String mac = info.getMacAddress();
            
            Logs.i("msg", "info.getMacAddress(), mac == " + mac);
            
            // Only a 17-character colon-separated address such as "aa:bb:cc:dd:ee:ff" is accepted,
            // and two fixed addresses are rejected. Otherwise the interface files are tried next,
            // under the same test.
            if (mac != null && mac.length() == 17 && !("00:00:00:00:00:00".equals(mac)) && !("02:00:00:00:00:00".equals(mac)))
            {
                return mac;
            }
            
            // 尝试从文件中获取mac地址
            mac = getMacAddress();
            
            Logs.i("msg", "this.getMacAddress(), mac == " + mac);
            
            if (mac != null && mac.length() == 17 && !("00:00:00:00:00:00".equals(mac)) && !("02:00:00:00:00:00".equals(mac)))
            {
                return mac;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
    // 本机电话号码
    public String getPhoneNumber()
    {
        if(!checkREAD_PHONEPermission()){
            return "";
        }

        try
        {
            String phoneNumber = mTelephonyManager.getLine1Number();
            // Null and "0" are both turned into "", so callers only ever see a number or "".
            if(phoneNumber == null || "0".equals(phoneNumber))
            {
            	phoneNumber = "";
            }
            return phoneNumber;
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
    // 终端的UA信息
    public String getPhoneUA()
    {
        try
        {
            // A temporary WebView is built only to read its default user agent. Any exception
            // while creating it ends in "".
            WebView mWebview = new WebView(mContext);
            return mWebview.getSettings().getUserAgentString();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }
    // 终端的制造商
    public String getPhoneBrand()
    {
        return android.os.Build.BRAND;
    }
    // 终端的型号
    public String getPhoneModel()
    {
        return android.os.Build.MODEL;
    }
    // Android系统版本号(SDK_INT)
    public String getAndroidVersion()
    {
        return String.valueOf(android.os.Build.VERSION.SDK_INT);
    }
    // 固件版本号，例如2.1-update1
    public String getFirmwareOS()
    {
        return android.os.Build.VERSION.RELEASE;
    }
    // SIM卡运营商代码(MCC+MNC)，出错返回0
    public String getSimType()
    {
        try
        {
            return mTelephonyManager.getSimOperator();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return "0";
    }
    // 终端类型 1 手机终端  2 PC端
    public String getDeviceType()
    {
        try
        {
            // No radio (PHONE_TYPE_NONE) gives "2", any telephony radio gives "1", and "0" appears
            // only when the query throws.
            if (mTelephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
            {
                return "2";
            }
            else
            {
                return "1";
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return "0";
    }
    // 网络状态
    public String getNetState()
    {
        // Result codes are "1" for Wi-Fi connected, "2" for mobile data on an APN without "wap",
        // "3" for a wap APN, and "0" for none. For type "2" only Wi-Fi is checked. Example: a
        // phone on mobile data with APN "CMWAP" gets "3".
        String type = getDeviceType();
        String netState;
        boolean mWifiNet = false;
        if (type.equals("2"))
        {
            // PC 端
            if (WifiNetIsEnable())
            {
                // WIFI
                mWifiNet = true;
            }
        }
        else
        {
            // 手机终端
            if (WifiNetIsEnable())
            {
                // WIFI
                mWifiNet = true;
            }
            else if (MobileNetIsEnable())
            {
                // GPRS
                if (ApnIsNet())
                { // APN是否为net
                    netState = "2";
                }
                else
                {
                    netState = "3";
                }
                return netState;
            }
            else
            {
                return "0";
            }
        }
        
        if (mWifiNet)
        {
            netState = "1";
        }
        else
        {
            netState = "0";
        }
        return netState;
    }
    
    public boolean NetworkIsAvailable()
    {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkinfo = manager.getActiveNetworkInfo();
        // A null active network means no connection at all. A network that is available but not
        // yet CONNECTED also gives false below.
        if (networkinfo == null || !networkinfo.isAvailable())
        {
            return false;
        }
        
        if (networkinfo.getState() == NetworkInfo.State.CONNECTED)
        {
            return true;
        }
        return false;
    }
    
    public boolean MobileNetIsEnable()
    {
        NetworkInfo gprs = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);// 获取GPRS网络
        if (gprs == null || gprs.getState() != NetworkInfo.State.CONNECTED)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    public boolean WifiNetIsEnable()
    {
        NetworkInfo wifi = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)
        {
            return false;
        }
        else
        {
            return true;
        }
    }
    
    public boolean ApnIsNet()
    {
        NetworkInfo gprs = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);// 获取GPRS网络
        // For mobile networks the extra info holds the APN name. Lowercasing makes the "wap" match
        // case-insensitive.
        String info = gprs.getExtraInfo();
        if (info != null)
        {
            info = info.toLowerCase();
        }
        
        // Any APN name without "wap" in it, or no name, counts as "net".
        return info == null || info.indexOf("wap") < 0;
    }
    
    // 终端udid
	public String getDeviceUdid()
	{
		String udid = "";
		// Both branches hash an identifier into a name-based UUID from UUID.nameUUIDFromBytes. The
		// same input always yields the same UUID string, and the raw ID itself is not returned.
		String androidId =  Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
		
		try
		{
		    // When ANDROID_ID equals this one fixed value, it is not used. The IMEI is hashed
		    // instead, or a stored random UUID is used when there is no IMEI.
		    if("9774d56d682e549c".equals(androidId))
		    {
		        TelephonyManager tmpTelephonyManager = (TelephonyManager)mContext.getSystemService(Context.TELEPHONY_SERVICE);
		        String phoneIMEI = tmpTelephonyManager.getDeviceId();
		        
		        if(phoneIMEI != null)
		        {
                    UUID tmpUUID = UUID.nameUUIDFromBytes(phoneIMEI.getBytes("utf8"));
                    udid = tmpUUID.toString();
		        }
		        else
		        {
		        	// 无IMEI，自己生成一个随机字符串
		        	udid =  getRandomUUID();
		        }
		    }
		    else
		    {
                UUID tmpUUID = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                udid = tmpUUID.toString();
		    }
        }
		catch(UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
        
		return udid;
	}

	/**
	 * 获取随机的UUID，优先读取SD卡中已保存的值，保存失败返回空字符串
	 */
	private String getRandomUUID()
	{
		String randomUUID = "";
		// A UUID saved earlier is read back first so the value stays the same across runs. A new
		// one is generated only when the file is missing, unreadable or empty.
		byte[] randomUUIDBuf = GetDataFromSD(RandomUUIDFileName);
		if (null != randomUUIDBuf)
		{
			randomUUID = new String(randomUUIDBuf);
		}
		else
		{
			UUID tmpUUID = UUID.randomUUID();
			randomUUID = tmpUUID.toString();
			// If the new UUID cannot be saved, it is dropped and "" is returned, so the caller
			// never gets an ID that would change on the next run.
			if (false == SaveDataToSD(randomUUID.getBytes(), RandomUUIDFileName))
			{
				return "";
			}
		}

		return randomUUID;
	}
	

	private boolean SaveDataToSD(byte[] data, String FileName)
	{
		String sdCardPath = GetSDCardPath();
		if (null != sdCardPath)
		{
			try
			{
				// Example: a storage root of "/sdcard" with "UUIDFile" gives
				// "/sdcard/DCIM/data/o_our/UUIDFile".
				String dataFilePath = sdCardPath + SD_Path;
				File tmpFilePath = new File(dataFilePath);
				File tmpFilePathDataFilePath = new File(dataFilePath + FileName);

				if (!tmpFilePath.exists())
				{
					Log.i("msg", "create DataFilePath");
					// The directory is created before the file, because createNewFile fails when
					// its parent is missing.
					tmpFilePath.mkdirs();
				}
				if (!tmpFilePathDataFilePath.exists())
				{
					Log.i("msg", "create DataFilePath/"+FileName);
					tmpFilePathDataFilePath.createNewFile();
				}
				// Opening this stream truncates any existing file.
				try (FileOutputStream outputstream = new FileOutputStream(tmpFilePathDataFilePath))
				{
					outputstream.write(data);
				}
				return true;
			}
			catch (Exception e)
			{
				Log.i("msg", "SaveDataToSD is err,e == " + e);

				return false;
			}
		}
		return false;
	}
    
	private byte[] GetDataFromSD(String FileName)
	{
		String sdCardPath = GetSDCardPath();
		if (null != sdCardPath)
		{
			try
			{
				ByteArrayOutputStream outputstream = new ByteArrayOutputStream();
				String dataFilePath = sdCardPath + SD_Path;
				File tmpFilePathDataFilePath = new File(dataFilePath+FileName);
				FileInputStream infileinputstream = new FileInputStream(tmpFilePathDataFilePath);
				int ch;
				// Copies the file one byte at a time, which suits the short UUID text stored here.
				while ((ch = infileinputstream.read()) != -1)
                {
                    outputstream.write(ch);
                }
                byte buffer[] = null;
                // An empty file yields null, the same as a missing file, so getRandomUUID treats
                // both as "nothing saved".
                if (outputstream.size() > 0)
                {
                    buffer = outputstream.toByteArray();
                }
                outputstream.close();
                infileinputstream.close();
                return buffer;
			}
			catch (Exception e)
			{
				Log.i("msg", "GetDataFromSD is err,e == " + e);
			}
		}

		return null;
	}
	
	/**
	 * 获取当前SD卡的路径,若SD卡不存在或不可用,返回null
	 */
	private String GetSDCardPath()
	{
		String sdcardPath = null;

		try
		{
			// Only the MEDIA_MOUNTED (read-write) state counts. Any other state returns null, and
			// both reading and saving are then skipped.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED))
			{
				File file = Environment.getExternalStorageDirectory();
				sdcardPath = file.toString();
			}
		}
		catch (Exception e)
		{
		}
		return sdcardPath;
	}
	
	
    /**
     * 获取MAC地址
     */
    private String getMacAddress()
    {
        String mac = null;
        try
        {
            // Reads wlan0's address through a shell cat and keeps only the first output line,
            // trimmed. An empty or failed read falls through to eth0.
            Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String line = "";
            while (line != null)
            {
                line = input.readLine();
                if (line != null)
                {
                    mac = line.trim();
                    break;
                }
            }
        }
        catch (Exception ex)
        {
             ex.printStackTrace();
             Log.i("msg", "getMacAddress from wlan0, Exception ex == " + ex);
        }
        if(mac != null && !"".equals(mac))
        	return mac;
        
        // 上述方法取不到，就按照下述方法获取。
        String macAddress = null;
        try {
            String macSerial = "/sys/class/net/eth0/address";
            // The eth0 text is uppercased and cut to 17 characters, which drops the trailing
            // newline: "aa:bb:cc:dd:ee:ff\n" becomes "AA:BB:CC:DD:EE:FF". Text shorter than 17
            // characters throws StringIndexOutOfBoundsException, which only getPhoneMAC's
            // catch-all handles.
            macAddress = loadFileAsString(macSerial).toUpperCase().substring(0, 17);
        
        } catch (IOException e) {
            e.printStackTrace();
        }
        return macAddress;
    }

    private String loadFileAsString(String fileName) throws IOException {
        // Reads the whole file in 1024-character chunks. An IOException from opening or reading
        // goes to the caller.
        StringBuffer sBuffer = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        char[] chars = new char[1024];
        int numRead;
        while ((numRead = reader.read(chars)) != -1) {
            sBuffer.append(String.valueOf(chars, 0, numRead));
        }
        reader.close();
        return sBuffer.toString();
    }
    
    public String getSign()
    {
        String tmpSign = "";
        
        try
        {
             PackageInfo appInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
             // Only the first signing certificate is hashed. The MD5 digest becomes 32 lowercase
             // hex characters, and any failure leaves "".
             Signature tmpSignature = appInfo.signatures[0];
             
             MessageDigest tmpMessageDigest = MessageDigest.getInstance("MD5");
             tmpMessageDigest.update(tmpSignature.toByteArray());
                 
             tmpSign = toHex(tmpMessageDigest.digest());
        }
        catch (Exception e)
        {
        }
    
        return tmpSign;
    }
    
    public String getGameVersion()
	{  
	    String tmpVersion = "";
	    try {  
	        PackageInfo tmpPackageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);  
	        // A null versionName throws inside the try and yields "".
	        tmpVersion = tmpPackageInfo.versionName.trim(); 
	    }  
	    catch (Exception e) 
	    {
	    }  
	    return tmpVersion;
    }
    
	private static String toHex(byte[] bytes) 
	{ 
	    StringBuffer ret = new StringBuffer(); 
	    for (int i = 0; i < bytes.length; i++) 
	    { 
	        // For a negative byte, %x formats the unsigned value, so (byte)-1 gives "ff" and 0x0f
	        // gives "0f". The result is always two characters per byte.
	        ret.append(String.format("%02x", bytes[i])); 
	    } 
	    return ret.toString(); 
	}
	
	public HashMap<String, String> getHeader()
	{
		HashMap<String, String> httpHeaders = new HashMap<String, String>();
		
		StringBuilder oUa = new StringBuilder();
		// oUa holds eight pipe-separated fields: "0", model, firmware release, a slot that is
		// always "0", udid, SIM operator, base64 phone number and brand. getHeaderValue turns
		// empty values into "0", so the field count never changes.
		oUa.append("0").append("|").append(getHeaderValue(getPhoneModel())).append("|").append(getHeaderValue(getFirmwareOS())).append("|");
		oUa.append(getHeaderValue("")).append("|").append(getHeaderValue(getDeviceUdid())).append("|").append(getHeaderValue(getSimType())).append("|");
		oUa.append(getHeaderValue(Brasaria_Statics.base64encode(getPhoneNumber()))).append("|").append(getHeaderValue(getPhoneBrand()));
		httpHeaders.put("oUa", oUa.toString());
		
		StringBuilder version = new StringBuilder();
		// version is SDK version, game version and a final slot that is always "0".
		version.append(getHeaderValue(Brasaria_Statics.SDKVER)).append("|").append(getHeaderValue(getGameVersion())).append("|");
		version.append(getHeaderValue(""));
		httpHeaders.put("version", version.toString());
		
		// These four values are taken from the crash handler's instance as they are, without the
		// "0" substitution.
		httpHeaders.put("oService", Brasaria_CrashHandler.getInstance().mServiceId);
		httpHeaders.put("oChannel", Brasaria_CrashHandler.getInstance().mChannelId);
		
		StringBuilder device = new StringBuilder();
		// device is the MAC address, or "0" when there is none, followed by two literal "0"
		// fields.
		device.append(getHeaderValue(getPhoneMAC())).append("|").append("0").append("|").append("0");
		httpHeaders.put("device", device.toString());
		
		httpHeaders.put("oUser", "");
		httpHeaders.put("oToken", "");
		httpHeaders.put("oRole", "");
		httpHeaders.put("oServer", "");
		
		httpHeaders.put("actionId", "0");
		
		httpHeaders.put("gameType", getHeaderValue(GameInfo.GameType));
		
		httpHeaders.put("deviceGroupId", Brasaria_CrashHandler.getInstance().mDeviceGroupId);
		httpHeaders.put("localeId", Brasaria_CrashHandler.getInstance().mLocaleId);
		
		// The IMEI skips getHeaderValue, so it is "" when the permission is missing, not "0".
		httpHeaders.put("deviceIM", getPhoneIMEI());

		httpHeaders.put("cpuInfo", Brasaria_Statics.GetHeaderCpuInfo());
		
		httpHeaders.put("deviceAndroidId", getHeaderValue(getAndroidId()));
		
		// 放入一份apk包md5和秘钥给服务端
		if (Brasaria_Statics.mMapPhoneInfo != null) {
			// When the phone-info map exists, both the APK MD5 and the signing key come from it.
			// Otherwise apkMd5 is left "" and signKey is the base64 of this app's own signature
			// hash.
			httpHeaders.put("apkMd5", getHeaderValue(Brasaria_Statics.base64encode(Brasaria_Statics.mMapPhoneInfo.get("p_info_ApkMD5"))));
			httpHeaders.put("signKey", getHeaderValue(Brasaria_Statics.base64encode(Brasaria_Statics.mMapPhoneInfo.get("p_info_ApkSignKey"))));
		} else {
			httpHeaders.put("apkMd5", "");
			httpHeaders.put("signKey", getHeaderValue(Brasaria_Statics.base64encode(getInstance(mContext).getSign())));
		}
		
		return httpHeaders;
	}
	
	private static String getHeaderValue(final String headerValue){
		// TextUtils.isEmpty treats null and "" the same, so both become "0".
		if (!TextUtils.isEmpty(headerValue)){
			return headerValue;
		}else{
			return "0";
		}
	}
	
	public String getAndroidId()
	{
	    String androidId = "";
	    try {
            androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e){}
	    
	    return androidId;
	}
	
	public String getFile_Assets(String pFileName)
	{
		// try-with-resources closes the asset stream on every path. An empty asset returns null,
		// just like a missing one after the IOException.
		try (InputStream inputstream = mContext.getAssets().open(pFileName))
		{
			ByteArrayOutputStream tmpByteArrayOutputStream = new ByteArrayOutputStream();
			byte[] tmpStrByte = new byte[64];
			int i = 0;
			while ((i = inputstream.read(tmpStrByte)) > -1)
			{
				tmpByteArrayOutputStream.write(tmpStrByte, 0, i);
			}
			if (tmpByteArrayOutputStream.size() > 0)
			{
				return new String(tmpByteArrayOutputStream.toByteArray(),
						"UTF-8");
			}
			else
			{
				return null;
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
			Logs.e("info", "getFile_Assets is error, e == " + e);
			return null;
		}
	}
	
    public String get_cfg_value(String pName) {
		 String tmpStr = getFile_Assets("brasaria.cfg");
		 if(tmpStr == null)
		 {
			 return null;
		 }
		 Properties pp = new Properties(); 
		 String name = null;
		 try {
			 // Properties.load on a byte stream decodes as ISO-8859-1. The value's characters are
			 // therefore turned back into bytes with that charset and decoded again as UTF-8 to
			 // restore multibyte text. tmpStr.getBytes uses the platform default charset.
			 pp.load(new ByteArrayInputStream(tmpStr.getBytes()));
			 name = pp.getProperty(pName);
			 if(name == null)
			 {
				 return null;
			 }
			 return new String(name.getBytes("ISO-8859-1"),"UTF-8");
			 
		} catch (Exception e) {
			Logs.e("info", "get_cfg_value is error, e == " + e);
			// If the re-decoding fails, the raw value is returned. If load itself fails, name is
			// still null.
			return name;
		}
	 }
	
	public String GetCpuABI()
	{
	    StringBuilder tmpStrCpuInfo = null;
	    try 
	    {
	        // Every line of getprop's output is joined without separators, and stdout is drained
	        // before waitFor. "armeabi" is returned only when exec throws before the builder
	        // exists. A later failure returns whatever was read, in lowercase.
	        java.lang.Process pro = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
	        InputStream inputstream = pro.getInputStream();
	        InputStreamReader inputstreamreader = new InputStreamReader(inputstream);
	        BufferedReader br = new BufferedReader(inputstreamreader);
	        String itemStr = null;
	        tmpStrCpuInfo = new StringBuilder("");
	        while (true)
	        {
	            itemStr = br.readLine();
	            if (itemStr == null) 
	            {
	                break;
	            }
	            tmpStrCpuInfo.append(itemStr);
	        }
	        
        	Log.i("info", "CpuABI  == " + tmpStrCpuInfo);
	        
	        // 等待命令执行结束，返回值不为0时打印出来
	        int status = pro.waitFor();  
	        if (status != 0)    
	        {
	            System.err.println("exit value = " + pro.exitValue());  
	        }
	        
	    } catch (IOException e) 
	    {  
	        // 这里处理一些异常情况  
	        e.printStackTrace();  
	    } catch (InterruptedException e) 
	    {  
	        // 这里处理一些异常情况  
	        e.printStackTrace();  
	    }
	    
	    return tmpStrCpuInfo != null ? tmpStrCpuInfo.toString().toLowerCase(Locale.getDefault()) : "armeabi";
	}

}
