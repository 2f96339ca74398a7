/*
 * Runs a background loop that, once every log period, measures how well the configured monitor URL
 * can be reached and reports the results as a JSON heartbeat. Each pass sleeps first. If a monitor
 * URL is set, it then runs ping and curl against it through Brasaria_CommandUtil and parses their
 * text output into JSON fields; with no URL it only sets test_switch to 0.
 * CreateStatisticsHeartBeat starts the thread and DestroyStatisticsHeartBeat stops it.
 */
package brasaria.android.statistics;

import android.annotation.SuppressLint;

import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.utils.Brasaria_CommandUtil;
import brasaria.tools.android.logs.Logs;

/****
 * 上传心跳包
 */
public class Brasaria_Statistics_heartBeat implements Runnable {

    /**
     * Written by the caller's thread and read by the heartbeat thread. The loop ends after the
     * current sleep and send have finished, or once a later create has started another thread.
     */
    private volatile boolean run = false;// 循环标致

    /**
     * The thread is created only while this is null, so repeated create calls reuse the running
     * thread.
     */
    private volatile Thread mThread = null;// 心跳线程

    @SuppressLint("DefaultLocale")
    @Override
    public void run() {
        // Both checks are needed: run stops the loop after destroy, and the thread comparison ends
        // an old thread once a later create has replaced mThread.
        while (run && mThread == Thread.currentThread()) {
            try {
                Logs.i("info", "Brasaria_Statistics_heartBeat run... ");
                // The period is given in seconds. The first heartbeat goes out only after one full
                // period.
                Thread.sleep(Brasaria_Statistics_Data.getLogPeriod() * 1000);
                String _packetloss = "";
                String _avg = "";
                String _ping_ip = "";
                JSONObject j = new JSONObject();

                String url = Brasaria_Entry_Model.getInstance().netInitData.getmonitorUrl();
                Logs.i("command", "Brasaria_Statistics_heartBeat, ping url == " + url);
                if (Brasaria_Statics.IsNull(url)) {
                    // 关闭ping
                    j.put("test_switch", "0");
                } else {
                    // 开始ping
                    j.put("test_switch", "1");
                    j.put("test_url", url);
                    // Undoes HTML-escaped ampersands before the URL is used.
                    url = url.replaceAll("&amp;", "&");
                    // curl uses target, which keeps the scheme and path, while ping gets only the
                    // host part taken from url below.
                    String target = url;
                    if (url.toUpperCase().startsWith("HTTP://")) {
                        url = url.substring(7);
                    } else if (url.toUpperCase().startsWith("HTTPS://")) {
                        url = url.substring(8);
                    }

                    int index = url.indexOf("/");
                    // With no slash (-1) or a slash at the start (0), the whole remainder is the
                    // host; a port such as "h:8080" stays part of it.
                    if (index <= 0) {
                        index = url.length();
                    }
                    String host = url.substring(0, index);

                    try {
                        // The host sits inside single quotes, and each embedded quote becomes '\''
                        // so the shell passes the host as one argument. -c 10 sends ten echo
                        // requests.
                        String command = "ping -c 10 '" + host.replace("'", "'\\''") + "'";
                        String result = Brasaria_CommandUtil.getSingleInstance().exec(command);
                        Logs.i("command", "ping result如下：\r\n" + result);
                        // 从ping输出中解析IP、丢包率和平均耗时
                        if (result != null) {
                            String tmp = result.substring(result.indexOf("(") + 1);
                            _ping_ip = tmp.substring(0, tmp.indexOf(")"));

                            // Example: from "--- h ping statistics ---\n10 packets transmitted, 10
                            // received, 0% packet loss" the +15 skips the marker and newline, and
                            // the next slice runs from after "received, " up to and including "%",
                            // giving "0%".
                            result = result.substring(result.indexOf("statistics ---") + 15);
                            _packetloss = result.substring(result.indexOf("received,") + 10,
                                    result.indexOf("% packet loss") + 1);

                            // At 100% loss there is no round-trip line to parse, so avg stays "".
                            if (!"100%".equals(_packetloss)) {
                                // Example: "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms" gives
                                // "10.1/12.3/…" after "= ", then "12.3" between the next two
                                // slashes, so avg is "12.3ms".
                                result = result.substring(result.indexOf("=") + 2);
                                String tmpavg = result.substring(result.indexOf("/") + 1);
                                _avg = tmpavg.substring(0, tmpavg.indexOf("/")) + "ms";
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is caught here; any field not yet parsed stays "", while
                        // those already parsed are kept.
                        e.printStackTrace();
                    }
                    Logs.i("command", "_packetloss:" + _packetloss);
                    Logs.i("command", "_avg:" + _avg);
                    Logs.i("command", "_ping_ip:" + _ping_ip);

                    j.put("packetloss", _packetloss);
                    j.put("avg", _avg);
                    j.put("ping_ip", _ping_ip);

                    //curl http响应时间
                    try {
                        // The request goes to the URL with its own scheme. The write-out prints
                        // seven comma-separated fields that are mapped in order below.
                        String command = "curl -L --output /dev/null --silent --show-error --write-out "
                                + "'%{time_namelookup},%{time_connect},%{time_pretransfer},%{time_starttransfer},"
                                + "%{time_total},%{http_code},%{remote_ip}' '" + target.replace("'", "'\\''")
                                + "' 2> /dev/null";
                        String result = Brasaria_CommandUtil.getSingleInstance().exec(command);
                        Logs.i("command", "curl result如下：\r\n" + result);
                        // Output without commas, such as a blank result, gives empty timing
                        // fields.
                        if (result != null && result.contains(",")) {
                            String[] info = result.split(",");
                            // All seven fields are mapped by position only when the split gives
                            // exactly seven parts; any other count gives empty fields.
                            if (info.length == 7) {
                                j.put("time_namelookup", info[0]);
                                j.put("time_connect", info[1]);
                                j.put("time_pretransfer", info[2]);
                                j.put("time_starttransfer", info[3]);
                                j.put("time_total", info[4]);
                                j.put("http_code", info[5]);
                                j.put("remote_ip", info[6]);

                            } else {
                                j.put("time_namelookup", "");
                                j.put("time_connect", "");
                                j.put("time_pretransfer", "");
                                j.put("time_starttransfer", "");
                                j.put("time_total", "");
                                j.put("http_code", "");
                                j.put("remote_ip", "");
                            }
                        } else {
                            j.put("time_namelookup", "");
                            j.put("time_connect", "");
                            j.put("time_pretransfer", "");
                            j.put("time_starttransfer", "");
                            j.put("time_total", "");
                            j.put("http_code", "");
                            j.put("remote_ip", "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                        j.put("time_namelookup", "");
                        j.put("time_connect", "");
                        j.put("time_pretransfer", "");
                        j.put("time_starttransfer", "");
                        j.put("time_total", "");
                        j.put("http_code", "");
                        j.put("remote_ip", "");
                    }
                }

                // The heartbeat is sent even when ping or curl failed, with the failed fields as
                // empty strings.
                new Brasaria_Statistics_Mode().sendHeartBeatLog(j.toString());
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop then checks run and mThread again instead
                // of exiting at once.
                Thread.currentThread().interrupt();
                Logs.i("info", "Brasaria_Statistics_heartBeat is Interrupte error, e = " + e);
            } catch (Exception e) {
                // Other errors are only logged, and the loop goes on to the next period.
                Logs.i("info", "Brasaria_Statistics_heartBeat is error, e = " + e);
            }
        }
    }

    /**
     * 创建心跳
     */
    public void CreateStatisticsHeartBeat() {
        try {
            // run is set before the null check, so a create made after destroy starts a fresh
            // thread that sees the flag already true.
            run = true;
            if (null == mThread) {
                mThread = new Thread(this);
                mThread.start();
                Logs.i("info", "Brasaria_Statistics_heartBeat onCreate... ");
            }
        } catch (Exception e) {
            Logs.e("info", "Brasaria_Statistics_heartBeat onCreate Exception =" + e);
        }
    }

    /**
     * 销毁心跳
     */
    public void DestroyStatisticsHeartBeat() {
        Logs.i("info", "Brasaria_Statistics_heartBeat onDestroy... ");
        run = false;
        // Clearing the reference lets a later create start a new thread; the old one then ends
        // after its current pass, as it is no longer mThread.
        mThread = null;
    }
}
