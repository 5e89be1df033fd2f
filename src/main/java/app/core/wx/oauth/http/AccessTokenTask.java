/*
 * Runs one blocking HTTP GET on its own thread and hands the response body, decoded as UTF-8, to
 * the given Handler. The receiver reads it on the handler's thread from the message data. The
 * caller builds the task, then calls start; the handler, url and what are fixed at construction.
 */
package app.core.wx.oauth.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the access-token url and posts message {@code what} with the body under "result".
 * A failed fetch posts nothing.
 */
public class AccessTokenTask extends Thread {
    private final Handler handler;
    private final String url;
    private final int what;

    public AccessTokenTask(Handler handler, String url, int what) {
        this.handler = handler;
        this.url = url;
        this.what = what;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // try-with-resources closes the stream and finally disconnects even when reading
            // throws. Any exception then lands in the outer catch before a message is built.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1. A 10000-byte body takes reads
                // of 4096, 4096 and 1808 bytes.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            Bundle bundle = new Bundle();
            bundle.putString("result", body.toString("UTF-8"));
            // obtainMessage ties the message to this handler, so sendMessage delivers it on the
            // handler's looper thread.
            Message message = handler.obtainMessage(what);
            message.setData(bundle);
            handler.sendMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
