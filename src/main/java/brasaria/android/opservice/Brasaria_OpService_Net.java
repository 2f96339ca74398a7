/*
 * Sends customer-service requests and screenshot uploads for the feedback feature. getInstance
 * stores the context in a static field. Both request methods store their callback in the shared
 * static mServiceCallback and their target in mHttpUrl, so a later request replaces an earlier
 * one's callback. Reply queries run in an AsyncTask that sends an empty JSON object and reports
 * Success only for status "0". Uploads run on a new thread that downscales and JPEG-encodes the
 * image, gzips it into an app-private file, derives an encrypted key from its name and size, and
 * posts both as multipart form data.
 */
package brasaria.android.opservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

import brasaria.android.callback.Brasaria_OpServiceCallBack;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.android.sdkjni.brasaria_android_SdkJni;
import brasaria.tools.android.http.Brasaria_Go_Http;
import brasaria.tools.android.logs.Logs;

/**
 * Description: 提供玩家反馈网络通用请求实现<br>
 */
public class Brasaria_OpService_Net {
	/**
	 * Overwritten by every getInstance call; the task, compression and upload code all use it for
	 * HTTP and private file access.
	 */
	private static Context mContext = null;
	private static String mHttpUrl;
	private static Brasaria_OpServiceCallBack mServiceCallback = null;
	/**
	 * Chunk size in bytes for copying the re-encoded image into the gzip stream.
	 */
	public static final int BUFFER = 1024;
	public static final String EXT = ".gz";
	public static final String ImagePath = "/DCIM/data/o_our/tempImage/";
	private static final Brasaria_OpService_Net INSTANCE = new Brasaria_OpService_Net();

	private Brasaria_OpService_Net() {
	}

	/**
	 * Each call replaces the stored context before returning the one shared instance.
	 */
	public static Brasaria_OpService_Net getInstance(Context context) {
		mContext = context;
		return INSTANCE;
	}

	/**
	 * Description: 上传图片<br>
	 * @param url http请求地址
	 * @param imagePath 上传图片的路径
	 * @param callBack 请求的结果回调
	 */
	public void toUpdateImage(String url, final String imagePath, Brasaria_OpServiceCallBack callBack) {
		// With a null callback the call does nothing at all.
		if (callBack != null) {
			mServiceCallback = callBack;
			try {
				new Thread(new Runnable() {
					public void run() {
						// Seconds since the epoch name the upload: a time value T and a source
						// path ending in .png give imageName T.png and the private temp file
						// T.png.gz.
						String time = Long.toString(System.currentTimeMillis() / 1000);
						String imageType = getImageType(imagePath);
						String imageName = time + "." + imageType;
						File file = new File(imagePath);
						String imageZipPath = imageName + EXT;
						Logs.i("info", "toUpdateImage imageZipPath =" + imageZipPath);
						long zipImageSize = 0;
						try {
							compressFile(file, imageZipPath);
							FileInputStream fis = mContext.openFileInput(imageZipPath);
							// The size of the compressed file, read back through available(),
							// becomes part of the request key.
							zipImageSize = fis.available();
							fis.close();
						} catch (Exception e) {
							e.printStackTrace();
							if (mServiceCallback != null) {
								mServiceCallback.Brasaria_Fail(null);
							}
							return;
						}

						// The key is the file name followed by the compressed size; for example,
						// T.png and 5120 give T.png5120. The native bridge encrypts it with the
						// static secret key.
						String reqKey = imageName + Long.toString(zipImageSize);
						Logs.i("info", "toUpdateImage reqkey =" + reqKey);
						String encryptKey = brasaria_android_SdkJni.EncryptToDESFromKey(reqKey, Brasaria_Statics.SecretKey);
						// postImageFile reads mHttpUrl, so the upload URL has to be stored before
						// it runs.
						setServiceHttpUrl(url);
						postImageFile(encryptKey, imageName, imageZipPath, Long.toString(zipImageSize));

					}
				}).start();
			} catch (Exception e) {
				if (mServiceCallback != null) {
					mServiceCallback.Brasaria_Fail(null);
				}
			}
		}
	}

