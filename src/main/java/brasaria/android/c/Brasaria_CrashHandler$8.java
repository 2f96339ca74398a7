package brasaria.android.c;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;

import brasaria.android.pay.Brasaria_Entry_Model;

class Brasaria_CrashHandler$8 implements Runnable{
	final Brasaria_CrashHandler this$0;
	
	Brasaria_CrashHandler$8(Brasaria_CrashHandler mclass){
		this$0 = mclass;
	}
	
	@Override
	public void run() {
		try{
			Thread.sleep(60000);
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				String logcatPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/DCIM/data/o_our/";
				String path =  new StringBuilder().append(
						logcatPath).append("carshLogFile").append(File.separator).append(Brasaria_CrashHandler.access$1()).append(File.separator).toString();
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File[] filelist = dir.listFiles(); 
				if(filelist != null && filelist.length > 0){
	                 
	                 for(int i=0; i < filelist.length; i++){ 
	                	 FileInputStream is = new FileInputStream(filelist[i]);
	                	 byte[] buffer = new byte[1024]; // 假设取这么大，先读取一次。    
	                	 StringBuffer allBuffer = new StringBuffer();  
	                	 int len;
	     		        while((len = is.read(buffer)) != -1){ // 每次把内容取光    
	     		        	allBuffer.append(new String(buffer, 0, len)); // 加入字符串。    
	     		            buffer = new byte[1024];
	     		        }
	     		       is.close();
	     		      Brasaria_CrashHandler.access$5(this$0, allBuffer.toString(), Brasaria_CrashHandler.access$4(this$0), true, filelist[i]);
	     		      Thread.sleep(100);
	        		} 
	                 
	       		}
				Brasaria_CrashHandler.getInstance().CheackCrash(Brasaria_Entry_Model.mActivity);
				Brasaria_CrashHandler.getInstance().CheackAnr(Brasaria_Entry_Model.mActivity);
				Brasaria_CrashHandler.getInstance().CheackNativelog(Brasaria_Entry_Model.mActivity);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
