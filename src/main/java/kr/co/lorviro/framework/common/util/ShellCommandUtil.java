/*
 * Runs a command line as a child process and returns its standard output followed by its standard
 * error as one string, with each line ending in the platform line separator. On Windows the
 * command goes through cmd /c. Elsewhere Runtime.exec splits the command on whitespace and starts
 * it without a shell, so pipes and redirections are not interpreted. An IOException appends its
 * message to the result, and an interruption restores the thread's interrupt flag. In each case
 * the output read so far is returned and the process is destroyed.
 */
package kr.co.lorviro.framework.common.util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * <pre>
 * Shell 호출 util
 * 사용 예)
 * ShellCommandUtil tt = new ShellCommandUtil();
 * System.out.println(tt.execute("ping 127.0.0.1 -n 1"));
 * </pre>
 */
public class ShellCommandUtil {
    /**
     * Command 실행
     */
    public String execute(String command) {
        StringBuffer output = new StringBuffer();

        Process process = null;
        BufferedReader bufferReader = null;

        Runtime runtime = Runtime.getRuntime();
        String osName = System.getProperty("os.name");

        // cmd /c lets shell built-ins such as dir or echo run, since they have no executable of
        // their own.
        if(osName.indexOf("Windows") > -1) {
            command = "cmd /c " + command;
        }

        try {
            process = runtime.exec(command);
            // stderr is drained on its own thread while stdout is read, so a child that fills the
            // error pipe does not block before it closes stdout.
            final InputStream errorStream = process.getErrorStream();
            final ByteArrayOutputStream error = new ByteArrayOutputStream();
            Thread errorDrain = new Thread() {
                public void run() {
                    try {
                        byte[] buf = new byte[4096];
                        int len;
                        while((len = errorStream.read(buf)) != -1) {
                            error.write(buf, 0, len);
                        }
                    }
                    catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            errorDrain.start();
            bufferReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String msg = null;
            while((msg = bufferReader.readLine()) != null) {
                output.append(msg + System.getProperty("line.separator"));
            }

            bufferReader.close();
            // Waits until stderr reaches end of stream, so the byte buffer is complete before it
            // is read back as lines.
            errorDrain.join();
            // The result holds all stdout lines followed by all stderr lines.
            bufferReader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(error.toByteArray())));

            while((msg = bufferReader.readLine()) != null) {
                output.append(msg + System.getProperty("line.separator"));
            }
        }
        catch(IOException e) {
            output.append("IOException : " + e.getMessage());
            e.printStackTrace();
        }
        catch(InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        finally {
            try {
                if(process != null) {
                    // Reaching the end of stdout does not mean the process has exited; destroy
                    // ends it if it is still running.
                    process.destroy();
                }

                if(bufferReader != null) {
                    bufferReader.close();
                }
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
        return output.toString();
    }

}
