/*
 * Single-method callback that hands implementers a type string together with a Bundle payload.
 */
package app.callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void deliver(String type, Bundle payload);
}
