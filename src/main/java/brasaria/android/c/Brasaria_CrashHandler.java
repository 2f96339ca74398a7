package brasaria.android.c;

import android.content.Context;

import java.io.File;

public class Brasaria_CrashHandler{

	private static Brasaria_CrashHandler instance ;

	private Brasaria_CrashHandler(){
		
	}

	public static synchronized Brasaria_CrashHandler getInstance() {
		if (instance == null) {
			instance = new Brasaria_CrashHandler();
		}
		return instance;
	}

	public void init(Context context){
		
	}

	public interface CrashCallBack {

		void CallBack(boolean isSucc, String log, boolean sendLogCache,
				File file);

	}
}
