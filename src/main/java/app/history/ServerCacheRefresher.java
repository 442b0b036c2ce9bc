/*
 * Coroutine block that rebuilds the view model's endpoint cache. It first empties the cache and
 * then copies in every entry from EndpointKeys.getAll().
 */
package app.history;

import java.util.concurrent.ConcurrentHashMap;

import app.endpoints.EndpointKeys;

public final class ServerCacheRefresher extends W6.i_2 implements f7.c_2 {

    public final PlayerViewModel owner;

    public ServerCacheRefresher(PlayerViewModel playerViewModel, U6.c_2 continuation) {
        super(2, continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object k(Object value, Object completion) {
        return ((ServerCacheRefresher) l((U6.c_2) completion, (y8.y_2) value)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 continuation, Object value) {
        // The incoming value is ignored; the copy only keeps the owning view model.
        return new ServerCacheRefresher(this.owner, continuation);
    }

    @Override
    public final Object p(Object result) {
        Q8.l_2.Q(result);
        PlayerViewModel playerViewModel = this.owner;
        ConcurrentHashMap cache = playerViewModel.cache;
        // Clearing first drops keys that getAll() no longer returns. Between the clear and putAll,
        // other threads may briefly see an empty map.
        cache.clear();
        playerViewModel.cacheStore.getClass();
        cache.putAll(EndpointKeys.INSTANCE.getAll());
        return Q6.o_2.a;
    }
}
