package brasaria.android.account.prompt;

import android.app.Activity;

/**
 * Moves the fetch result onto the UI thread before showing the user agreement.
 */
class UserInfoCallback implements Brasaria_Protocol.allInfoCallback
{
    private final Activity act;

    UserInfoCallback(Brasaria_Protocol protocol, Activity act)
    {
        this.act = act;
    }

    public void success()
    {
        this.act.runOnUiThread(new UserInfoSuccess(this, this.act));
    }

    public void fail()
    {
        this.act.runOnUiThread(new UserInfoFailure(this, this.act));
    }
}
