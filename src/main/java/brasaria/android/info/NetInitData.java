/*
 * Holds the settings and service addresses from the SDK's initialization reply, and parses that
 * JSON reply into them. praseToBaseInfo is the entry point. It keeps the raw reply, and then, only
 * when status is "1", copies each key found under data and data.initInfo into its field through
 * the setter. Keys that are absent leave earlier values or field defaults in place. setSessionId
 * also saves the session id to default SharedPreferences, and the customer-service switch can
 * clear a static flag on Brasaria_Base_Qiyu. setlocation_url fills the same account page addresses
 * from a fixed base instead of the reply.
 */
package brasaria.android.info;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;
import brasaria.tools.android.logs.Logs;

public class NetInitData {

	private int OpenActivateWin; // 激活码窗口是否打开

	private int ActivateCode_switch; // 激活码功能开关

	private String ActivateCode; // 激活码

	private String ActivateTokenId; // 激活码 tokenid

	private int ProtocolSwitch; // 用户协议是否开启

	private JSONObject InitNetRes; // 接口返回的数据信息

	/**
	 * Parsed from security.identityAuth. The parser stores any integer the server sends, not only
	 * the two constants below, and the field starts at the NO value.
	 */
	private int IdentityAuth = Brasaria_Security_IdentityAuth_NO;
	public static final int Brasaria_Security_IdentityAuth_NO = 0;
	public static final int Brasaria_Security_IdentityAuth_Force = 1;

	/**
	 * Uses the same scale as IdentityAuth, is parsed from security.payIdentityAuth, and starts at
	 * the NO value.
	 */
	private int payIdentityAuth = Brasaria_Security_IdentityAuth_NO;

	/**
	 * Kept as the raw string from sdkLogSwitch, and stays "0" until a reply carries that key.
	 */
	private String LogSwitch = "0"; // sdk日志开关

	private boolean TipExitGame = false;;// 游戏退出时是否提示玩家

	private String TipExitGameText;// 游戏退出时 提示玩家文本

	/**
	 * Stays -1 until a reply with advertismentSwitch is parsed, so -1 marks "not received" apart
	 * from any parsed value.
	 */
	private int AdOpen = -1;// 游戏加载广告开关

	private int NoticeSwitch; // 游戏登录成功后 是否显示公告

	private String NoticeContent; // 游戏登录成功后 显示的公告内容

	private String NoticeUrl; // 公告查看详情的地址

	/** 初始化接口返回的字段信息 包括可以用的服务等等 */
	private String Ads_Url; // 广告回传地址
	private String Billing_Url; // 计费
	private String Statistics_url; // 统计
	private String User_url;
	private String UserCore_url;
	private String Heartbeat_time; // 心跳包时间间隔
	private String Heartbeat_url;
	private String SessionId;
	private String MobileSwitch;
	private String EmailSwitch;// 注册与激活开关

	private String Account_LoginUrl;

	private String Account_SwittchLoginUrl;

	private String Account_BindUrl;

	private String Account_UpgradeUrl;

	private String Account_MenuUrl;

	private String Account_index;

	private String Account_PromptUrl;

	private String Account_QuestionUrl;

	private String PushServer_Url;

	private String identityAuthUrl;

	private String RealNameIdentityAuthUrl;

	private String Pcenter_IndexUrl;

	private String PayUpgradeUrl;

	private String RealNamegradeUrl;

	private String PayUpgrade_switch = "0"; // 不开启绑定弹窗

	/**
	 * The parser never writes this vector; it stays null until setVisitVector is called.
	 */
	private Vector<Visit> VisitVector;

	private String SandBoxSwtich = "0"; // 沙盒开关

	private String ForceTouristBindSwitch = "0"; // 强制游客绑定

	/**
	 * Starts at "1" and is replaced by oneclickSwitch.dahanswitch when the reply has that object.
	 */
	private String DanHansdkSwitch = "1";

