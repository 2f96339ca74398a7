/*
 * Builds statistics log entries as JSON, stores them as rows through Brasaria_StatisticsDb_Option,
 * and posts them over HTTP on background threads. Each public send method builds a JSON value,
 * replaces mStatisticsData with a new Brasaria_Statistics_Data and calls sendStrategyLog.
 * sendStrategyLog sends reserved IDs at once; for other IDs it uses the log type and per-ID checks
 * to decide whether to store the entry, send it, or both. sendStatisticsRequest marks the matching
 * rows "1" and starts a thread that posts packets one by one. On failure the rows go back to "0";
 * when every packet is accepted they are deleted. The first accepted reply starts one heartbeat,
 * shared by all instances.
 */
package brasaria.android.statistics;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

/**
 * Brasaria_Statistics_Mode
 * 
 * @category Brasaria_Statistics_Moduel
 */
public class Brasaria_Statistics_Mode {

	// 系统保留日志ID，不经过策略判断直接发送
	private static int InitLogId = 0;
	private static int HeartBeatLogId = 1;
	private static int DeviceExceptionLogId = 11;
	private static int LogonFailLogId = 15;
	private static int SdkDebugLogId = 114;
	private static int AnalyticsLogId = 115;
	private static int SdkEventLogId = 118;

	/**
	 * sendStrategyLog sets mLogID, mLogKey and mLogVal, and sendStatisticsRequest passes them to
	 * getStatisticsLogsInfo, so another send in between would replace them.
	 */
	private int mLogID;
	private String mLogKey;
	private String mLogVal;
	private Brasaria_Statistics_Data mStatisticsData;
	/**
	 * Static, so one heartbeat serves every instance. stopHeartBeatLog destroys it but leaves the
	 * reference set, so SendHttpData does not create a second one afterwards.
	 */
	private static Brasaria_Statistics_heartBeat mHeartBeat = null;
	/**
	 * Row ids returned by getStatisticsLogsInfo. When this is null, no row status is changed and
	 * nothing is deleted.
	 */
	private String[] mStatisticsDataFlag = null;

	/**
	 * 初始化统计模块
	 * 
	 * @param context
	 *            上下文
	 */
	public void initStatisticsLog(Context context) {

		// initValidLogsInfo is called only here. The send methods create a new
		// Brasaria_Statistics_Data without it.
		mStatisticsData = new Brasaria_Statistics_Data();
		mStatisticsData.initValidLogsInfo();

		// Fills the shared URL only when none is set, so a URL already set by SendInitStatistics
		// is kept.
		if (Brasaria_Statics.IsNull(Brasaria_Statistics_Data.getStatisticsUrl())) {
			String statisticsUrl = Brasaria_Entry_Model.getInstance().localInitData.statisticsUrl;
			Brasaria_Statistics_Data.setStatisticsUrl(statisticsUrl);
		}
	}

