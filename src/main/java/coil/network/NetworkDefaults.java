/*
 * Holds the one shared DefaultCacheStrategy, which LazyProvider case 0 and NetworkFetcherFactory's
 * defaults lazy both return.
 */
package coil.network;

import coil3.network.CacheStrategy;
import coil3.network.internal.DefaultCacheStrategy;

public interface NetworkDefaults {
    public static final CacheStrategy defaultInstance = new DefaultCacheStrategy();
}
