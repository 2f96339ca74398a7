/*
 * Gathers device, network and hardware facts for an Android app and returns them mostly as
 * strings. Instance methods work through the Activity given to the constructor, which fetches the
 * telephony and connectivity managers once for all later calls. getDeviceUdid tries several
 * sources in turn: ANDROID_ID, the device id, a random UUID kept in a file on external storage,
 * and finally the serial. The static methods read /proc and /sys files and need no instance. Many
 * methods catch exceptions, log, and return "" or a default instead of throwing.
 */
package brasaria.tools.android.phoneinfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取手机信息
 * 
 */
public class DK_GetPhoneInfo {
	
	/**
	 * The shared instance that getInstance returns; it is replaced whenever a different Activity
	 * is passed in.
	 */
	private static DK_GetPhoneInfo mDK_GetPhoneInfo;
	
	/**
	 * The only source of system services, the content resolver and the permission checks for every
	 * instance method.
	 */
	private Activity mActivity;
	private static final String mTag = "op_android_sdk";
	private TelephonyManager mTelephonyManager;
	private ConnectivityManager mConnectivityManager;
	
	/**
	 * Both managers are fetched once here, and later methods check them for null rather than
	 * fetching them again.
	 */
	public DK_GetPhoneInfo(Activity act){
		mActivity = act;
		mTelephonyManager = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		mConnectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	
	/**
	 * Keeps one shared instance, made anew when a call names another Activity. This is not
	 * synchronized.
	 */
	public static DK_GetPhoneInfo getInstance(Activity context){
		// The Activity is compared by reference, so a new Activity object of the same class still
		// gets a new instance.
		if(mDK_GetPhoneInfo==null || mDK_GetPhoneInfo.mActivity != context){
			mDK_GetPhoneInfo = new DK_GetPhoneInfo(context);
		}
		return mDK_GetPhoneInfo;
	}
	
	/**
	 * IMEI
	 * 
	 * @return
	 */
	public String getPhoneIMEI() {
		
		// "" is returned when the permission is missing, the manager is null or getDeviceId
		// throws.
		String imei = "";
				
		// Below API 23 this check passes without asking the system, so the device id is read
		// directly.
		if (checkREAD_PHONEPermission()) {
			try {
				if (mTelephonyManager != null) {
					imei = mTelephonyManager.getDeviceId();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Log.e(mTag, "imei == " + imei);

		return imei;
	}
	
	/**
	 * MAC地址，先取WIFI信息，再读取系统文件
	 * 
	 * @return
	 */
	public String getPhoneMAC() {
		try {
			WifiManager wifi = (WifiManager) mActivity.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			String macAddress = info.getMacAddress();
			// Only a 17-character value, six two-digit pairs joined by colons, that is neither of
			// the two fixed values counts as a real address.
			if (macAddress != null && macAddress.length() == 17
					&& !"00:00:00:00:00:00".equals(macAddress)
					&& !"02:00:00:00:00:00".equals(macAddress)) {
				Log.e(mTag, "mac == " + macAddress);
				return macAddress;
			}
			// When Wi-Fi gave nothing usable, the sysfs-based reader is tried and its result must
			// pass the same filter.
			macAddress = getMacAddress();
			if (macAddress != null && macAddress.length() == 17
					&& !"00:00:00:00:00:00".equals(macAddress)
					&& !"02:00:00:00:00:00".equals(macAddress)) {
				Log.e(mTag, "mac == " + macAddress);
				return macAddress;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e(mTag, "mac == ");
		// Reached when both sources fail the filter or an exception is thrown.
		return "";
	}
	
	/**
	 * Both this method and getPhoneIMSI always return "" whatever the device holds.
	 */
	public String getPhoneNumber() {
		String phoneNum = "";
		return phoneNum;
	}
	
	public String getPhoneIMSI() {
		String imsi = "";
		return imsi;
	}
	
	/**
	 * UA
	 * 
	 * @return
	 */
	public String getPhoneUA() {
		String ua = "";
		try{
			// The WebView is created only to read its default user agent string; any exception
			// leaves ua as "".
			WebView webview = new WebView(mActivity);
			ua = webview.getSettings().getUserAgentString();
		}catch(Exception e){
			e.printStackTrace();
		}
		Log.e(mTag, "ua = " + ua);
		return ua;
	}
	
	/**
	 * 机型
	 * 
	 * @return
	 */
	public String getPhoneBrand() {
		String brand = android.os.Build.BRAND;
		Log.e(mTag, "brand = " + brand);
		return brand;
	}
	
	/**
	 * 型号
	 * 
	 * @return
	 */
	public String getPhoneModel() {
		String model = Build.MODEL;
		Log.e(mTag, "model = " + model);
		return model;
	}
	
	/**
	 * SDK 版本
	 * 
	 * @return
	 */
	public String getAndroidVersion() {
		// Gives the numeric API level as text, for example 23 gives "23", which the permission
		// checks parse back to an int.
		int version = Build.VERSION.SDK_INT;
		return String.valueOf(version);
	}
	
	/**
	 * 固件
	 * 
	 * @return
	 */
	public String getFirmwareOS() {
		// The release string users see, as opposed to the API level from getAndroidVersion.
		String rom = Build.VERSION.RELEASE;
		Log.e(mTag, "android version == " + rom);
		return rom;
	}
	
	
	/**
	 * 获取SERIAL
	 * 
	 * @return
	 */
	@SuppressLint("NewApi")
	public String getSERIAL(){
		String serial = "";
		try {
			serial = Build.SERIAL;
		} catch (Exception e) {
			Log.e("msg", "getSERIAL is error, e == " + e);
		}
		Log.e(mTag, "serial == " + serial);
		return serial;
	}
	
	/**
	 * SIM 运营商代码
	 * 
	 * @return 运营商代码，默认 "0"
	 */
	public String getSimType() {
		// "0" is kept only when the manager is null or the call throws; otherwise whatever
		// getSimOperator returns replaces it, including an empty string.
		String simtype = "0";
		try {
			if (mTelephonyManager != null) {
				simtype = mTelephonyManager.getSimOperator();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e(mTag, "simtype == " + simtype);
		return simtype;
	}
	
	/**
	 * mobile or wifi
	 * 
	 * @return 1:mobile  2:wifi
	 */
	public String getDeviceType() {
		// This reflects the phone radio, not the current connection: PHONE_TYPE_NONE maps to "2",
		// any other phone type to "1", and "0" means no telephony manager.
		String type = "0";
		try {
			if (mTelephonyManager != null) {
				int num = mTelephonyManager.getPhoneType();
				if(num==TelephonyManager.PHONE_TYPE_NONE){
					type = "2";// wifi
				}else{
					type = "1";// mobile
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return type;
	}
	
	/**
	 * 1:wifi  2:CM  3:CMWAP
	 * @return
	 */
	public String getNetState() {
		// "0" means no connection was found. Devices without a phone radio check only Wi-Fi.
		// Others prefer Wi-Fi, then mobile, where ApnIsNet separates "2" from "3"; for example, a
		// connected mobile network on an APN named "cmwap" gives "3".
		String netState = "0";
		if (getDeviceType().equals("2")) {
			if (WifiNetIsEnable()) {
				netState = "1";// wifi
			}
		} else {
			if (WifiNetIsEnable()) {
				netState = "1";// wifi
			} else if (MobileNetIsEnable()) {
				if (ApnIsNet()) {
					netState = "2";// cm
				} else {
					netState = "3";// cmwap
				}
			}
		}
		return netState;
	}
	
	/**
	 * 网络是否可用
	 * 
	 * @return true:ok    false:error
	 */
	public boolean NetworkIsAvailable() {

		// This looks up the connectivity service afresh instead of using the field, and it reports
		// true only when the active network is both CONNECTED and available.
		ConnectivityManager cm = (ConnectivityManager) mActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();

		if (network != null && network.getState() == NetworkInfo.State.CONNECTED
				&& network.isAvailable()) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * GPRS网络是否可用
	 * 
	 * @return
	 */
	public boolean MobileNetIsEnable() {
		// The do/while(false) lets break jump straight to the return; the result is false when the
		// manager is null or the mobile network is not CONNECTED.
		boolean bOk = false;

		do {
			if (mConnectivityManager == null) {
				break;
			}
			NetworkInfo mobileInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			if (mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
				bOk = true;
			}
		} while (false);
		return bOk;
	}

	/**
	 * WIFI网络是否可用
	 * 
	 * @return
	 */
	public boolean WifiNetIsEnable() {
		// Same pattern as MobileNetIsEnable, applied to the Wi-Fi network.
		boolean bOk = false;

		do {
			if (mConnectivityManager == null) {
				break;
			}			
			NetworkInfo wifiInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

			if (wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
				bOk = true;
			}
		} while (false);
		return bOk;
	}

	/**
	 * wap网络
	 * 
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public boolean ApnIsNet() {
		boolean bOk = false;

		do {
			if (mConnectivityManager == null) {
				break;
			}
			NetworkInfo info = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// For a mobile network the extra info carries the APN name tested below.
			String apnname = info.getExtraInfo();
			if (apnname != null) {
				apnname = apnname.toLowerCase();
			}
			// The APN name is lower-cased so that "WAP" and "wap" both count as a wap APN. Any
			// name without "wap", or no name, counts as a net APN.
			if (apnname == null || apnname.indexOf("wap") < 0) {
				bOk = true;
			}

		} while (false);

		return bOk;
	}
	
	
	/**
	 * UDID
	 * 
	 * @return
	 */
	public String getDeviceUdid() {
		// Stays "" only if every source below fails or an exception is thrown.
		String strUniqueId = "";
		try {
			String androidId = Secure.getString(mActivity.getContentResolver(), Secure.ANDROID_ID);
			// Any ANDROID_ID other than the one fixed value is turned into a name-based UUID, so
			// the same ID always yields the same UUID. A null ANDROID_ID throws at getBytes and
			// ends in the catch with "".
			if(!"9774d56d682e549c".equals(androidId)){
				strUniqueId = UUID.nameUUIDFromBytes(androidId.getBytes("UTF-8")).toString();
			}else{
				String deviceId = null;
				// The device id is read only when READ_PHONE_STATE is held; otherwise deviceId
				// stays null and the file-based UUID is used.
				if (checkREAD_PHONEPermission()) {
					final TelephonyManager tm = (TelephonyManager) mActivity
							.getSystemService(Context.TELEPHONY_SERVICE);
					deviceId = tm.getDeviceId();
				}
				if(deviceId!=null){
					strUniqueId = UUID.nameUUIDFromBytes(deviceId.getBytes("UTF-8")).toString();
				}else{
					// getRandomUUID gives "" without the storage permission or when its file
					// cannot be written, which sends control on to the serial.
					strUniqueId = getRandomUUID();
				}
				if(strUniqueId==null || "".equals(strUniqueId)){
					// As a last resort the Build.SERIAL value is hashed the same way as the other
					// ids.
					strUniqueId = UUID.nameUUIDFromBytes(getSERIAL().getBytes("UTF-8")).toString();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("msg", "getDeviceUdid is error, e == " + e);
		}
		Log.e(mTag, "udid == " + strUniqueId);
		return strUniqueId;
	}
	
	/**
     * 获取ANDROID_ID
     * 
     * @return
     */
    public String getAndroidId(){
		String androidId = "";
		try{
			androidId = Secure.getString(mActivity.getContentResolver(),
	                Secure.ANDROID_ID);
		}catch(Exception e){
			
		}
		Log.e(mTag, "androidId == " + androidId);
		return androidId;
	}
	
	/**
	 * Directory under the external storage root; SaveDataToSD and GetDataFromSD both build the
	 * same path from it.
	 */
	private static final String SD_Path = "/DCIM/data/o_our/";
	private static final String RandomUUIDFileName = "UUIDFile";
	/**
	 * Reuses the UUID stored in the file, so repeated calls give the same id. A new one is made
	 * and written only when the file is missing or empty, and it is dropped if the write fails, so
	 * an unsaved id is never returned.
	 */
	private String getRandomUUID() {
		String strUniqueId = "";
		if (!check_WRITE_EXTERNAL_STORAGE_Permission()) {
			return (strUniqueId);
		}
		do {
			// null here means the file is missing, empty or unreadable.
			byte[] uniqueIdArr = GetDataFromSD(RandomUUIDFileName);
			if (uniqueIdArr != null) {
				strUniqueId = new String(uniqueIdArr);
			} else {
				strUniqueId = UUID.randomUUID().toString();
				if (SaveDataToSD(strUniqueId.getBytes(), RandomUUIDFileName)) {
					break;
				} else {
					strUniqueId = "";
				}
			}
		} while (false);
		return (strUniqueId);
	}
	
	
	/**
	 * Creates the directory and the file as needed, then replaces the file's whole content. It
	 * returns true only after the write and close succeed, and false when no storage is mounted.
	 */
	private boolean SaveDataToSD(byte[] data, String filename) {
		boolean bOk = false;
		String sd_patn = GetSDCardPath();
		do {
			if (sd_patn == null) {
				break;
			}
			try {
				String SD_DataPath = sd_patn + SD_Path;
				File dirFile = new File(SD_DataPath);
				File dataFile = new File(SD_DataPath + filename);
				if (!dirFile.exists()) {
					Log.i("msg", "create DataFilePath");
					dirFile.mkdirs();
				}
				if (!dataFile.exists()) {
					Log.i("msg", "create DataFilePath/" + filename);
					dataFile.createNewFile();
				}
				// Opening without append truncates any earlier content, so the file holds only the
				// new data.
				FileOutputStream fout = new FileOutputStream(dataFile);
				fout.write(data);
				fout.close();
				bOk = true;
			} catch (Exception e) {
				Log.i("msg", "SaveDataToSD is err,e == " + e);
			}
		} while (false);
		return bOk;
	}
	
	/**
	 * Returns null when storage is not mounted, when the file is missing (the open throws and is
	 * caught), when it is empty, or when reading fails.
	 */
	private byte[] GetDataFromSD(String filename) {
		byte[] data = null;
		String sd_path = GetSDCardPath();
		try {
			do {
				if (sd_path == null) {
					break;
				}
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				String SD_DataPath = sd_path + SD_Path;
				File dataFile = new File(SD_DataPath + filename);
				FileInputStream fis = new FileInputStream(dataFile);
				int value;
				// Copies the file one byte at a time until read returns -1 at end of stream.
				while ((value = fis.read()) != -1) {
					bos.write(value);
				}
				if (bos.size() > 0) {
					data = bos.toByteArray();
				}
				bos.close();
				fis.close();
			} while (false);
		} catch (Exception e) {
			Log.i("msg", "GetDataFromSD is err,e == " + e);
			data = null;
		}
		return data;
	}
	
	/**
	 * null unless the state is MEDIA_MOUNTED; both file helpers treat null as "no storage".
	 */
	private String GetSDCardPath() {
		String path = null;
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			path = Environment.getExternalStorageDirectory().toString();
		}
		return path;
	}
	
	
	/**
	 * 获取分辨率信息
	 * 
	 * @return
	 */
	public String getScreenSize(){
		// getRealMetrics reports the full display including system bars, with width first, for
		// example "1080*2340".
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);
		int width = mDisplayMetrics.widthPixels;
		int height = mDisplayMetrics.heightPixels;
		return width+"*"+height;
	}

	/**
	 * 获取 MAC地址
	 * 
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	private String getMacAddress() {
		// Returns null only when both the wlan0 command and the eth0 file fail.
		String macSerial = null;
		Process process = null;
		InputStreamReader pinReader = null;
		LineNumberReader input = null;
		String line = "";
		try {
			// Runs cat in a separate process and keeps only the first line of its output, trimmed.
			String command = "cat /sys/class/net/wlan0/address ";
			process = Runtime.getRuntime().exec(command);
			pinReader = new InputStreamReader(process.getInputStream());
			input = new LineNumberReader(pinReader);
			for (; line != null;) {
				line = input.readLine();
				if (line != null) {
					macSerial = line.trim();
					Log.i("msg", "getMacAddress from wlan0, mac == " + macSerial);
					break;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.e("msg", "getMacAddress from wlan0, Exception ex == " + ex);
		}finally{
			try {
				if (input != null) {
					input.close();
				}
				if (pinReader != null) {
					pinReader.close();
				}
				if (process != null) {
					// The process is waited for after its output readers are closed, then
					// destroyed.
					process.waitFor();
					process.destroy();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Falls back to eth0 when wlan0 gave no value or one of the two fixed values.
		if(macSerial==null || "".equals(macSerial)
				|| "00:00:00:00:00:00".equals(macSerial) 
				|| "02:00:00:00:00:00".equals(macSerial)){
			try{
				String address = loadFileAsString("/sys/class/net/eth0/address");
				// Keeps the first 17 characters, which drops the trailing newline. Shorter content
				// throws, is caught, and leaves the earlier macSerial in place.
				macSerial = address.toUpperCase().substring(0, 17);
				Log.i("msg", "getMacAddress from eth0, mac == " + macSerial);
			}catch(Exception e){
				e.printStackTrace();
				Log.e("msg", "getMacAddress from eth0, Exception ex == " + e);
			}
		}
		return macSerial;
	}
	
	
	/**
	 * 新获取 MAC地址
	 * 
	 * @return
	 */
	@SuppressLint("NewApi")
	public String getNewMac() {
		// Scans interfaces for one named wlan0, ignoring case. It returns null when there is none,
		// when it has no hardware address, or when an exception is thrown.
		try {
			List<NetworkInterface> all = Collections.list(NetworkInterface
					.getNetworkInterfaces());

			for (NetworkInterface nif : all) {
				if (!nif.getName().equalsIgnoreCase("wlan0"))
					continue;

				byte[] macBytes = nif.getHardwareAddress();

				if (macBytes == null) {
					return null;
				}

				StringBuilder res1 = new StringBuilder();
				for (byte b : macBytes) {
					// Each byte becomes two uppercase hex digits followed by a colon, for example
					// {0x1A, 0xAB} gives "1A:AB:", and the trailing colon is then removed to give
					// "1A:AB".
					res1.append(String.format("%02X:", b));
				}

				if (res1.length() > 0) {
					res1.deleteCharAt(res1.length() - 1);
				}
				Log.e(mTag, "newamc == " + res1.toString());
				return res1.toString();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		Log.e(mTag, "newamc == ");
		return null;
	}
	
	
	/**
	 * 判断是否具有 READ_PHONE_STATE 权限
	 * 
	 * @return
	 */
	private boolean checkREAD_PHONEPermission() {
		// Runtime permissions start at API 23, so below that the permission is assumed to be held
		// and true is returned.
		boolean bOk = true;
		if (Integer.parseInt(getAndroidVersion()) >= 23) {
			if (PackageManager.PERMISSION_GRANTED != mActivity.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)) {
				bOk = false;
			} else {
				bOk = true;
			}
		}
		return bOk;
	}


	/**
	 * 判断是否具有 WRITE_EXTERNAL_STORAGE 权限
	 * 
	 * @return
	 */
	private boolean check_WRITE_EXTERNAL_STORAGE_Permission() {
		// Same API 23 rule as checkREAD_PHONEPermission, for storage writes; getRandomUUID gives
		// up when this is false.
		boolean bOk = true;
		if (Integer.parseInt(getAndroidVersion()) >= 23) {
			if (PackageManager.PERMISSION_GRANTED != mActivity.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				bOk = false;
			} else {
				bOk = true;
			}
		}
		return bOk;
	}
	
	
	/**
	 * Load a text file from the given local file system path, return a String.
	 * 
	 * @param  path      The absolute path to the file
	 * @throws IOException
	 *             If the file cannot be read, an IOException is thrown and 
	 *             should be handled by the caller. 
	 */
	private String loadFileAsString(String path) throws IOException {
		// Reads the whole file in 1024-character chunks and appends only the characters actually
		// read in each pass.
		StringBuffer fileData = new StringBuffer(1000);
		BufferedReader reader = new BufferedReader(new FileReader(path));
		char[] buf = new char[1024];
		 int numRead = 0;
		 while((numRead = reader.read(buf)) != -1){
		     String readData = String.valueOf(buf, 0, numRead);
		     fileData.append(readData);
		     buf = new char[1024];
		 }

		reader.close();

		return fileData.toString();
	}
	
	

	/**
	 * 获取手机内存总量
	 * 
	 * @return
	 */
	@SuppressWarnings("resource")
	public static String getTotalMemory() {
		String path = "/proc/meminfo";// 系统内存信息文件
		String totalMemory = "";
		Float temp = 0f;
		// Formats with two decimals and a "GB" suffix. For example, 3882000 kB / 1024 / 1024 =
		// 3.702, which formats as "3.70GB".
		DecimalFormat decimal = new DecimalFormat("#.00'GB'");

		try {
			FileReader fileReader = new FileReader(path);
			BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
			// 读取meminfo第一行，系统总内存大小
			String firstLine = bufferedReader.readLine().split("\\s+")[1];
			bufferedReader.close();
			
			// firstLine holds the second whitespace-separated token of the first line, so
			// "MemTotal:  3882000 kB" gives "3882000".
			if (firstLine != null) {
				// 系统总内存，单位是KB，换算为GB
				temp = Float.valueOf(Float.parseFloat(firstLine));
				totalMemory = decimal.format(temp.floatValue() / 1024 / 1024);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return totalMemory;
	}
	
	public static String getCpuName() {
		FileReader fileReader = null;
		BufferedReader bufferedReader = null;
		String cpuName = "";
		try {
			fileReader = new FileReader("/proc/cpuinfo");
			bufferedReader = new BufferedReader(fileReader);
			try {
				StringBuffer fileData = new StringBuffer();
				char[] buf = new char[1024];
				int numRead = 0;
				while ((numRead = bufferedReader.read(buf)) != -1) {
					String readData = String.valueOf(buf, 0, numRead);
					fileData.append(readData);
					buf = new char[1024];
				}
				// The value of the first field that names the CPU: "model name" (x86), "Hardware" or
				// "Processor" (ARM); "" where the file names none.
				Matcher name = Pattern.compile("^(model name|Hardware|Processor)\\s*:\\s*(.*)$", Pattern.MULTILINE).matcher(fileData);
				// Only the first matching line is used, even if later lines also match.
				if (name.find()) {
					cpuName = name.group(2);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fileReader != null) {
				try {
					fileReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return cpuName;
	}
	
    private static final String kCpuInfoMaxFreqFilePath = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

	/**
     * 获取最大CPU频率
     * 
     * @return 最大CPU频率
     */
    public static String getMaxCpuFreq() {
        DecimalFormat decimal = new DecimalFormat("#.00'GHz'");
        FileReader fr = null;
        BufferedReader br = null;
        String line = "";
        String strMax = "";

        try {
            fr = new FileReader(kCpuInfoMaxFreqFilePath);

            // Any failure, including a parse error, leaves strMax as "".
            if (fr != null) {
                br = new BufferedReader(fr);

                if (br != null) {
                    line = br.readLine();

                    if (line != null) {
                        float maxCpuFreq = Float.valueOf(Float.parseFloat(line.trim()));
                        // The frequency file is in kHz, e.g. 2016000 gives 2.02GHz. A value that
                        // does not parse is swallowed by the empty catch and leaves "".
                        strMax = decimal.format(maxCpuFreq / 1000 / 1000);
                    }
                }
            }
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception ex) {
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (br != null) {
                try {
                    br.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        return strMax;
    }
    
    /**
     * 获取CPU的核数
     * 
     * @return
     */
    public static int getNumCores() {
		// 1 is kept only when listing the directory throws; otherwise the count of matching
		// entries replaces it, for example cpu0 to cpu7 give 8.
		int numCpu = 1;
		try {
			File cpuInfo = new File("/sys/devices/system/cpu/");
			// /sys/devices/system/cpu file dir
			class CpuFilter implements FileFilter {
				@Override
				public boolean accept(File pathname) {
					// Pattern.matches needs the whole name to match, so "cpu" plus one digit
					// passes while names such as "cpufreq" or "cpuidle" do not.
					if (Pattern.matches("cpu[0-9]", pathname.getName())) {
						return true;
					}
					return false;
				}
			}
			// filter the name match
			File[] cpuFiles = cpuInfo.listFiles(new CpuFilter());
			numCpu = cpuFiles.length;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return (numCpu);
	}
	
	
	
}
