/*
 * Posts a multipart body to the URL with a new Apache DefaultHttpClient and returns the response
 * body read as UTF-8, whatever the HTTP status. On any failure it returns "err_connection:"
 * followed by the exception message. The finally block closes the reader and shuts down the
 * client's connection manager, so no connection outlives the call.
 */
package com.seldetra.pdfcreatorultimatefree;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public final class HttpPoster {
    public static String postMultipart(MultipartEntity multipartEntity, String url) {
        HttpClient httpClient = new DefaultHttpClient();
        BufferedReader reader = null;
        try {
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(multipartEntity);
            HttpResponse response = httpClient.execute(httpPost);
            reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), "UTF-8"));
            StringBuilder sb = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    return new String(sb);
                }
                // readLine strips line breaks and none are added back, so a multi-line body comes
                // back as one joined line.
                sb.append(line);
            }
        } catch (Exception e) {
            return "err_connection:" + e.getMessage();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
            httpClient.getConnectionManager().shutdown();
        }
    }
}
