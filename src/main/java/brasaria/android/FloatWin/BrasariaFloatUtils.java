/*
 * Fetches the float refresh data once on a background thread and reduces its "messages" array to
 * one yes/no answer: whether any entry has a positive "show". The answer is stored in
 * BrasariaFloatManager.mFeedBack before its refresh() is called. startFloat() starts a thread only
 * while mThread is null, and stopHeartbeat() clears it so a later call starts a new run.
 */
package brasaria.android.FloatWin;

import org.json.JSONArray;
import org.json.JSONObject;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_Statics;

public class BrasariaFloatUtils implements Runnable
{

	private Thread mThread = null;
	@Override
	public void run()
	{
		try
		{
			JSONArray nameList ;
			JSONObject data;
			String res_tem = Brasaria_GetData.getdata(Brasaria_Statics.FLOATFRESH, Brasaria_Entry_Model.mActivity);
			if (res_tem != null)
			{
				JSONObject returnJson = new JSONObject(res_tem);
				data = returnJson.getJSONObject("data");
					int show = 0;
					nameList = data.getJSONArray("messages");
					// Any message with a positive "show" value sets the feedback flag. With an empty
					// array, show stays 0 and the flag is set to false.
					for (int i = 0; i < nameList.length(); i++)
					{
						JSONObject js = nameList.getJSONObject(i);
						// Example: shows 0 and 2 give a maximum of 2, so mFeedBack becomes true; a
						// missing "show" key throws and is swallowed, leaving mFeedBack unchanged.
						show = Math.max(show, js.getInt("show"));
					}
					if (show>0)
					{
						BrasariaFloatManager.getInstance().mFeedBack = true;
						BrasariaFloatManager.getInstance().refresh();
					}else
					{
						BrasariaFloatManager.getInstance().mFeedBack = false;
						BrasariaFloatManager.getInstance().refresh();
					}
			}
		}
		catch (Exception e)
		{
		}
		
	}
	public void startFloat()
	{
		if(mThread == null)
		{
			try
			{
				mThread = new Thread(this);
				mThread.start();
			}
			catch (Exception e)
			{
			}					
		}		
	}
	public void stopHeartbeat()
	{
		mThread = null;
	}

}
