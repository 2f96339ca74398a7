/*
 * Encrypts strings to hex and decrypts them back with DES in ECB mode. Both directions build their
 * cipher through the same key helper, so text encrypted under one key decrypts under any key with
 * the same first eight bytes.
 */
package brasaria.tools.android.secret;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/ECB/PKCS5Padding under the first 8 UTF-8 bytes of a key string; cipher text is uppercase
 * hex. Bad input gives null, never an exception.
 */
public class DK_CreateSecret {

	public static String EncryptByDESFromStringKey(String plain, String keyString) {
		try {
			byte[] out = cipher(Cipher.ENCRYPT_MODE, keyString).doFinal(plain.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : out) {
				// Two digits per byte, so the output is twice the cipher length. That is a
				// multiple of 16 characters, because DES blocks are 8 bytes.
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			return null;
		}
	}

	public static String DecryptByDESFromStringKey(String cipherText, String keyString) {
		try {
			byte[] in = new byte[cipherText.length() / 2];
			for (int i = 0; i < in.length; i++) {
				in[i] = (byte) Integer.parseInt(cipherText.substring(2 * i, 2 * i + 2), 16);
			}
			// With an odd length the loop parses all but the last character. This check keeps a
			// stray trailing digit from being silently ignored.
			if (in.length * 2 != cipherText.length()) {
				return null;
			}
			return new String(cipher(Cipher.DECRYPT_MODE, keyString).doFinal(in), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return null;
		}
	}

	private static Cipher cipher(int mode, String keyString) throws Exception {
		byte[] key = new byte[8];
		// A key shorter than eight UTF-8 bytes makes arraycopy throw, which both callers turn into
		// null. Bytes past the eighth are ignored.
		System.arraycopy(keyString.getBytes(StandardCharsets.UTF_8), 0, key, 0, 8);
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key, "DES"));
		return cipher;
	}
}
