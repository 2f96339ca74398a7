/*
 * Collects crash reports for the SDK and sends them to the statistics host, keeping on external
 * storage whatever fails to send for a later try. init installs the instance as the default
 * uncaught-exception handler in front of any earlier one. It also starts an ANR watchdog that only
 * logs, and a thread that a minute later resends cached logs and then scans the crashLogFile,
 * anrLogFile and nativeLogFile folders. A crash is uploaded on its own thread, waited on for up to
 * five seconds, then passed to the earlier handler. Every upload wraps the log in a JSON payload
 * and counts as sent only when the server replies with code 200.
 */
package brasaria.android.c;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import brasaria.android.c.anr.Brasaria_ANRError;
import brasaria.android.c.anr.Brasaria_ANRWatchDog;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.http.Brasaria_Go_Http;

/**
 * Catches uncaught exceptions, uploads the crash log to the statistics host, and keeps it on the
 * sdcard when the upload fails, to be sent again at a later start. Also watches for ANRs.
 */
public class Brasaria_CrashHandler implements Thread.UncaughtExceptionHandler {

	private static Brasaria_CrashHandler instance ;

	// Sub-directory of the log folders: the package name
	private static String mDirName = "";
	/**
	 * This replaces the whole path of the statistics URL; see upload.
	 */
	private static final String uploadPath = "/logmonitor/sdk/crash";