	/**
	 * Starts at "1" and is replaced by customerServiceSwitch's "7yuswitch" value when the reply
	 * has that object.
	 */
	private String QiyusdkSwitch = "1";

	public String getQiyusdkSwitch() {
		return QiyusdkSwitch;
	}

	public void setQiyusdkSwitch(String qiyusdkSwitch) {
		QiyusdkSwitch = qiyusdkSwitch;
	}

	public String getDanHansdkSwitch() {
		return DanHansdkSwitch;
	}

	public void setDanHansdkSwitch(String danHansdkSwtich) {
		DanHansdkSwitch = danHansdkSwtich;
	}

	private String monitorUrl;

	public String getmonitorUrl() {
		return monitorUrl;
	}

	public void setmonitorUrl(String monitorurl) {
		this.monitorUrl = monitorurl;
	}

	public String getAds_Url() {
		return Ads_Url;
	}

	public void setAds_Url(String ads_url) {
		Ads_Url = ads_url;
	}

	public String getBilling_Url() {
		return Billing_Url;
	}

	public void setBilling_Url(String billing_Url) {
		Billing_Url = billing_Url;
	}

	public String getStatistics_url() {
		return Statistics_url;
	}

	public void setStatistics_url(String statistics_url) {
		this.Statistics_url = statistics_url;
	}

	public String getUser_url() {
		return User_url;
	}

	public void setUser_url(String user_url) {
		this.User_url = user_url;
	}

	public String getUserCore_url() {
		return UserCore_url;
	}

	public void setUserCore_url(String user_url) {
		this.UserCore_url = user_url;
	}

	public String getHeartbeat_time() {
		return Heartbeat_time;
	}

	public void setHeartbeat_time(String heartbeat_time) {
		this.Heartbeat_time = heartbeat_time;
	}

	public String getHeartbeat_url() {
		return Heartbeat_url;
	}

	public void setHeartbeat_url(String heartbeat_url) {
		this.Heartbeat_url = heartbeat_url;
	}

	public String getMobileSwitch() {
		return MobileSwitch;
	}

	public void setMobileSwitch(String mobileswitch) {
		this.MobileSwitch = mobileswitch;
	}

	public String getEmailSwitch() {
		return EmailSwitch;
	}

	public void setEmailSwitch(String emailswitch) {
		this.EmailSwitch = emailswitch;
	}

	public Vector<Visit> getVisitVector() {
		return VisitVector;
	}

	public void setVisitVector(Vector<Visit> visitVector) {
		VisitVector = visitVector;
	}

	/**
	 * Receives the top-level gameInfo string of the reply, or a fixed fallback string when the
	 * reply has none.
	 */
	private String AnalysisAppinfoRes;

	public void setAnalysisAppinfoRes(String res) {
		AnalysisAppinfoRes = res;
	}

	public String getAnalysisAppinfoRes() {
		return AnalysisAppinfoRes;
	}

	public void setLogSwitch(String logswitch) {
		LogSwitch = logswitch;
	}

	public String getLogSwitch() {
		return LogSwitch;
	}

	public void setTipExitGame(boolean tipexitgame) {
		TipExitGame = tipexitgame;
	}

	public boolean getTipExitGame() {
		return TipExitGame;
	}

	public void setTipExitGameText(String tipexitgametext) {
		TipExitGameText = tipexitgametext;
	}

	public String getTipExitGameText() {
		return TipExitGameText;
	}

	public String getSessionId() {
		return SessionId;
	}

	public void setSessionId(String sessionId) {
		// The value is persisted under "init_sessionId" before the field is set, so
		// Brasaria_Entry_Model.mActivity must be a usable context when this is called.
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(Brasaria_Entry_Model.mActivity);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("init_sessionId", sessionId);
		// commit() writes synchronously and blocks until the preference file is saved, so this
		// setter does disk work on the calling thread.
		editor.commit();
		this.SessionId = sessionId;
	}

	public void setAdOpen(int adopen) {
		AdOpen = adopen;
	}

	public int getAdOpen() {
		return AdOpen;
	}

