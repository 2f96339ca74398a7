package brasaria.android.c;

import android.util.Log;

import brasaria.android.c.anr.Brasaria_ANRError;
import brasaria.android.c.anr.Brasaria_ANRWatchDog;

class Brasaria_CrashHandler$2 implements Brasaria_ANRWatchDog.ANRListener{
	final Brasaria_CrashHandler this$0;
	
	Brasaria_CrashHandler$2(Brasaria_CrashHandler mclass){
		this$0 = mclass;
	}

	@Override
	public void onAppNotResponding(Brasaria_ANRError error) {
		Log.e("CrashHandler", "Detected Application Not Responding!");
		
	}
	
}
