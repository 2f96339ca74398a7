package brasaria.android.account.prompt;

import android.app.Activity;
import android.widget.Toast;

import brasaria.android.pay.Brasaria_Statics;

class ProtocolInfoSuccess implements Runnable
{
    private final Activity act;

    ProtocolInfoSuccess(ProtocolInfoCallback callback, Activity act)
    {
        this.act = act;
    }

    public void run()
    {
        // Protocol_text is a shared static that InfoFetcher fills, and it stays null until a fetch
        // succeeds.
        if (Brasaria_Statics.Protocol_text != null)
        {
            new Brasaria_Protocol_s(this.act).showProtocol(this.act, Brasaria_Statics.Protocol_text);
            return;
        }
        Toast.makeText(this.act, "内容获取失败，请重试！", 1).show();
    }
}