	private String PersonalCenterUrl;

	public String getPersonalCenterUrl() {
		return PersonalCenterUrl;
	}

	public void setPersonalCenterUrl(String CenterUrl) {
		PersonalCenterUrl = CenterUrl;
	}

	private String GscFrontUrl;

	public String getGscFrontUrl() {
		return GscFrontUrl;
	}

	public void setGscFrontUrl(String gscFrontUrl) {
		GscFrontUrl = gscFrontUrl;
	}

	public int getNoticeSwitch() {
		return NoticeSwitch;
	}

	public void setNoticeSwitch(int noticeSwitch) {
		NoticeSwitch = noticeSwitch;
	}

	public String getNoticeContent() {
		return NoticeContent;
	}

	public void setNoticeContent(String noticeContent) {
		NoticeContent = noticeContent;
	}

	public int getActivateCode_switch() {
		return ActivateCode_switch;
	}

	public void setActivateCode_switch(int activateCode_switch) {
		ActivateCode_switch = activateCode_switch;
	}

	public int getOpenActivateWin() {
		return OpenActivateWin;
	}

	public void setOpenActivateWin(int openswitch) {
		OpenActivateWin = openswitch;
	}

	public String getNoticeUrl() {
		return NoticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		NoticeUrl = noticeUrl;
	}

	public String getActivateTokenId() {
		return ActivateTokenId;
	}

	public void setActivateTokenId(String activateTokenId) {
		ActivateTokenId = activateTokenId;
	}

	public String getActivateCode() {
		return ActivateCode;
	}

	public void setActivateCode(String code) {
		ActivateCode = code;
	}

	public int getProtocolSwitch() {
		return ProtocolSwitch;
	}

	public void setProtocolSwitch(int protocolSwitch) {
		ProtocolSwitch = protocolSwitch;
	}

	public int getIdentityAuth() {
		return IdentityAuth;
	}

	public void setIdentityAuth(int identityAuth) {
		IdentityAuth = identityAuth;
	}

	public int getPayIdentityAuth() {
		return payIdentityAuth;
	}

	public void setPayIdentityAuth(int payidentityAuth) {
		this.payIdentityAuth = payidentityAuth;
	}

	/**
	 * A plain url and tag pair. It is a non-static inner class, so each instance needs an
	 * enclosing NetInitData to be created.
	 */
	public class Visit {
		public String url;
		public String tag;
	}

	public String getAccount_index() {
		return Account_index;
	}

	public void setAccount_index(String account_index) {
		Account_index = account_index;
	}

	public String getAccount_LoginUrl() {
		return Account_LoginUrl;
	}

	public void setAccount_LoginUrl(String account_LoginUrl) {
		Account_LoginUrl = account_LoginUrl;
	}

	public String getAccount_SwittchLoginUrl() {
		return Account_SwittchLoginUrl;
	}

	public void setAccount_SwittchLoginUrl(String account_SwittchLoginUrl) {
		Account_SwittchLoginUrl = account_SwittchLoginUrl;
	}

	public String getAccount_BindUrl() {
		return Account_BindUrl;
	}

	public void setAccount_BindUrl(String account_BindUrl) {
		Account_BindUrl = account_BindUrl;
	}

	public String getAccount_UpgradeUrl() {
		return Account_UpgradeUrl;
	}

	public void setAccount_UpgradeUrl(String account_UpgradeUrl) {
		Account_UpgradeUrl = account_UpgradeUrl;
	}

	public String getAccount_MenuUrl() {
		return Account_MenuUrl;
	}

	public void setAccount_MenuUrl(String account_MenuUrl) {
		Account_MenuUrl = account_MenuUrl;
	}

	public String getAccount_PromptUrl() {
		return Account_PromptUrl;
	}

	public void setAccount_PromptUrl(String account_PromptUrl) {
		Account_PromptUrl = account_PromptUrl;
	}

	public String getAccount_QuestionUrl() {
		return Account_QuestionUrl;
	}

