/*
 * Carries out one HTTPS request over a raw TLS socket, writing an HTTP/1.0 request by hand and
 * reading the reply byte by byte. update parses the URL into the connect host, port, request path
 * and Host header. setPostValue or SetGet, setHeader and SetTimeOut then shape the request. call
 * or call(filepath) opens the socket, checks the server name, sends head and body, parses the
 * response headers, and either collects the body or writes it to a file. A 301 or 302 reply
 * re-runs init on the Location value and repeats the call recursively; headers added with
 * setHeader stay in ht across redirects and later calls.
 */
package brasaria.tools.android.http;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import brasaria.tools.android.logs.Logs;

public class Brasaria_SSLClientProxy_ex extends Brasaria_Client {

	public static final String TAG = "brasaria_https";
	/**
	 * Request path sent on the request line, e.g. "/a?x=1".
	 */
	private String URL;// url路径
	/**
	 * Host part of the URL, including the port if one is given; sent as the Host header.
	 */
	private String Host;// 主机名
	/**
	 * Name the socket connects to and the name checked against the certificate. It equals Host
	 * without the port, unless setProxy set it.
	 */
	private String proxy;// 代理名
	/**
	 * Connect port: 443 by default, the URL's port if present, or the setProxy port.
	 */
	private int posts;// 端口
	private String Type = "GET";// 请求方式默认为GET
	/**
	 * Request headers; created once in init and never cleared.
	 */
	private Hashtable<String, String> ht;// 属性
	private SSLSocket socket;
	/**
	 * Read timeout in milliseconds, applied to the socket through setSoTimeout.
	 */
	private int TimeOut = 10000;// 超时时长
	private boolean isProxy;// 是否启动代理
	/**
	 * Response headers of the last reply, with upper-cased keys.
	 */
	private Hashtable<String, String> htRep;
	/**
	 * Request body; null means GET and a Content-Length of 0.
	 */
	private byte[] postss = null;

	public Brasaria_SSLClientProxy_ex(Context con) {
	}

	@Override
	public void update(String url) {
		init(url);
	}

	@SuppressLint("DefaultLocale")
	private void init(String url) {
		Logs.i(TAG, "Brasaria_ClientProxy, url == " + url);
		int index = 0;
		url = url.replaceAll("&amp;", "&");
		if (url.toUpperCase().startsWith("HTTPS://")) {
			url = url.substring(8);
		}
		index = url.indexOf("/");
		// No slash, or a slash at position 0, makes the whole string the host and leaves the path
		// empty.
		if (index <= 0) {
			index = url.length();
		}
		Host = url.substring(0, index);
		// With a proxy set, the proxy and posts from setProxy are kept and only Host and the path
		// change.
		if (!isProxy) {
			proxy = Host;
			posts = 443;
			if (Host.indexOf(":") > -1) {
				proxy = Host.substring(0, Host.indexOf(":"));
				posts = Integer.parseInt(Host.substring(Host.indexOf(":") + 1));
			}
		}
		URL = url.substring(index);
		if (ht == null) {
			ht = new Hashtable<String, String>();
		}
		ht.put("Host", Host);
	}

	@Override
	public void setPostValue(byte[] value) {
		this.postss = value;
		Type = "POST";
	}

	@Override
	public void SetGet() {
		this.postss = null;
		Type = "GET";
	}

	/**
	 * 功能：设置超时时间
	 * 
	 * @param timeout
	 *            设置超时时长
	 */
	@Override
	public void SetTimeOut(int timeout) {
		this.TimeOut = timeout;
	}

	/**
	 * 设置代理
	 * 
	 * @param proxys
	 *            代理服务器信息
	 * @param port
	 *            代理端口
	 */
	@Override
	public void setProxy(String proxys, int port) {
		this.posts = port;
		this.proxy = proxys;
		this.isProxy = true;
	}

