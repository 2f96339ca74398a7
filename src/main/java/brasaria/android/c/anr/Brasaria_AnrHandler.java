/*
 * Watches the system ANR trace file and, after the first completed write to it, polls the activity
 * manager for a not-responding process, keeps the text after "Reason:" from its long message, and
 * then copies a pid section of the trace file into a timestamped log. doObFileServer starts the
 * watch on a new thread; the event calls getANRMessage, which calls getTracesBuffer, which saves
 * the log and a JSON summary beside it through sendAnrLogs and then calls
 * Brasaria_CrashHandler.CheackAnr. The reason text is kept in mAnrMessage for getAnrMessage and
 * the JSON. Files are written only when Brasaria_ANRError holds detail text and external storage
 * is mounted.
 */
package brasaria.android.c.anr;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONObject;

import brasaria.android.c.Brasaria_CrashHandler;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

/**
 * ANR的异常处理器 用来收集ANR错误日志
 * 
 */
public class Brasaria_AnrHandler {

	
	/* 单一实例 */
	private static Brasaria_AnrHandler instance;
	
	//ANR错误信息
	private String mAnrMessage;
	
	/**
	 * 保证只有一个Ourpalm_AnrHandler实例
	 */
	private Brasaria_AnrHandler() {

	}

	/** 获取Ourpalm_AnrHandler实例 ,单例模式 */
	public static synchronized Brasaria_AnrHandler getInstance() {
		// Lazy creation under the class lock, so concurrent first calls share one instance.
		if (instance == null) {
			instance = new Brasaria_AnrHandler();
		}
		return instance;
	}

	/**
	 * Kept in a field so the event callback can stop and drop the observer that fired it.
	 */
	FileObserver mObserver;
	/**
	 * Set only after startWatching succeeds and cleared after the first handled event, so each
	 * observer reports at most once.
	 */
	private boolean mObserverFlag;

	public void doObFileServer(final Context context){
		new Thread(
				new Runnable(){
					public void run()
					{
						final String OBSERVERPATH = "/data/anr/traces.txt";
						mObserver = new FileObserver(OBSERVERPATH, FileObserver.CLOSE_WRITE) {
							public void onEvent(int event, String path) {
								// Joins the directory part of the watched path ("/data/anr/") with
								// the event's path argument; the result is used only for logging
								// and the contains check.
								final String str = OBSERVERPATH.substring(0,OBSERVERPATH.lastIndexOf("/") + 1) + path;
								Log.i("CrashHandler", "NewMainOnly doObFileServer str="+str);
								if(mObserverFlag)
								{
									// Runs on the observer's event thread and can block there for
									// about 5.5 s of polling plus the 3 s sleep in sendAnrLogs.
									getANRMessage(context);
									mObserver.stopWatching();
									mObserver = null;
									mObserverFlag = false;
								}
								if (str.contains("trace"))
								{
									return;
								}
							}
						};
						try
						{
							mObserver.startWatching();
							mObserverFlag = true;
						}
						catch (Exception e)
						{
							// If starting fails, mObserverFlag stays false, so any later event is
							// ignored.
							mObserver.stopWatching();
						}
					}
				}
				).start();
	}
	
