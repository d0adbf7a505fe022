/*
 * Runs a background loop that calls CryptoManager.makeAESCryptoKey every 10 seconds, so the AES
 * key is reloaded from configuration; an interrupt ends the loop, while other exceptions are
 * printed and the loop continues.
 */
package kr.co.lorviro.framework.common.crypt;

/**
 * AES 암호화 Key 값 유지를 위한 Timmer 
 */
class AesCryptoKeyTimmer extends Thread
{
	private CryptoManager cryptoManager = null;

	public AesCryptoKeyTimmer(CryptoManager cryptoManager)
	{
		this.cryptoManager = cryptoManager;
	}


	public void run()
	{
		System.out.println("AesCryptoKeyTimmer run.... ");
		
		while(true) {
			try{
				sleep(10000);    // 10 Second
				
				// 실행..
				System.out.println("AesCryptoKeyTimmer active...");
				cryptoManager.makeAESCryptoKey();

			} catch(InterruptedException e) {
				System.err.println("InterruptedException : " + e.getMessage());
				return;
			} catch (Exception e) {
				System.err.println("Exception : " + e.getMessage());
			}
		}
	}
}
