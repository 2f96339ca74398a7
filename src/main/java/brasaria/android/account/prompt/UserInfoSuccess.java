package brasaria.android.account.prompt;

import android.app.Activity;
import android.widget.Toast;

import brasaria.android.pay.Brasaria_Statics;

class UserInfoSuccess implements Runnable
{
    private final Activity act;

    UserInfoSuccess(UserInfoCallback callback, Activity act)
    {
        this.act = act;
    }

    public void run()
    {
        // User_text is a shared static that InfoFetcher fills, and it stays null until a fetch
        // succeeds.
        if (Brasaria_Statics.User_text != null)
        {
            new Brasaria_Protocol_s(this.act).showProtocol(this.act, Brasaria_Statics.User_text);
            return;
        }
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.act, "内容获取失败，请重试！", 1).show();
    }
}
