/*
 * Runnable check that tells whether a file begins with a fixed byte sequence, printing each byte
 * it reads; main tests two files in the working directory.
 */
package kr.co.lorviro.framework.common.image;

import java.io.File;
import java.io.FileInputStream;

public class SampleCryptoFileChecker {

	private static final int[] VISUALINFOSYS = { 86, 73, 83, 85, 65, 76, 73, 78, 70, 79, 83, 89, 83 };

	public static void main(String[] args) throws Exception {

		boolean b;

		b = isCrypt(new File("CRYPTOFILE.TIF"));
		if (b) {
			System.out.println("Crypt");
		} else {
			System.out.println("Not Crypt");
		}

		b = isCrypt(new File("NOTCRYPTOFILE.jpg"));
		if (b) {
			System.out.println("Crypt");
		} else {
			System.out.println("Not Crypt");
		}
	}

	/**
	 * Reads one byte per table entry and stops at the first mismatch; a file shorter than the
	 * table gives -1 from read, which matches no entry, so the result is false. The finally closes
	 * the stream on every return.
	 */
	private static boolean isCrypt(File filename) throws Exception {
		FileInputStream ins = new FileInputStream(filename);

		try {
			for (int i = 0; i < VISUALINFOSYS.length; i++) {

				int asc = ins.read();
				char ch = (char) asc;
				System.out.println(asc + ":" + ch);
				if (asc != VISUALINFOSYS[i])
					return false;
			}
		} finally {
			ins.close();
		}

		return true;
	}
}
