/*
 * Checks whether an HTTP URL answers with status 200 and turns the last status code seen into a
 * readable message. One shared instance, built in the static initializer and handed out by
 * getInstance, holds returnCode. checkHttpURL writes that field and getMessage reads it, so
 * getMessage must be called after checkHttpURL and describes only the most recent check made
 * through the shared instance.
 */
package kr.co.lorviro.framework.common.util;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <pre>
 * Http 관련 Util
 * </pre>
 */
public class HttpUtil {
    /**
     * The single instance. A static field starts as null, so the test in the static block always
     * passes once, at class initialisation, and getInstance never returns null.
     */
    private static HttpUtil httpUtil;
    /**
     * Status of the last checkHttpURL call: 0 when no status was obtained, -1 when the reply was
     * not valid HTTP, otherwise the server's own code.
     */
    private int returnCode =0;

    static {
        if(httpUtil == null) {
            httpUtil = new HttpUtil();
        }
    }

    public static HttpUtil getInstance() {
        return httpUtil;
    }

    /**
     * Returns true only for status 200, so any other code, including other 2xx codes such as 204,
     * returns false. A malformed URL, or a non-HTTP scheme such as file: that fails the cast, is
     * caught, printed and gives false with returnCode left at 0.
     */
    public boolean checkHttpURL(String serverName) throws Exception {
        boolean checkFlag = false;
        URL url = null;
        HttpURLConnection httpConn = null;
        // Reset first: if the URL cannot be parsed or opened, returnCode stays 0 and getMessage
        // does not describe the previous call.
        returnCode = 0;
        try {
            url = new URL(serverName);
            httpConn = (HttpURLConnection)url.openConnection();
            // getResponseCode sends the request and waits for the status line. The code is stored
            // in the shared field before the 200 test, so getMessage can describe failures too.
            returnCode = checkServer(httpConn);
            if(returnCode == 200) {
                checkFlag = true;
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        finally {
            if(httpConn != null) {
                // Runs on both success and failure so the connection is released. It is reached
                // only when openConnection returned a connection.
                httpConn.disconnect();
            }
        }
        return checkFlag;
    }

    /**
     * Any exception while connecting or reading the status, such as an unknown host or a refused
     * connection, becomes 0, which getMessage reports as a URL that cannot be found.
     */
    private int checkServer(HttpURLConnection httpConn) {
        int tempCode = 0; //Can NOT find this URL
        try {
            tempCode = httpConn.getResponseCode();
        }
        catch(Exception e) {
            tempCode = 0;
        }
        return tempCode;
    }

    /**
     * Listed codes get a fixed text and any other code gets the numeric form from the default
     * branch, so the result is never null. Before any check has run, returnCode is 0, which gives
     * the case 0 text.
     */
    public String getMessage() {
        String msg = null;
        switch(returnCode) {
            case 0:
                msg = "HTTP Status-Code 0: Can't not find this URL";
                break;
            case 200:
                msg = "HTTP Status-Code 200: OK.";
                break;
            case 201:
                msg = "HTTP Status-Code 201: Created.";
                break;
            case 202:
                msg = "HTTP Status-Code 202: Accepted.";
                break;
            case 203:
                msg = "HTTP Status-Code 203: Non-Authoritative Information.";
                break;
            case 204:
                msg = "HTTP Status-Code 204: No Content.";
                break;
            case 205:
                msg = "HTTP Status-Code 205: Reset Content.";
                break;
            case 206:
                msg = "HTTP Status-Code 206: Partial Content.";
                break;
            case 300:
                msg = "HTTP Status-Code 300: Multiple Choices.";
                break;
            case 301:
                msg = "HTTP Status-Code 301: Moved Permanently.";
                break;
            case 302:
                msg = "HTTP Status-Code 302: Temporary Redirect.";
                break;
            case 303:
                msg = "HTTP Status-Code 303: See Other.";
                break;
            case 304:
                msg = "HTTP Status-Code 304: Not Modified.";
                break;
            case 305:
                msg = "HTTP Status-Code 305: Use Proxy.";
                break;
            case 400:
                msg = "HTTP Status-Code 400: Bad Request.";
                break;
            case 401:
                msg = "HTTP Status-Code 401: Unauthorized.";
                break;
            case 402:
                msg = "HTTP Status-Code 402: Payment Required.";
                break;
            case 403:
                msg = "HTTP Status-Code 403: Forbidden.";
                break;
            case 404:
                msg = "HTTP Status-Code 404: Not Found.";
                break;
            case 405:
                msg = "HTTP Status-Code 405: Method Not Allowed.";
                break;
            case 406:
                msg = "HTTP Status-Code 406: Not Acceptable.";
                break;
            case 407:
                msg = "HTTP Status-Code 407: Proxy Authentication Required.";
                break;
            case 408:
                msg = "HTTP Status-Code 408: Request Time-Out.";
                break;
            case 409:
                msg = "HTTP Status-Code 409: Conflict.";
                break;
            case 410:
                msg = "HTTP Status-Code 410: Gone.";
                break;
            case 411:
                msg = "HTTP Status-Code 411: Length Required.";
                break;
            case 412:
                msg = "HTTP Status-Code 412: Precondition Failed.";
                break;
            case 413:
                msg = "HTTP Status-Code 413: Request Entity Too Large.";
                break;
            case 414:
                msg = "HTTP Status-Code 414: Request-URI Too Large.";
                break;
            case 415:
                msg = "HTTP Status-Code 415: Unsupported Media Type.";
                break;
            case 500:
                msg = "HTTP Status-Code 500: Internal Server Error.";
                break;
            case 501:
                msg = "HTTP Status-Code 501: Not Implemented.";
                break;
            case 502:
                msg = "HTTP Status-Code 502: Bad Gateway.";
                break;
            case 503:
                msg = "HTTP Status-Code 503: Service Unavailable.";
                break;
            case 504:
                msg = "HTTP Status-Code 504: Gateway Timeout.";
                break;
            case 505:
                msg = "HTTP Status-Code 505: HTTP Version Not Supported.";
                break;
            // -1 from getResponseCode.
            case -1:
                msg = "HTTP Status-Code -1 : The response is not valid HTTP";
                break;
            // Any code not listed above, for example 307 or 418.
            default:
                msg = "HTTP Status-Code " + returnCode + ".";
        }
        return msg;
    }

}
