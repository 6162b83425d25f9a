/*
 * Uploads one local file as the raw body of an HTTP POST and returns the server's reply as text.
 * Entries from the caller's map go out as request headers, not form fields. The file bytes are
 * streamed in 1024-byte chunks, and the reply is read back only on a 200 status. Every failure
 * path ends in an empty string rather than an exception.
 */
package com.didichuxing.afanty.feedback.net;

import com.didichuxing.afanty.feedback.util.ParamKeys;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class FileUploader {

    /**
     * Returns "" when the file is null, missing or empty, when the status isn't 200, or on any
     * exception. Otherwise it returns each response line followed by "\n", so a one-line reply
     * "ok" comes back as "ok\n".
     */
    public static String post(String strUrlPath, File file, Map<String, String> params) {
        if (file == null || !file.exists() || file.length() <= 0l) {
            return "";
        }

        HttpURLConnection conn = null;
        OutputStream out = null;
        InputStream fileStream = null;
        InputStream stream = null;
        BufferedReader reader = null;
        String ret = "";
        try {
            URL url = new URL(strUrlPath);
            conn = (HttpURLConnection) url.openConnection();
            // Chunked mode must be set before the connection opens; it lets the body stream
            // without a known length up front.
            conn.setChunkedStreamingMode(1024);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000);//连接超时 单位毫秒
            conn.setReadTimeout(10000);//读取超时 单位毫秒

            // Headers have to be set before getOutputStream opens the connection; entries with
            // null values are skipped.
            if (params != null) {
                for (String key : params.keySet()) {
                    String value = params.get(key);
                    if (value != null) {
                        conn.setRequestProperty(key, value);
                    }
                }
            }
            out = conn.getOutputStream();

            fileStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fileStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }

            out.flush();
            // getResponseCode completes the request and waits for the reply; any status other than
            // 200 leaves ret empty.
            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                StringBuilder sb = new StringBuilder();
                String line;
                // 得到响应流
                stream = conn.getInputStream();
                // 将响应流转换成字符串
                reader = new BufferedReader(new InputStreamReader(stream, ParamKeys.CHARSET_NAME));
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                ret = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each close has its own try, so one failing close does not stop the others from
            // running.
            if (conn != null) {
                conn.disconnect();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }
}
