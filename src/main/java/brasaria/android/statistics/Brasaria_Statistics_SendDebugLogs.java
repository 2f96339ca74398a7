/*
 * Sends debug log entries to a statistics host as a query string and keeps the ones that fail in a
 * local SQLite table for a later retry. The constructor reduces the configured statistics URL to
 * scheme plus host, and both SendLog and ReSendLogs add the fixed path to it. SendLog builds a
 * JSON record from the log value and session data on a new thread; if the reply is missing or its
 * code is not 200, it stores the log id and JSON text. ReSendLogs later walks the stored rows on
 * its own thread, resending each one and deleting it on a 200 reply.
 */
package brasaria.android.statistics;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.zip.CRC32;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetResId;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;
import brasaria.tools.android.sqlite.DK_UseSqlLite;

public class Brasaria_Statistics_SendDebugLogs {
    /**
     * Used for the app name lookup, the HTTP client and the database in ReSendLogs; SaveLOG is
     * given Brasaria_Entry_Model.mActivity instead.
     */
    private Context mContext;
    private String mHost;

    private static final String LOGS_DB_Name = "LOGS_Info_v1.db";
    private static final String LOGS_DB_Table_Name = "LOGS_Info_Table";
    private static final int LOGS_DB_Version = 1;
    /**
     * Index 0 is the autoincrement key that ReSendLogs uses to delete a row once it has been
     * resent; the other two columns hold the log id and the JSON text.
     */
    private static final String[] LOGS_DB_Field = { "DK_ID", "logid", "logvalue"};
    /**
     * Each inner pair is a table name and its column definition SQL, which is passed to
     * OpenWriteDB.
     */
    private static final String[][] LOGS_DB_Info = {
            {LOGS_DB_Table_Name, LOGS_DB_Field[0] + " integer primary key autoincrement," + LOGS_DB_Field[1] + " text,"
                    + LOGS_DB_Field[2] + " text"}};
    // CRC32检验key值
    private static final String CRC32_TAG = "IT is a good day to play.";
    private static final String path = "/logmonitor/sdk/stat/ac";

    @SuppressLint("DefaultLocale")
    public Brasaria_Statistics_SendDebugLogs(Context con) {
        mContext = con;
        String mgscUrl = Brasaria_Entry_Model.getInstance().netInitData.getStatistics_url();
        if (mgscUrl != null) {
            if (mgscUrl.toLowerCase().startsWith("http://")) {
                String subGscUrl = mgscUrl.substring("http://".length());
                int index = subGscUrl.indexOf("/");
                // -1 means there is no slash and 0 means the remainder starts with one; in both
                // cases the whole remainder is kept.
                if (index <= 0) {
                    index = subGscUrl.length();
                }
                subGscUrl = subGscUrl.substring(0, index);
                mHost = "http://" + subGscUrl;
            } else if (mgscUrl.toLowerCase().startsWith("https://")) {
                String subGscUrl = mgscUrl.substring("https://".length());
                int index = subGscUrl.indexOf("/");
                if (index <= 0) {
                    index = subGscUrl.length();
                }
                subGscUrl = subGscUrl.substring(0, index);
                mHost = "https://" + subGscUrl;
            }
        }
    }

