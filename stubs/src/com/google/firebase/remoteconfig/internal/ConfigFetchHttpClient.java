/* Part of the Firebase Remote Config stand-in (see Q8.d): answers api_base_url from a setting. */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import org.json.JSONObject;

public final class ConfigFetchHttpClient {

    public ConfigFetchHttpClient(Context context, String appId, String apiKey, long connectTimeout,
            long readTimeout) {}

    public JSONObject fetch() throws Exception {
        String base = System.getProperty("stub.api_base_url");
        if (base == null) {
            throw new java.io.IOException("Remote Config is out of reach");
        }
        return new JSONObject().put("api_base_url", base);
    }
}