	/**
	 * 添加属性
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	@Override
	public void setHeader(String key, String value) {
		ht.put(key, value);
	}

	// 获得头信息
	private String getHeader() {
		// Through a proxy, the real host is also sent as X-Online-Host.
		if (isProxy) {
			setHeader("X-Online-Host", Host);
		}
		StringBuffer command = new StringBuffer(Type);

		// Headers follow in the Hashtable's own order, which is not insertion order.
		command.append(" ").append(URL).append(" HTTP/1.0").append("\r\n");
		Enumeration<String> elements = ht.keys();
		while (elements.hasMoreElements()) {
			String key = elements.nextElement();
			String value = ht.get(key);
			command.append(key).append(": ").append(value).append("\r\n");
		}
		// Content-Length is always sent, taken from the body length or set to 0. The blank line
		// after it ends the head.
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

	@Override
	public void isClose() {
		// Closes the current socket if it is open; a close error is only logged.
		try {
			if (socket != null) {
				if (!socket.isClosed()) {
					socket.close();
				}
			}
		} catch (IOException ex) {
			Logs.i(TAG, "Close Socket is error, ex == " + ex);
		}
	}

	/**
	 * 功能：执行GET或者POST请求
	 */
	@Override
	@SuppressLint("TrulyRandom")
	public byte[] call() throws UnknownHostException, IOException,
			SocketTimeoutException, Exception {
		Vector<String> v = new Vector<String>();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// A fresh TLS context is built on each call; server certificates are checked by
		// TrustAnyTrustManager against the default trust store.
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(null, new TrustManager[] { new TrustAnyTrustManager() },
				new java.security.SecureRandom());

		SSLSocketFactory factory = context.getSocketFactory();

		socket = (SSLSocket) factory.createSocket(proxy, posts);

		socket.setTcpNoDelay(true);
		// Applies to each read, so a server that stays silent longer than TimeOut raises
		// SocketTimeoutException.
		socket.setSoTimeout(TimeOut);
		// The handshake and name check happen before any request byte is written.
		verifyHost(socket);
		InputStream is = socket.getInputStream();
		OutputStream os = socket.getOutputStream();
		byte[] cmd = this.getHeader().getBytes();

		os.write(cmd, 0, cmd.length);
		if (postss != null) {
			os.write(postss, 0, postss.length);
		}
		os.flush();
		int iss;
		StringBuffer sbs = new StringBuffer();
		boolean isHeader = true;
		byte[] b = null;
		// Header lines are built one byte at a time: '\r' is dropped and each byte is taken as a
		// char. An empty line ends the head and stores the collected lines in htRep. If the stream
		// ends first, the loop stops without calling setRepHeader.
		while (isHeader) {
			iss = is.read();
			if (iss > -1) {
				if(iss == '\r'){
					continue;
				}
				if (iss == '\n') {
					if (sbs.toString().equals("")) {
						isHeader = false;
						this.setRepHeader(v);
						continue;
					} else {
						isHeader = true;
						v.addElement(sbs.toString());
						sbs = new StringBuffer();
						continue;
					}
				} else {
					sbs.append((char) iss);
				}
			} else {
				break;
			}
		}
		// For example, a "HTTP/1.1 302 Found" reply with Location "/b" and Host "srv:8443"
		// re-inits with "srv:8443/b" and recurses. The recursive result goes to b, and bos stays
		// empty, so b is not overwritten below.
		if (getCode(v) == 301 || getCode(v) == 302) {
			Logs.i(TAG, "302 moved");
			String location = htRep.get("LOCATION");
			init(location.startsWith("/") ? Host + location : location);
			b = call();
		} else {
			// Any other status, error codes included, has its body read until the server closes
			// the stream.
			byte[] tmp = new byte[128];
			int l;
			while ((l = is.read(tmp)) > -1) {
				bos.write(tmp, 0, l);
			}
			bos.flush();
		}
		os.close();
		is.close();
		// After a redirect this closes the socket of the last hop, since the recursive call
		// replaced the field.
		isClose();
		if (bos.size() > 0) {
			b = bos.toByteArray();
		}
		Logs.i(TAG, "https call() bytes len == " + (b == null ? 0 : b.length));
		bos.close();
		return b;
	}

