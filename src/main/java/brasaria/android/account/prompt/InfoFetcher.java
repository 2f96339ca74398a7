package brasaria.android.account.prompt;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.http.Brasaria_Go_Http;

/**
 * Runs network I/O, so it must run off the main thread. Each path calls the callback at most once,
 * and only when the callback is non-null.
 */
class InfoFetcher
        implements Runnable
{
    private final Context context;
    private final Brasaria_Protocol.allInfoCallback callback;

    InfoFetcher(Brasaria_Protocol protocol, Context context, Brasaria_Protocol.allInfoCallback callback)
    {
        this.context = context;
        this.callback = callback;
    }

    public void run()
    {
        try
        {
            String str = Brasaria_GetData.getdata(1028, this.context);
            // An empty config response counts as a failure before any JSON parsing happens.
            if (Brasaria_Statics.IsNull(str))
            {
                if (this.callback != null) {
                    this.callback.fail();
                }
                return;
            }
            // This first response only supplies the URL for the request that follows.
            str = new JSONObject(str).getJSONObject("data").getString("url");
            str = new Brasaria_Go_Http(this.context).Get_HttpString(str, null, false, false, null, 0);

            JSONObject localJSONObject = new JSONObject(str).getJSONObject("data");
            // Both texts are stored before success is called, so the Success runnables can read
            // them. A missing field throws and goes to fail instead.
            Brasaria_Statics.Protocol_text = localJSONObject.getString("privacyAgreementContent");
            Brasaria_Statics.User_text = localJSONObject.getString("userAgreementContent");
            if (this.callback != null)
            {
                this.callback.success();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("msg","getAllInfoFromUserCenter is error, e == " + e);
            if (this.callback != null)
            {
                this.callback.fail();
            }
        }
    }
}
