/*
 * Holds one order, built from the charge-info reply's options plus the prop id and currency type
 * that the caller passes. praseToChargeInfo fills the reply fields, and the prop name, count and
 * description and the virtual-coin values are set afterwards through setters.
 */
package brasaria.android.info;

import org.json.JSONObject;

/**
 * One order, as the charge-info reply (1002) describes it in its "options":
 * {"chargeType":"1" for the channel, else the gateway, "orderId", "combinePrice" in hundredths,
 * "currencyPrice", "channelData":{...}}.
 */
public class ChargeInfo {

	private String PropId;
	private String CurrencyType;
	private String ChargeType;
	private String OrderId;
	private String CombinePrice;
	private String CurrencyPrice;
	private JSONObject ChannelData;
	private String PropName;
	private String PropCount;
	private String PropDes;
	private String VirtualCoinUnit;
	private String VirtualCoin;

	// null when the options cannot be read
	public static ChargeInfo praseToChargeInfo(String propId, String currencyType, JSONObject options) {
		// chargeType and orderId are required: getString throws when either is absent. The catch
		// turns that error, and a null options object, into a null result, so callers must check
		// for null.
		try {
			ChargeInfo info = new ChargeInfo();
			info.PropId = propId;
			info.CurrencyType = currencyType;
			info.ChargeType = options.getString("chargeType");
			info.OrderId = options.getString("orderId");
			// combinePrice and currencyPrice become empty strings when they are absent, not null.
			info.CombinePrice = options.optString("combinePrice");
			info.CurrencyPrice = options.optString("currencyPrice");
			info.ChannelData = options.optJSONObject("channelData");
			// After parsing, channelData is never null, so callers can read keys from it without a
			// check. setChannelData can still store null.
			if (info.ChannelData == null) {
				info.ChannelData = new JSONObject();
			}
			return info;
		} catch (Exception e) {
			return null;
		}
	}

	public String getPropId() {
		return PropId;
	}

	public String getCurrencyType() {
		return CurrencyType;
	}

	public String getChargeType() {
		return ChargeType;
	}

	public String getOrderId() {
		return OrderId;
	}

	public String getCombinePrice() {
		return CombinePrice;
	}

	public String getCurrencyPrice() {
		return CurrencyPrice;
	}

	public JSONObject getChannelData() {
		return ChannelData;
	}

	public void setChannelData(JSONObject channelData) {
		ChannelData = channelData;
	}

	public String getPropName() {
		return PropName;
	}

	public void setPropName(String propName) {
		PropName = propName;
	}

	public String getPropCount() {
		return PropCount;
	}

	public void setPropCount(String propCount) {
		PropCount = propCount;
	}

	public String getPropDes() {
		return PropDes;
	}

	public void setPropDes(String propDes) {
		PropDes = propDes;
	}

	public void setVirtualCoinUnit(String virtualCoinUnit) {
		VirtualCoinUnit = virtualCoinUnit;
	}

	public void setVirtualCoin(String virtualCoin) {
		VirtualCoin = virtualCoin;
	}
}