	public void setAccount_QuestionUrl(String account_QuestionUrl) {
		Account_QuestionUrl = account_QuestionUrl;
	}

	public String getPcenter_IndexUrl() {
		return Pcenter_IndexUrl;
	}

	public void setPcenter_IndexUrl(String pcenter_IndexUrl) {
		Pcenter_IndexUrl = pcenter_IndexUrl;
	}

	public String getPushServer_Url() {
		return PushServer_Url;
	}

	public void setPushServer_Url(String pushServer_Url) {
		PushServer_Url = pushServer_Url;
	}

	public String getIdentityAuthUrl() {
		return identityAuthUrl;
	}

	public void setIdentityAuthUrl(String identityAuthUrl) {
		this.identityAuthUrl = identityAuthUrl;
	}

	public String getRealNameIdentityAuthUrl() {
		return RealNameIdentityAuthUrl;
	}

	public void setRealNameIdentityAuthUrl(String realNameIdentityAuthUrl) {
		RealNameIdentityAuthUrl = realNameIdentityAuthUrl;
	}

	public String getPayUpgradeUrl() {
		return PayUpgradeUrl;
	}

	public void setPayUpgradeUrl(String payUpgradeUrl) {
		PayUpgradeUrl = payUpgradeUrl;
	}

	public String getRealNamegradeUrl() {
		return RealNamegradeUrl;
	}

	public void setRealNamegradeUrl(String realNamegradeUrl) {
		RealNamegradeUrl = realNamegradeUrl;
	}

	public String getPayUpgrade_switch() {
		return PayUpgrade_switch;
	}

	public void setPayUpgrade_switch(String payUpgrade_switch) {
		PayUpgrade_switch = payUpgrade_switch;
	}

	public JSONObject getInitNetRes() {
		return InitNetRes;
	}

	public void setInitNetRes(JSONObject initNetRes) {
		InitNetRes = initNetRes;
	}

	public String getSandBoxSwitch() {
		return SandBoxSwtich;
	}

	public void setSandBoxSwitch(String sandBoxSwitch) {
		this.SandBoxSwtich = sandBoxSwitch;
	}

	public String getForceTouristBindSwitch() {
		return ForceTouristBindSwitch;
	}

	public void setForceTouristBindSwitch(String forceTouristBindSwitch) {
		ForceTouristBindSwitch = forceTouristBindSwitch;
	}