	/**
	 * The formatter is used for the time field of each payload and in cache file names.
	 */
	private final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	private final CrashCallBack mCrashCallBack = new LogCacheCallBack();
	/**
	 * This is the handler that was the default before init; each crash is passed on to it after
	 * the upload attempt.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private Context mContext;

	public String mServiceId;
	public String mChannelId;
	public String mDeviceGroupId;
	public String mLocaleId;

	private Brasaria_CrashHandler(){
		
	}

	public static synchronized Brasaria_CrashHandler getInstance() {
		if (instance == null) {
			instance = new Brasaria_CrashHandler();
		}
		return instance;
	}

	// Installs the handler once; later calls find it in place and do nothing
	public synchronized void init(Context context){
		// A null context is ignored and the handler stays uninstalled, so a later call with a
		// context can still install it.
		if (mContext != null || context == null) {
			return;
		}
		mContext = context;
		mDirName = context.getPackageName();
		Brasaria_CrashInfo info = Brasaria_CrashInfo.getInstance(context);
		mServiceId = info.get_cfg_value("serviceId");
		mChannelId = info.get_cfg_value("channelId");
		mDeviceGroupId = info.get_cfg_value("deviceGroupId");
		mLocaleId = info.get_cfg_value("localeId");

		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		// Skipping when this is already the default keeps mDefaultHandler from pointing at this
		// instance, which would make uncaughtException call itself.
		if (current != this) {
			mDefaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
		new Brasaria_ANRWatchDog().setANRListener(new AnrLogListener()).start();
		new Thread(new CachedLogResend()).start();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		StringWriter trace = new StringWriter();
		ex.printStackTrace(new PrintWriter(trace));
		Thread upload = new Thread(new CrashLogUpload(trace.toString()));
		upload.start();
		try {
			// The upload gets at most five seconds; after that the crash is passed on whether or
			// not it finished.
			upload.join(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	public interface CrashCallBack {

		void CallBack(boolean isSucc, String log, boolean sendLogCache,
				File file);

	}

	// Sends a crash log and tells the callback whether it went
	private void sendLog(String log, CrashCallBack callBack, boolean sendLogCache, File file) {
		boolean isSucc = upload(createPayload(log), 0);
		callBack.CallBack(isSucc, log, sendLogCache, file);
	}

	// The log with what tells the game and the device apart
	private String createPayload(String log) {
		try {
			JSONObject payload = new JSONObject();
			payload.put("serviceId", mServiceId);
			payload.put("channelId", mChannelId);
			payload.put("packageName", mDirName);
			payload.put("time", formatter.format(new Date()));
			payload.put("log", log);
			return payload.toString();
		} catch (Exception e) {
			// If building the JSON fails, the raw log is sent instead.
			return log;
		}
	}

	// Sends a stored log of the given type (0 crash, 1 ANR, 2 native) and deletes its files once sent
	private void uploadFile(String payload, String fileName, int type) {
		if (upload(payload, type) && fileName != null) {
			new File(fileName).delete();
			// For example, anr-123.log is deleted along with anr-123.txt, the pair that CheackAnr
			// reads together.
			if (type == 1 && fileName.endsWith(".log")) {
				new File(fileName.substring(0, fileName.length() - 4) + ".txt").delete();
			}
		}
	}

	// POSTs the log to the statistics host; true when the server answers {"code":200}
	private boolean upload(String payload, int type) {
		try {
			String url = Brasaria_Entry_Model.getInstance().netInitData.getStatistics_url();
			// Falls back to initStatisticsUrl from the config when the init data has no statistics
			// URL.
			if (Brasaria_Statics.IsNull(url)) {
				url = Brasaria_CrashInfo.getInstance(mContext).get_cfg_value("initStatisticsUrl");
			}
			Uri uri = Uri.parse(url);
			String res = new Brasaria_Go_Http(mContext).Get_HttpString(
					uri.getScheme() + "://" + uri.getEncodedAuthority() + uploadPath,
					"type=" + type + "&log=" + URLEncoder.encode(payload, "UTF-8"),
					false, true, Brasaria_CrashInfo.getInstance(mContext).getHeader(), 0);
			// A null reply, a reply that is not JSON, or one without code all yield false through
			// the catch.
			return res != null && new JSONObject(res).getInt("code") == 200;
		} catch (Exception e) {
			Log.e("CrashHandler", "upload crash log fail, e = " + e);
			return false;
		}
	}

	private static String logRoot() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/data/o_our/";
	}

	public String getAnrPath() {
		return logRoot() + "anrLogFile" + File.separator + mDirName + File.separator;
	}

	// Crash logs that other writers left in crashLogFile
	public void CheackCrash(Activity activity) {
		// listFiles gives null when the folder does not exist, and that ends the check.
		File[] files = new File(logRoot() + "crashLogFile" + File.separator + mDirName).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			new Thread(new LogFileUpload(readText(file), file.getAbsolutePath(), 0)).start();
		}
	}

	// ANRs that Brasaria_AnrHandler saved: anr-<time>.txt holds the JSON, anr-<time>.log the traces
	public void CheackAnr(Activity activity) {
		File[] files = new File(getAnrPath()).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			String name = file.getName();
			if (!name.startsWith("anr-") || !name.endsWith(".txt")) {
				continue;
			}
			String anrFile = file.getAbsolutePath();
			anrFile = anrFile.substring(0, anrFile.length() - 4);
			// A missing .log reads as empty, so the upload still goes out with only the JSON part.
			String logs = readText(file) + "\n" + readText(new File(anrFile + ".log"));
			// The .log name is passed with type 1 so that uploadFile deletes both files once the
			// upload succeeds.
			new Thread(new LogFileUpload(logs, anrFile + ".log", 1)).start();
		}
	}

	// Native crash logs left in nativeLogFile
	public void CheackNativelog(Activity activity) {
		File[] files = new File(logRoot() + "nativeLogFile" + File.separator + mDirName).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			new Thread(new LogFileUpload(readText(file), file.getAbsolutePath(), 2)).start();
		}
	}

	private static String readText(File file) {
		try (FileInputStream in = new FileInputStream(file)) {
			// The buffer is sized from the file length; the loop stops early at end of stream and
			// decodes only the bytes read. Any failure yields an empty string.
			byte[] data = new byte[(int) file.length()];
			int read = 0;
			while (read < data.length) {
				int n = in.read(data, read, data.length - read);
				if (n < 0) {
					break;
				}
				read += n;
			}
			return new String(data, 0, read, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	// Keeps a log that could not be sent on the sdcard, and deletes a cached log once it is sent
	private class LogCacheCallBack implements CrashCallBack {

		@Override
		public void CallBack(boolean isSucc, String log, boolean sendLogCache, File file) {
			if(isSucc){
				if(sendLogCache && file != null){
					file.delete();
				}
			}else{
				// A cached log that fails again is left in place for the next start; only a fresh
				// crash log is written out.
				if(!sendLogCache){
					if(log == null){
						return;
					}
					try {
						long timestamp = System.currentTimeMillis();
						// The name is crash-, the formatted time, the millisecond timestamp and
						// .log, so two crashes in the same second still get distinct names.
						String logName = "crash-" + formatter.format(new Date()) + "-" + timestamp + ".log";

						// Nothing is saved when external storage is not mounted.
						if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
							// carshLogFile is the folder that CachedLogResend reads back.
							String path = logRoot() + "carshLogFile" + File.separator + mDirName + File.separator;
							File dir = new File(path);
							if (!dir.exists()) {
								dir.mkdirs();
							}
							FileOutputStream fos = new FileOutputStream(path+logName);
							fos.write(log.getBytes());
							fos.close();
							Log.i("CrashHandler", "CrashFilePath = "+path + logName);
						}
					} catch (Exception e) {
						Log.e("CrashHandler", "an error occured while writing file...", e);
					}
				}
			}
		}
	}

	private static class AnrLogListener implements Brasaria_ANRWatchDog.ANRListener {

		@Override
		public void onAppNotResponding(Brasaria_ANRError error) {
			Log.e("CrashHandler", "Detected Application Not Responding!");
		}
	}

	private class CrashLogUpload implements Runnable {

		private final String logs;

		/**
		 * Holds the printed stack trace; run sends it as a fresh crash with no file, so a failed
		 * send makes LogCacheCallBack write it to the cache.
		 */
		CrashLogUpload(String log) {
			logs = log;
		}

