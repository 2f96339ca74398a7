/*
 * Defines the client contract: update sets the target URL, then headers, body or GET, timeout and
 * proxy are set, and a call returns bytes or writes to a file.
 */
package brasaria.tools.android.http;

public abstract class Brasaria_Client {
    public static final String TAG  = "brasaria_http";
    public abstract void setHeader(String key, String value);

    public abstract void update(String url);

    public abstract void setPostValue(byte[] postValue);

    public abstract void SetTimeOut(int TimeOut);

    public abstract void SetGet();

    public abstract void setProxy(String proxy, int port);

    public abstract byte[] call() throws Exception;

    public abstract void call(String FilePath) throws Exception;

    public abstract void isClose();
}
