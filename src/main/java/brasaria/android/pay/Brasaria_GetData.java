package brasaria.android.pay;

import android.content.Context;
import android.util.Log;

import dalvik.system.DexClassLoader;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import brasaria.android.account.Brasaria_Account;

public class Brasaria_GetData {
    private static Class<?>      GetHttpData;
    private static DexClassLoader mDexClassLoader;

    /**
     * Requires Loadc to have loaded GetHttpData first. Otherwise the NullPointerException is
     * caught and null is returned. A new instance is created per call. The lock on the class
     * serialises callers of getdata and downloadfile.
     */
    public synchronized static String getdata(int function,Context con) {
    	String res = null;
    	try {
            Method getdata = GetHttpData.getDeclaredMethod("getHttpData", new Class[] {int.class,Context.class});    
            res = (String)getdata.invoke(GetHttpData.newInstance(),new Object[] {function,con});  
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
     }
    
    /**
     * Returns false if the loaded class is missing or the call throws.
     */
    public synchronized static boolean downloadfile(String url,String filepath,Context context) {
    	boolean result = false;
    	try {
    		Method download = GetHttpData.getDeclaredMethod("downLoadFile", new Class[] {String.class,String.class,Context.class});    
    		result = (Boolean)download.invoke(GetHttpData.newInstance(),new Object[] {url,filepath,context});  
		} catch (Exception e) {
		    e.printStackTrace();
		}
    	return result;
	}     

    
	
	
	/**
	 * Loads once per process. After a success, later calls, even with another name, do nothing.
	 * After a failure, mDexClassLoader is null and the copied file is gone, so the next call copies
	 * the asset again and retries.
	 */
	public static void Loadc(Context con,String name)
	{
		if (mDexClassLoader==null)
		{
			try {
				// The dex is taken from the app files directory if present. Otherwise it is copied
				// from the asset of the same name first, so later starts skip the copy.
				String dexPath = con.getFilesDir()+ "/" + name;
				File f = new File(dexPath);
				if (f.exists()) {
					File dexoutputDir =    con.getDir("dex", 0);
					mDexClassLoader = new DexClassLoader(dexPath,dexoutputDir.getAbsolutePath(), null, con.getClassLoader());
				}
				else
				{
					//从assets复制到应用文件目录后再加载
					SaveFileToPhone(con, GetDataBytes(con,con.getAssets().open(name)),name);
					File dexoutputDir =    con.getDir("dex", 0);
					mDexClassLoader = new DexClassLoader(dexPath,dexoutputDir.getAbsolutePath(), null, con.getClassLoader());
				}
				
				// Both classes must exist in the loaded dex. If either is missing, the whole load
				// is logged as an error.
				GetHttpData = mDexClassLoader.loadClass("brasaria.android.h.GetHttpData");		
				Brasaria_Account.AccountView = mDexClassLoader.loadClass("brasaria.android.a.u.AccountView");
				
				Log.i("msg", "load GetHttpData and AccountView is ok, dexPath == " + dexPath);

			} catch (Exception e) {
				Log.e("msg", "DexClassLoader[" + name + "] is error, e == " + e);
				mDexClassLoader = null;
				new File(con.getFilesDir(), name).delete();
			}
		}
	}
		
	/**
	 * Reads the stream to its end in 512-byte chunks. It passes the bytes through
	 * Brasaria_Statics.GetBytes, and returns null for empty input or on any error.
	 */
	private static byte[] GetDataBytes(Context context,InputStream is) {
			InputStream in = null;
			in = is;
			//读取全部数据后交给Ourpalm_Statics.GetBytes处理
			byte[] b = null;
			try {
	            ByteArrayOutputStream bos = new ByteArrayOutputStream();
	            DataInputStream dis = new DataInputStream(in);
	            try {
					byte[] tmp = new byte[512];
					int l;
					while ((l = dis.read(tmp)) > -1) {
						bos.write(tmp, 0, l);
					}
					if(bos.size()>0)
					{b = Brasaria_Statics.GetBytes(bos.toByteArray());}
					bos.close();dis.close();
				} catch (IOException e) {e.printStackTrace();dis.close();}
			} catch (Exception e) {}
			return b;
		}
		
		private static void SaveFileToPhone(Context context,byte[] b,String filename) {
			FileOutputStream fos = null;
			try {
				// MODE_PRIVATE overwrites any existing file with this name.
				fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
				DataOutputStream dos = new DataOutputStream(fos);
				try {
					dos.write(b);
					dos.close();fos.close();
				} catch (Exception e) {
					// No bytes, or a failed write: no empty or partial copy is left behind
					e.printStackTrace();fos.close();context.deleteFile(filename);
				}
			} catch (IOException e) {e.printStackTrace();}
		}

}
