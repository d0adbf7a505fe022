/*
 * Turns a hex string into bytes, two characters per byte.
 */
package kr.co.lorviro.framework.common.util;

public class HexUtil {

	/**
	 * hex 문자열을 byte array 로 변환 : 두 자리마다 한 byte, "0aff" → {0x0a, (byte)0xff}
	 */
	public static byte[] hexToByteArray(String hex) {
		// The length is halved with floor division, so with an odd length the last character is
		// dropped.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}
}
