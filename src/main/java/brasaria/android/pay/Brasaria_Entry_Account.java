/*
 * Static entry points for login, account switching, logout, the user center and reporting
 * game-role data. Every UI-facing action is posted to the stored activity's UI thread. Login and
 * switch pass through checkLogin first, which blocks repeat calls via Brasaria_Statics.IsExecute
 * and triggers or redirects network init when the user URL is missing. Login sets
 * Brasaria_Entry.LoginFlag: 1 means a channel handled the login, 0 means the built-in account
 * module did. Logout and the user center later use that flag to choose the same side.
 */
package brasaria.android.pay;

import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import brasaria.android.account.Brasaria_Account;
import brasaria.android.account.Brasaria_Bind_Game;
import brasaria.android.account.prompt.Brasaria_Prompt_Webview;
import brasaria.android.channels.Brasaria_Channels_Manage;
import brasaria.android.qiyu.Brasaria_Base_Qiyu;
import brasaria.android.view.Brasaria_Loading;
import brasaria.tools.android.logs.Logs;

/**
 * 账号管理入口类（登陆，切换，退出，进入个人中心）。
 * 
 *
 */
public class Brasaria_Entry_Account {
	// 用户名
	public static String UserName;
	// 密码
	public static String UserPwd;

	/**
	 * 账号 登陆
	 */
	public static void Brasaria_Login() {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A false result means either another command is running or init has been started
				// or queued with this type, so nothing more is done here.
				if (!checkLogin(Brasaria_Init_Net.INIT_NET_LOGIN))
					return;

				boolean isPrompt = Brasaria_Prompt_Webview.CheckOpenPrompt();
				// A pending prompt page takes the place of login; ISPromptPostFlow 1 records that
				// login is the flow to continue with.
				if (isPrompt && !Brasaria_Prompt_Webview.ISPromptOver) {
					Brasaria_Prompt_Webview.ISPromptPostFlow = 1;

					Brasaria_Prompt_Webview webview = new Brasaria_Prompt_Webview(
							Brasaria_Entry_Model.mActivity);
					webview.show_webview(Brasaria_Entry_Model.getInstance().netInitData
							.getAccount_PromptUrl());
				} else {
					// A fresh UUID is made for each login attempt and sent in the start event so
					// later events can be tied to it.
					Brasaria_Statics.loginUUID = UUID.randomUUID().toString();
					Log.i("msg", "loginUUID == " + Brasaria_Statics.loginUUID);

					try {
						JSONObject tempJson = new JSONObject();
						tempJson.put("message", "调用登录接口开始");
						tempJson.put("loginUUID", Brasaria_Statics.loginUUID);
						HashMap<String, Object> MapInfo = new HashMap<String, Object>();
						MapInfo.put("eventKey", "BaseSdkLoginStart");
						MapInfo.put("eventParams", tempJson.toString());
						Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
								.Brasaria_SendGameInfoLog("118", "sdk-act",
										MapInfo);
					} catch (Exception e) {
						e.printStackTrace();
					}

					// A channel that accepts the login marks LoginFlag 1; otherwise the built-in
					// account screen is opened and LoginFlag is 0.
					if (Brasaria_Channels_Manage.getInstance().Login()) {
						Brasaria_Entry.LoginFlag = 1;
					} else {
						Brasaria_Entry.LoginFlag = 0;
						Brasaria_Account.Login(Brasaria_Entry_Model.mActivity);
					}
				}
			}
		});
	}

	/**
	 * 账号 切换
	 */
	public static void Brasaria_SwitchAccount() {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!checkLogin(Brasaria_Init_Net.INIT_NET_LOGINSWITCH))
					return;

				boolean isPrompt = Brasaria_Prompt_Webview.CheckOpenPrompt();
				if (isPrompt && !Brasaria_Prompt_Webview.ISPromptOver) {
					// 2 marks account switching as the flow that follows the prompt, where login
					// uses 1.
					Brasaria_Prompt_Webview.ISPromptPostFlow = 2;

					Brasaria_Prompt_Webview webview = new Brasaria_Prompt_Webview(
							Brasaria_Entry_Model.mActivity);
					webview.show_webview(Brasaria_Entry_Model.getInstance().netInitData
							.getAccount_PromptUrl());
				} else {
					// The channel's SwitchAccount() runs in every case because it is evaluated
					// first; the built-in switch opens only if it returns "brasaria" or the
					// session already uses the built-in login.
					if (Brasaria_Channels_Manage.getInstance().SwitchAccount()
							.equals("brasaria")
							|| Brasaria_Statics.LoginUseBrasaria) {
						Brasaria_Account.SwitchAccount(Brasaria_Entry_Model.mActivity);
					}
				}
			}
		});
	}

	/**
	 * 账号 退出
	 */
	public static void Brasaria_Logout() {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// LoginFlag 0 routes to the built-in account module, and any other value routes to
				// the channel manager.
				if (Brasaria_Entry.LoginFlag == 0) {
					Brasaria_Account.logout();
				} else
					Brasaria_Channels_Manage.getInstance().logout();
			}
		});
	}

	/**
	 * 账号 个人中心
	 */
	public static void Brasaria_GoCenter() {
		Brasaria_Entry_Model.mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (Brasaria_Entry.LoginFlag == 0) {
					Brasaria_Account.UserCenter(Brasaria_Entry_Model.mActivity);
				} else
					Brasaria_Channels_Manage.getInstance().Goto_UserCenter();
			}
		});
	}

	/**
	 * 判断是否初始化。 如果没拿到账号所需信息，重新请求初始化，然后请求账号执行命令，并改变命令状态。
	 * 
	 * @return true 表示可以继续。false 表示需要进入等待回调状态。
	 */
	private static boolean checkLogin(int INIT_NET_TYPE) {
		// IsExecute is set here and not cleared in this method, so a second call returns false
		// until something else resets it.
		if (Brasaria_Statics.IsExecute) {
			Logs.i("info", "checkLogin IsExecute == true");
			return false;
		}
		Brasaria_Statics.IsExecute = true;

		// An empty user URL is taken as "network init not finished"; the loading view stays up
		// while init runs.
		if (Brasaria_Statics.IsNull(Brasaria_Entry_Model
				.getInstance().netInitData.getUser_url())) // 未初始化。
		{
			Brasaria_Loading.show_Loading(Brasaria_Entry_Model.mActivity,
					Brasaria_GetResId.GetString(Brasaria_Entry_Model.mActivity,
							"brasaria_tip_loading"), false);
			// When getStart_Stype() is false, init is started with the command type; otherwise
			// only setflag records the type on the init object.
			if (!Brasaria_Entry_Model.getInstance().mBrasaria_Init_Net
					.getStart_Stype()) {

				try {
					JSONObject tempJson = new JSONObject();
					tempJson.put("message", "SDK开始初始化，登录过程。");
					tempJson.put("flag", "2");
					HashMap<String, Object> MapInfo = new HashMap<String, Object>();
					MapInfo.put("eventKey", "SdkInitStart");
					MapInfo.put("eventParams", tempJson.toString());
					Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
							.Brasaria_SendGameInfoLog("118", "sdk-act", MapInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}

				Brasaria_Entry_Model.getInstance().mBrasaria_Init_Net
						.start(INIT_NET_TYPE);
			} else {
				Brasaria_Entry_Model.getInstance().mBrasaria_Init_Net
						.setflag(INIT_NET_TYPE);
			}

			return false;
		} else {
			return true;
		}
	}
	
	

	/**
	 * 设置游戏数据。（登陆之后使用）
	 * 
	 * @param type
	 *            1-注册，2-登陆，3-角色升级
	 * @param gameservername
	 *            角色区域（服务器）
	 * @param gameserverid
	 *            区域id
	 * @param rolename
	 *            角色名称
	 * @param roleid
	 *            角色id
	 * @param rolelv
	 *            角色等级
	 * @param roleviplv
	 *            VIP等级，没有传一个空字符串即可
	 */
	public static void Brasaria_SetGameInfo(int type, String gameservername,
			String gameserverid, String rolename, String roleid, String rolelv,
			String roleviplv) {
		Logs.i("info", "Brasaria_SetGameInfo, gameservername == " + gameservername
				+ ", gameserverid == " + gameserverid + ", rolename == "
				+ rolename + ", roleid == " + roleid + ", rolelv == " + rolelv
				+ ", roleviplv == " + roleviplv);

		// Type 3 (level-up) only forwards the role data to the channel spreads event and returns,
		// so nothing is stored and SendRoleInfo is not called.
		if (type == 3) {
			HashMap<String, Object> eventMap = new HashMap<String, Object>();
			eventMap.put("roleId", roleid);
			eventMap.put("roleName", rolename);
			eventMap.put("roleLevel", rolelv);
			eventMap.put("serverId", gameserverid);
			eventMap.put("serverName", gameservername);
			Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
					.Brasaria_Channel_Spreads(eventMap, "Channel_RoleLevelUp");
			return;
		}

		// Types other than 3 all store the role data; only 1 and 2 send the log events below,
		// while every such type reaches SendRoleInfo.
		Brasaria_Statics.GameRoleLoginType = type;
		Brasaria_Entry_Model.getInstance().mGameInfo.setGameServerName(gameservername);
		Brasaria_Entry_Model.getInstance().mGameInfo.setGameServerId(gameserverid);
		Brasaria_Entry_Model.getInstance().mGameInfo.setRoleName(rolename);
		Brasaria_Entry_Model.getInstance().mGameInfo.setRoleId(roleid);
		Brasaria_Entry_Model.getInstance().mGameInfo.setRoleLv(rolelv);
		Brasaria_Entry_Model.getInstance().mGameInfo.setRoleVipLv(roleviplv);
		HashMap<String, Object> MapInfo = new HashMap<String, Object>();
		try {
			MapInfo.put("roleLevel", rolelv);
			MapInfo.put("roleVipLevel", roleviplv);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (type == 1) { // 注册
			Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
					.Brasaria_SendGameInfoLog("6", "role-register", MapInfo);

			MapInfo = new HashMap<String, Object>();
			// A second map is used for the create-role analytics event, keyed by user and role id.
			MapInfo.put("userId", Brasaria_Entry_Model.getInstance().userInfo.getUserID());
			MapInfo.put("roleId", roleid);
			Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
					.Brasaria_SendAnalyticsInfoLogForSDK("createrole", MapInfo);
		} else if (type == 2) { // 登陆
			Brasaria_Entry.getInstance(Brasaria_Entry_Model.mActivity)
					.Brasaria_SendGameInfoLog("7", "role-login", MapInfo);

			Brasaria_Bind_Game mBrasaria_Bind_Game;
			mBrasaria_Bind_Game = new Brasaria_Bind_Game(
					Brasaria_Entry_Model.mActivity);
			// Binding the game runs on each role login (type 2), after the role-login log event.
			mBrasaria_Bind_Game.bindGame();
			
			// Requires localInitData.serviceId to have at least 8 characters, since substring(0,
			// 8) throws on a shorter string.
			Brasaria_Base_Qiyu.setUserInfoForQiYu(Brasaria_Entry_Model.getInstance().userInfo.getUserID(),Brasaria_Statics.getAppName(Brasaria_Entry_Model.mActivity),
					gameserverid,gameservername,
					roleid,rolename,rolelv,Brasaria_Entry_Model.getInstance().localInitData.serviceId.substring(0, 8));
			
		}

		// Called for every type except 3, including values other than 1 and 2.
		Brasaria_Channels_Manage.getInstance().SendRoleInfo(type, gameserverid, rolename, roleid);
	}
}
