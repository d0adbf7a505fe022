/*
 * Provides SHA-256/384/512 password digests and AES encryption of text through one lazily created
 * instance. getInstance builds the instance, whose constructor loads the AES key from
 * configuration, and starts a daemon thread that reloads the key every 10 seconds, so
 * configuration changes reach later calls. aesEncrypt encodes the text with Base64Crypt, pads it
 * with spaces to a 16-byte multiple, encrypts in ECB mode without cipher padding and returns hex;
 * aesDecrypt reverses those steps.
 */
package kr.co.lorviro.framework.common.crypt;

import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kr.co.lorviro.framework.common.env.ConfigManager;
import kr.co.lorviro.framework.common.util.HexUtil;

import org.apache.log4j.Logger;

/**
 * 암호화 관련 처리
 */
public class CryptoManager
{
	private static Logger log = Logger.getLogger(CryptoManager.class);
	
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed instance
	 * to other threads.
	 */
	private static volatile CryptoManager instance = null;

	public static CryptoManager getInstance()
	{
		if(instance == null) {
		
			//멀티 쓰레딩 방어 - synchronized
			synchronized (CryptoManager.class) {
			
				if(instance == null)
				{
					instance	=	new CryptoManager();

					// AES Key 값 유지를 위한 Timmer (daemon)
					AesCryptoKeyTimmer timmer = new AesCryptoKeyTimmer(instance);
					// As a daemon, the reload thread does not keep the JVM running after the other
					// threads end.
					timmer.setDaemon(true);
					timmer.start();
				}
			}
		}
		return instance;
	}

	//인입할수 없도록 막아버린다.
	private CryptoManager() {
		this.makeAESCryptoKey();
	}
	
	
	public static void main(String[] args)
	{
		String plainText = "rksk가나다";

		new CryptoManager();
		// aesEncrypt reads the key through getInstance, which creates and stores its own instance
		// and starts the reload thread.
		String encrypted = aesEncrypt(plainText);
		
		System.out.println(encrypted);		
		
		String decrypted = aesDecrypt(encrypted);
		System.out.println( decrypted );
	}


	
	// AES 암/복호화키
	public String aesCryptoKey = null;	
	public Key aesEncryptKey = null;


	/**
	 * AES 암호화 관련 Key 및 암호 알고리즘 셋팅 
	 */
	public void makeAESCryptoKey()
	{
		try {		
			// 기본 암호화 키
			String encryptSKey = ConfigManager.getProperty("kr.co.lorviro.Framework.Crypt.AES.Key");
			byte[] encryptKey = HexUtil.hexToByteArray(encryptSKey);
			aesEncryptKey = new SecretKeySpec(encryptKey, "AES");
			aesCryptoKey = byte2hex(encryptKey);
			
			log.info("[+] AES Crypto key loaded");
		}
		catch(Exception e) {
			// On failure the error is logged and the previously loaded key stays in place; on the
			// first load both fields stay null, so aesEncrypt and aesDecrypt then throw
			// IllegalStateException.
			log.error("AES encrypt key generate : " + e.getMessage());
		}
	}


	/**
	 * 아스키코드를 hex값으로 변환
	 */
	private String byte2hex(byte[] buf)
	{
		StringBuffer strbuf = new StringBuffer(buf.length * 2);
		
		for (int i = 0; i < buf.length; i++) {
			if ((buf[i] & 0xff) < 0x10)
				strbuf.append("0");

			strbuf.append(Long.toString(buf[i] & 0xff, 16));
		}

		return strbuf.toString();
	}