	/**
	 * Description:获取是否有新的回复消息<br>
	 * @param callBack 请求的结果回调
	 */
	public void getNewReplyInfo(Brasaria_OpServiceCallBack callBack) {
		if (callBack != null) {
			mServiceCallback = callBack;
			// Reply queries go to the customer-service front URL of the init data.
			setServiceHttpUrl(Brasaria_Entry_Model.getInstance().netInitData.getGscFrontUrl());
			Logs.i("info", "getNewReplyInfo http");
			try {
				JSONObject jStr = new JSONObject();
				// The empty JSON object serialises to {}, which the task passes as the jsonStr
				// parameter when Brasaria_Statics.IsNull does not reject it.
				ExecuteTask rTask = new ExecuteTask();
				rTask.execute(mHttpUrl, jStr.toString());
			} catch (Exception e) {
				e.printStackTrace();
				if (mServiceCallback != null) {
					mServiceCallback.Brasaria_Fail(null);
				}
			}

		}

	}

	public String getServiceHttpUrl() {
		return mHttpUrl;
	}

	public void setServiceHttpUrl(String url) {
		mHttpUrl = url;
	}

	private static class ExecuteTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			// If the request throws, s stays empty; onPostExecute then cannot parse the empty text
			// and reports Fail(null).
			String s = "";
			try {
				Brasaria_Go_Http http = new Brasaria_Go_Http(mContext);
				Logs.i("info", "doInBackground res=" + urls[1]);
				if (!Brasaria_Statics.IsNull(urls[1])) {
					s = http.Get_HttpString(urls[0], "jsonStr=" + urls[1], false, true, getHeader(),
									0);
				} else {
					s = http.Get_HttpString(urls[0], "", false, true, getHeader(),
									0);
				}
			} catch (Exception e) {
			}
			return s;
		}

		@Override
		protected void onPostExecute(String res) {
			try {
				if (res != null) {
					Logs.i("info", "onPostExecute res=" + res);
					JSONObject jStr = new JSONObject(res);
					// JSONObject.get throws for a missing status key, which lands in the catch
					// below. Status has to be the string "0": a numeric 0 is not equal to it and
					// is reported through Fail.
					if (jStr.get("status") != null && jStr.get("status").equals("0")) {
						if (mServiceCallback != null) {
							mServiceCallback.Brasaria_Success(jStr);
						}
					} else if (jStr.get("status") != null && jStr.get("status").equals("1")) {
						if (mServiceCallback != null) {
							mServiceCallback.Brasaria_Fail(jStr);
						}
					} else {
						if (mServiceCallback != null) {
							mServiceCallback.Brasaria_Fail(jStr);
						}
					}
				} else {
					if (mServiceCallback != null) {
						mServiceCallback.Brasaria_Fail(null);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				if (mServiceCallback != null) {
					mServiceCallback.Brasaria_Fail(null);
				}
			}
		}
	}

	/**
	 * Description: 解析http请求时,高契合http的全局头参数<br>
	 * @return 返回全局头参数的集合
	 */
	public static HashMap<String, String> getHeader() {
		return Brasaria_Statics.getHeader();
	}

	/**
	 * Description: 获取图片后缀名<br>
	 * @param imageName 上传图片的路径
	 * @return 图片的后缀名
	 */
	private String getImageType(String imageName) {
		// Returns the text after the last dot; a path with no dot has lastIndexOf -1, so the whole
		// path comes back.
		String imageType = imageName;
		String imageType2 = imageType.substring(imageType.lastIndexOf(".") + 1);
		imageType = imageType2;
		Logs.i("info", "getImageType =" + imageType);
		return imageType;
	}

	/**
	 * Description: 通过POST封装数据上传图片<br>
	 * @param encryptKey 用户加密key
	 * @param fileName 上传图片名称
	 * @param imageZipPath 压缩图片名称
	 * @param zipImageSize 压缩图片大小
	 */
	private static void postImageFile(String encryptKey, String fileName, String imageZipPath, String zipImageSize) {
		// The body is written by hand: a jsonStr part holding the encrypted key, then an
		// uploadFile part with the gzip bytes, closed by the boundary followed by two dashes.
		String BOUNDARY = "itcast";
		String PREFIX = "--";
		String LINEND = "\r\n";
		String MULTIPART_FROM_DATA = "multipart/form-data";
		String CHARSET = "UTF-8";
		try {
			JSONObject jStr = new JSONObject();
			jStr.put("encryptKey", encryptKey);

			String postUrl = mHttpUrl;
			Logs.i("info", "postImageFile url  == " + postUrl);
			HttpURLConnection conn = (HttpURLConnection) new URL(postUrl).openConnection();
			// Read timeout in milliseconds, so 30 seconds of silence on the response fails the
			// upload through the catch.
			conn.setReadTimeout(30000);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("connection", "keep-alive");
			conn.setRequestProperty("Charset", CHARSET);
			conn.setRequestProperty("Content-Type", MULTIPART_FROM_DATA + ";boundary=" + BOUNDARY);

			// 设置全局头参数
			HashMap<String, String> mapheader = getHeader();
			// Global headers from Brasaria_Statics are added on top of the multipart settings
			// above and can replace them if a key matches.
			if (mapheader != null && mapheader.size() > 0) {
				for (Iterator<String> iterator = mapheader.keySet().iterator(); iterator.hasNext();) {
					String key = iterator.next();
					conn.setRequestProperty(key, mapheader.get(key));
				}
			}

			DataOutputStream outStream = new DataOutputStream(conn.getOutputStream());
			// 传递数据 jsonStr
			StringBuffer contentBody = new StringBuffer(PREFIX + BOUNDARY);
			contentBody.append(LINEND);
			contentBody.append("Content-Disposition: form-data; name=\"" + "jsonStr\"" + LINEND);
			contentBody.append(LINEND);
			contentBody.append(jStr.toString());
			contentBody.append(LINEND);
			// The first part ends with the bare boundary; the line break that completes that
			// boundary line is the first thing the next block appends.
			contentBody.append(PREFIX + BOUNDARY);
			outStream.write(contentBody.toString().getBytes());

			// 传递数据 图片
			StringBuilder sb1 = new StringBuilder();
			sb1.append(LINEND);
			sb1.append("Content-Disposition: form-data; name=\"" + "uploadFile" + "\"; filename=\""
							+ fileName + "\"" + LINEND);
			sb1.append("Content-Type: application/octet-stream; charset=" + CHARSET
							+ LINEND);
			sb1.append(LINEND);
			outStream.write(sb1.toString().getBytes());
			InputStream is = mContext.openFileInput(imageZipPath);
			Logs.i("info", "postImageFile getResponseCode InputStream len =" + is.available());
			byte[] buffer1 = new byte[1024];
			int len = 0;
			while ((len = is.read(buffer1)) != -1) {
				outStream.write(buffer1, 0, len);
			}
			is.close();
			
			// The temp file is deleted once it has been copied into the request; the catch below
			// deletes it as well when an earlier step fails.
			mContext.deleteFile(imageZipPath);
			
			outStream.write(LINEND.getBytes());
			byte[] end_data = (PREFIX + BOUNDARY + PREFIX + LINEND).getBytes();
			outStream.write(end_data);
			outStream.flush();
			int res = conn.getResponseCode();
			Logs.i("info", "postImageFile code  == " + res);
			// For error status codes this call may throw, which also leads to the catch and
			// Fail(null).
			InputStream in = conn.getInputStream();
			if (res == 200) {
				String result = "";
				InputStreamReader isr = new InputStreamReader(in);
				BufferedReader br = new BufferedReader(isr);
				String temp = null;
				while ((temp = br.readLine()) != null) {
					result += temp;
				}
				br.close();
				isr.close();
				Logs.i("info", "postImageFile respon =" + result);
				boolean flag = false;
				if (result != null) {
					jStr = new JSONObject(result);
					if (jStr.get("status") != null && jStr.get("status").equals("0")) {
						flag = true;
					} else if (jStr.get("status") != null && jStr.get("status").equals("1")) {
						flag = false;
					} else {
						flag = false;
					}
				}
				// The callback is cleared after each report, so one upload produces at most one
				// Success or Fail.
				if (!flag) {
					if (mServiceCallback != null) {
						mServiceCallback.Brasaria_Fail(jStr);
						mServiceCallback = null;
					}
				} else {
					if (mServiceCallback != null) {
						mServiceCallback.Brasaria_Success(jStr);
						mServiceCallback = null;
					}
				}
			} else {
				if (mServiceCallback != null) {
					mServiceCallback.Brasaria_Fail(null);
					mServiceCallback = null;
				}
			}
			outStream.close();
			conn.disconnect();
		} catch (Exception e) {
			Logs.i("info", "postImageFile e  == " + e);
			mContext.deleteFile(imageZipPath);
			if (mServiceCallback != null) {
				mServiceCallback.Brasaria_Fail(null);
				mServiceCallback = null;
			}
		}
	}

	/**
	 * Description: 压缩图片文件<br>
	 * @param file 上传图片文件
	 * @param imagePath 压缩图片文件名称
	 */
	private static void compressFile(File file, String imagePath) throws Exception {
		InputStream inis = getImageInputStream(file.getPath());
		// MODE_PRIVATE writes an app-internal file and replaces any earlier file of the same name.
		FileOutputStream fos = mContext.openFileOutput(imagePath, Context.MODE_PRIVATE);
		GZIPOutputStream gos = new GZIPOutputStream(fos);
		int count;
		byte data[] = new byte[BUFFER];
		while ((count = inis.read(data, 0, BUFFER)) != -1) {
			gos.write(data, 0, count);
		}
		gos.flush();
		gos.close();
		fos.flush();
		fos.close();
	}

	/**
	 * Description: 设置压缩图文件大小<br>
	 * @param filePath 图片文件路径
	 * @return 返回已压缩图片文件流
	 */
	private static InputStream getImageInputStream(String filePath) throws Exception {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight, so the sample size can be chosen
		// without allocating the full bitmap.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, 480, 800);
		options.inJustDecodeBounds = false;
		Bitmap bm = BitmapFactory.decodeFile(filePath, options);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int bmoptions = 100;
		bm.compress(Bitmap.CompressFormat.JPEG, bmoptions, baos);
		// Quality drops by 5 from 100 until length/1024 is at most 200. With integer division the
		// loop stops once the JPEG is under 205824 bytes, which is 201 times 1024.
		while (baos.toByteArray().length / 1024 > 200) {
			baos.reset();
			bmoptions -= 5;
			bm.compress(Bitmap.CompressFormat.JPEG, bmoptions, baos);
		}
		byte[] b = baos.toByteArray();
		int imagesize = b.length / 1024;
		Logs.i("info", "op getImageInputStream size =" + imagesize + ", bmoptions =" + bmoptions);
		ByteArrayInputStream is = new ByteArrayInputStream(b);
		return is;
	}

	/**
	 * Description: 计算图片压缩大小<br>
	 * @param options 压缩图片文件
	 * @return 返回大小结果
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Picks the smaller of the rounded height and width ratios against 800 by 480, or 1 when
		// the image already fits. For an image 3000 wide by 4000 high, heightRatio is round(5.0)=5
		// and widthRatio is round(6.25)=6, so 5 is returned; for 1080 by 1920, both ratios round
		// to 2.
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

}
