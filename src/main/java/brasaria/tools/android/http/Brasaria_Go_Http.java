/*
 * Sends one HTTP or HTTPS request per call and either returns the response body as a trimmed UTF-8
 * string or writes it to a file. Each call picks a client by URL scheme and stores it in the
 * client field. It then sets the method, body, Content-Type, the caller's headers and three
 * network headers. It runs the client and maps any thrown exception to an error code in
 * mErrorCode. Both request methods reset mErrorCode first, so it reflects only the latest call,
 * and the name fields that getNetType writes feed the headers set right after it.
 */
package brasaria.tools.android.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import brasaria.tools.android.logs.Logs;

/**
 * Builds one request per call over Brasaria_SSLClientProxy_ex for https URLs and
 * Brasaria_ClientProxy otherwise, and records the failure cause in mErrorCode.
 */
public class Brasaria_Go_Http {

    public static final String TAG = "brasaria_http";
    /**
     * The failure cause of the last request; each request starts it again at 0.
     */
    private int mErrorCode = 0;
    /**
     * 错误码 URL错误
     */
    private final static int mErrorUrl = 1;

    /**
     * 错误码 不支持编码
     */
    private final static int mErrorUnsupportedEncoding = 2;

    /**
     * 错误码 未知主机
     */
    private final static int mErrorUnknownHost = 3;

    /**
     * 错误码 IO错误
     */
    private final static int mErrorIO = 4;

    /**
     * 错误码 请求超时
     */
    private final static int mErrorTimeOut = 5;

    /**
     * 未知错误..
     */
    private final static int mErrorOther = 1000;

    private Context mContext;

    /**
     * Replaced on every request; after a failed call isClose is called on it so its connection is
     * released.
     */
    private Brasaria_Client client;

    /**
     * Zero means each client keeps its own default; see the check before each call.
     */
    private int TimeOut = 0;// 超时时长
    /**
     * Written by getNetType as a side effect and sent as the netWorkTypeName header; keeps its
     * previous value when no connected network is found.
     */
    private String _strTypeName = "";
    /**
     * Empty on Wi-Fi, and the subtype name on mobile and other connected types.
     */
    private String _strSubTypeName = "";

    /**
     * 联网管理
     */
    public Brasaria_Go_Http(Context con) {
        mContext = con;
    }

    /**
     * 设置超时
     */
    public void SetTimeOut(int timeout) {
        this.TimeOut = timeout;
    }

