/*
 * Sends HTTP/1.0 requests over a raw socket. update parses the URL into a host, port and path and
 * sets the Host header, and the setters adjust method, body, headers, timeout and proxy. Each call
 * opens a new socket, writes the request, and reads the response header byte by byte into a list
 * of lines. A 301 or 302 re-parses the Location header and recurses. Otherwise call() returns the
 * body as bytes, while call(String) writes it into a file and resumes through a Range header when
 * the file already exists.
 */
package brasaria.tools.android.http;

import android.annotation.SuppressLint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import brasaria.tools.android.logs.Logs;

public class Brasaria_ClientProxy extends Brasaria_Client {
    public static final String TAG = "brasaria_http";
    /**
     * isProxy is set only by setProxy; proxy and posts are the address actually connected to,
     * which is the target host itself when no proxy was set.
     */
    private boolean            isProxy;
    private String             proxy;
    private int                posts;

    /**
     * Request headers; created in init, so update must run before setHeader.
     */
    private Hashtable<String, String> ht;
    /**
     * Response headers keyed by upper-cased name, rebuilt for each response.
     */
    private Hashtable<String, String> htRep;

    private Socket             socket;
    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private int                TimeOut     = 10 * 1000;
    private String             Type        = "GET";
    // 服务端地址
    private String             Host;
    // 发送的命令字符串，包括在Header中：如：/update.yaf?mid=123456
    private String             URL;
    /**
     * A non-null body means the request is a POST, and its length becomes Content-Length.
     */
    private byte[]             postss      = null;

    @Override
    public void update(String url) {
        init(url);
    }

    @SuppressLint("DefaultLocale")
	private void init(String httpurl) {
    	Logs.i(TAG, "Brasaria_ClientProxy, url == " + httpurl);
        String url = httpurl.replaceAll("&amp;", "&");
        if (url.toUpperCase().startsWith("HTTP://")) {
            url = url.substring(7);
        }
        int COM = url.indexOf("/");
        // No slash, or a slash at index 0, makes the whole string the host, so URL ends up empty.
        if (COM <= 0) {
            COM = url.length();
        }
        Host = url.substring(0, COM);
        // With a proxy set, only Host and URL change, so redirects keep going through the proxy.
        if (!isProxy) {
            proxy = Host;
            posts = 80;
            if (Host.indexOf(":") > -1) {
                proxy = Host.substring(0, Host.indexOf(":"));
                posts = Integer.parseInt(Host
                        .substring(Host.indexOf(":") + 1));
            }
        }
        URL = url.substring(COM);
        if (ht == null) {
            ht = new Hashtable<String, String>();
        }
        // Rewritten on every init, so a redirect sends the new host.
        ht.put("Host", Host);
    }

    public void setPostValue(byte[] PostValue) {
        postss = PostValue;
        Type = "POST";
    }

    public void SetGet() {
        postss = null;
        Type = "GET";
    }

    public void SetTimeOut(int _TimeOut) {
        TimeOut = _TimeOut;
    }

    public void setProxy(String Proxy, int Port) {
        posts = Port;
        proxy = Proxy;
        isProxy = true;
    }

    public void setHeader(String key, String value) {
        ht.put(key, value);
    }

    private String getHeader() {
        if (isProxy) {
            // Through a proxy, the real target host also travels in X-Online-Host.
            this.setHeader("X-Online-Host", Host);
        }
        StringBuffer command = new StringBuffer(Type);
        command.append(" ").append(URL).append(" HTTP/1.0").append("\r\n");
        // Hashtable order is not insertion order, so header lines may come out in any order.
        Enumeration<String> elements = ht.keys();
        while (elements.hasMoreElements()) {
            String key = elements.nextElement();
            String value = ht.get(key);
            command.append(key).append(": ").append(value).append("\r\n");
        } 
        // Content-Length is always sent, 0 for GET.
        if (postss != null) {
            command.append("Content-Length").append(": ").append(postss.length)
                    .append("\r\n");
        } else {
            command.append("Content-Length").append(": ").append(0)
                    .append("\r\n");
        }
        command.append("\r\n");
        String str = command.toString();
        Logs.i(TAG, "//////////////////set header start///////////////////");
        Logs.i(TAG, str);
        Logs.i(TAG, "//////////////////set header end///////////////////");
        return str;
    }

    public void isClose() {
        if (socket == null) {
            return;
        }
        if (!socket.isClosed()) {
            try {
                socket.close();
            } catch (IOException ex) {
            	Logs.i(TAG, "Close Socket is error, ex == " + ex);
            }
        }
    }

