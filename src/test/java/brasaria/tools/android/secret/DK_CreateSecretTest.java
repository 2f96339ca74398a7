/*
 * Checks a round trip of non-ASCII JSON, that only the first eight bytes of the key matter, and
 * that each kind of bad input gives null rather than an exception.
 */
package brasaria.tools.android.secret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DK_CreateSecretTest {

    @Test
    public void roundTripUnderTheFirstEightBytesOfTheKey() {
        String hex = DK_CreateSecret.EncryptByDESFromStringKey("{\"name\":\"艾达\"}", "K3y-0001-extra");
        // The output is whole 8-byte blocks as uppercase hex, 16 digits per block.
        assertTrue(hex.matches("([0-9A-F]{16})+"));
        // This key differs from the encrypting key only after its eighth byte, so it decrypts the
        // same.
        assertEquals("{\"name\":\"艾达\"}", DK_CreateSecret.DecryptByDESFromStringKey(hex, "K3y-0001-other"));
    }

    @Test
    public void badInputGivesNull() {
        String hex = DK_CreateSecret.EncryptByDESFromStringKey("secret", "K3y-0001");
        assertNull(DK_CreateSecret.DecryptByDESFromStringKey(hex, "OtherKey"));
        // XYZ has an odd length and is not hex.
        assertNull(DK_CreateSecret.DecryptByDESFromStringKey("XYZ", "K3y-0001"));
        // One extra trailing digit makes the length odd and is rejected.
        assertNull(DK_CreateSecret.DecryptByDESFromStringKey(hex + "0", "K3y-0001"));
        assertNull(DK_CreateSecret.DecryptByDESFromStringKey(null, "K3y-0001"));
        assertNull(DK_CreateSecret.EncryptByDESFromStringKey(null, "K3y-0001"));
        // A five-byte key is too short for the eight-byte copy.
        assertNull(DK_CreateSecret.EncryptByDESFromStringKey("secret", "short"));
    }
}