	public String getAnrMessage(){
		return mAnrMessage;
	}
	/**获得ANR错误信息 **/
	private String getANRMessage(Context context)
	{
		List<ActivityManager.ProcessErrorStateInfo> errors;
		String anrMessage = "";
		try
		{
			ActivityManager am = null;
			boolean getErrorFlag = false;
			// Prefers the activity held by Brasaria_Entry_Model and falls back to the context
			// passed to doObFileServer.
			if(Brasaria_Entry_Model.mActivity != null)
			{
				am = (ActivityManager)(Brasaria_Entry_Model.mActivity.getSystemService(Context.ACTIVITY_SERVICE));
			}
			else
			{
				am = (ActivityManager)(context.getSystemService(Context.ACTIVITY_SERVICE));
			}
			if(am==null){
				return "";
			}
			// Polls up to 11 times, 500 ms apart: delayCount runs 0 to 10, and after the eleventh
			// sleep mAnrMessage becomes "ANR_EXCEPTION" while the returned anrMessage stays empty.
			int delayCount = 0;
			while (true)
			{
				errors = am.getProcessesInErrorState();
				if(errors != null)
				{
					for (ActivityManager.ProcessErrorStateInfo error : errors)
					{
						// Takes the first not-responding entry in the list, whichever process it
						// belongs to.
						if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING)
						{
							// 获取ANR的错误信息
							anrMessage = getAnrTypeMessage(error.longMsg);
							mAnrMessage = anrMessage;
							getErrorFlag = true;
							break;
						}
					}
				}
				if (getErrorFlag)
				{
					break;
				}
				try
				{
					Thread.sleep(500);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
				Log.i("CrashHandler", "NewMainOnly getANRMessage="+delayCount);
				if(delayCount>=10)
				{
					mAnrMessage="ANR_EXCEPTION";
					break;
				}
				delayCount++;
			}
			
			
			// The trace copy runs whether or not a not-responding entry was found.
			getTracesBuffer();
		}
		catch (Exception e)
		{
			// On an exception mAnrMessage keeps whatever value it held before.
			Log.i("CrashHandler", "NewMainOnly getANRMessage e="+e);
		}
		return anrMessage;
	}

