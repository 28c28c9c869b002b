// Stand-in for the old socket.io Java client's SocketIO (io.socket), speaking the push channel of
// the store server replacement (StoreServer's /socket): connect() holds an HTTP GET of url?client=<id>
// open on its own thread and hands each line the server writes to the callback on that thread;
// emit() POSTs its first argument to url?client=<id>&event=<event>.
package io.socket;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SocketIO {
    private final String mUrl;
    private final String mClientId = UUID.randomUUID().toString();
    private volatile boolean mConnected;
    private volatile IOCallback mCallback;

    public SocketIO(String url) throws MalformedURLException {
        new URL(url);
        mUrl = url;
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void connect(final IOCallback callback) {
        mCallback = callback;
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(mUrl + "?client=" + mClientId).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(0);
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new IOException("push channel answered HTTP " + code);
                }
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                mConnected = true;
                callback.onConnect();
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.trim().isEmpty()) continue;
                    JSONObject json;
                    try {
                        json = new JSONObject(line);
                    } catch (JSONException e) {
                        callback.onMessage(line, null);
                        continue;
                    }
                    // Every line goes to onMessage, and on() is never called. The socket.io client
                    // hands a named server event and its arguments to on(), but this stub has no
                    // event names on the receiving side.
                    callback.onMessage(json, null);
                }
                mConnected = false;
                callback.onDisconnect();
            } catch (IOException e) {
                mConnected = false;
                callback.onError(new SocketIOException("push channel " + mUrl + ": " + e.getMessage(), e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "SocketIO").start();
    }

    /** Sends args[0] (its JSON text) as the event; runs on the calling thread, failures go to onError. */
    public void emit(String event, Object... args) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl + "?client=" + mClientId
                    + "&event=" + URLEncoder.encode(event, "UTF-8")).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Any argument after the first is dropped, whereas the socket.io client sends all of
            // an emit's arguments.
            byte[] body = (args.length > 0 ? String.valueOf(args[0]) : "").getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("push channel answered HTTP " + code + " to " + event);
            }
        } catch (IOException e) {
            if (mCallback != null) mCallback.onError(new SocketIOException("emit " + event + ": " + e.getMessage(), e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
