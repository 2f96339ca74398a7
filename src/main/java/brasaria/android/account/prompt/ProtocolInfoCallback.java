package brasaria.android.account.prompt;

import android.app.Activity;

/**
 * Moves the fetch result onto the UI thread before showing the privacy agreement.
 */
class ProtocolInfoCallback implements Brasaria_Protocol.allInfoCallback
{
    private final Activity act;

    ProtocolInfoCallback(Brasaria_Protocol protocol, Activity act)
    {
        this.act = act;
    }

    public void success()
    {
        this.act.runOnUiThread(new ProtocolInfoSuccess(this, this.act));
    }

    public void fail()
    {
        this.act.runOnUiThread(new ProtocolInfoFailure(this, this.act));
    }
}
