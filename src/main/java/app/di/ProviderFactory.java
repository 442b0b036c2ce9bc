package app.di;

import K6.g;

import O6.c_2;

public final class ProviderFactory implements c_2 {
    /**
     * Each call builds a new g; nothing is cached in this class.
     */
    @Override
    public final Object get() {
        return new g();
    }
}
