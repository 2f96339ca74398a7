package brasaria.android.c;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

class Brasaria_CrashHandler$1 implements Brasaria_CrashHandler.CrashCallBack{
	final Brasaria_CrashHandler this$0;
	
	Brasaria_CrashHandler$1(Brasaria_CrashHandler mclass){
		this$0 = mclass;
	}

	@Override
	public void CallBack(boolean isSucc, String log, boolean sendLogCache, File file) {
		if(isSucc){
			if(sendLogCache && file != null){
				file.delete();
			}
		}else{
			if(!sendLogCache){
				if(log == null){
					return;
				}
				try {
					long timestamp = System.currentTimeMillis();
					String logName = "crash-" + Brasaria_CrashHandler.access$0(this$0).format(new Date()) + "-" + timestamp + ".log";

					if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
						String path =  new StringBuilder().append(
								Environment.getExternalStorageDirectory()
										.getAbsolutePath()).append("/DCIM/data/o_our/").append("carshLogFile").append(File.separator).append(Brasaria_CrashHandler.access$1()).append(File.separator).toString();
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
