/*
 * Posts a message map as a URL-encoded form to the HTTP gateway named by the sms.gateway.url
 * system property, and counts only an HTTP 200 reply as success. asyncSend runs the same send on a
 * new thread and discards its result.
 */
package cn.teldavel.sms.base.service;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 短信服务实现
 */
public class ShortMessageServiceImpl implements ShortMessageService {

    @Override
    public boolean send(Map<String, Object> message) {
        try {
            String form = "";
            for (Map.Entry<String, Object> e : message.entrySet()) {
                // Pairs follow the map's iteration order, so a TreeMap gives
                // content=...&mobile=138. String.valueOf turns a null value into the text null.
                form += (form.isEmpty() ? "" : "&") + URLEncoder.encode(e.getKey(), "UTF-8") + "="
                        + URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8");
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(System.getProperty("sms.gateway.url")).openConnection();
            // Enabling output turns the default GET into a POST.
            conn.setDoOutput(true);
            conn.getOutputStream().write(form.getBytes("UTF-8"));
            // Reading the status code completes the request; a refused connection throws
            // IOException, which gives false.
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void asyncSend(Map<String, Object> message) {
        // The caller never learns whether this send succeeded.
        new Thread(() -> send(message)).start();
    }
}