		@Override
		public void run() {
			sendLog(logs, mCrashCallBack, false, null);
		}
	}

	// After a minute, sends the logs cached on the sdcard, then the crash, ANR and native logs
	private class CachedLogResend implements Runnable {

		@Override
		public void run() {
			try{
				// Waits one minute after init before reading the sdcard.
				Thread.sleep(60000);
				if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
					String path = logRoot() + "carshLogFile" + File.separator + mDirName + File.separator;
					File dir = new File(path);
					if (!dir.exists()) {
						dir.mkdirs();
					}
					File[] filelist = dir.listFiles();
					if(filelist != null && filelist.length > 0){

						for(int i=0; i < filelist.length; i++){
							FileInputStream is = new FileInputStream(filelist[i]);
							// Each 1024-byte chunk is decoded on its own with the platform default
							// charset.
							byte[] buffer = new byte[1024]; // 假设取这么大，先读取一次。
							StringBuffer allBuffer = new StringBuffer();
							int len;
							while((len = is.read(buffer)) != -1){ // 每次把内容取光
								allBuffer.append(new String(buffer, 0, len)); // 加入字符串。
								buffer = new byte[1024];
							}
							is.close();
							// With sendLogCache true, LogCacheCallBack deletes the file on success
							// and leaves it on failure, never writing a second copy.
							sendLog(allBuffer.toString(), mCrashCallBack, true, filelist[i]);
							Thread.sleep(100);
						}

					}
					// getInstance returns this same singleton; the activity comes from
					// Brasaria_Entry_Model.
					getInstance().CheackCrash(Brasaria_Entry_Model.mActivity);
					getInstance().CheackAnr(Brasaria_Entry_Model.mActivity);
					getInstance().CheackNativelog(Brasaria_Entry_Model.mActivity);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	// Sends a stored log of the given type and deletes its file once sent
	private static class LogFileUpload implements Runnable {

		private final String logs;
		private final String fileName;
		private final int type;

		LogFileUpload(String log, String fileName, int type) {
			logs = log;
			this.fileName = fileName;
			this.type = type;
		}

		@Override
		public void run() {
			// Runs on its own thread, and the singleton gives this static class access to the
			// payload and upload logic.
			getInstance().uploadFile(getInstance().createPayload(logs), fileName, type);
		}
	}
}
