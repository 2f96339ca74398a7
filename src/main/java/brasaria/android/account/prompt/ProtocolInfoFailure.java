package brasaria.android.account.prompt;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows the retry toast on the UI thread when the fetch fails.
 */
class ProtocolInfoFailure implements Runnable
{
    private final Activity act;

    ProtocolInfoFailure(ProtocolInfoCallback callback, Activity act)
    {
        this.act = act;
    }

    public void run()
    {
        Toast.makeText(this.act, "内容获取失败，请重试！", 1).show();
    }
}