    /**
     * Returns at once and does the network call and any save on a new thread, so callers get no
     * result.
     */
    public void SendLog(final String mlogid, final String logValue) {
        String mlogswitch = Brasaria_Entry_Model.getInstance().netInitData.getLogSwitch();
        // Only the exact string "0" disables sending; null or any other value goes on.
        if ("0".equals(mlogswitch)) {
            Logs.i("logs", "sendlog return");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                String url = mHost + path;
                Logs.i("logs", "url = " + url);

                String depart = "androidDebug";
                String logid = mlogid;
                String serviceId = Brasaria_Entry_Model.getInstance().localInitData.serviceId;
                JSONObject j = new JSONObject();
                try {
                    String appname = "";
                    try {
                        // If the lookup fails, the record is still sent with an empty appName.
                        appname = Brasaria_GetResId.GetString(mContext, "app_name");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    j.put("logtime", Brasaria_Statics.getTimeDate());
                    j.put("appName", appname);
                    j.put("PhoneMac", isStringNull(""));
                    // Each nullable session value goes through isStringNull, so the JSON holds ""
                    // rather than a missing key.
                    j.put("userId", isStringNull(Brasaria_Entry_Model.getInstance().userInfo.getUserID()));
                    j.put("roleId", isStringNull(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleId()));
                    j.put("roleName", isStringNull(Brasaria_Entry_Model.getInstance().mGameInfo.getRoleName()));
                    j.put("logValue", isStringNull(logValue));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String logStr = j.toString();
                Logs.i("logs", "logStr = <" + logStr + ">");
                // Checksum of the JSON text plus CRC32_TAG, sent as the id parameter.
                String id = getId(logStr);

                String req = null;
                try {
                    // Only logStr is URL-encoded; depart, logid, serviceId and the decimal id go
                    // in as they are.
                    req = "depart=" + depart
                            + "&logid=" + logid
                            + "&serviceId=" + serviceId
                            + "&id=" + id
                            + "&logStr=" + URLEncoder.encode(logStr, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                Logs.i("logs", "req = <" + req + ">");
                String response = new Brasaria_Go_Http(mContext).Get_HttpString(
                        url, Brasaria_Statics.getNewReq(req), false, true, Brasaria_Statics.getHeader(), 0);
                Logs.i("logs", "response = <" + response + ">");

                // 解析返回的json
                boolean issendok = false;
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        // A reply without a numeric code makes getInt throw, so it counts as a
                        // failed send, just like a null reply or a code other than 200.
                        if (json.getInt("code") == 200) {
                            issendok = true;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Only the log id and JSON text are stored; serviceId and id are rebuilt when the
                // row is resent.
                if (!issendok) {
                    ContentValues values = new ContentValues();
                    values.put("logid", logid);
                    values.put("logvalue", logStr);
                    SaveLOG(Brasaria_Entry_Model.mActivity, values);
                }
            }
        }).start();
    }

    /**
     * Each call starts one thread that makes a single pass over every stored row, sending them one
     * at a time.
     */
    public void ReSendLogs() {
        new Thread(new Runnable() {
            public void run() {
                Cursor c;
                DK_UseSqlLite sqllite = new DK_UseSqlLite(mContext);
                try {
                    sqllite.OpenWriteDB(LOGS_DB_Name, LOGS_DB_Version, LOGS_DB_Info);
                    c = sqllite.QueryDB(LOGS_DB_Table_Name, null, null, null, null, null, null, null);
                    if (c == null) {
                        sqllite.CloseDB();
                        return;
                    }
                    // An empty table gives a count of 0, so the loop is skipped and the cursor and
                    // database are closed.
                    int len = c.getCount();
                    c.moveToFirst();
                    for (int i = 0; i < len; i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        for (int j = 0; j < LOGS_DB_Field.length; j++) {
                            // Columns are looked up by name, so the map holds DK_ID, logid and
                            // logvalue whatever order the query returns them in.
                            String value = c.getString(c.getColumnIndex(LOGS_DB_Field[j]));
                            map.put(LOGS_DB_Field[j], value);
                        }

                        String url = mHost + path;
                        Logs.i("logs", "url = " + url);

                        String depart = "androidDebug";
                        String logid = map.get("logid");
                        // serviceId is read at resend time, so it is the current value rather than
                        // the one in place when the log was first saved.
                        String serviceId = Brasaria_Entry_Model.getInstance().localInitData.serviceId;
                        String logStr = map.get("logvalue");
                        Logs.i("logs", "logStr = <" + logStr + ">");
                        // The stored text is unchanged, so this id matches the one computed by the
                        // original SendLog.
                        String id = getId(logStr);

                        String req = "depart=" + depart
                                + "&logid=" + logid
                                + "&serviceId=" + serviceId
                                + "&id=" + id
                                + "&logStr=" + URLEncoder.encode(logStr, "UTF-8");
                        Logs.i("logs", "req = <" + req + ">");
                        String response = new Brasaria_Go_Http(mContext).Get_HttpString(
                                url, Brasaria_Statics.getNewReq(req), false,
                                true, Brasaria_Statics.getHeader(), 0);
                        Logs.i("logs", "response = <" + response + ">");

                        // 解析返回的json
                        if (response != null) {
                            try {
                                JSONObject json = new JSONObject(response);
                                if (json.getInt("code") == 200) {
                                    // The row is removed by its DK_ID; rows whose resend fails
                                    // stay in the table for the next call.
                                    boolean isok = sqllite.DeleteDataFromDB(LOGS_DB_Table_Name, LOGS_DB_Field[0], map.get(LOGS_DB_Field[0]));
                                    Logs.i("logs", "ReSendLogs, delete data, isok = " + isok);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // 一次发一条，休眠1秒，循环发
                        Thread.sleep(1000);
                        c.moveToNext();
                    }
                    c.close();
                    sqllite.CloseDB();
                } catch (Exception e) {
                    e.printStackTrace();
                    sqllite.CloseDB();
                }
            }
        }).start();
    }

    /**
     * CRC32.getValue is an unsigned 32-bit value in a long, so the id is a decimal from 0 to
     * 4294967295; the bytes come from the platform default charset.
     */
    private String getId(String logStr) {
        String idStr = logStr + CRC32_TAG;
        CRC32 crc32 = new CRC32();
        byte[] data = idStr.getBytes();
        crc32.update(data);
        return String.valueOf(crc32.getValue());
    }

    /**
     * Turns null into "" so no JSON field is skipped or set to null.
     */
    private String isStringNull(String arg) {
        if (arg == null) {
            return "";
        } else {
            return arg;
        }
    }

    /**
     * 保存log
     */
    private void SaveLOG(Context context, ContentValues values) {
        // 把记录保存至数据库
        DK_UseSqlLite sqllite = new DK_UseSqlLite(context);
        // If opening or inserting fails, the error is printed, the database is closed and this
        // entry is not stored.
        try {
            // 打开数据库
            sqllite.OpenWriteDB(LOGS_DB_Name, LOGS_DB_Version, LOGS_DB_Info);
            // 保存数据到指定的表
            sqllite.AddDatatoDB(values, LOGS_DB_Table_Name);
            // 关闭数据库
            sqllite.CloseDB();
        } catch (Exception e) {
            e.printStackTrace();
            sqllite.CloseDB();
        }
    }
}