	/**
	 * For a long message holding the line "Reason: Input dispatching timed out", returns "Input
	 * dispatching timed out"; any exception, such as a null message, yields an empty string.
	 */
	private String getAnrTypeMessage(String str){
		String anrTypemsg = "";
		try{
			String message[] = str.split("\n");
			String seekstr = "";
			for(int m=0;m<message.length;m++){
				seekstr = message[m];
				if(seekstr.contains("Reason:")){
					break;
				}
			}
			// With no "Reason:" line, seekstr is the last line and indexOf gives -1, so the cut
			// starts at index 6 of that line.
			int iindex = seekstr.indexOf("Reason:");
			// 7 is the length of "Reason:".
			iindex += 7;
			anrTypemsg = seekstr.substring(iindex).trim();
		}
		catch (Exception e) {
			e.printStackTrace();
			Logs.e("CrashHandler", " getAnrTypeMessage error e = " + e);
		}
		Logs.i("CrashHandler", " getAnrTypeMessage str = " + anrTypemsg);
		return anrTypemsg;
	}
	/**读取trace文件采集数据**/
	private String getTracesBuffer(){
		StringBuffer anrTempBuffer = new StringBuffer();
		try{
			File tracesFile = new File("/data/anr/traces.txt");
			Logs.i("CrashHandler", " getTracesBuffer filelen = " + tracesFile.length());
			InputStream is = new FileInputStream(tracesFile);
			InputStreamReader isr = new InputStreamReader(is);
			BufferedReader br = new BufferedReader(isr);
			String str = br.readLine();
			boolean isAddBuffer = false;
			String strPid="";
			String gamePid = getGamePid();
			while( str != null ){
				// A header line holding both "pid" and "at" starts a section; the header itself is
				// never copied, and once copying is on it stays on.
				if(str.contains("pid") && str.contains("at") ){
					strPid = "";
					strPid = getAnrPid(str);//获取当前PID
					Logs.i("CrashHandler", " getTracesBuffer strPid = " + strPid);
					if(strPid.equals(gamePid) || Brasaria_Statics.IsNull(gamePid)){
						isAddBuffer = true;
					}
					str = br.readLine();
					continue;
				}
				// Before any header strPid is empty, so any line containing "end" stops the scan.
				if(str.contains("end") && str.contains(strPid)){
					break;
				}
				if (isAddBuffer) {
					anrTempBuffer.append(str + "\n");
				}
				str = br.readLine();
			}
			// The readers are closed only when the loop ends without an exception.
			br.close();
			isr.close();
			is.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			Logs.e("CrashHandler", " getTracesBuffer error e = " + e);
		}
		String str = anrTempBuffer.toString();
		String detailstr = Brasaria_ANRError.getAnrErrorMsg();
		Logs.i("CrashHandler", " getAnrErrorMsg str = " + detailstr );
		// The log file is written and reported only when Brasaria_ANRError holds detail text.
		if(!Brasaria_Statics.IsNull(detailstr)){
			// saveAnrFile returns the log path without its ".log" suffix, which sendAnrLogs reuses
			// for the JSON file.
			sendAnrLogs(saveAnrFile(str));
		}
		return str;
	}
	/**从trace行中取出PID**/
	private String getAnrPid(String str){
		int startindex = str.indexOf("pid");
		int lastindex = str.indexOf("at");
		// For "----- pid 1234 at x -----" this gives "1234"; the cut uses the first "at" in the
		// line, and if that comes before "pid" substring throws.
		return str.substring(startindex+3, lastindex).trim();
	}
	/**保存anr错误日志**/
	private String saveAnrFile(String detailstr){
		String ANRFilePath = "";
		try{
			if(detailstr != null){
				String anrtTime = System.currentTimeMillis()+"";
				// The name uses the current time in milliseconds and is appended directly to the
				// directory string from getAnrPath.
				String anrName = "anr-"+anrtTime+".log";
				boolean hasSDcard = Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED);
				if (hasSDcard){
					String dir = Brasaria_CrashHandler.getInstance().getAnrPath();
					//新建目录
					File CreateFileDir = new File(dir);
					if (!CreateFileDir.exists()) {
						CreateFileDir.mkdirs();
					}
					
					//新建文件
					File f = new File(dir+anrName);
					if (!f.exists()) {
						f.createNewFile();
					}
					FileOutputStream fos = new FileOutputStream(f);
					fos.write(detailstr.getBytes());
					fos.close();
					
					String fname = f.getAbsolutePath();
					// Drops the four characters ".log"; the result stays empty when storage is not
					// mounted or the write fails.
					ANRFilePath=fname.substring(0, fname.length()-4);
					
					Log.i("CrashHandler", "ANRFilePath = "+ANRFilePath+", file len="+f.length());
					
				}
			}
		}catch(Exception e){
			Log.e("CrashHandler", "an error occured while writing file e="+e);
		}
		return ANRFilePath;
	}
	/**获得游戏对应的PID**/
	public String getGamePid(){
		// Always returns an empty string; no process lookup is made.
		String str = "";
		Log.i("CrashHandler", "getGamePid "+" str= "+str);
		return str;
	}
	/**保存ANR日志信息并交给CrashHandler检查**/
	private void sendAnrLogs(String filepath){
		// The JSON summary is written before CheackAnr runs, and the 3 s sleep then holds the
		// calling thread.
		saveLocalAnrfile(filepath);
		Brasaria_CrashHandler.getInstance().CheackAnr(Brasaria_Entry_Model.mActivity);
		try {
			Thread.sleep(3000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**保存ANR错误信息到文档中**/
	private void saveLocalAnrfile(String filepath){
		try{
			JSONObject json = new JSONObject();
			json.put("anrmessage", getAnrMessage());
			json.put("anrdetail", Brasaria_ANRError.getAnrErrorMsg());
			json.put("anrfile", filepath);
			json.put("noResponseDateTime", Brasaria_Statics.getTimeDate());
			
			String strjson = json.toString();
			// For "/dir/anr-123" this gives "/dir/anr-123.txt", the sibling of the saved ".log"
			// file.
			String ANRFilePath=filepath+".txt";
			boolean hasSDcard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
			if (hasSDcard){
				String dir = Brasaria_CrashHandler.getInstance().getAnrPath();
				//新建目录
				File CreateFileDir = new File(dir);
				if (!CreateFileDir.exists()) {
					CreateFileDir.mkdirs();
				}
				//新建文件
				File f = new File(ANRFilePath);
				if (!f.exists()) {
					f.createNewFile();
				}
				FileOutputStream fos = new FileOutputStream(f);
				fos.write(strjson.getBytes());
				fos.close();
				Log.i("CrashHandler", "ANR local FilePath = "+ANRFilePath+", file len="+f.length());
			}
		}
		catch(Exception e){
			Log.e("CrashHandler", "saveLocalAnrfile e= "+e);
		}
	}
	
}
