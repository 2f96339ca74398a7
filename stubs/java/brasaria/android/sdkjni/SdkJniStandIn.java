package brasaria.android.sdkjni;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import brasaria.android.pay.Brasaria_Statics;
import brasaria.tools.android.secret.DK_CreateSecret;

/**
 * Java half of the stand-in for the native library brasaria_sdk_a: stubs/native/brasaria_sdk_a.c
 * calls these. The cipher is DK_CreateSecret's; the fixed public key is known to the stand-in server.
 */
public class SdkJniStandIn {

	public static final String PUBLIC_KEY = "BrasariaK-StandIn";

	static String publicKey() {
		return PUBLIC_KEY;
	}

	// "" on bad input, never null
	static String encrypt(String data, String key) {
		String res = data == null || key == null ? null : DK_CreateSecret.EncryptByDESFromStringKey(data, key);
		return res == null ? "" : res;
	}

	// Under the session key; "" on bad input, never null
	static String decrypt(String data) {
		String key = Brasaria_Statics.SecretKey;
		String res = data == null || key == null ? null : DK_CreateSecret.DecryptByDESFromStringKey(data.trim(), key);
		return res == null ? "" : res;
	}

	// Hex MD5 of the installed APK, or ""
	static String apkMd5(Context context) {
		try (InputStream in = new FileInputStream(context.getApplicationInfo().sourceDir)) {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				md5.update(buffer, 0, n);
			}
			return hex(md5.digest());
		} catch (Exception e) {
			return "";
		}
	}

	// Hex SHA-1 of the signing certificate, or ""
	static String signature(Context context) {
		try {
			Signature[] signatures = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures == null || signatures.length == 0) {
				return "";
			}
			return hex(MessageDigest.getInstance("SHA-1").digest(signatures[0].toByteArray()));
		} catch (Exception e) {
			return "";
		}
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
