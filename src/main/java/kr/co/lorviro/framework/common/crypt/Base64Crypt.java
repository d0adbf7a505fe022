/*
 * Converts bytes to and from standard Base64 text. The String overloads turn text into bytes with
 * euc-kr, and decoding always builds its result string with euc-kr.
 */
package kr.co.lorviro.framework.common.crypt;

import java.nio.charset.Charset;
import java.util.Base64;

public class Base64Crypt implements Crypt, DeCrypt
{
	// 문자열은 euc-kr 로 byte 변환한다
	private static final Charset CHARSET = Charset.forName("euc-kr");

	public String encode(byte[] bytes)
	{
		return Base64.getEncoder().encodeToString(bytes);
	}

	public String encode(String str)
	{
		return encode(str.getBytes(CHARSET));
	}

	public String decode(byte[] bytes)
	{
		// Base64.getDecoder rejects input outside the Base64 alphabet with
		// IllegalArgumentException.
		return new String(Base64.getDecoder().decode(bytes), CHARSET);
	}

	public String decode(String encodeStr)
	{
		return decode(encodeStr.getBytes(CHARSET));
	}
}
