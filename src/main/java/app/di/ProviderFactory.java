package app.di;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ProviderFactory implements Provider {
    /**
     * Each call builds a new RetainedLifecycleImpl; nothing is cached in this class.
     */
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
