/*
 * Checks under Robolectric that DES.Encrypt gives text other than the password, that DES.Decrypt
 * with the same key gives the password back, and that empty or non-cipher input decrypts to "".
 */
package com.valbetec.dpdg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** LoginActivity stores DES.Encrypt(pwd, key) as logininfo/usercode; re-login decrypts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DESTest {

    private static final String KEY = "DES_KEY_PLACEHOLDER";

    @Test
    public void storedPasswordRoundTripsWithTheCodesKey() {
        // The mix of ASCII and Chinese characters makes the round trip cover multi-byte text.
        String stored = DES.Encrypt("Abc123密码", KEY);
        assertNotEquals("Abc123密码", stored);
        assertEquals("Abc123密码", DES.Decrypt(stored, KEY));
    }

    @Test
    public void missingOrForeignStoredValueDecryptsToEmpty() {
        assertEquals("", DES.Decrypt("", KEY));
        assertEquals("", DES.Decrypt("not-a-des-value", KEY));
    }
}
