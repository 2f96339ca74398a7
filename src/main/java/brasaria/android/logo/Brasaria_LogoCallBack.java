package brasaria.android.logo;

/**
 * Receives the outcome of the logo video dialog; refreshActivity gets 0 on failure or back key and
 * 1 when playback completes.
 */
public interface Brasaria_LogoCallBack {
	/**
	 * Description: 提供logo结果结果回调<br>
	 * @param what  0 ：失败回调  1：成功回调
	 */
	public void refreshActivity(int what);

}
