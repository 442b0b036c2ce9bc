/*
 * Builds a crash component from a fresh MemoryStorage, an empty entry list and a BoundedCache
 * built with 26 as its worker, and registers a CrashHandler for it last, once every field is set.
 */
package app.crash;

import app.cache.BoundedCache;
import app.callbacks.CrashWorker;
import app.component.ComponentRegistry;
import app.storage.MemoryStorage;
import app.storage.Storage;

import java.util.ArrayList;

public final class CrashComponent {
    public volatile Storage store;
    public final ArrayList entries;
    public volatile CrashWorker worker;

    public CrashComponent(ComponentRegistry registry) {
        MemoryStorage memoryStorage = new MemoryStorage();
        BoundedCache cache = new BoundedCache(26);
        this.store = memoryStorage;
        this.entries = new ArrayList();
        this.worker = cache;
        registry.register(new CrashHandler(this));
    }
}
