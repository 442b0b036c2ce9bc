/* Part of the Firebase Remote Config stand-in (see Q8.d): the fetch handler. */
package U4;

import com.google.firebase.remoteconfig.internal.ConfigFetchHttpClient;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executor;

public final class i {
    private final d fetched;
    private final ConfigFetchHttpClient client;

    public i(M4.e installations, L4.b analytics, Executor executor, Random random, d fetched,
            ConfigFetchHttpClient client, n metadata, HashMap<?, ?> headers) {
        this.fetched = fetched;
        this.client = client;
    }

    /** Fetches now, whatever the minimum interval. */
    public w3.o b(int minimumIntervalSeconds) {
        try {
            fetched.put(new f(client.fetch()));
            return w3.o.done(null, null);
        } catch (Exception error) {
            return w3.o.done(null, error);
        }
    }
}