	/***
	 * 解析初始化接口返回的数据 存储登录注册等地址
	 * 
	 * @param response
	 * @return 返回 成功或失败
	 */
	@SuppressWarnings({ "static-access", "deprecation" })
	public boolean praseToBaseInfo(String response) {
		// Every early exit leaves this false. It becomes true only after every parsing step below
		// has passed.
		boolean bReturn = false;
		// The do/while(false) lets the null and empty checks break out to the single return at the
		// end.
		do {
			if (null == response)
				break;

			// A null or empty response returns false without touching any field, so values from an
			// earlier parse stay.
			if (response.length() <= 0)
				break;
			try {
				JSONObject jObject = new JSONObject(response);
				// The raw object is stored before status is checked, so getInitNetRes returns this
				// reply even when parsing later fails or status is not "1".
				setInitNetRes(jObject);
				// getString throws JSONException if errorCode or status is missing, which lands in
				// the catch and returns false.
				String errorCode = jObject.getString("errorCode");
				String status = jObject.getString("status");

				if ("1".equals(status)) {
					// Once status is "1", both data and data.initInfo are required. If either is
					// missing, JSONException gives false, but a sessionId read before initInfo has
					// already been saved.
					JSONObject DatajObject = jObject.getJSONObject("data");
					if (DatajObject.has("sessionId")) {
						// setSessionId also writes the value to default SharedPreferences under
						// "init_sessionId", so this step needs Brasaria_Entry_Model.mActivity to be
						// set already.
						setSessionId(DatajObject.getString("sessionId"));
					}
					JSONObject InitInfojObject = DatajObject
							.getJSONObject("initInfo");

					if (InitInfojObject.has("ucenterEntryUrl")) {
						setUser_url(InitInfojObject.getString("ucenterEntryUrl"));
					}

					if (InitInfojObject.has("ucenterCoreUrl")) {
						setUserCore_url(InitInfojObject
								.getString("ucenterCoreUrl"));
					}

					if (InitInfojObject.has("ucenterHeartbeatUrl")) {
						setHeartbeat_url(InitInfojObject
								.getString("ucenterHeartbeatUrl"));
					}

					if (InitInfojObject.has("bcenterUrl")) {
						setBilling_Url(InitInfojObject.getString("bcenterUrl"));
					}

					if (InitInfojObject.has("statisUrl")) {
						setStatistics_url(InitInfojObject
								.getString("statisUrl"));
					}

					if (InitInfojObject.has("heartBeatInterval")) {
						setHeartbeat_time(InitInfojObject
								.getString("heartBeatInterval"));
					}

					if (InitInfojObject.has("sdkLogSwitch")) {
						setLogSwitch(InitInfojObject.getString("sdkLogSwitch"));
					}

					if (InitInfojObject.has("protocolSwitch")) {
						// Integer.parseInt on a non-numeric switch value throws
						// NumberFormatException. Only JSONException is caught, so that exception
						// leaves this method, and the fields set before it keep their new values.
						// The same holds for every parseInt below.
						setProtocolSwitch(Integer.parseInt(InitInfojObject
								.getString("protocolSwitch")));
					}

					if (InitInfojObject.has("advertismentSwitch")) {
						setAdOpen(Integer.parseInt(InitInfojObject
								.getString("advertismentSwitch")));
					}

					if (InitInfojObject.has("pushServerUrl")) {
						setPushServer_Url(InitInfojObject
								.getString("pushServerUrl"));
					}

					// This address is overwritten later by route segment 8 whenever
					// sdkPageRouteInfos is present, so the route list wins over this key.
					if (InitInfojObject.has("identityAuthUrl")) {
						setIdentityAuthUrl(InitInfojObject
								.getString("identityAuthUrl"));
					}

					if (DatajObject.has("limit")) {
						JSONObject LimitData = DatajObject
								.getJSONObject("limit");
						// When limit is present, isLimit must be present too. Any value other than
						// "1" leaves TipExitGame and its text as they were, not reset to false.
						String islimit = LimitData.getString("isLimit");
						if (islimit.equals("1")) {
							setTipExitGame(true);
							String limitdescript = LimitData
									.getString("limitDesc");
							setTipExitGameText(limitdescript);
						}
					}

					if (DatajObject.has("notice")) {// 获取游戏公告数据
						JSONObject notice = DatajObject.getJSONObject("notice");
						// Each notice key is optional. An absent switch keeps the previous
						// NoticeSwitch, which is 0 on a fresh instance.
						if (notice.has("switch")) { // 开启或者关闭
							setNoticeSwitch(Integer.parseInt(notice
									.getString("switch")));
						}
						if (notice.has("content")) {
							setNoticeContent(notice.getString("content"));// 公告内容
						}
					}

					if (DatajObject.has("activateCode")) { // 激活码
						JSONObject activateCode = DatajObject
								.getJSONObject("activateCode");
						// Same rule as the notice block: each key is optional, and a missing key
						// keeps the earlier integer.
						if (activateCode.has("switch")) {
							setActivateCode_switch(Integer
									.parseInt(activateCode.getString("switch")));
						}
						if (activateCode.has("openActivateWin")) {
							setOpenActivateWin(Integer.parseInt(activateCode
									.getString("openActivateWin")));
						}
					}

					// 认证相关
					if (DatajObject.has("security")) { // 实名制
						JSONObject SecurityJson = DatajObject
								.getJSONObject("security");
						// An identityAuth value other than 0 or 1 is stored unchanged; nothing
						// here checks it against the two constants.
						if (SecurityJson.has("identityAuth")) {// 是否实名制认证
							setIdentityAuth(Integer.parseInt(SecurityJson
									.getString("identityAuth")));
						}
						if (SecurityJson.has("payIdentityAuth")) {// 充值前是否经过实名制认证
																	// 0为否
																	// 1为是
							setPayIdentityAuth(Integer.parseInt(SecurityJson
									.getString("payIdentityAuth")));
						}
					}

					if (InitInfojObject.has("gscFrontUrl")) {
						setGscFrontUrl(InitInfojObject.getString("gscFrontUrl"));
					}
					if (InitInfojObject.has("adStatUrl")) {
						setAds_Url(InitInfojObject.getString("adStatUrl")); // 回传广告地址
					}

					if (InitInfojObject.has("monitorUrl")) {
						setmonitorUrl(InitInfojObject.getString("monitorUrl"));
					}

					if (InitInfojObject.has("forceBindUIShowSwitch")) {
						// The reply key forceBindUIShowSwitch feeds PayUpgrade_switch, whose
						// default "0" holds when the key is absent.
						setPayUpgrade_switch(InitInfojObject
								.getString("forceBindUIShowSwitch"));
					}

					if (InitInfojObject.has("sandBoxSwitch")) {
						setSandBoxSwitch(InitInfojObject
								.getString("sandBoxSwitch"));
					}

					if (InitInfojObject.has("forceTouristBindSwitch")) {
						setForceTouristBindSwitch(InitInfojObject
								.getString("forceTouristBindSwitch"));
					}

					// /////////////////获取首个账号页面的地址///////////////////////////////
					String BaseUrl = "";
					// Without sdkPageUrl the base stays "", so each route segment becomes the
					// whole address as sent.
					if (InitInfojObject.has("sdkPageUrl")) {
						BaseUrl = InitInfojObject.getString("sdkPageUrl");
					}

					if (InitInfojObject.has("sdkPageRouteInfos")) {
						String sdkPageRouteInfos = InitInfojObject
								.getString("sdkPageRouteInfos");
						// split takes a regex, so the pipe is escaped; an unescaped "|" would
						// match the empty string between every character. Example: base "B" and
						// routes "x|y" give "Bx" for segment 0 and "By" for segment 1. Trailing
						// empty segments are dropped by split.
						String[] sourceStrArray = sdkPageRouteInfos
								.split("\\|");
						// The route list needs at least twelve segments (indexes 0 to 11). With
						// fewer, ArrayIndexOutOfBoundsException is thrown and not caught, after
						// the addresses before the failing index have already been set.
						setAccount_LoginUrl(BaseUrl + sourceStrArray[0]);
						setAccount_SwittchLoginUrl(BaseUrl + sourceStrArray[1]);
						setAccount_UpgradeUrl(BaseUrl + sourceStrArray[2]);
						setAccount_BindUrl(BaseUrl + sourceStrArray[3]);
						setAccount_PromptUrl(BaseUrl + sourceStrArray[4]);
						setPcenter_IndexUrl(BaseUrl + sourceStrArray[5]);
						setAccount_MenuUrl(BaseUrl + sourceStrArray[6]);
						// Segment 6 feeds both the menu address and Account_index, so the two
						// always end up equal after this parse.
						setAccount_index(BaseUrl + sourceStrArray[6]);
						setAccount_QuestionUrl(BaseUrl + sourceStrArray[7]);
						setIdentityAuthUrl(BaseUrl + sourceStrArray[8]);
						setPayUpgradeUrl(BaseUrl + sourceStrArray[9]);
						setRealNamegradeUrl(BaseUrl + sourceStrArray[10]);
						setRealNameIdentityAuthUrl(BaseUrl
								+ sourceStrArray[11]);
					}

					// gameInfo is read from the top-level object, not from data, unlike the other
					// keys.
					if (jObject.has("gameInfo")) {
						setAnalysisAppinfoRes(jObject.getString("gameInfo"));
					} else {
						// This fixed fallback is used only when the reply has no gameInfo.
						setAnalysisAppinfoRes("C77F3080820ED95B136FCE2DFE7EF088CCD80ECC2730B0A4F84FFA720E36184914F76CBD64338BA38AC5BF60840888CE8E19CAF00F132D43");
					}

					// 大汉sdk
					if (InitInfojObject.has("oneclickSwitch")) {
						// If oneclickSwitch is present, it must be an object holding dahanswitch;
						// otherwise JSONException returns false after most fields above were
						// already updated.
						JSONObject joneclick = InitInfojObject
								.getJSONObject("oneclickSwitch");
						String Dananswitch = joneclick.getString("dahanswitch");
						setDanHansdkSwitch(Dananswitch);
					}

					// 七鱼sdk
					if (InitInfojObject.has("customerServiceSwitch")) {
						JSONObject j = InitInfojObject
								.getJSONObject("customerServiceSwitch");
						// The key is "7yuswitch" and must exist inside customerServiceSwitch, or
						// JSONException makes the whole parse return false.
						String qiyuswitch = j.getString("7yuswitch");
						setQiyusdkSwitch(qiyuswitch);
						// Any value other than "1" clears the static flag. A value of "1" never
						// sets it back to true here, so a flag cleared once stays cleared for this
						// process unless other code resets it.
						if (!"1".equals(getQiyusdkSwitch())) {
							Brasaria_Base_Qiyu.ishasQiYu_SDK = false;
						}
					}

					// Reached only when every required key was present and every number parsed.
					bReturn = true;
				} else {
					// errorCode is used only in this log line; a non-"1" status changes no field
					// except InitNetRes.
					Logs.i("info", "praseToBaseInfo is status = " + status
							+ " errorCode = " + errorCode);
					bReturn = false;
				}
			} catch (JSONException e) {
				e.printStackTrace();
				// Parsing stops at the first JSON error, so fields set before it keep their new
				// values while the method reports false.
				Logs.i("info", "praseToBaseInfo is error, e == " + e);
				bReturn = false;
			}

		} while (false);

		return bReturn;
	}