	/**
	 * 功能：下载文件
	 */
	@Override
    public void call(String filepath) throws Exception {
    	//获取文件原始大小
    	File file = new File(filepath);
    	// An existing file of, say, 500 bytes adds "RANGE: bytes=500-" so that only the rest is
    	// asked for.
    	if(file.exists()){
    		setHeader("RANGE", "bytes=" + file.length() + "-");
    	}
        Vector<String> v = new Vector<String>();
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{new TrustAnyTrustManager()}, new java.security.SecureRandom());
        SSLSocketFactory factory = context.getSocketFactory();
        socket = (SSLSocket) factory.createSocket(proxy, posts);
        socket.setTcpNoDelay(true);
        socket.setSoTimeout(TimeOut);
        verifyHost(socket);
        InputStream is = socket.getInputStream();
        OutputStream os = socket.getOutputStream();
        byte[] cmd = this.getHeader().getBytes();
        os.write(cmd, 0, cmd.length);
        if (postss != null) {
            os.write(postss, 0, postss.length);
        }
        os.flush();
        int iss;
        StringBuffer sbs = new StringBuffer();
        boolean isHeader = true;
        while (isHeader) {
            iss = is.read();
            if (iss > -1) {
            	if(iss == '\r'){
					continue;
				}
                if (iss == '\n') {
                    if (sbs.toString().equals("")) {
                        isHeader = false;
                        this.setRepHeader(v);
                        continue;
                    } else {
                        isHeader = true;
                        v.addElement(sbs.toString());
                        sbs = new StringBuffer();
                        continue;
                    }
                } else {
                    sbs.append((char) iss);
                }
            } else {
                break;
            }
        }
        if (getCode(v) == 301 || getCode(v) == 302) {
            Logs.i(TAG, "302 moved");
            String location = htRep.get("LOCATION");
            init(location.startsWith("/") ? Host + location : location);
            call(filepath);
        } else {
            int code = getCode(v);
            // Only 200 and 206 are written; any other code throws before the file is opened.
            if (code != 200 && code != 206) {
                throw new IOException("download answered " + code);
            }
            RandomAccessFile raf = new RandomAccessFile(filepath, "rw");
            // 206 carries the bytes after the asked range: append them; 200 carries the whole file
            if (code == 206) {
                Logs.i(TAG, "Brasaria_SSLClientProxy_ex, download file raf.seek to " + file.length());
                raf.seek(file.length());
            } else {
                // A full 200 body replaces the old contents, so a server that ignores the range
                // does not leave data doubled.
                raf.setLength(0);
            }
            byte[] tmp = new byte[1024];
            int l;
            while ((l = is.read(tmp)) > -1) {
                raf.write(tmp, 0, l);
            }
            raf.close();
            Logs.i(TAG, "Brasaria_SSLClientProxy_ex, download file is success...");
        }
        os.close();
        is.close();
        isClose();
    }

	private void verifyHost(SSLSocket s) throws IOException {
		// The handshake runs first so the session holds the server certificate. The name checked
		// is proxy, the host actually connected to.
		s.startHandshake();
		HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
		// A mismatch closes the socket and throws an IOException subtype.
		if (!hv.verify(proxy, s.getSession())) {
			s.close();
			throw new SSLPeerUnverifiedException("Hostname " + proxy + " not verified");
		}
	}

	// 获得错误码
	private int getCode(Vector<String> v) {
		int code;
		// A missing status line counts as 404. Otherwise the second space-separated field is the
		// code: "HTTP/1.1 206 Partial Content" gives 206.
		if (v == null || v.size() < 1) {
			code = 404;
		} else {
			String[] st = v.elementAt(0).split(" ");
			code = Integer.parseInt(st[1]);
		}
		return code;
	}

	// 设置返回头信息
	@SuppressLint("DefaultLocale")
	private void setRepHeader(Vector<String> v) {
		// Each call starts a new table. The status line is only logged. Other lines split at the
		// first ": " with keys upper-cased, so "Location" is read as "LOCATION". Lines without ":
		// " are dropped, and a repeated key keeps the last value.
		htRep = new Hashtable<String, String>();
		Logs.i(TAG, "////////////////////setRepHeader is start///////////////");
		Logs.i(TAG, v.elementAt(0));
		for (int i = 1; i < v.size(); i++) {
			String line = v.elementAt(i);
			Logs.i(TAG, line);
			int index = line.indexOf(": ");
			if (index > -1) {
				String key = line.substring(0, index);
				key = key.toUpperCase();
				String value = line.substring(index + 2);
				htRep.put(key, value);
			}
		}
		Logs.i(TAG, "///////////////////setRepHeader is end//////////////////");
	}

	class TrustAnyTrustManager implements X509TrustManager {

		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			Logs.i(TAG, "checkClientTrusted");
			// Each certificate of a client chain is logged through print.
			if (chain != null) {
				for (int k = 0; k < chain.length; k++) {
					X509Certificate cer = chain[k];
					print(cer);
				}
			}

		}

		// server certificates are checked against the platform's default trust store
		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			try {
				TrustManagerFactory tmf = TrustManagerFactory
						.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init((KeyStore) null);
				// The first X509TrustManager from the default factory decides; its
				// CertificateException propagates and ends the handshake.
				for (TrustManager tm : tmf.getTrustManagers()) {
					if (tm instanceof X509TrustManager) {
						((X509TrustManager) tm).checkServerTrusted(chain, authType);
						return;
					}
				}
			} catch (NoSuchAlgorithmException e) {
				throw new CertificateException(e);
			} catch (KeyStoreException e) {
				throw new CertificateException(e);
			}
			// Reached only when the factory yields no X509TrustManager.
			throw new CertificateException("No default X509TrustManager");
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			Logs.i(TAG, "get acceptedissuer");
			return null;
		}

	}

	/**
	 * Logs the version, signature algorithm, type, key algorithm, serial number and issuer name of
	 * one certificate.
	 */
	private void print(X509Certificate cer) {
		int version = cer.getVersion();
		String sinname = cer.getSigAlgName();
		String type = cer.getType();
		String algorname = cer.getPublicKey().getAlgorithm();
		BigInteger serialnum = cer.getSerialNumber();
		Principal principal = cer.getIssuerDN();
		String principalname = principal.getName();

		Logs.i(TAG,
				"version=" + version + ", sinname=" + sinname + ", type="
						+ type + ", algorname=" + algorname + ", serialnum="
						+ serialnum + ", principalname=" + principalname);
	}

}
