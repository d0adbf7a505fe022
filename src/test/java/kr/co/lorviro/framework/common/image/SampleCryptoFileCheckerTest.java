/*
 * Writes one file that starts with a signature and one that does not, runs
 * SampleCryptoFileChecker.main on them, and captures what it prints. The captured output must end
 * with a "Crypt" line followed by a "Not Crypt" line.
 */
package kr.co.lorviro.framework.common.image;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class SampleCryptoFileCheckerTest {

	@Test
	public void tellsTheEncryptedFileBySignature() throws Exception {
		File crypt = new File("CRYPTOFILE.TIF");
		File plain = new File("NOTCRYPTOFILE.jpg");
		// The files go in the working directory under these fixed names, because main takes no
		// arguments.
		Files.write(crypt.toPath(), "VISUALINFOSYS-image".getBytes(StandardCharsets.US_ASCII));
		Files.write(plain.toPath(), "JFIF-image".getBytes(StandardCharsets.US_ASCII));
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			SampleCryptoFileChecker.main(new String[0]);
		} finally {
			System.setOut(out);
			// The files are deleted in finally, so they are removed even when main throws.
			crypt.delete();
			plain.delete();
		}
		String printed = buf.toString("UTF-8");
		// (?s) lets ".*" match across line breaks, and the pattern fixes the order of the two
		// verdicts and the final line.
		assertTrue(printed.matches("(?s).*\nCrypt\n.*\nNot Crypt\n"));
	}
}