	@SuppressWarnings({ "deprecation", "static-access" })
	private void setlocation_url() {
		String filetemp = String.valueOf(Brasaria_Entry_Model.getInstance().localInitData.serviceId)
				+ Brasaria_Entry_Model.getInstance().localInitData.channelId;
		filetemp = filetemp
				+ Brasaria_Entry_Model.getInstance().localInitData.deviceGroupId
				+ Brasaria_Entry_Model.getInstance().localInitData.localeId;
		// A fixed base stands in for the reply's sdkPageUrl. The same thirteen page setters as the
		// route parsing are called in the same order, each with a fixed route, overwriting
		// whatever a parse stored. Unlike the parser, the menu and index addresses get different
		// routes here.
		String BaseUrl = "http://sdk.example/sandbox/index.html#";
		// 拼接本地地址 在写入实体类
		setAccount_LoginUrl(BaseUrl + "/login/login_first");
		setAccount_SwittchLoginUrl(BaseUrl + "/login/login_switch");
		setAccount_UpgradeUrl(BaseUrl + "/login/upgrade_tip");
		setAccount_BindUrl(BaseUrl + "/login/login_bindphone");
		setAccount_PromptUrl(BaseUrl + "/login/login_prompt");
		setPcenter_IndexUrl(BaseUrl + "/pcenter/index");
		setAccount_MenuUrl(BaseUrl + "/ucenter/menu");
		setAccount_index(BaseUrl + "/ucenter/index");
		setAccount_QuestionUrl(BaseUrl + "/question/question_index");
		setIdentityAuthUrl(BaseUrl + "/login/identity_authentication");
		setPayUpgradeUrl(BaseUrl + "/pcenter/upgrade");
		setRealNamegradeUrl(BaseUrl + "/ucenter/realname_upgrade");
		setRealNameIdentityAuthUrl(BaseUrl
				+ "/ucenter/xintiao_identity_authentication");
	}
}
