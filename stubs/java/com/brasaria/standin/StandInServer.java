package com.brasaria.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

import brasaria.android.sdkjni.SdkJniStandIn;
import brasaria.tools.android.secret.DK_CreateSecret;

/**
 * Stand-in for the SDK's backend, for tests and the start example, on 127.0.0.1 at the port
 * that assets/brasaria.cfg names. It keeps plain state (accounts, sessions, orders, gift codes,
 * logs) and computes each answer from the request and that state.
 *
 * Wire format:
 * - Numbered requests (brasaria.android.h.GetHttpData): POST to /sdk/init (1000),
 *   /billing/gameClient/main.do (1002-1004) or /ucenter/gameClient/main.do (the rest). The body
 *   is 3 letters + URL-encoded Base64 of {"function":code, ...inputs} + 5 letters; header
 *   "secretDK" is the client's 8-character session key, DES-encrypted (DK_CreateSecret) under
 *   the native public key. The reply is the JSON answer DES-encrypted under the session key,
 *   which the server keeps per sessionId for requests that carry no secretDK.
 * - Bind phone: POST /ucenter and /ucore, body DES under the session key, reply the same way.
 * - WeChat H5: POST /mweb gives plain text; POST /billing/palmBilling/weixinH5/getDeepLink.do
 *   gives {"deepLink"} under the session key.
 * - Statistics and heartbeat: POST /stat, body framed like a numbered request, plain reply
 *   {"status":"0","strategy":{...}}. Debug log: POST /logmonitor/sdk/stat/ac, framed form, reply
 *   {"code":200}. Crash upload: POST /logmonitor/sdk/crash, form type and log, reply {"code":200}.
 * - Customer service: POST /question (jsonStr={}) gives {"status":"0","myStatus":"0" when
 *   a reply waits, else "1"}; POST /opservice/upload (multipart) gives {"status":"0"}.
 * - Pages: GET /page/..., /cashier, /question, /t2/... give small HTML pages; GET /download/...
 *   gives a file.
 */
public class StandInServer {

	public static final String K = SdkJniStandIn.PUBLIC_KEY;

	private final HttpServer server;
	private final String base;

