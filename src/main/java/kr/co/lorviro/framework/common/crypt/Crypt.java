/*
 * Encoding contract, implemented by AesCrypt, turning bytes or text into a string.
 */
package kr.co.lorviro.framework.common.crypt;

public interface Crypt
{
	public String encode(byte[] bytes);
	public String encode(String str);
}
