package brasaria.android.callback;

/**
 * The SDK's results for the game: init, login, logout, switch account, exit.
 */
public interface Brasaria_CallBackListener {

	void Brasaria_InitSuccess();

	void Brasaria_InitFail(int code);

	void Brasaria_LoginSuccess(String tokenId, String userInfo);

	void Brasaria_LoginFail(int code);

	void Brasaria_LogoutSuccess();

	void Brasaria_LogoutFail(int code);

	void Brasaria_PayInventorySuccess(String productId, String signature);

	/**
	 * One method for both outcomes: success tells whether the switch went through.
	 */
	void Brasaria_SwitchingAccount(boolean success, String tokenId, String userInfo);

	void Brasaria_ExitGame();
}