	// State
	public final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<String, String>());
	public final Map<String, String[]> accounts = Collections.synchronizedMap(new HashMap<String, String[]>());
	public final Map<String, String> channelUsers = Collections.synchronizedMap(new HashMap<String, String>());
	public final Map<String, JSONObject> orders = Collections.synchronizedMap(new HashMap<String, JSONObject>());
	public final Map<String, String> giftCodes = Collections.synchronizedMap(new HashMap<String, String>());
	public final Set<String> usedGiftCodes = Collections.synchronizedSet(new HashSet<String>());
	public final Set<String> closedProps = Collections.synchronizedSet(new HashSet<String>());
	public final Map<String, String> phones = Collections.synchronizedMap(new HashMap<String, String>());
	public final Map<String, String> verifyCodes = Collections.synchronizedMap(new HashMap<String, String>());
	// Customer service answered a question the player asked
	public volatile boolean replyWaiting = false;
	public final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<JSONObject>());
	public final List<JSONObject> statistics = Collections.synchronizedList(new ArrayList<JSONObject>());
	public final List<String> debugLogs = Collections.synchronizedList(new ArrayList<String>());
	public final List<String> crashLogs = Collections.synchronizedList(new ArrayList<String>());
	public final List<String> uploads = Collections.synchronizedList(new ArrayList<String>());
	// What the init reply and the heartbeat announce
	public volatile boolean noticeOn = false;
	public volatile boolean channelLoginOpen = true;
	public volatile boolean giftsOpen = true;
	public volatile String heartBeatInterval = "0";
	public volatile int statisticsPeriod = 300;
	public volatile JSONObject heartbeatLimit = null;
	public volatile JSONObject heartbeatRealnameLimit = null;
	private int nextId = 1000;

	private StandInServer(int port) throws Exception {
		base = "http://127.0.0.1:" + port;
		giftCodes.put("GIFT2026", "pkg-2026");
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	public static StandInServer start(int port) throws Exception {
		return new StandInServer(port);
	}

	// The port of the first initUrl in assets/brasaria.cfg
	public static int configuredPort(String cfgPath) throws Exception {
		Properties cfg = new Properties();
		try (InputStream in = new FileInputStream(cfgPath)) {
			cfg.load(in);
		}
		return URI.create(cfg.getProperty("initUrl").split("\\|")[0]).getPort();
	}

	public static void main(String[] args) throws Exception {
		int port = configuredPort(args.length > 0 ? args[0] : "src/main/assets/brasaria.cfg");
		start(port);
		System.out.println("stand-in server on " + port);
	}

	public void stop() {
		server.stop(0);
	}

	// A payment provider's notice that the order was paid
	public void markPaid(String orderId) throws Exception {
		orders.get(orderId).put("paid", true);
	}

	private synchronized String newId() {
		return String.valueOf(++nextId);
	}

	private void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] raw = readAll(ex.getRequestBody());
			String body = new String(raw, StandardCharsets.UTF_8);
			String session = ex.getRequestHeaders().getFirst("sessionId");
			if ("GET".equals(ex.getRequestMethod())) {
				page(ex, path);
			} else if (path.equals("/sdk/init") || path.endsWith("/gameClient/main.do")) {
				numbered(ex, body);
			} else if (path.equals("/ucenter") || path.equals("/ucore")) {
				String key = sessions.get(session);
				JSONObject req = new JSONObject(DK_CreateSecret.DecryptByDESFromStringKey(body.trim(), key));
				requests.add(req);
				send(ex, DK_CreateSecret.EncryptByDESFromStringKey(bindPhone(session, req).toString(), key));
			} else if (path.equals("/mweb")) {
				send(ex, "prepay_id=" + newId());
			} else if (path.endsWith("/getDeepLink.do")) {
				JSONObject req = new JSONObject(body);
				String orderId = req.getString("orderId");
				String res = new JSONObject().put("deepLink", "weixin://wap/pay?orderId=" + orderId).toString();
				send(ex, DK_CreateSecret.EncryptByDESFromStringKey(res, sessions.get(session)));
			} else if (path.equals("/stat")) {
				statistics.add(new JSONObject(unframe(body)));
				send(ex, new JSONObject().put("status", "0")
						.put("strategy", new JSONObject().put("logType", 0).put("logPeriod", statisticsPeriod)).toString());
			} else if (path.equals("/logmonitor/sdk/stat/ac")) {
				debugLogs.add(unframe(body));
				send(ex, "{\"code\":200}");
			} else if (path.equals("/logmonitor/sdk/crash")) {
				crashLogs.add(form(body).get("log"));
				send(ex, "{\"code\":200}");
			} else if (path.equals("/question")) {
				send(ex, new JSONObject().put("status", "0").put("myStatus", replyWaiting ? "0" : "1").toString());
				replyWaiting = false;
			} else if (path.equals("/opservice/upload")) {
				uploads.add(new String(raw, StandardCharsets.ISO_8859_1));
				send(ex, new JSONObject().put("status", "0").put("url", base + "/image/" + newId()).toString());
			} else {
				ex.sendResponseHeaders(404, -1);
			}
		} catch (Exception e) {
			e.printStackTrace();
			try {
				ex.sendResponseHeaders(500, -1);
			} catch (Exception ignored) {
			}
		} finally {
			ex.close();
		}
	}

	private void numbered(HttpExchange ex, String body) throws Exception {
		String key = DK_CreateSecret.DecryptByDESFromStringKey(ex.getRequestHeaders().getFirst("secretDK"), K);
		JSONObject req = new JSONObject(unframe(body));
		int code = req.getInt("function");
		req.put("sessionId", ex.getRequestHeaders().getFirst("sessionId"));
		requests.add(req);
		JSONObject res;
		switch (code) {
		case 1000:
			String sessionId = "S" + UUID.randomUUID().toString().replace("-", "");
			sessions.put(sessionId, key);
			res = init(sessionId);
			break;
		case 1001:
			res = new JSONObject().put("status", "1").put("data", new JSONObject().put("updateType", 3)
					.put("version", "").put("description", "").put("fileSize", "0")
					.put("updateUrl", base + "/download/game.apk"));
			break;
		case 1002:
			res = charge(req);
			break;
		case 1003:
			res = gift(req);
			break;
		case 1004:
			JSONObject order = orders.get(req.optString("orderId"));
			res = billing(order == null ? 21004 : 21000)
					.put("options", new JSONObject().put("payCode", order != null && order.optBoolean("paid") ? 1 : 0));
			break;
		case 1008:
			res = loginAuth(req);
			break;
		case 1009:
			res = ok(new JSONObject().put("messages", new JSONArray())
					.put("limit", heartbeatLimit != null ? heartbeatLimit : noLimit())
					.put("realnameLimit", heartbeatRealnameLimit != null ? heartbeatRealnameLimit
							: new JSONObject().put("status", "2").put("age", "20").put("is_limit", "0")));
			break;
		case 1010:
			res = ok(new JSONObject().put("messages", new JSONArray().put(new JSONObject().put("show", 0))));
			break;
		case 1007:
			res = ok(new JSONObject().put("realnameLimit", new JSONObject().put("is_limit", "0")
					.put("limit_code", "").put("limit_desc", "")));
			break;
		case 1014:
		case 1016:
		case 1018:
		case 1020:
			res = account(code, req);
			break;
		case 1028:
			res = ok(new JSONObject().put("url", base + "/protocol.json"));
			break;
		default:
			res = ok(new JSONObject());
			break;
		}
		send(ex, DK_CreateSecret.EncryptByDESFromStringKey(res.toString(), key));
	}

	private JSONObject init(String sessionId) throws Exception {
		StringBuilder routes = new StringBuilder();
		for (String route : new String[] { "login", "switch-login", "upgrade", "bind-phone", "prompt",
				"pcenter/index", "ucenter/menu", "question", "identity-auth", "pay-upgrade",
				"realname-upgrade", "realname-auth" }) {
			routes.append(routes.length() == 0 ? "" : "|").append("/").append(route);
		}
		JSONObject initInfo = new JSONObject()
				.put("ucenterEntryUrl", base + "/ucenter")
				.put("ucenterCoreUrl", base + "/ucore")
				.put("ucenterHeartbeatUrl", base + "/ucenter")
				.put("bcenterUrl", base + "/billing")
				.put("statisUrl", base + "/stat")
				.put("heartBeatInterval", heartBeatInterval)
				.put("sdkLogSwitch", "1")
				.put("protocolSwitch", "0")
				.put("advertismentSwitch", "0")
				.put("pushServerUrl", "")
				.put("identityAuthUrl", base + "/page/identity-auth")
				.put("gscFrontUrl", base + "/question")
				.put("monitorUrl", "")
				.put("sdkPageUrl", base + "/page")
				.put("sdkPageRouteInfos", routes.toString());
		JSONObject data = new JSONObject()
				.put("sessionId", sessionId)
				.put("initInfo", initInfo)
				.put("notice", new JSONObject().put("switch", noticeOn ? "1" : "0").put("content", "Welcome"))
				.put("security", new JSONObject().put("identityAuth", "0").put("payIdentityAuth", "0"));
		return new JSONObject().put("status", "1").put("errorCode", "0").put("data", data);
	}

	// The session's phone: its status, a verify code sent to it, or the phone bound with that code
	private JSONObject bindPhone(String session, JSONObject req) throws Exception {
		String service = req.optString("service");
		if (service.endsWith(".getPhoneNumCollectStatusServer")) {
			return new JSONObject().put("status", "1").put("data", new JSONObject()
					.put("isCollect", phones.containsKey(session) ? "1" : "0"));
		}
		if (service.endsWith(".sendCommonPhoneVerifyCode")) {
			String code = String.valueOf(100000 + Integer.parseInt(newId()));
			verifyCodes.put(req.optString("phone"), code);
			return new JSONObject().put("status", "1");
		}
		if (service.endsWith(".collectUserPhoneNumServer")
				&& req.optString("verifyCode").equals(verifyCodes.get(req.optString("phoneNum")))) {
			phones.put(session, req.getString("phoneNum"));
			return new JSONObject().put("status", "1");
		}
		return new JSONObject().put("status", "0").put("desc", "wrong verify code");
	}

	private static JSONObject noLimit() throws Exception {
		return new JSONObject().put("isLimit", "0").put("limitDesc", "");
	}

	private static JSONObject ok(JSONObject data) throws Exception {
		return new JSONObject().put("status", "1").put("errorCode", "0").put("errorDesc", "").put("data", data);
	}

	private static JSONObject fail(String errorCode, String errorDesc) throws Exception {
		return new JSONObject().put("status", "0").put("errorCode", errorCode).put("errorDesc", errorDesc)
				.put("data", new JSONObject());
	}

	private static JSONObject user(String userId, String userName, String loginType) throws Exception {
		return new JSONObject().put("loginType", loginType).put("userId", userId).put("userName", userName)
				.put("palmId", "P" + userId).put("nickName", userName).put("limit", noLimit())
				.put("identityAuth", new JSONObject().put("status", "1").put("idNum", "").put("realName", ""));
	}

	// Channel login: the channel's user gets an account here on first sight
	private JSONObject loginAuth(JSONObject req) throws Exception {
		String uin = req.optString("game_uin");
		if (uin.isEmpty() || req.optString("token").isEmpty() || !channelLoginOpen) {
			return fail("1201", "channel login refused");
		}
		String loginType = "thirdHiddenLogin";
		if (!channelUsers.containsKey(uin)) {
			channelUsers.put(uin, newId());
			loginType = "thirdHiddenRegister";
		}
		return ok(user(channelUsers.get(uin), "ch_" + uin, loginType));
	}

	// The SDK's own accounts: register, password, phone token and phone code
	private JSONObject account(int code, JSONObject req) throws Exception {
		String name = code == 1014 || code == 1018 ? req.optString("userName") : req.optString("userPhone");
		if (code == 1016) {
			name = null;
			for (Map.Entry<String, String[]> entry : accounts.entrySet()) {
				if (req.optString("phonetoken").equals(entry.getValue()[2])) {
					name = entry.getKey();
				}
			}
			if (name == null) {
				return fail("1104", "token expired");
			}
		}
		String[] account = accounts.get(name);
		if (code == 1018) {
			if (name.isEmpty() || account != null) {
				return fail("1101", "user name taken");
			}
			accounts.put(name, new String[] { newId(), req.optString("userPwd"), null });
			return ok(user(accounts.get(name)[0], name, "commonRegister"));
		}
		if (code == 1014 && (account == null || !account[1].equals(req.optString("userPwd")))) {
			return fail("1102", "wrong user name or password");
		}
		if (code == 1020) {
			if (req.optString("verifyCode").length() != 6) {
				return fail("1103", "wrong verify code");
			}
			if (account == null) {
				account = new String[] { newId(), "", null };
				accounts.put(name, account);
			}
			account[2] = UUID.randomUUID().toString();
		}
		JSONObject data = user(account[0], name, code == 1014 ? "commonLogin" : "phoneLogin");
		if (account[2] != null) {
			data.put("loginToken", account[2]);
		}
		return ok(data);
	}

	private static JSONObject billing(int reset) throws Exception {
		return new JSONObject().put("common", new JSONObject().put("status", reset == 21000 ? 0 : 1)
				.put("reset", reset).put("desc", reset == 21000 ? "" : "refused " + reset))
				.put("options", new JSONObject());
	}

	// The server's blocking answer, shown to the player as is
	private static JSONObject closed(String desc) throws Exception {
		JSONObject res = billing(26000);
		res.getJSONObject("common").put("desc", desc);
		return res;
	}

	// Creates the order; a prop id starting with "gw" is sold through the gateway cashier
	private JSONObject charge(JSONObject req) throws Exception {
		String propId = req.optString("propid");
		if (closedProps.contains(propId)) {
			return closed("This item is not on sale now");
		}
		double cash;
		try {
			cash = Double.parseDouble(req.optString("chargeCash"));
		} catch (NumberFormatException e) {
			cash = -1;
		}
		if (propId.isEmpty() || cash <= 0) {
			return billing(21002);
		}
		String orderId = "O" + newId();
		boolean gateway = propId.startsWith("gw");
		orders.put(orderId, new JSONObject().put("propId", propId).put("cash", cash).put("paid", false));
		JSONObject channelData = new JSONObject();
		if (gateway) {
			channelData.put("driver_url", base + "/cashier?orderId=" + orderId);
		}
		return billing(21000).put("options", new JSONObject()
				.put("chargeType", gateway ? "2" : "1")
				.put("orderId", orderId)
				.put("combinePrice", String.valueOf(Math.round(cash * 100)))
				.put("currencyPrice", req.optString("chargeCash"))
				.put("channelData", channelData));
	}

	private JSONObject gift(JSONObject req) throws Exception {
		if (!giftsOpen) {
			return closed("Gift exchange is closed now");
		}
		String code = req.optString("GiftCode");
		String packageId = giftCodes.get(code);
		if (packageId == null) {
			return billing(21184);
		}
		if (!usedGiftCodes.add(code)) {
			return billing(21185);
		}
		return billing(21000).put("options", new JSONObject().put("packageId", packageId));
	}

	private void page(HttpExchange ex, String path) throws Exception {
		if (path.startsWith("/download/")) {
			send(ex, "stand-in game package");
		} else if (path.equals("/protocol.json")) {
			send(ex, new JSONObject().put("data", new JSONObject()
					.put("privacyAgreementContent", "<p>Privacy</p>")
					.put("userAgreementContent", "<p>User agreement</p>")).toString());
		} else {
			send(ex, "<html><head><meta name=\"oppage-usetype\" content=\"sdk2.0\"></head><body>"
					+ path + "</body></html>");
		}
	}

	// Body of 3 letters + URL-encoded Base64 + 5 letters
	private static String unframe(String body) throws Exception {
		String inner = body.trim().substring(3, body.trim().length() - 5);
		return new String(Base64.getDecoder().decode(URLDecoder.decode(inner, "UTF-8")), StandardCharsets.UTF_8);
	}

	private static Map<String, String> form(String body) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
			}
		}
		return map;
	}

	private static byte[] readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	private static void send(HttpExchange ex, String text) throws Exception {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Connection", "close");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
