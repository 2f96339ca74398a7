package brasaria.android.statistics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;

/**
 * The statistics strategy and the batches of one send.
 *
 * The strategy is what the server last answered, kept for the whole SDK and saved across starts:
 * {"status":"0","strategy":{"logType":0 open / 9 closed / other stores special logs,
 * "logPeriod":heartbeat seconds, "validLogIds":[...] (empty means all),
 * "specialLogIds":[...], "whiteLogIds":[...]}}.
 * A request packet is {"specialAttr":{...},"logs":[{"logid","logkey","logvalue"}...]}.
 */
public class Brasaria_Statistics_Data {

	private static final String PREFS = "brasaria_statistics";
	/**
	 * 120 logs make batches of 50, 50 and 20.
	 */
	private static final int BATCH_SIZE = 50;

	private static String sStatisticsUrl;
	/**
	 * Until a strategy arrives: open, a 300-second period, and every log valid.
	 */
	private static int sLogType = 0;
	private static int sLogPeriod = 300;
	private static JSONArray sValidLogIds = new JSONArray();
	private static JSONArray sSpecialLogIds = new JSONArray();
	private static JSONArray sWhiteLogIds = new JSONArray();
	/**
	 * "" is sent as an empty object.
	 */
	private static String sSpecialAttr = "";

	/**
	 * Per-send state, unlike the shared statics above.
	 */
	private final List<JSONArray> mBatches = new ArrayList<JSONArray>();
	private int mSent = 0;

	// Loads the strategy the server gave last time
	public void initValidLogsInfo() {
		Context context = Brasaria_Entry_Model.mActivity;
		if (context == null) {
			return;
		}
		// With nothing saved, the defaults stay.
		String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("strategy", null);
		if (saved != null) {
			try {
				applyStrategy(new JSONObject(saved));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static synchronized void applyStrategy(JSONObject strategy) {
		// Missing keys keep the current values. A missing array becomes empty, which for
		// validLogIds makes every log valid.
		sLogType = strategy.optInt("logType", sLogType);
		int period = strategy.optInt("logPeriod", sLogPeriod);
		// A zero or negative period is ignored.
		if (period > 0) {
			sLogPeriod = period;
		}
		sValidLogIds = ids(strategy, "validLogIds");
		sSpecialLogIds = ids(strategy, "specialLogIds");
		sWhiteLogIds = ids(strategy, "whiteLogIds");
	}

	private static JSONArray ids(JSONObject strategy, String key) {
		JSONArray array = strategy.optJSONArray(key);
		return array == null ? new JSONArray() : array;
	}

	private static boolean contains(JSONArray ids, String logId) {
		for (int i = 0; i < ids.length(); i++) {
			// Numeric ids match too: optString turns 114 into "114".
			if (logId.equals(ids.optString(i))) {
				return true;
			}
		}
		return false;
	}

	public static String getStatisticsUrl() {
		return sStatisticsUrl;
	}

	public static void setStatisticsUrl(String statisticsUrl) {
		sStatisticsUrl = statisticsUrl;
	}

	public static int getLogType() {
		return sLogType;
	}

	public static int getLogPeriod() {
		return sLogPeriod;
	}

	public static void setSpecialAttr(String specialAttr) {
		sSpecialAttr = specialAttr;
	}

	public static void cleanSpecialAttr() {
		sSpecialAttr = "";
	}

	public boolean DetermineLegalLog(String logId) {
		// An empty list allows every log.
		return sValidLogIds.length() == 0 || contains(sValidLogIds, logId);
	}

	// 0 normal, 1 white list (stored only), 2 special
	public int DetermineSpecialLogs(String logId) {
		// The white list is checked first, so an id in both lists counts as white.
		if (contains(sWhiteLogIds, logId)) {
			return 1;
		}
		return contains(sSpecialLogIds, logId) ? 2 : 0;
	}

	/**
	 * Gathers the pending rows, and the current log when it is one that is never stored (1, 114,
	 * 118), into batches; returns the ids of the rows, or null when there are none.
	 */
	public String[] getStatisticsLogsInfo(int logId, String logKey, String logVal, String flag, Object unused) {
		mBatches.clear();
		mSent = 0;
		List<String[]> rows = Brasaria_StatisticsDb_Option.queryStatisticsInfo(Brasaria_Entry_Model.mActivity, flag);
		List<JSONObject> logs = new ArrayList<JSONObject>();
		String[] ids = new String[rows.size()];
		try {
			for (int i = 0; i < rows.size(); i++) {
				ids[i] = rows.get(i)[0];
				logs.add(log(rows.get(i)[1], rows.get(i)[2], rows.get(i)[3]));
			}
			// These three come from the arguments, not the table.
			if (logId == 1 || logId == 114 || logId == 118) {
				logs.add(log(String.valueOf(logId), logKey, logVal));
			}
		} catch (Exception e) {
			// A failure stops the gathering; entries of ids past the failed row stay null.
			e.printStackTrace();
		}
		for (int i = 0; i < logs.size(); i++) {
			if (i % BATCH_SIZE == 0) {
				mBatches.add(new JSONArray());
			}
			mBatches.get(mBatches.size() - 1).put(logs.get(i));
		}
		// Counts only table rows, so this is null even when the current log made a batch;
		// getSendingLogNumber tells whether anything is left to send.
		return ids.length == 0 ? null : ids;
	}

	private static JSONObject log(String logId, String logKey, String logVal) throws Exception {
		JSONObject log = new JSONObject();
		log.put("logid", logId);
		log.put("logkey", logKey);
		log.put("logvalue", logVal);
		return log;
	}

	// Batches not yet accepted by the server
	public int getSendingLogNumber() {
		// mSent counts accepted answers: 3 batches with 2 accepted leaves 1.
		return mBatches.size() - mSent;
	}

	public String createStatisticsRequestPacket(int index, Object unused) {
		try {
			JSONObject packet = new JSONObject();
			// Bad specialAttr JSON, or an index outside the batches, makes the packet "".
			packet.put("specialAttr", sSpecialAttr.length() == 0 ? new JSONObject() : new JSONObject(sSpecialAttr));
			packet.put("logs", mBatches.get(index));
			return packet.toString();
		} catch (Exception e) {
			return "";
		}
	}

	// Takes the server's answer to one batch: on status "0" the strategy is applied and saved
	public boolean saveServerLogInfo(String response) {
		try {
			JSONObject res = new JSONObject(response);
			// Any other status, or bad JSON, gives false and leaves mSent unchanged.
			if (!"0".equals(res.optString("status"))) {
				return false;
			}
			JSONObject strategy = res.optJSONObject("strategy");
			if (strategy != null) {
				applyStrategy(strategy);
				SharedPreferences.Editor editor = Brasaria_Entry_Model.mActivity
						.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
				// Saved so that initValidLogsInfo can restore it on the next start.
				editor.putString("strategy", strategy.toString()).apply();
			}
			// Counted only after the strategy has been applied and saved.
			mSent++;
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
