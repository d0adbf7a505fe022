/*
 * Collects total, used and free space for one drive by running an external command. On Windows it
 * runs a given program that writes a result file next to itself, then parses Total, Free and Used
 * lines from that file; elsewhere it runs df -k and parses the sizes straight from its output.
 * setDiskInfo must run before the size getters, which turn any value still empty into 0.
 */
package kr.co.lorviro.framework.common.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DiskUtil {

	private String DISK_INFO_GET_PGM = "";

	private String DISK_DRIVE = "";

	private String DISK_INFO_RESULT_FILE_NAME = "EXAMPLE.DISK.info";

	private String DISK_INFO_RESULT_FILE_PATH = "";

	public String CARRIAGE_RETURN = System.getProperty("line.separator");

	private String TOTAL_SIZE = "";

	private String USED_SIZE = "";

	private String FREE_SIZE = "";

	public DiskUtil(String pgm_full_path , String drive){
		DISK_INFO_GET_PGM = pgm_full_path; // 윈도우일 경우만 사용
		DISK_DRIVE = drive;
	}

	public void setDiskInfo() throws Exception{
		String openCmd = "";
		Process p = null;
		String line = "";
		String os = System.getProperty("os.name");

		try{
			// With no drive nothing is run and the sizes stay empty, so the getters report 0.
			if(DISK_DRIVE == null || DISK_DRIVE.length() == 0) return;
			if(os.toUpperCase().indexOf("WINDOW") >=0){ // 윈도우일 경우
				DISK_INFO_RESULT_FILE_PATH = getFilePath(DISK_INFO_GET_PGM);
				// The program receives the drive and the full result file path as two arguments.
				openCmd = "cmd /c \"" + DISK_INFO_GET_PGM + "\" " + DISK_DRIVE + " " + DISK_INFO_RESULT_FILE_PATH + DISK_INFO_RESULT_FILE_NAME;
			} else{ // 윈도우가 아닌 경우
				openCmd = "df -k " + DISK_DRIVE + " \\";
			}

			p = Runtime.getRuntime().exec(openCmd);
			InputStream in = p.getInputStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(in));

			if(os.toUpperCase().indexOf("WINDOW") >=0){
				// Standard output is drained before waitFor, because a child whose output pipe
				// fills can block and never exit.
				while ((line = br.readLine()) != null) {
					System.out.println("##### line="+line);
				}
			} else {
				while ((line = br.readLine()) != null) {
					line = line.trim();
					if(line.indexOf("total") >= 0){
						// A line containing total yields the text between the first colon and the
						// word total; free and used take the text before their word, and a used
						// line with a percent sign is skipped.
						TOTAL_SIZE = line.substring(line.indexOf(":") + 1 , line.indexOf("total")).trim();
					} else if(line.indexOf("free") >= 0){
						FREE_SIZE = line.substring(0 , line.indexOf("free")).trim();
					} else if (line.indexOf("used") >= 0 && line.indexOf("%") < 0 ) {
						USED_SIZE = line.substring(0 , line.indexOf("used")).trim();
					}
				}
				in.close();
			}

			try {
				p.waitFor();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// 윈도우일 경우 외부 프로그램이 기록한 결과 파일에서 값을 읽는다.
			if(os.toUpperCase().indexOf("WINDOW") >=0){
				// The bytes are decoded with the platform default charset.
				String diskinfo = new String(getByteArrayOfFile(DISK_INFO_RESULT_FILE_PATH + DISK_INFO_RESULT_FILE_NAME));
				TOTAL_SIZE 	= getDiskInfo("Total", diskinfo).replaceAll(",", "");
				FREE_SIZE 	= getDiskInfo("Free", diskinfo).replaceAll(",", "");
				USED_SIZE 	= getDiskInfo("Used", diskinfo).replaceAll(",", "");
			}
		} catch(Exception e){
			e.printStackTrace();
			throw e;
		} finally {
			// destroy closes the child's stdout and stderr on every path.
			if(p != null) p.destroy();
		}
	}

	public String getDiskInfoProgramPath (){
		return DISK_INFO_GET_PGM;
	}

	public long getTotalSize(){
		if(TOTAL_SIZE == null || TOTAL_SIZE.length() == 0 ) TOTAL_SIZE = "0";
		// Throws NumberFormatException if the stored text is not a plain integer.
		return Long.parseLong(TOTAL_SIZE);
	}

	public long getUsedSize(){
		if(USED_SIZE == null || USED_SIZE.length() == 0 ) USED_SIZE = "0";
		return Long.parseLong(USED_SIZE);
	}

	public long getFreeSize(){
		if(FREE_SIZE == null || FREE_SIZE.length() == 0 ) FREE_SIZE = "0";
		return Long.parseLong(FREE_SIZE);
	}

	private String getDiskInfo(String gubun , String str){
		String lines[] = str.split("\n");
		String pair[] = null;
		for(int i = 0 ; i < lines.length ; i++){
			pair = lines[i].split("=");
			if(gubun.equals(pair[0])){
				// For Free=1,024 KBytes, the part after = is cut before KBytes and trimmed to
				// 1,024; the caller then strips the comma.
				return pair[1].substring(0 , pair[1].indexOf("KBytes")).trim();
			}
		}

		// A key that appears on no line gives 0.
		return "0";
	}





	private static String getFilePath(String _name) {
		_name = getSeperatorWithSlash(_name);
		int index = _name.lastIndexOf("/");
		if(index > 0) {
			// C:\tools\disk.exe becomes C:/tools/disk.exe and returns C:/tools/, keeping the
			// trailing slash so a file name can be appended.
			return 	_name.substring(0, index + 1);
		} else {
			return _name;
		}
	}

	// 디렉토리 구분자를 무조건 Slash로 세팅
	private static String getSeperatorWithSlash(String path) {
		int len = path.length();
		String tmp = "";
		for(int i = 0; i < len; i++) {
			if(path.charAt(i) == '\\') {
				tmp += "/";
			} else {
				tmp += path.charAt(i);
			}
		}
		return tmp;
	}

	private static byte[] getByteArrayOfFile(String path) throws IOException {
		FileInputStream is = null;
		ByteArrayOutputStream baos = null;
		try {
			is = new FileInputStream(path);
			if(is == null) return null;
			byte[] buffer = new byte[4096];
			baos = new ByteArrayOutputStream();
			int size = -1;
			while ((size = is.read(buffer)) != -1) {
				baos.write(buffer, 0, size);
			}
			baos.close();
			is.close();
			return baos.toByteArray();

		} catch (Exception e) {
			// Any failure to open or read gives null instead of an exception.
			return null;
		} finally {

			try {
				if (is != null)
					is.close();
			} catch (Exception e) {	// do nothing.
			}

			try {
				if (baos != null)
					baos.close();
			} catch (Exception e) {	// do nothing.
			}
		}
	}
} // end class
