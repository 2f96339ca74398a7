/*
 * Fetches update information on a background thread and reports an integer state to a callback on
 * the UI thread of Brasaria_Entry_Model.mActivity. A null response, a status other than "1", or
 * any exception while parsing is reported as 3. Otherwise the parsed data is stored in the
 * Brasaria_Entry_Model singleton before its update type is reported, so the callback can read
 * mUpdateInfo. A static helper reads a saved version string from the default shared preferences.
 */
package brasaria.android.update;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

import brasaria.android.info.Brasaria_UpdateInfo;
import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.logs.Logs;

public class UpdateManager {
	public static final String PREF_NOT_TOAST_VERSION = "brasaria_not_toast_version";
	
	private UpdateCallback mUpdateCallback;
	
	public UpdateManager(Context context,UpdateCallback updateCallback){
		mUpdateCallback=updateCallback;
	}
	
	//客户端调用检测更新
	public void checkUpdate(){
		// The request runs off the UI thread, and each outcome is posted back with runOnUiThread
		// so the callback may touch views.
		new Thread() {
			public void run(){
				String result = Brasaria_GetData.getdata(Brasaria_Statics.CHECKUPDATE,Brasaria_Entry_Model.mActivity);
				if(result == null){
					Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable(){
						@Override
						public void run() {
							mUpdateCallback.Success(3);
						}
					});
				}else{
					try{
						JSONObject jObject = new JSONObject(result);
						String returnState = jObject.getString("status");
						boolean isResultOk = "1".equals(returnState);//检查是否成功
						// A response whose status is not "1" is reported as state 3, like a failed parse.
						if (!isResultOk) {
							Logs.e("info","check update error,status:"+returnState);
							throw new JSONException("check update error,status:"+returnState);
						} else {
							JSONObject jObject_data=jObject.getJSONObject("data");
							// Stored before the runnable is posted, so the runnable reads the
							// newly parsed info.
							Brasaria_Entry_Model.getInstance().mUpdateInfo=Brasaria_UpdateInfo.praseToUpdateInfo(jObject_data);
							Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable(){
								@Override
								public void run() {
									mUpdateCallback.Success(Brasaria_Entry_Model.getInstance().mUpdateInfo.getUpdateType());							
								}
							});
						}
					} catch (Exception e) {
						Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable(){
							@Override
							public void run() {
								mUpdateCallback.Success(3);							
							}
						});
					}	
				}
			}
		}.start();
	}
	
	/**
	 * Returns null when nothing has been saved under PREF_NOT_TOAST_VERSION.
	 */
	public static String getNotToastVersion() {
		SharedPreferences share = PreferenceManager.getDefaultSharedPreferences(Brasaria_Entry_Model.mActivity);
		return share.getString(PREF_NOT_TOAST_VERSION, null);
	}

	public interface UpdateCallback{
		public void Success(int state);
	}
}
