/*
 * Carries messages between page JavaScript and Java over one injected interface object. Page
 * messages arrive through PageSide.send and are posted to the main looper. handleMessage then
 * either completes a pending Java callback by responseId or runs the registered handler with a
 * reply function. Java calls go through callHandler, which stores the callback under a fresh id
 * and evaluates BRIDGE_JS followed by a call into the page object. handleMessage always runs on
 * the main thread. callHandler shares the callback map with it and calls evaluateJavascript, so it
 * belongs on that thread as well.
 */
package brasaria.android.utils.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView with a message bridge between the page and Java, carried by a JavaScript interface,
 * so it works whatever WebViewClient is set.
 *
 * Page side: window.WebViewJavascriptBridge.callHandler(name, data, function(reply){...}) and
 * .registerHandler(name, function(data, reply){...}). Messages are JSON:
 * {"handlerName","data","callbackId"} for a call and {"responseId","responseData"} for a reply.
 * The page object is injected with each message Java sends; a page may also define it itself
 * from BRIDGE_JS.
 */
public class BridgeWebView extends WebView {

	/**
	 * The existence check means that prepending this to every dispatched message defines the page
	 * object only once and keeps one the page already made. Page-side callbacks live in its
	 * closure and are deleted when their reply arrives.
	 */
	public static final String BRIDGE_JS = "if(!window.WebViewJavascriptBridge){(function(){"
			+ "var handlers={},callbacks={},n=0;"
			+ "window.WebViewJavascriptBridge={"
			+ "registerHandler:function(name,fn){handlers[name]=fn;},"
			+ "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
			+ "if(cb){m.callbackId='JS_CB_'+(++n)+'_'+Date.now();callbacks[m.callbackId]=cb;}"
			+ "BrasariaBridge.send(JSON.stringify(m));},"
			+ "_handleMessageFromNative:function(text){var m=JSON.parse(text);"
			+ "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
			+ "var h=handlers[m.handlerName];if(!h)return;"
			+ "h(m.data,function(r){if(m.callbackId)BrasariaBridge.send(JSON.stringify({responseId:m.callbackId,responseData:r}));});}};"
			+ "})();}";

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();
	private final Map<String, CallBackFunction> responseCallbacks = new HashMap<String, CallBackFunction>();
	/**
	 * Counter for callback ids. It is joined with the current time in each id.
	 */
	private long uniqueId = 0;

	public BridgeWebView(Context context) {
		this(context, null);
	}

	public BridgeWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getSettings().setJavaScriptEnabled(true);
		// The name must match BrasariaBridge, the object that BRIDGE_JS calls send on.
		addJavascriptInterface(new PageSide(), "BrasariaBridge");
	}

	public void registerHandler(String handlerName, BridgeHandler handler) {
		if (handler != null) {
			handlers.put(handlerName, handler);
		}
	}

	/**
	 * Without a callback no callbackId is sent, so the page handler's reply is dropped on the page
	 * side.
	 */
	public void callHandler(String handlerName, String data, CallBackFunction callBack) {
		try {
			JSONObject message = new JSONObject();
			message.put("handlerName", handlerName);
			message.put("data", data);
			if (callBack != null) {
				// For example, the third call that carries a callback gets JAVA_CB_3_ followed by
				// the current millisecond time.
				String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
				responseCallbacks.put(callbackId, callBack);
				message.put("callbackId", callbackId);
			}
			dispatchMessage(message);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void dispatchMessage(JSONObject message) {
		// JSONObject.quote turns the message into a JavaScript string literal, which the page side
		// reads back with JSON.parse.
		evaluateJavascript(BRIDGE_JS + "WebViewJavascriptBridge._handleMessageFromNative("
				+ JSONObject.quote(message.toString()) + ");", null);
	}

	// A message from the page, on the UI thread
	void handleMessage(String text) {
		try {
			JSONObject message = new JSONObject(text);
			// A responseId marks a reply to an earlier callHandler. Its callback is removed, so a
			// second reply with the same id finds nothing and is ignored.
			String responseId = message.optString("responseId", null);
			if (responseId != null) {
				CallBackFunction callBack = responseCallbacks.remove(responseId);
				if (callBack != null) {
					callBack.onCallBack(message.optString("responseData", null));
				}
				return;
			}
			// An unknown handler name is dropped silently, and the page's callback never fires.
			BridgeHandler handler = handlers.get(message.optString("handlerName"));
			if (handler == null) {
				return;
			}
			final String callbackId = message.optString("callbackId", null);
			handler.handler(message.optString("data", null), new CallBackFunction() {
				@Override
				public void onCallBack(String data) {
					// When the page sent no callbackId, the handler's reply has nowhere to go and
					// is discarded.
					if (callbackId == null) {
						return;
					}
					try {
						JSONObject reply = new JSONObject();
						reply.put("responseId", callbackId);
						reply.put("responseData", data);
						dispatchMessage(reply);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class PageSide {
		@JavascriptInterface
		public void send(final String text) {
			// JavascriptInterface methods are called off the UI thread. Posting to the main looper
			// keeps the handlers and the map access on the UI thread.
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					handleMessage(text);
				}
			});
		}
	}
}
