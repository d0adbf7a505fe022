package kr.co.lorviro.framework.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * <pre>
 * 파일 zip 변환하는 util
 * </pre>
 */
public class ZipFileUtil {
	
	public static void main(String[] args) { 
		String[] filesnames={"C://test//dddd//1.jpg",
				"C://test//dddd//2.jpg",
				"C://test//dddd//3.jpg",
				"C://test//dddd//4.jpg"};
		
		ZipFileUtil zp = new ZipFileUtil();		
		zp.createZipFile(filesnames, "C://test//zipfiles.zip");
	}

	/**
	 * 파일들 zip 만들기 파일경로 제외
	 * 
	 * @param notzipfilenames
	 * @param zipfilepath
	 * @return
	 */
	public boolean createZipFile(String[] notzipfilenames, String zipfilepath) {
		// The default keeps only each file's name as the entry name and drops its directories.
		return createZipFile(notzipfilenames, zipfilepath, false);
	}
	
	/**
	 * 파일들 zip 만들기 파일경로 포함 여부 지정
	 * 
	 * @param notzipfilenames
	 * @param zipfilepath
	 * @param bIncludePath
	 * @return
	 */
	public boolean createZipFile(String[] notzipfilenames, String zipfilepath, boolean bIncludePath) {
		// Runs outside any try, so a null array throws rather than returning false.
		File[] files = new File[notzipfilenames.length];
		for(int i=0; i<notzipfilenames.length;i++){
			files[i] = new File(notzipfilenames[i]);
		}
		// true names entries by their full path, false by file name only.
		if(bIncludePath)
			return createZipFile(files, zipfilepath);
		else
			return createZipFileEx(files, zipfilepath);
		
	}
	
	/**
	 * 파일들 zip 만들기 파일경로 포함
	 * 
	 * @param notzipfiles
	 * @param zipfilepath
	 * @return
	 */
	public boolean createZipFile(File[] notzipfiles, String zipfilepath) {
		ZipOutputStream out = null;
		FileInputStream in = null;
		try {
			byte[] buf = new byte[1024];			
			out = new ZipOutputStream(new FileOutputStream(zipfilepath)); 
			for (int i = 0; i < notzipfiles.length; i++) { 
				in = new FileInputStream(notzipfiles[i]);				
				// The entry name is the path as given to File, including drive and directories.
				out.putNextEntry(new ZipEntry(notzipfiles[i].getPath()));
				int len; 
				while ((len = in.read(buf)) > 0) { 
					out.write(buf, 0, len); 
				} 
				out.closeEntry(); 
				in.close(); 
			} 
			out.close(); 			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closeStreams(in, out);
		}
	}
	
	/**
	 * 파일들 zip 만들기 파일경로 제외
	 * 
	 * @param filesnames
	 * @param zipfilepath
	 * @return
	 */
	public boolean createZipFileEx(File[] filesnames, String zipfilepath) {
		ZipOutputStream out = null;
		FileInputStream in = null;
		try {
			byte[] buf = new byte[1024];			
			out = new ZipOutputStream(new FileOutputStream(zipfilepath)); 
			for (int i=0; i < filesnames.length; i++) { 
				in = new FileInputStream(filesnames[i]);				
				// Two inputs with the same name in different directories produce a duplicate entry
				// name. ZipOutputStream throws for that, and the method returns false.
				ZipEntry zip = new ZipEntry(filesnames[i].getName());
				out.putNextEntry(zip);
				int len; 
				while ((len = in.read(buf)) > 0) { 
					out.write(buf, 0, len); 
				} 
				out.closeEntry(); 
				in.close(); 
			} 
			out.close(); 			
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			closeStreams(in, out);
		}		
	}

	/**
	 * A failure skips the closes in the loop, so the input and the zip are closed here too.
	 */
	private void closeStreams(FileInputStream in, ZipOutputStream out) {
		try {
			if (in != null) in.close();
			if (out != null) out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
