/*
 * Decoding contract, implemented by AesCrypt, mapping encoded bytes or text back to a string.
 */
package kr.co.lorviro.framework.common.crypt;

public interface DeCrypt
{
	public String decode(byte[] bytes);
	public String decode(String encodeStr);
}