	/**
	 * hex값을 아스키코드로 변환
	 */
	private byte[] hex2byte(String digits)
	{
		if (digits == null) return null;
		
		byte[] bytes = null;		
		try{		
			final int radix = 16;
			final int divLen = 2;
	
			int length = digits.length();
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

	/**
	 * 특정 길이의 배수로 맞추기 위한 함수
	 */
	private String padding16(String strValue)
	{
		// Counts bytes in the platform default charset, unlike the EUC-KR count in AesCrypt; a
		// length already divisible by 16 still gets 16 spaces.
		int nCount = 16 - (strValue).getBytes().length % 16;

		for (int i = 0; i < nCount; i++)		strValue += (char) 0x20;
		
		return strValue;
	}



	/**
	 * SHA 암호화 알고리즘 적용 
	 */
	private String shaEncrypt(String encryptMode, String passwd)
	{
		log.info("[+] Password encrypt : [" + encryptMode + "]");

		String encryptPasswd = "";
		
		try {
			MessageDigest md = MessageDigest.getInstance(encryptMode);
			md.update(passwd.getBytes());

			byte[] digest = md.digest();

			for (int i = 0; i < digest.length; i++) {
				byte temp = digest[i];
				// intValue sign-extends, so byte -1 gives "ffffffff" and the substring keeps "ff";
				// a short value such as "5" is zero-filled to "05".
				String s = Integer.toHexString(new Byte(temp).intValue());

				while (s.length() < 2) {
					s = "0" + s;
				}
				s = s.substring(s.length() - 2);
				encryptPasswd += s;
			}
		}
		catch (NoSuchAlgorithmException e) {
			log.error("SHA Encrypt error : " + e.getMessage());
		}
		
		log.info("   - encrypt (" + encryptPasswd.length() + ")");
		
		// If the algorithm is unavailable an empty string is returned; otherwise there are two hex
		// characters per digest byte, 64 for SHA-256.
		return encryptPasswd;
	}


	/**
	 * SHA-256 암호화 알고리즘 적용 
	 */
	public static String encryptSHA256(String passwd) {
		return getInstance().shaEncrypt("SHA-256", passwd);
	}
	
	/**
	 * SHA-384 암호화 알고리즘 적용 
	 */
	public static String encryptSHA384(String passwd) {
		return getInstance().shaEncrypt("SHA-384", passwd);
	}
	
	/**
	 * SHA-512 암호화 알고리즘 적용 
	 */
	public static String encryptSHA512(String passwd) {
		return getInstance().shaEncrypt("SHA-512", passwd);
	}
	
	


	/**
	 * AES 알고리즘 키값 가져오기 
	 */
	public static String getAesCryptoKey() {
		return getInstance().aesCryptoKey; 
	}
	
	public static String aesEncrypt(String str)
	{
		String encodeStr = "";

		try{
			String base64EncodeStr = new Base64Crypt().encode(str);
			
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");		
			cipher.init(Cipher.ENCRYPT_MODE, getInstance().aesEncryptKey);
			
			String tempstr = getInstance().padding16(base64EncodeStr);		
			// Ciphertext length equals the padded length; for example, 20 bytes of Base64Crypt
			// output pad to 32 bytes and give 64 hex characters.
			byte[] encode = cipher.doFinal(tempstr.getBytes());

			encodeStr = getInstance().byte2hex(encode);

		}catch(Exception e){
			throw new IllegalStateException("AES Encrypt : " + e.getMessage(), e);
		}
		return encodeStr;
	}
	
	public static String aesDecrypt(String encodeStr)
	{
		String decodeStr = "";

		try{
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, getInstance().aesEncryptKey);
			
			// hex2byte returns null on odd-length input, and the resulting doFinal failure is
			// rethrown as IllegalStateException.
			byte[] decode = cipher.doFinal(getInstance().hex2byte(encodeStr));			
			// trim strips the padding spaces before the remaining text goes to Base64Crypt.decode.
			decodeStr = new String(decode, "euc-kr").trim();
			decodeStr = new Base64Crypt().decode(decodeStr);

		}catch(Exception e){
			throw new IllegalStateException("AES Decrypt : " + e.getMessage(), e);
		}
		return decodeStr;
	}

}
