/*
 * Part of the Firebase Remote Config stand-in (see Q8.d): fetches the config values as one JSON
 * object from the URL in the system property "stub.remote_config_url" (the stubs/ server on this
 * machine serves it).
 */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import org.json.JSONObject;

public final class ConfigFetchHttpClient {
    private final int connectTimeoutMs;
    private final int readTimeoutMs;

    public ConfigFetchHttpClient(Context context, String appId, String apiKey, long connectTimeoutSeconds,
            long readTimeoutSeconds) {
        connectTimeoutMs = (int) (connectTimeoutSeconds * 1000);
        readTimeoutMs = (int) (readTimeoutSeconds * 1000);
    }

    public JSONObject fetch() throws Exception {
        String url = System.getProperty("stub.remote_config_url");
        if (url == null) {
            throw new IOException("Remote Config URL is not set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(connectTimeoutMs);
        connection.setReadTimeout(readTimeoutMs);
        try (InputStream in = connection.getInputStream()) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote Config answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            return new JSONObject(body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
