package brasaria.android.h;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import brasaria.android.account.Brasaria_LoginAuth;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.secret.DK_CreateSecret;

/**
 * Sends the SDK's numbered requests (Brasaria_Statics 1000-1028) to its server and gives back
 * the reply text.
 *
 * Init (1000) goes to the urls of brasaria.cfg, tried in turn; billing (1002-1004) to the init
 * reply's bcenterUrl, the heartbeat (1009) to its ucenterHeartbeatUrl, and the rest to its
 * ucenterEntryUrl, each with Brasaria_Statics.bUrl appended. The body is
 * Brasaria_Statics.getNewReq of {"function":code, ...the inputs the callers left}, the headers
 * are the SDK's own plus "secretDK", the session key wrapped with the public key. The server
 * answers DES text under the session key.
 */
public class GetHttpData {

	private static final String Tag = "GetHttpData";

	public GetHttpData() {
	}

	// The decrypted reply, or null when there is none
	public String getHttpData(int code, Context context) {
		try {
			JSONObject body = new JSONObject();
			body.put("function", code);
			// Each code adds its own inputs; a code not listed sends only "function".
			switch (code) {
			case Brasaria_Statics.PAYMENT:
				put(body, Brasaria_Statics.mMapPayInfo);
				break;
			case Brasaria_Statics.GIFT:
				put(body, Brasaria_Statics.mMapGiftInfo);
				break;
			case Brasaria_Statics.QUERYSSID:
				// Needs a current mChargeInfo; without one this throws and the reply is null.
				body.put("orderId", Brasaria_Entry_Model.getInstance().mChargeInfo.getOrderId());
				break;
			case Brasaria_Statics.SENDIDCARD:
				put(body, Brasaria_Statics.mMapIdCardInfo);
				break;
			case Brasaria_Statics.LOGINAUTH:
				put(body, Brasaria_Statics.mHashMap_Login);
				// Put after the map, so it replaces any "userPlatformId" the map held.
				body.put("userPlatformId", Brasaria_LoginAuth.userPlatformId);
				break;
			case Brasaria_Statics.LOGIN:
			case Brasaria_Statics.LOGINDAHAN:
			case Brasaria_Statics.LOGINPHONETOKEN:
			case Brasaria_Statics.REGIST:
			case Brasaria_Statics.SENDAUTHCODEFORPHONELOING:
			case Brasaria_Statics.LOGINPHONEAUTHCODE:
				put(body, Brasaria_Statics.mHashMap_GW_Login);
				break;
			default:
				break;
			}
			// The heartbeat has its own header set; secretDK is added to either one.
			HashMap<String, String> headers = code == Brasaria_Statics.HEARTBEAT
					? Brasaria_Statics.getHeartBeatHeader() : Brasaria_Statics.getHeader();
			headers.put("secretDK", Brasaria_Statics.SecretDK);
			String req = Brasaria_Statics.getNewReq(body.toString());
			// The urls are tried in order and the first non-null reply wins. No urls, or null from
			// every url, gives null.
			for (String url : urls(code)) {
				String res = new Brasaria_Go_Http(context).Get_HttpString(url, req, false, false, headers, code);
				if (res != null) {
					// A reply that fails to decrypt throws out of the loop, so later urls are not
					// tried and null is returned.
					return DK_CreateSecret.DecryptByDESFromStringKey(res, Brasaria_Statics.SecretKey);
				}
			}
		} catch (Exception e) {
			// Every failure ends here with null, including a missing init or charge reply.
			Logs.e(Tag, "getHttpData " + code + " error, e = " + e);
		}
		return null;
	}

	public Boolean downLoadFile(String url, String path, Context context) {
		// Uses the SDK headers without secretDK.
		return new Brasaria_Go_Http(context).downLoadFiles(url, null, false, Brasaria_Statics.getHeader(), path, 0);
	}

	private static void put(JSONObject body, Map<String, String> inputs) throws Exception {
		// A null map adds nothing.
		if (inputs != null) {
			for (Map.Entry<String, String> entry : inputs.entrySet()) {
				// A key named "function" would replace the request code.
				body.put(entry.getKey(), entry.getValue());
			}
		}
	}

	private static String[] urls(int code) {
		if (code == Brasaria_Statics.INIT) {
			String[] initUrl = Brasaria_Entry_Model.getInstance().localInitData.initUrl;
			// No init urls means no request is sent and the reply is null.
			return initUrl == null ? new String[0] : initUrl;
		}
		String base;
		if (code == Brasaria_Statics.PAYMENT || code == Brasaria_Statics.GIFT || code == Brasaria_Statics.QUERYSSID) {
			base = Brasaria_Entry_Model.getInstance().netInitData.getBilling_Url();
		} else if (code == Brasaria_Statics.HEARTBEAT
				&& !Brasaria_Statics.IsNull(Brasaria_Entry_Model.getInstance().netInitData.getHeartbeat_url())) {
			base = Brasaria_Entry_Model.getInstance().netInitData.getHeartbeat_url();
		} else {
			base = Brasaria_Entry_Model.getInstance().netInitData.getUser_url();
		}
		// An empty base gives no url, so no request is sent and the reply is null.
		return Brasaria_Statics.IsNull(base) ? new String[0] : new String[] { base + Brasaria_Statics.bUrl };
	}
}