	/**
	 * 初始化策略日志信息(*日志ID为0)
	 * 
	 * @param statisticsUrl
	 *            统计地址
	 */
	public void SendInitStatistics(String statisticsUrl) {

		// 保存策略升级日志
		JSONObject jVal = new JSONObject();
		try {
			jVal.put("time", Brasaria_Statics.getTimeDate());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The launch row is stored before the URL check, so it is written even when statisticsUrl
		// is null or empty.
		Brasaria_StatisticsDb_Option.addStatisticsInfo(
				"0", "lauch", jVal.toString(),
				"0", Brasaria_Entry_Model.mActivity);

		mStatisticsData = new Brasaria_Statistics_Data();

		// With a null or empty URL nothing is sent and the shared URL is left as it was.
		if (statisticsUrl != null && statisticsUrl.length() > 0) {

			Brasaria_Statistics_Data.setStatisticsUrl(statisticsUrl);
			// ID 0 is reserved, so sendStrategyLog sends it without policy checks and does not
			// store a second row.
			sendStrategyLog("0", "lauch", "");
		}
	}

	/**
	 * 发送心跳(*日志ID为1)
	 * 
	 * @param logval
	 *            日志Value值
	 */
	public void sendHeartBeatLog(String logval) {

		mStatisticsData = new Brasaria_Statistics_Data();
		// ID 1 is reserved and goes through sendHeartBeatHttpData with retries; no row is stored
		// for it first.
		sendStrategyLog("1", "heartbeat", logval);
	}

	/**
	 * 发送账号注册日志
	 */
	public void sendAccountRegister() {

		// 保存账号注册日志
		JSONObject jregisterVal = new JSONObject();
		try {
			jregisterVal.put("time", Brasaria_Statics.getTimeDate());
			// Android's JSONObject.put drops the key when the value is null, so a missing user ID
			// or login type leaves the field out here. sendAccountLogonFail writes empty strings
			// instead.
			jregisterVal.put("uid", Brasaria_Entry_Model.getInstance().userInfo
					.getUserID());
			jregisterVal.put("loginType", Brasaria_Entry_Model.getInstance().userInfo
					.getUserLoginType());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mStatisticsData = new Brasaria_Statistics_Data();
		// ID 2 is not reserved, so whether it is stored or sent depends on the log type and the
		// checks in sendStrategyLog.
		sendStrategyLog("2",
				"account-register", jregisterVal.toString());
	}

	/**
	 * 发送账号登陆日志
	 */
	public void sendAccountLogin() {

		// 保存登陆log
		JSONObject jloginVal = new JSONObject();
		try {
			jloginVal.put("time", Brasaria_Statics.getTimeDate());
			jloginVal.put("uid", Brasaria_Entry_Model.getInstance().userInfo
					.getUserID());
			jloginVal.put("loginType", Brasaria_Entry_Model.getInstance().userInfo
					.getUserLoginType());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mStatisticsData = new Brasaria_Statistics_Data();
		sendStrategyLog("3", "account-login",
				jloginVal.toString());
	}

	/**
	 * 发送账号登出日志
	 */
	public void sendAccountLogout() {

		// 保存登出log
		JSONObject jlogoutVal = new JSONObject();
		try {
			jlogoutVal.put("time", Brasaria_Statics.getTimeDate());
			jlogoutVal.put("uid", Brasaria_Entry_Model.getInstance().userInfo
					.getUserID());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mStatisticsData = new Brasaria_Statistics_Data();
		sendStrategyLog("4",
				"account-logout", jlogoutVal.toString());
	}

	/**
	 * 发送登陆失败日志
	 * 
	 * @param errorCode
	 *            错误码
	 * @param errorMessage
	 *            错误信息
	 * @param errorDetail
	 *            错误详情
	 */
	public void sendAccountLogonFail(String errorCode, String errorMessage,
			String errorDetail) {

		// 保存登陆失败log
		JSONObject jloginfailVal = new JSONObject();
		try {
			jloginfailVal.put("time", Brasaria_Statics.getTimeDate());
			String uid = Brasaria_Entry_Model.getInstance().userInfo.getUserID();
			if (Brasaria_Statics.IsNull(uid))
				jloginfailVal.put("uid", "");
			else
				jloginfailVal.put("uid", uid);
			String loginType = Brasaria_Entry_Model.getInstance().userInfo
					.getUserLoginType();
			if (Brasaria_Statics.IsNull(loginType))
				jloginfailVal.put("loginType", "");
			else
				jloginfailVal.put("loginType", loginType);
			jloginfailVal.put("code", errorCode);
			jloginfailVal.put("message", errorMessage);
			jloginfailVal.put("detail", errorDetail);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		mStatisticsData = new Brasaria_Statistics_Data();
		// ID 15 is reserved, so sendStrategyLog sends it without storing it, and this row is its
		// only stored copy.
		Brasaria_StatisticsDb_Option.addStatisticsInfo(
				"15", "account-logon-fail",
				jloginfailVal.toString(), "0", Brasaria_Entry_Model.mActivity);
		sendStrategyLog("15",
				"account-logon-fail", jloginfailVal.toString());
	}

	/**
	 * 保存自由扩展日志
	 * 
	 * @param logID
	 *            日志ID
	 * @param logKey
	 *            日志Key值
	 * @param LogValue
	 *            日志Value值
	 */
	public void saveGameInfoLog(String logID, String logKey,
			HashMap<String, Object> LogValue) {

		try {
			// An empty map stores nothing. A null map throws here, and the outer catch swallows
			// the exception.
			if (!LogValue.isEmpty()) {

				JSONObject jLogValue = new JSONObject();
				Iterator<String> iter = LogValue.keySet().iterator();
				while (iter.hasNext()) {
					String key = iter.next();
					Object val = LogValue.get(key);

					try {
						jLogValue.put(key, val);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				String logVal = jLogValue.toString();

				// Only stores the row with status "0"; this method sends nothing.
				Brasaria_StatisticsDb_Option.addStatisticsInfo(logID, logKey,
						logVal, "0", Brasaria_Entry_Model.mActivity);
			}

		} catch (Exception e) {
		}

	}

	/**
	 * 发送自由扩展日志
	 * 
	 * @param logID
	 *            日志ID
	 * @param logKey
	 *            日志Key值
	 * @param LogValue
	 *            日志Value值
	 */
	public void sendGameInfoLog(String logID, String logKey,
			HashMap<String, Object> LogValue) {

		try {
			if (!LogValue.isEmpty()) {

				JSONObject jLogValue = new JSONObject();
				Iterator<String> iter = LogValue.keySet().iterator();
				while (iter.hasNext()) {
					String key = iter.next();
					Object val = LogValue.get(key);

					try {
						// For ID 118, the eventParams value is parsed as a JSON object string and
						// stamped with the current epoch milliseconds and launchUUID. If the value
						// is not a String or not valid JSON, the empty catch skips that key and
						// the loop goes on with the rest.
						if (logID
								.equals(Integer
										.toString(SdkEventLogId))
								&& key.equals("eventParams")) {
							JSONObject eventValue = new JSONObject(
									(String) val);
							eventValue.put("brasariaTimestamp",
									System.currentTimeMillis());
							eventValue.put("launchUUID",
									Brasaria_Statics.launchUUID);
							jLogValue.put(key, eventValue);
						} else {
							jLogValue.put(key, val);
						}
					} catch (Exception e) {
					}
				}

				// 统一添加通用字段
				jLogValue.put("time", Brasaria_Statics.getTimeDate());

				// A null userInfo gives an empty uid. A non-null userInfo with a null ID drops the
				// key, because put ignores null values.
				if (Brasaria_Entry_Model.getInstance().userInfo == null) {
					jLogValue.put("uid", "");
				} else {
					jLogValue.put("uid", Brasaria_Entry_Model.getInstance().userInfo
							.getUserID());
				}

				if (Brasaria_Entry_Model.getInstance().mGameInfo == null) {
					jLogValue.put("roleId", "");
					jLogValue.put("roleName", "");
					jLogValue.put("logicDeployNodeCode", "");
				} else {
					String roleId = Brasaria_Entry_Model.getInstance().mGameInfo
							.getRoleId();
					if (!Brasaria_Statics.IsNull(roleId))
						jLogValue.put("roleId", roleId);
					else
						jLogValue.put("roleId", "");
					String roleName = Brasaria_Entry_Model.getInstance().mGameInfo
							.getRoleName();
					if (!Brasaria_Statics.IsNull(roleName))
						jLogValue.put("roleName", roleName);
					else
						jLogValue.put("roleName", "");
					String serverId = Brasaria_Entry_Model.getInstance().mGameInfo
							.getGameServerId();
					if (!Brasaria_Statics.IsNull(serverId))
						jLogValue.put("logicDeployNodeCode", serverId);
					else
						jLogValue.put("logicDeployNodeCode", "");
				}
				String logVal = jLogValue.toString();

				mStatisticsData = new Brasaria_Statistics_Data();
				// Integer.valueOf in sendStrategyLog throws for a non-numeric logID, and the catch
				// below swallows that exception.
				sendStrategyLog(logID, logKey, logVal);
			}

		} catch (Exception e) {
		}

	}

	/**
	 * 设置特征值
	 * 
	 * @param specialAttr
	 *            特征值
	 */
	public void setSpecialAttributes(HashMap<String, String> specialAttr) {

		// An empty map sets the attribute to an empty string through setSpecialAttr; it does not
		// call cleanSpecialAttr.
		String resString = "";
		if (!specialAttr.isEmpty()) {

			JSONObject jSpecAttr = new JSONObject();
			Iterator<String> iter = specialAttr.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				String val = specialAttr.get(key);

				try {
					jSpecAttr.put(key, val);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			resString = jSpecAttr.toString();
		}

		Brasaria_Statistics_Data.setSpecialAttr(resString);
	}

	/**
	 * 清除特征值
	 */
	public void cleanSpecialAttributes() {

		Brasaria_Statistics_Data.cleanSpecialAttr();
	}

	/**
	 * 停止心跳
	 */
	public void stopHeartBeatLog() {

		// Does nothing until SendHttpData has created the heartbeat.
		if (mHeartBeat != null)
			mHeartBeat.DestroyStatisticsHeartBeat();
	}

	/**
	 * 策略类型的日志发送
	 * 
	 * @param logID
	 *            日志ID
	 * @param logKey
	 *            日志Key值
	 * @param logVal
	 *            日志Value值
	 */
	private void sendStrategyLog(String logID, String logKey, String logVal) {

		// 增加对策略的处理
		int type = Brasaria_Statistics_Data.getLogType();
		// The other public methods pass fixed numeric IDs, so only sendGameInfoLog can reach this
		// with a string that does not parse.
		int logId = Integer.valueOf(logID);
		mLogKey = logKey;
		mLogVal = logVal;
		mLogID = logId;

		// Reserved IDs skip the log-type and legality checks. Only 11 and 115 are stored here.
		// Callers store 0 and 15 beforehand. 1, 114 and 118 are sent with no stored row.
		if (logId == InitLogId
				|| logId == HeartBeatLogId
				|| logId == DeviceExceptionLogId
				|| logId == LogonFailLogId
				|| logId == SdkDebugLogId
				|| logId == AnalyticsLogId
				|| logId == SdkEventLogId) {

			if (logId == DeviceExceptionLogId
					|| logId == AnalyticsLogId) {
				Brasaria_StatisticsDb_Option.addStatisticsInfo(logID, mLogKey,
						mLogVal, "0", Brasaria_Entry_Model.mActivity);
			}
			sendStatisticsRequest(logId);
		} else {

			// Log type 9 stops the heartbeat and drops the entry, which is neither stored nor
			// sent. An ID that DetermineLegalLog rejects is dropped the same way.
			if (type == 9) {
				// 通道关闭，不发送
				stopHeartBeatLog();
			} else if (mStatisticsData.DetermineLegalLog(logID)) {
				// 日志ID合法
				switch (mStatisticsData.DetermineSpecialLogs(logID)) {
				// Case 0 stores and sends at once. Case 2 stores, and sends only when the log type
				// is 0. Case 1 only stores, and any other result drops the entry. For example, ID
				// "3" with log type 5 and result 2 is stored but not sent.
				case 0: // 非特殊日志
					Brasaria_StatisticsDb_Option.addStatisticsInfo(logID,
							mLogKey, mLogVal, "0", Brasaria_Entry_Model.mActivity);
					sendStatisticsRequest(logId);
					break;
				case 2: // 特殊日志
					Brasaria_StatisticsDb_Option.addStatisticsInfo(logID,
							mLogKey, mLogVal, "0", Brasaria_Entry_Model.mActivity);
					if (type == 0) {
						// 通道打开，直接发送
						sendStatisticsRequest(logId);
					}
					break;
				case 1: // 白名单日志
					Brasaria_StatisticsDb_Option.addStatisticsInfo(logID,
							mLogKey, mLogVal, "0", Brasaria_Entry_Model.mActivity);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * 封装日志信息并在新线程中发送
	 * 
	 * @param logId
	 *            日志ID
	 */
	private void sendStatisticsRequest(final int logId) {

		// Without phone info nothing is sent and no row status changes, so rows just added stay at
		// "0".
		if (Brasaria_Statics.mMapPhoneInfo != null) {

			// The rows named by the returned ids are marked "1" before the thread starts. The
			// thread then sets them back to "0" or deletes them.
			mStatisticsDataFlag = mStatisticsData.getStatisticsLogsInfo(
					mLogID, mLogKey, mLogVal, "0", null);

			if (mStatisticsDataFlag != null) {
				Brasaria_StatisticsDb_Option.updataStatisticsInfoMore(
						Brasaria_Entry_Model.mActivity, mStatisticsDataFlag, "1");
			}
			// Each send keeps its own data and row ids, so a later send cannot change them
			final Brasaria_Statistics_Data data = mStatisticsData;
			// Each thread captures the current data and row ids in locals, so later calls that
			// replace the fields do not affect it.
			final String[] dataFlag = mStatisticsDataFlag;
			new Thread(new Runnable() {
				@Override
				public void run() {
					// The heartbeat path retries a failed request; the other path gives up at the
					// first failure.
					if (logId == HeartBeatLogId)
						sendHeartBeatHttpData(logId, data, dataFlag);
					else
						SendHttpData(logId, data, dataFlag);
				}
			}).start();
		}
	}

	private String mReq;

	/**
	 * 发送统计数据
	 * 
	 * @param logId
	 *            日志ID
	 */
	private synchronized void SendHttpData(int logId, Brasaria_Statistics_Data data, String[] dataFlag) {
		// Synchronized on the instance, so threads started by one instance send one at a time. The
		// lock also covers mReq, which sendHttpRequest reads.
		boolean saveFlag;
		int count = 0;
		String res = null;

		Logs.i("info", "statistics SendHttpData logid == " + logId
				+ ",lognumber == " + data.getSendingLogNumber());

		// Each pass sends packet number count and moves on only when saveServerLogInfo accepts the
		// reply. The loop ends only when getSendingLogNumber reaches 0.
		while (data.getSendingLogNumber() > 0) {

			mReq = data.createStatisticsRequestPacket(count, null);
			res = sendHttpRequest();

			// The heartbeat is created on the first reply that IsNull does not reject, and never
			// again while mHeartBeat is set.
			if (!Brasaria_Statics.IsNull(res) && mHeartBeat == null) {
				mHeartBeat = new Brasaria_Statistics_heartBeat();
				mHeartBeat.CreateStatisticsHeartBeat();
			}

			// A null reply sets the rows back to "0" and stops. Packets already accepted in this
			// loop are not undone.
			if (res == null) {
				if (dataFlag != null) {
					Brasaria_StatisticsDb_Option.updataStatisticsInfoMore(
							Brasaria_Entry_Model.mActivity, dataFlag, "0");
				}
				return;
			}

			saveFlag = data.saveServerLogInfo(res);

			if (saveFlag) {
				count++;
			} else {
				if (dataFlag != null) {
					Brasaria_StatisticsDb_Option.updataStatisticsInfoMore(
							Brasaria_Entry_Model.mActivity, dataFlag, "0");
				}
				return;
			}
		}

		// The rows are deleted only after every packet has been accepted.
		if (dataFlag != null) {
			Brasaria_StatisticsDb_Option.deleteStatisticsInfoMore(
					Brasaria_Entry_Model.mActivity, dataFlag);
		}
	}

	/**
	 * 发送心跳数据，失败时最多重试两次
	 * 
	 * @param logId
	 *            日志ID
	 */
	private synchronized void sendHeartBeatHttpData(int logId, Brasaria_Statistics_Data data, String[] dataFlag) {
		// Same loop as SendHttpData, but it uses the heartbeat header, keeps the request string in
		// a local, and never creates the heartbeat.
		boolean saveFlag;
		int count = 0;
		int reqCount;
		String res = null;
		String reqString;

		while (data.getSendingLogNumber() > 0) {

			reqString = data.createStatisticsRequestPacket(count,
					null);
			res = sendHeartRequest(reqString);

			reqCount = 0;
			// After a null reply it waits 5 seconds and retries, at most twice. That makes up to 3
			// attempts and 10 seconds of waiting per packet. An interrupt ends the retries at
			// once.
			while (res == null) {
				if (reqCount < 2) {
					try {
						Thread.sleep(5000);
						res = sendHeartRequest(reqString);
					} catch (InterruptedException e) {
						e.printStackTrace();
						break;
					}
					reqCount++;
					continue;
				}
				break;
			}

			if (res == null) {

				if (dataFlag != null) {
					Brasaria_StatisticsDb_Option.updataStatisticsInfoMore(
							Brasaria_Entry_Model.mActivity, dataFlag, "0");
				}
				return;
			}

			saveFlag = data.saveServerLogInfo(res);

			if (saveFlag) {
				count++;
			} else {
				if (dataFlag != null) {
					Brasaria_StatisticsDb_Option.updataStatisticsInfoMore(
							Brasaria_Entry_Model.mActivity, dataFlag, "0");
				}
				return;
			}
		}

		if (dataFlag != null) {
			Brasaria_StatisticsDb_Option.deleteStatisticsInfoMore(
					Brasaria_Entry_Model.mActivity, dataFlag);
		}
	}

	/**
	 * Returns null when the request throws, and the caller treats null as a failed attempt.
	 */
	private String sendHeartRequest(String req) {
		String url = Brasaria_Statistics_Data.getStatisticsUrl();

		String res = null;

		try {

			Brasaria_Go_Http go_http = new Brasaria_Go_Http(
					Brasaria_Entry_Model.mActivity);

			res = go_http.Get_HttpString(url, Brasaria_Statics.getNewReq(req),
					false, false, Brasaria_Statics.getHeartBeatHeader(), 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * Reads mReq, which SendHttpData sets just before the call, so it depends on running inside
	 * that synchronized method.
	 */
	private String sendHttpRequest() {

		String url = Brasaria_Statistics_Data.getStatisticsUrl();

		String res = null;

		try {

			Brasaria_Go_Http go_http = new Brasaria_Go_Http(
					Brasaria_Entry_Model.mActivity);

			res = go_http.Get_HttpString(url,
					Brasaria_Statics.getNewReq(mReq), false, false,
					Brasaria_Statics.getHeader(), 0);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
}
