/* Part of the Firebase Remote Config stand-in (see Q8.d): one config, its values in b. */
package U4;

import org.json.JSONObject;

public final class f {
    final JSONObject b;

    f(JSONObject values) {
        b = values;
    }
}