    public byte[] call() throws UnknownHostException, IOException,
            SocketTimeoutException, Exception {
        Vector<String> v = new Vector<String>();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // A new socket each call replaces the field, so isClose acts on the latest one.
        socket = new Socket();
        socket.setTcpNoDelay(true);
        socket.setSoTimeout(TimeOut);
        socket.connect(new InetSocketAddress(proxy, posts), TimeOut);
        InputStream is = socket.getInputStream();
        OutputStream os = socket.getOutputStream();
        // 发送Header
        byte[] cmd = getHeader().getBytes();
        os.write(cmd, 0, cmd.length);
        // 向服务端发送具体的数据
        if (postss != null) {
            os.write(postss, 0, postss.length);
        }
        os.flush();
        StringBuffer sbs = new StringBuffer();
        int iss;
        boolean isHeader = true;
        byte[] b = null;
        // 服务端回传
        while (isHeader) {
            iss = is.read();
            if (iss <= -1) {
                break;
            }
            // '\r' is dropped and '\n' ends a line, so CRLF and bare LF both work; each byte
            // becomes one char.
            if (iss != '\r') {
                if (iss == '\n') {
                    // An empty line ends the header; if the stream ends first, setRepHeader is not
                    // called for this response.
                    if (sbs.toString().equals("")) {
                        // Header结束
                        isHeader = false;
                        // 回传的Header
                        setRepHeader(v);
                    } else {
                        isHeader = true;
                        v.addElement(sbs.toString());
                        sbs = new StringBuffer();
                    }
                } else {
                    sbs.append((char) iss);
                }
            }
        }
        if (getCode(v) == 301 || getCode(v) == 302) {
        	Logs.i(TAG, "302 moved");
            String location = htRep.get("LOCATION");
            // A relative Location such as "/b" becomes Host + "/b", which init parses as a
            // scheme-less URL.
            this.init(location.startsWith("/") ? Host + location : location);
            // The recursive result is returned, since bos stays empty on this path.
            b = call();
        } else {
            byte[] tmp = new byte[128];
            int l;
            // 服务端的回传值
            while ((l = is.read(tmp)) > -1) {
                bos.write(tmp, 0, l);
            }
            bos.flush();
        }
        os.close();
        is.close();
        isClose();
        // An empty body makes call() return null, whatever the status code.
        if(bos.size() > 0){
        	b =bos.toByteArray();
        }
        Logs.i(TAG, "http call() bytes len == " + (b == null ? 0 : b.length));
        bos.close();
        return b;
    }

    public void call(String FilePath) throws UnknownHostException, IOException,
            SocketTimeoutException, Exception {
        File file = new File(FilePath);
        // Example: an existing file of 1000 bytes sends "bytes=1000-"; the header stays in ht for
        // later calls and redirects.
        if (file.exists()) {
            this.setHeader("RANGE", "bytes=" + file.length() + "-");
        }
        Vector<String> v = new Vector<String>();
        socket = new Socket();
        socket.setTcpNoDelay(true);
        socket.setSoTimeout(TimeOut);
        socket.connect(new InetSocketAddress(proxy, posts), TimeOut);
        InputStream is = socket.getInputStream();
        OutputStream os = socket.getOutputStream();
        byte[] cmd = getHeader().getBytes();
        os.write(cmd, 0, cmd.length);
        if (postss != null) {
            os.write(postss, 0, postss.length);
        }
        os.flush();
        StringBuffer sbs = new StringBuffer();
        int iss;
        boolean isHeader = true;
        while (isHeader) {
            iss = is.read();
            if (iss <= -1) {
                break;
            }
            if (iss != '\r') {
                if (iss == '\n') {
                    if (sbs.toString().equals("")) {
                        isHeader = false;
                        setRepHeader(v);
                    } else {
                        isHeader = true;
                        v.addElement(sbs.toString());
                        sbs = new StringBuffer();
                    }
                } else {
                    sbs.append((char) iss);
                }
            }
        }
        if (getCode(v) == 301 || getCode(v) == 302) {
        	Logs.i(TAG, "302 moved");
            String location = htRep.get("LOCATION");
            this.init(location.startsWith("/") ? Host + location : location);
            call(FilePath);
        } else {
            int code = getCode(v);
            // Any status other than 200 or 206 throws here, before the file is opened.
            if (code != 200 && code != 206) {
                throw new IOException("download answered " + code);
            }
            RandomAccessFile raf;
            raf = new RandomAccessFile(FilePath, "rw");
            // 206 carries the bytes after the asked range: append them; 200 carries the whole file
            if (code == 206) {
                Logs.i(TAG, "Brasaria_ClientProxy, download file raf.seek to " + file.length());
                raf.seek(file.length());
            } else {
                raf.setLength(0);
            }
            byte[] tmp = new byte[1024];
            int l;
            while ((l = is.read(tmp)) > -1) {
                raf.write(tmp, 0, l);
            }
            raf.close();
            Logs.i(TAG, "Brasaria_ClientProxy, download file is success...");
        }
        os.close();
        is.close();
        isClose();
    }

    private int getCode(Vector<String> v) {
    	int code;
        // A null or empty status list counts as 404.
        if (v == null) {
        	code = 404;
        	return code;
        }
        if (v.size() < 1) {
        	code = 404;
        	return code;
        }
        String b = v.elementAt(0);
        // Example: "HTTP/1.1 206 Partial Content" splits to the token "206".
        String[] st = b.split(" ");
        code = Integer.parseInt(st[1]);
        return code;
    }

    @SuppressLint("DefaultLocale") 
	private void setRepHeader(Vector<String> v) {
        htRep = new Hashtable<String, String>();

        Logs.i(TAG, "////////////////////setRepHeader is start///////////////");
        Logs.i(TAG, v.elementAt(0));
        for (int i = 1; i < v.size(); i++) {
            String key;
            String value;
            String line = v.elementAt(i);
            Logs.i(TAG, line);
            // Only the first ": " splits a line; lines without it are skipped, and a repeated key
            // keeps its last value, so "Location: /b" gives LOCATION = "/b".
            int index = line.indexOf(": ");
            if (index > -1) {
                key = line.substring(0, index).toUpperCase();
                value = line.substring(index + 2);
                htRep.put(key, value);
            }
        }
        Logs.i(TAG, "///////////////////setRepHeader is end//////////////////");
    }

}
