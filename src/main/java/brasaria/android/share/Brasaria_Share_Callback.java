/*
 * Callback handed to Brasaria_SendShare, with one method for success and one for failure that
 * carries an int.
 */
package brasaria.android.share;

/**
 * BrasariaSDK 分享回调接口类<br>
 * 定义分享成功接口回调<br>
 * 定义分享失败接口回调<br>
 */
public interface  Brasaria_Share_Callback {

	public abstract void Brasaria_Success();
	
	public abstract void Brasaria_Fail(int type);
	
}
