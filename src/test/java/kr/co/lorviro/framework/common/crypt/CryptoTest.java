/*
 * Tests CryptoManager and AesCrypt: SHA-256 hashing, AES round trips with the key named by
 * KEY_NAME in framework.properties, restoring that key after it is cleared, and
 * IllegalStateException on undecodable input.
 */
package kr.co.lorviro.framework.common.crypt;

import static org.junit.Assert.*;

import org.junit.Test;

import kr.co.lorviro.framework.common.env.ConfigManager;

public class CryptoTest {

	private static final String KEY_NAME = "kr.co.lorviro.Framework.Crypt.AES.Key";
	/**
	 * Mixing ASCII with Hangul makes the round trips cover multi-byte characters.
	 */
	private static final String TEXT = "rksk가나다";

	@Test
	public void passwordHash() {
		// Expects 64 lowercase hex characters, the 32-byte SHA-256 digest of "abc".
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", CryptoManager.encryptSHA256("abc"));
	}

	@Test
	public void cryptoManagerRoundTripWithConfiguredKey() {
		String encrypted = CryptoManager.aesEncrypt(TEXT);
		assertTrue(encrypted.length() > 0);
		assertEquals(TEXT, CryptoManager.aesDecrypt(encrypted));
		assertEquals(ConfigManager.getProperty(KEY_NAME), CryptoManager.getAesCryptoKey());
	}

	@Test
	public void timerRestoresTheConfiguredKey() throws Exception {
		CryptoManager manager = CryptoManager.getInstance();
		// Clears the key field directly, then polls up to 120 times at 100 ms, about 12 seconds,
		// for the key to be set again.
		manager.aesEncryptKey = null;
		for (int i = 0; i < 120 && manager.aesEncryptKey == null; i++) {
			Thread.sleep(100);
		}
		assertNotNull(manager.aesEncryptKey);
		assertEquals(TEXT, CryptoManager.aesDecrypt(CryptoManager.aesEncrypt(TEXT)));
	}

	@Test
	public void aesCryptEncodesWithConfiguredOrSetKey() {
		AesCrypt aesCrypt = new AesCrypt();
		assertEquals(ConfigManager.getProperty(KEY_NAME), aesCrypt.getEncryptKey());
		String encoded = aesCrypt.encode(TEXT);
		assertTrue(encoded.length() > 0);
		assertEquals(TEXT, aesCrypt.decode(encoded));

		// A freshly generated key replaces the configured one. Text encoded under the old key must
		// no longer decode to TEXT, while a new round trip must still work.
		aesCrypt.setEncryptKey(new AesCrypt().generateEncryptKey());
		assertNotEquals(TEXT, aesCrypt.decode(encoded));
		assertEquals(TEXT, aesCrypt.decode(aesCrypt.encode(TEXT)));
	}

	@Test
	public void failuresAreThrownNotReturnedEmpty() {
		try {
			// "abc" is not valid ciphertext, and both APIs must throw rather than return an empty
			// string.
			new AesCrypt().decode("abc");
			fail();
		} catch (IllegalStateException e) {
		}
		try {
			CryptoManager.aesDecrypt("abc");
			fail();
		} catch (IllegalStateException e) {
		}
	}
}
