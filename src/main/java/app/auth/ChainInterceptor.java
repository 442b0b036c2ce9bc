package app.auth;

import I8.G_2;
import I8.u_2;

import N8.g;

public final class ChainInterceptor implements u_2 {
    public int count;

    @Override
    public final G_2 a(g chain) {
        // Passes the request on unchanged; count is never read or updated here.
        return chain.b(chain.e);
    }
}