    /**
     * 建立HttpGet 或者 HttpPost请求，返回数据
     *
     * @param url       请求url
     * @param data      数据，当 data 等于 null 时候为 Get请求，当 data 不为空 时为 Post请求
     */
    @SuppressLint("DefaultLocale")
    public String Get_HttpString(String url, String data, boolean des, boolean postparam,
                                 HashMap<String, String> mapheader, int actionid) {
        String res = null;
        byte[] b = null;
        // Reset first so a failure from an earlier call is not reported for this one.
        mErrorCode = 0;
        // A null or empty URL fails before any client is made, with code 1 (mErrorUrl).
        if (url == null || url.equals("")) {
            mErrorCode = mErrorUrl;
            Logs.e(TAG, "Brasaria_Go_Http, mErrorCode == " + mErrorCode);
            return null;
        }
        if (data != null) {
            Logs.i(TAG, "*********************Go_HttpConnect data********************");
            Logs.i(TAG, url);
            Logs.i(TAG, data);
            Logs.i(TAG, "************************************************************");
        }
        if (url.toUpperCase().startsWith("HTTPS")) {
            client = new Brasaria_SSLClientProxy_ex(mContext);
        } else {
            client = new Brasaria_ClientProxy();
        }
        // The URL is given before the method and headers; the https client's update also creates
        // its header table and sets Host.
        client.update(url);
        // A null data means GET; any non-null string, even an empty one, becomes a UTF-8 POST
        // body.
        if (data == null) {
            client.SetGet();
        } else {
            try {
                client.setPostValue(data.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                mErrorCode = mErrorUnsupportedEncoding;
                Logs.e(TAG, "Brasaria_Go_Http, mErrorCode == " + mErrorCode);
                return null;
            }
            // postparam picks form encoding; otherwise the body is labelled plain text.
            if (postparam) {
                client.setHeader("Content-Type", "application/x-www-form-urlencoded");
            } else {
                client.setHeader("Content-Type", "text/plain");
            }
        }
        // Caller headers are applied after Content-Type. With the https client, which keeps
        // headers in a table, a Content-Type key here replaces the one set above.
        if (mapheader != null && mapheader.size() > 0) {
            Set<String> set = mapheader.keySet();
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                client.setHeader(key, mapheader.get(key));
            }
        }
        // getNetType runs and updates the two name fields before the next two lines read them;
        // moving those lines above it would send the previous request's names.
        client.setHeader("workNetType", getNetType(mContext));
        client.setHeader("netWorkTypeName", _strTypeName);
        client.setHeader("networkSubType", _strSubTypeName);

        // Zero keeps the client's default, which is 10000 ms for the https client.
        if (TimeOut != 0) {
            client.SetTimeOut(TimeOut);
        }

        // The narrower exceptions come first because UnknownHostException and
        // SocketTimeoutException are both IOExceptions. A failed host-name check in the https
        // client is also an IOException and ends as code 4.
        try {
            b = client.call();
        } catch (UnknownHostException e) {
            e.printStackTrace();
            mErrorCode = mErrorUnknownHost;
            client.isClose();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            mErrorCode = mErrorTimeOut;
            client.isClose();
        } catch (IOException e) {
            e.printStackTrace();
            mErrorCode = mErrorIO;
            client.isClose();
        } catch (Exception e) {
            e.printStackTrace();
            mErrorCode = mErrorOther;
            client.isClose();
        }
        // Any caught exception leaves a non-zero code, and the method then returns null.
        if (mErrorCode != 0) {
            Logs.e(TAG, "Brasaria_Go_Http, mErrorCode == " + mErrorCode + ", url == " + url);
            return null;
        }
        // A response with no body leaves b null, so null is returned while mErrorCode stays 0.
        if (b != null) {
            try {
                // trim drops leading and trailing whitespace such as a final newline.
                res = new String(b, "UTF-8").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        if (res != null) {
            Logs.i(TAG, "**************************Go_HttpConnect结果******************");
            Logs.i(TAG, url);
            Logs.i(TAG, res);
            Logs.i(TAG, "**************************************************************");
        }
        return res;
    }

    /**
     * 建立HttpGet 或者 HttpPost请求，返回下载结果
     *
     * @param url       请求URL
     * @param data      数据(如果为null,则使用get请求方式)
     * @param filepath  下载文件保存的位置
     */
    @SuppressLint("DefaultLocale")
    public boolean downLoadFiles(String url, String data, boolean postparam,
                                 HashMap<String, String> mapheader, String filepath, int actionid) {
        // Follows the same steps as Get_HttpString, but hands filepath to the client and returns
        // true or false instead of a body.
        mErrorCode = 0;
        if (url == null || url.equals("")) {
            mErrorCode = mErrorUrl;
            Logs.e(TAG, "Brasaria_Go_Http, mErrorCode == " + mErrorCode);
            return false;
        }
        if (data != null) {
            Logs.i(TAG, "*********************Go_HttpConnect data********************");
            Logs.i(TAG, url);
            Logs.i(TAG, data);
            Logs.i(TAG, "************************************************************");
        }
        if (url.toUpperCase().startsWith("HTTPS")) {
            client = new Brasaria_SSLClientProxy_ex(mContext);
        } else {
            client = new Brasaria_ClientProxy();
        }

        client.update(url);
        if (data == null) {
            client.SetGet();
        } else {
            try {
                client.setPostValue(data.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                mErrorCode = mErrorUnsupportedEncoding;
                Logs.e(TAG, "Brasaria_Go_Http, mErrorCode == " + mErrorCode);
                return false;
            }
            if (postparam) {
                client.setHeader("Content-Type", "application/x-www-form-urlencoded");
            } else {
                // Non-form POST bodies are marked as binary here rather than as text.
                client.setHeader("Content-Type", "application/octet-stream");
            }
        }
        if (mapheader != null && mapheader.size() > 0) {
            Set<String> set = mapheader.keySet();
            Iterator<String> iterator = set.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                client.setHeader(key, mapheader.get(key));
            }
        }
        client.setHeader("workNetType", getNetType(mContext));
        client.setHeader("netWorkTypeName", _strTypeName);
        client.setHeader("networkSubType", _strSubTypeName);
        if (TimeOut != 0) {
            client.SetTimeOut(TimeOut);
        }

        try {
            // The https client appends to an existing file after a 206 answer. It throws
            // IOException for any code other than 200 or 206, which ends as code 4.
            client.call(filepath);
        } catch (UnknownHostException e) {
            e.printStackTrace();
            mErrorCode = mErrorUnknownHost;
            client.isClose();
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            mErrorCode = mErrorTimeOut;
            client.isClose();
        } catch (IOException e) {
            e.printStackTrace();
            mErrorCode = mErrorIO;
            client.isClose();
        } catch (Exception e) {
            e.printStackTrace();
            mErrorCode = mErrorOther;
            client.isClose();
        }
        if (mErrorCode != 0) {
            Logs.e(TAG, "Brasaria_Go_Http, mErrorCode == " + mErrorCode + ", url == " + url);
            return false;
        }
        // true means only that no exception was thrown.
        return true;
    }

    /**
     * Returns "1" for Wi-Fi, "2" for mobile, and "0" for a null context, no connected network or
     * any other type. For example, a connected Ethernet network gives "0" but still records its
     * type and subtype names.
     */
    private String getNetType(Context context) {
        String result = "0";
        if (context == null) {
            return result;
        }
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Only a connected network updates the name fields.
        if (network != null && network.isConnected()) {
            _strTypeName = network.getTypeName();
            if (network.getType() == ConnectivityManager.TYPE_WIFI) {
                result = "1";
                _strSubTypeName = "";
            }else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
                result = "2";
                _strSubTypeName = network.getSubtypeName();
            }else
                _strSubTypeName = network.getSubtypeName();
        }
        return result;
    }
}
