/*
 * Encrypts and decrypts text with AES in ECB mode without cipher padding, passing ciphertext as
 * lowercase hex. The constructor loads a hex key from configuration, and setEncryptKey and
 * generateEncryptKey replace it; each sets the Key object and its hex copy together. encode
 * space-pads the EUC-KR bytes to a 16-byte multiple before encrypting, and decode trims those
 * spaces after decrypting.
 */
package kr.co.lorviro.framework.common.crypt;

import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kr.co.lorviro.framework.common.env.ConfigManager;
import kr.co.lorviro.framework.common.util.HexUtil;

public class AesCrypt implements Crypt, DeCrypt
{
	/**
	 * The configured hex must decode to 16, 24 or 32 bytes; any other length makes Cipher.init
	 * fail later in encode or decode, which surfaces as IllegalStateException.
	 */
	public AesCrypt()
	{
		// 기본 암호화 키
		String encryptSKey = ConfigManager.getProperty("kr.co.lorviro.Framework.Crypt.AES.Key");
		byte[] encryptKey = HexUtil.hexToByteArray(encryptSKey);
		aesEncryptKey = new SecretKeySpec(encryptKey, "AES");
		aesCryptoKey = this.byte2hex(encryptKey);
	}
	
	
	public String aesCryptoKey = null;	
	public Key aesEncryptKey = null;


	public static void main(String[] args) throws NoSuchAlgorithmException
	{
		AesCrypt aesCrypt = new AesCrypt();

		// 암호키 생성
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		kgen.init(256);
		
		SecretKey skey = kgen.generateKey();
		byte[] encryptKey = skey.getEncoded();
		System.out.println(new AesCrypt().byte2hex(encryptKey));
		
		byte[] test = new byte[] { (byte)0xb0, (byte)0xa8 };
		String text = "ㄱ";
		System.out.println(aesCrypt.byte2hex(text.getBytes()));
		System.out.println(new String(test));
	}

	
	public void setEncryptKey(String key)
	{
		byte[] encryptKey = HexUtil.hexToByteArray(key);
		aesEncryptKey = new SecretKeySpec(encryptKey, "AES");
		aesCryptoKey = this.byte2hex(encryptKey);
	}

	public String getEncryptKey()
	{
		return aesCryptoKey;
	}
	
	/**
	 * Installs a new 128-bit key and returns it as 32 hex characters.
	 */
	public String generateEncryptKey()
	{
		SecretKey skey = null;		
		
		byte[] encryptKey = null;
		// 암호키 생성
		try{
			KeyGenerator kgen = KeyGenerator.getInstance("AES");
			kgen.init(128);
			
			skey = kgen.generateKey();
			encryptKey = skey.getEncoded();
			aesEncryptKey = new SecretKeySpec(encryptKey, "AES");
			aesCryptoKey = this.byte2hex(encryptKey);

		}catch(NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return this.byte2hex(encryptKey);
	}

	
	public String decode(byte[] bytes)
	{
		return decode(new String(bytes));
	}

	/**
	 * The hex input must cover whole 16-byte blocks (a multiple of 32 characters) because
	 * NoPadding accepts no partial block; any failure is rethrown as IllegalStateException, and
	 * trim removes the spaces encode appended.
	 */
	public String decode(String encodeStr)
	{
		String decodeStr = "";

		try{
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, aesEncryptKey);
			byte[] decode = cipher.doFinal(hex2byte(encodeStr));
			
			decodeStr = new String(decode, "euc-kr").trim();

		}catch(Exception e){
			throw new IllegalStateException("AES decode : " + e.getMessage(), e);
		}
		return decodeStr;
	}

	
	public String encode(byte[] bytes)
	{
		return encode(new String(bytes));
	}
	
	public String encode(String str)
	{
		String encodeStr = "";

		try{
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");		
			cipher.init(Cipher.ENCRYPT_MODE, aesEncryptKey);
			
			String tempstr = padding16(str);		
			
			// Example: "ab" is 2 EUC-KR bytes, so 14 spaces are added and one 16-byte block is
			// encrypted, giving 32 hex characters.
			byte[] encode = cipher.doFinal(tempstr.getBytes("euc-kr"));
			encodeStr = byte2hex(encode);

		}catch(Exception e){
			throw new IllegalStateException("AES encode : " + e.getMessage(), e);
		}
		return encodeStr;
	}




	private String byte2hex(byte[] buf)
	{
		StringBuffer strbuf = new StringBuffer(buf.length * 2);
		for (int i = 0; i < buf.length; i++) {
			// Masking with 0xff gives 0–255; values under 16 get a leading zero, so 0x0a gives
			// "0a".
			if ((buf[i] & 0xff) < 0x10)
				strbuf.append("0");

			strbuf.append(Long.toString(buf[i] & 0xff, 16));
		}

		return strbuf.toString();
	}
	
	
	private byte[] hex2byte(String digits)
	{
		if (digits == null) return null;
		
		byte[] bytes = null;		
		try{		
			final int radix = 16;
			final int divLen = 2;
	
			int length = digits.length();
			// Odd-length input goes to the catch below, which prints the trace and returns null.
			if (length % 2 == 1) throw new Exception("For input String : " + digits);
			
			length /= divLen;
	
			bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int index = i * 2;
				bytes[i] = (byte) Short.parseShort(digits.substring(index, index + 2), radix);
			}
			return bytes;
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}

	
	private String padding16(String strValue)
	{
		// Counts EUC-KR bytes, where a Hangul syllable takes two; a length already divisible by 16
		// still gets 16 spaces, so 16 bytes pad to 32.
		int nCount = 16 - (strValue).getBytes(java.nio.charset.Charset.forName("euc-kr")).length % 16;

		for (int i = 0; i < nCount; i++)		strValue += (char) 0x20;
		
		return strValue;
	}

}
