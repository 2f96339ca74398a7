/*
 * Fires the BINDGAME request on a new background thread and discards its reply; the constructor
 * does not keep the context it is given.
 */
package brasaria.android.account;

import android.content.Context;

import brasaria.android.pay.Brasaria_Entry_Model;
import brasaria.android.pay.Brasaria_GetData;
import brasaria.android.pay.Brasaria_Statics;

public class Brasaria_Bind_Game {
	
	public Brasaria_Bind_Game(Context con){
	
	}
	
	public void bindGame(){
		new Thread(new Runnable() {
			@Override
			public void run() {
				Brasaria_GetData.getdata(Brasaria_Statics.BINDGAME, Brasaria_Entry_Model.mActivity);
			}
		}).start();
	}
}
