/*
 * Compresses and decompresses byte arrays in the zlib-wrapped Deflate format of java.util.zip. It
 * also estimates how well data compresses by compressing at most its first 1 MB, and formats the
 * current date with an optional year, month or day shift. decompress expects data produced by
 * compress and uses getFormatDate to timestamp its console logs. getCompressRate calls compress on
 * a copy of the sampled bytes. Failures inside the try blocks are printed and turned into null, 0
 * or an empty string instead of being thrown.
 */
package kr.co.lorviro.framework.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * <pre>
 * Byte 배열 압축(Deflate) 처리
 *
 * </pre>
 */
public class ZipUtil {

    /**
     * Byte 배열 압축하기
     * @param plainBytes Byte 배열
     * @return 압축된 Byte 배열
     */
    public byte[] compress(byte[] plainBytes) {
        if (plainBytes == null) {
            return null;
        }

        ByteArrayOutputStream baos = null;
        DeflaterOutputStream dos = null;

        try {
            baos = new ByteArrayOutputStream();
            dos = new DeflaterOutputStream(baos, new Deflater(Deflater.DEFAULT_COMPRESSION));
            dos.write(plainBytes, 0, plainBytes.length);
            // finish writes the remaining compressed data and the stream trailer. toByteArray must
            // come after it, or the result would be cut short.
            dos.finish();
            dos.close();
            return baos.toByteArray();
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            try {
                // On the normal path both streams are already closed and closing them again has no
                // further effect; any close errors are ignored.
                baos.close();
            }
            catch (Exception e) {
            }
            try {
                dos.close();
            }
            catch (Exception e) {
            }
        }
    }

    // 최대 1M 까지 압축해 보고 압축률(%)을 리턴
    public int getCompressRate(byte[] b) {
        // Caps the sample at 1,048,576 bytes, and shorter input is sampled whole. A null array
        // throws inside the try, so the method returns 0.
        int comp_size = 1024*1024;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            if (b.length < comp_size) {
                comp_size = b.length;
            }
            baos.write(b, 0, comp_size);
            // The copy in baos holds exactly comp_size bytes, so compress sees only the sample.
            long compressed_size = compress(baos.toByteArray()).length;
            // Gives the percentage saved, truncated toward zero: 1,000 bytes compressing to 250
            // gives (1000 - 250) / 1000 * 100 = 75. Output larger than the sample, as with short
            // or random data, gives a negative rate.
            int rate = (int) (((double) (comp_size - compressed_size) / (double) comp_size) * 100);
            System.out.println("##### [getCompressRate] org_size="+comp_size+", compressed_size="+compressed_size+", compress rate = " + rate);
            return rate;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (Exception e) {
            }
        }
    }

    // startPos 부터 최대 1M 까지 압축해 보고 압축률(%)을 리턴
    public int getCompressRate(byte[] b, int startPos) {
        int comp_size = 1024*1024;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // Works like the one-argument form, but the sample starts at startPos. With 3,000,000
            // bytes and startPos 2,500,000, only 500,000 bytes remain, so comp_size becomes
            // 500,000. A startPos past the end makes comp_size negative, the write throws, and the
            // method returns 0.
            if (b.length - startPos < comp_size) {
                comp_size = b.length - startPos;
            }
            baos.write(b, startPos, comp_size);
            long compressed_size = compress(baos.toByteArray()).length;
            int rate = (int) (((double) (comp_size - compressed_size) / (double) comp_size) * 100);
            System.out.println("##### [getCompressRate] org_size="+comp_size+", compressed_size="+compressed_size+", compress rate = " + rate);
            return rate;
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Byte 배열 압축 풀기
     * @param compressedBytes 압축된 Byte 배열
     * @return 압축풀린 Byte 배열
     */
    public byte[] decompress(byte[] compressedBytes) {
        if (compressedBytes == null) {
            return null;
        }
        InflaterInputStream iis = null;
        ByteArrayOutputStream baos = null;
        int read_bytes = -1;

        try {
            System.out.println("########## [decompress::" + getFormatDate("yyyy-MM-dd HH:mm:ss","NOW",0) + "] 압축 풀기 전 사이즈 = " + compressedBytes.length);
            iis = new InflaterInputStream(new ByteArrayInputStream(compressedBytes));
            baos = new ByteArrayOutputStream();
            // The buffer size only sets how much each read takes. The loop reads until read stops
            // returning a positive count, so the output may be many times larger than the input.
            // An empty input makes the buffer zero length, so the first read returns 0 and an
            // empty array comes back. Corrupt data throws and gives null.
            byte[] buffer = new byte[compressedBytes.length];
            while ( (read_bytes = iis.read(buffer)) > 0) {
                baos.write(buffer, 0, read_bytes);
            }
            baos.flush();
            iis.close();
            System.out.println("########## [decompress::" + getFormatDate("yyyy-MM-dd HH:mm:ss","NOW",0) + "] 압축 푼 후 사이즈 = " + baos.toByteArray().length);
            return baos.toByteArray();
        }
        catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            try {
                baos.close();
            }
            catch (Exception e) {
            }
            try {
                iis.close();
            }
            catch (Exception e) {
            }
        }
    }

    // 현재 날짜 구하기
    public static String getFormatDate(String format, String term_gubun, int term) {
        String ret_date = "";
        java.util.Calendar cur_date = java.util.Calendar.getInstance();
        // Upper-casing happens before the try, so lower-case codes work, but a null code throws
        // out of the method instead of returning an empty string.
        term_gubun = term_gubun.toUpperCase();

        if ("".equals(term_gubun)) {
            term_gubun = "NOW";
        }

        try {
            // Only Y, M, D and NOW are recognised, and any other code leaves ret_date empty. For
            // example, pattern yyyy-MM-dd with D and -1 gives yesterday's date, while NOW ignores
            // term.
            if (term_gubun.equals("Y") || term_gubun.equals("M") || term_gubun.equals("D") || term_gubun.equals("NOW")) {
                // An invalid pattern throws here, and the catch returns an empty string.
                SimpleDateFormat formatter = new SimpleDateFormat(format);
                if (term_gubun.equals("Y")) {			// 년월일 조정
                    cur_date.add(Calendar.YEAR, term);
                } else if (term_gubun.equals("M")) {
                    cur_date.add(Calendar.MONTH, term);
                } else if (term_gubun.equals("D")) {
                    cur_date.add(Calendar.DATE, term);
                }
                ret_date = formatter.format(cur_date.getTime());
            }
            return ret_date.trim();
        } catch (Exception e) {
            System.out.println("[MessageUtil::getDateFormt] Error = " + e);
            return "";
        }
    }
}
