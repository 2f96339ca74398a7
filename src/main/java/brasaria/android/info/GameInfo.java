/*
 * Holds the game's version strings and the role and server currently in play as plain settable
 * fields. GameType is static, so it is shared by every instance.
 */
package brasaria.android.info;

/**
 * The game's versions and the current role and server.
 */
public class GameInfo {

	public static String GameType;

	private String GameVersion;
	private String GameResVersion;
	private String RoleId;
	private String RoleName;
	private String GameServerId;
	private String GameServerName;
	/**
	 * Role level and VIP level are kept as the strings the caller gives, with no parsing or range
	 * check.
	 */
	private String RoleLv;
	private String RoleVipLv;

	// Forgets the role and the server; the versions stay, the headers still need them
	public void clean() {
		// A later read of any of these fields returns null until the game sets it again.
		RoleId = null;
		RoleName = null;
		GameServerId = null;
		GameServerName = null;
		RoleLv = null;
		RoleVipLv = null;
	}

	public String getGameVersion() {
		return GameVersion;
	}

	public void setGameVersion(String gameVersion) {
		GameVersion = gameVersion;
	}

	public String getGameResVersion() {
		return GameResVersion;
	}

	public void setGameResVersion(String gameResVersion) {
		GameResVersion = gameResVersion;
	}

	public String getRoleId() {
		return RoleId;
	}

	public void setRoleId(String roleId) {
		RoleId = roleId;
	}

	public String getRoleName() {
		return RoleName;
	}

	public void setRoleName(String roleName) {
		RoleName = roleName;
	}

	public String getGameServerId() {
		return GameServerId;
	}

	public void setGameServerId(String gameServerId) {
		GameServerId = gameServerId;
	}

	public String getGameServerName() {
		return GameServerName;
	}

	public void setGameServerName(String gameServerName) {
		GameServerName = gameServerName;
	}

	public String getRoleLv() {
		return RoleLv;
	}

	public void setRoleLv(String roleLv) {
		RoleLv = roleLv;
	}

	public void setRoleVipLv(String roleVipLv) {
		RoleVipLv = roleVipLv;
	}
}
