/*
 * Passes every request through unchanged, while exposing the EndpointKeys base URL in two shared
 * static holders: an atomic reference and a one-element copy-on-write list.
 */
package app.auth;

import app.endpoints.EndpointKeys;

import java.io.IOException;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import okhttp3.Interceptor;
import okhttp3.Response;

public final class SessionInterceptor implements Interceptor {
    public static final AtomicReference configRef;
    /**
     * Readers can iterate this list without locking while another thread replaces its contents; it
     * starts with exactly one entry.
     */
    public static final CopyOnWriteArrayList configList;

    static {
        // Both fields are built once, at class load, and keys.getBaseUrl() is called separately
        // for each.
        EndpointKeys keys = EndpointKeys.INSTANCE;
        configRef = new AtomicReference<>(keys.getBaseUrl());
        configList = new CopyOnWriteArrayList<>(CollectionsKt.listOf(keys.getBaseUrl()));
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
