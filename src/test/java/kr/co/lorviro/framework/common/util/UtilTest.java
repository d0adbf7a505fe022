/*
 * Tests ZipUtil byte compression, ZipFileUtil archives with and without stored paths, HttpUtil
 * status checks against a local HttpServer and a closed port, ShellCommandUtil output capture,
 * DiskUtil sizes, MemoryUtil figures and StringUtil.insertComma. Each test builds its own inputs
 * in a temporary folder or on a free local port.
 */
package kr.co.lorviro.framework.common.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

public class UtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void deflateRoundTrip() {
		ZipUtil zipUtil = new ZipUtil();
		byte[] plain = new byte[1000];
		// A thousand identical bytes compress far below their size, so the rate must exceed 90.
		Arrays.fill(plain, (byte) 'a');
		byte[] compressed = zipUtil.compress(plain);
		assertTrue(compressed.length < plain.length);
		assertArrayEquals(plain, zipUtil.decompress(compressed));
		assertTrue(zipUtil.getCompressRate(plain) > 90);
		// null input gives null output in both directions, not an exception.
		assertNull(zipUtil.compress(null));
		assertNull(zipUtil.decompress(null));
	}

	@Test
	public void zipFilesWithAndWithoutPaths() throws Exception {
		File a = tmp.newFile("a.txt");
		Files.write(a.toPath(), "alpha".getBytes(StandardCharsets.UTF_8));
		File zip = new File(tmp.getRoot(), "out.zip");
		ZipFileUtil zipFileUtil = new ZipFileUtil();

		// By default only the file name is stored as the entry name.
		assertTrue(zipFileUtil.createZipFile(new String[] { a.getPath() }, zip.getPath()));
		ZipInputStream in = new ZipInputStream(Files.newInputStream(zip.toPath()));
		assertEquals("a.txt", in.getNextEntry().getName());
		assertEquals("alpha", readAll(in));
		in.close();

		// With true, the entry name is the path exactly as it was passed in.
		assertTrue(zipFileUtil.createZipFile(new String[] { a.getPath() }, zip.getPath(), true));
		in = new ZipInputStream(Files.newInputStream(zip.toPath()));
		ZipEntry entry = in.getNextEntry();
		assertEquals(a.getPath(), entry.getName());
		in.close();

		// A source file that does not exist makes createZipFile return false.
		assertFalse(zipFileUtil.createZipFile(new String[] { new File(tmp.getRoot(), "none.txt").getPath() }, zip.getPath()));
	}

	/**
	 * Reads until read stops returning bytes. On a ZipInputStream that happens at the end of the
	 * current entry, so only one entry is read.
	 */
	private static String readAll(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[256];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void httpStatusOfLocalServer() throws Exception {
		// Port 0 makes the system choose a free port, which is read back below to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/ok", exchange -> {
			// -1 sends the 200 status with no response body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		HttpUtil httpUtil = HttpUtil.getInstance();
		try {
			assertTrue(httpUtil.checkHttpURL(base + "/ok"));
			assertEquals("HTTP Status-Code 200: OK.", httpUtil.getMessage());
			// No context matches /missing, so the server answers 404.
			assertFalse(httpUtil.checkHttpURL(base + "/missing"));
			// HttpUtil is a shared instance, and getMessage reports the result of the most recent
			// check.
			assertEquals("HTTP Status-Code 404: Not Found.", httpUtil.getMessage());
		} finally {
			server.stop(0);
		}

		int closedPort;
		// The socket binds a free port and is closed at once, so the later request finds no
		// listener there.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		assertFalse(httpUtil.checkHttpURL("http://127.0.0.1:" + closedPort + "/"));
		// When the connection fails, the reported status code is 0.
		assertEquals("HTTP Status-Code 0: Can't not find this URL", httpUtil.getMessage());
	}

	@Test
	public void shellCommandOutput() {
		ShellCommandUtil shell = new ShellCommandUtil();
		// trim removes the line separator that echo adds.
		assertEquals("hello shell", shell.execute("echo hello shell").trim());
		// A command that cannot start is reported as a string starting "IOException : ", not
		// thrown.
		assertTrue(shell.execute("no-such-command-xyz").startsWith("IOException : "));
	}

	@Test(timeout = 30000)
	public void shellCommandWithALargeErrorStream() throws Exception {
		File script = tmp.newFile("noisy.sh");
		Files.write(script.toPath(), "yes err | head -n 30000 >&2\necho done\n".getBytes(StandardCharsets.UTF_8));
		String output = new ShellCommandUtil().execute("sh " + script.getPath());
		assertTrue(output.startsWith("done"));
		// stdout comes first, then 1 + 30000 lines, each split by the platform line separator.
		assertEquals(30001, output.split(System.getProperty("line.separator")).length);
	}

	@Test
	public void diskSizesFromDf() throws Exception {
		// Sizes are taken for the file system that holds the working directory.
		DiskUtil disk = new DiskUtil("", new File(".").getAbsolutePath());
		disk.setDiskInfo();
		assertTrue(disk.getTotalSize() > 0);
		assertTrue(disk.getUsedSize() + disk.getFreeSize() <= disk.getTotalSize());

		// Empty arguments leave every size at 0 instead of failing.
		DiskUtil empty = new DiskUtil("", "");
		empty.setDiskInfo();
		assertEquals(0, empty.getTotalSize());
		assertEquals(0, empty.getUsedSize());
		assertEquals(0, empty.getFreeSize());
	}

	@Test
	public void memoryFiguresAndCommas() {
		MemoryUtil memory = new MemoryUtil();
		// Used memory is exactly total minus free.
		assertEquals(memory.getTotalMemory() - memory.getFreeMemory(), memory.getUsedMemory());
		assertTrue(memory.getUsedMemoryPercent() >= 0 && memory.getUsedMemoryPercent() <= 100);
		assertTrue(memory.getFreeMemoryPercent() >= 0 && memory.getFreeMemoryPercent() <= 100);
		assertTrue(memory.getThreadCount() > 0);

		assertEquals("6,320,816,128", StringUtil.insertComma(6320816128L));
		assertEquals("6", StringUtil.insertComma(6));
		// Only two digits precede the percent sign, so no comma is added.
		assertEquals("75%", StringUtil.insertComma("75%"));
		assertEquals("1,234,567%", StringUtil.insertComma("1234567%"));
	}
}
