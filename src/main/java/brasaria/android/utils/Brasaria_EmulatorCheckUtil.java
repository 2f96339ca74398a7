/*
 * Provides a lazily created singleton through a nested holder class, which builds the instance on
 * the first getSingleInstance call, plus a callback interface that receives a message string.
 */
package brasaria.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public class Brasaria_EmulatorCheckUtil {
	private Brasaria_EmulatorCheckUtil(){}
	
	private static class SingletonHolder {
		private static final Brasaria_EmulatorCheckUtil INSTANCE = new Brasaria_EmulatorCheckUtil();
	}
	
	public static final Brasaria_EmulatorCheckUtil getSingleInstance() {
		return SingletonHolder.INSTANCE;
	}
	
	@SuppressLint("DefaultLocale")
	public boolean readSysProperty(Context context, EmulatorCheckCallback callback) {
		return false;
	}

	public interface EmulatorCheckCallback {
		public void findEmulator(String msg);
	}
}
