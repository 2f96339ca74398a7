/*
 * Exposes the statistics calls through a lazily created shared instance. Each method forwards
 * straight to the one Brasaria_Statistics_Mode it owns, so any state held there is shared by every
 * caller of getInstance.
 */
package brasaria.android.statistics;

import android.content.Context;

import java.util.HashMap;

/**
 * The statistics module's front: one Brasaria_Statistics_Mode for the whole SDK.
 */
public class Brasaria_Statistics_Entry {

	private static Brasaria_Statistics_Entry instance;
	private final Brasaria_Statistics_Mode mMode = new Brasaria_Statistics_Mode();

	/**
	 * Synchronized so that two threads racing on the first call cannot each create an instance.
	 */
	public static synchronized Brasaria_Statistics_Entry getInstance() {
		if (instance == null) {
			instance = new Brasaria_Statistics_Entry();
		}
		return instance;
	}

	public void initStatisticsLog(Context context) {
		mMode.initStatisticsLog(context);
	}

	public void SendInitStatistics(String statisticsUrl) {
		mMode.SendInitStatistics(statisticsUrl);
	}

	public void sendGameInfoLog(String logID, String logKey, HashMap<String, Object> logVal) {
		mMode.sendGameInfoLog(logID, logKey, logVal);
	}

	public void setSpecialAttributes(HashMap<String, String> specialAttr) {
		mMode.setSpecialAttributes(specialAttr);
	}

	public void cleanSpecialAttributes() {
		mMode.cleanSpecialAttributes();
	}

	/**
	 * Only the heartbeat log is stopped here. The instance and its mode stay in place for later
	 * calls.
	 */
	public void destroyStatistics() {
		mMode.stopHeartBeatLog();
	}

	public void sendAccountRegister() {
		mMode.sendAccountRegister();
	}

	public void sendAccountLogin() {
		mMode.sendAccountLogin();
	}
}
