package app.auth;

import I8.G_2;
import I8.u_2;

import N8.g;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionInterceptor implements u_2 {
    public static final AtomicReference configRef;
    public static final CopyOnWriteArrayList configList;

    static {
        // Both fields are built once, at class load, and keys.m() is called separately for each.
        h2.a_2 keys = h2.a_2.a;
        configRef = new AtomicReference<>(keys.m());
        configList = new CopyOnWriteArrayList<>(e4.b_2.A(keys.m()));
    }

    @Override
    public final G_2 a(g chain) {
        // Forwards the request unchanged.
        return chain.b(chain.e);
    }
}
