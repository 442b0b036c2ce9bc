package coil.network;

import android.content.Context;

import coil3.ImageLoader;
import coil3.Uri;
import coil3.fetch.Fetcher;
import coil3.network.ConnectivityChecker;
import coil3.network.NetworkFetcher;
import coil3.network.internal.SingleParameterLazy;
import coil3.request.Options;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkFetcherFactory implements Fetcher.Factory {
    public final Lazy clientLazy;
    public final Lazy defaultsLazy;
    public final SingleParameterLazy checkerHolder;

    /**
     * Client and defaults are created only on first use. The checker is built at most once, and
     * SingleParameterLazy marks it as not yet built.
     */
    public NetworkFetcherFactory(Function0 a_2Var) {
        Function0 a_2Var2 = () -> NetworkDefaults.defaultInstance;
        ConnectivityCheckerFactory connectivityCheckerFactory = ConnectivityCheckerFactory.CONNECTIVITY_CHECKER;
        this.clientLazy = LazyKt.lazy(a_2Var);
        this.defaultsLazy = LazyKt.lazy(a_2Var2);
        this.checkerHolder = new SingleParameterLazy(connectivityCheckerFactory);
    }

    @Override
    public final Fetcher create(Object obj, Options r_2Var, ImageLoader u_2Var) {
        boolean z;
        Uri a_2 = (Uri) obj;
        if (!Intrinsics.areEqual(a_2.getScheme(), "http")) {
            z = Intrinsics.areEqual(a_2.getScheme(), "https");
        } else {
            z = true;
        }
        if (!z) {
            return null;
        }
        String str = a_2.toString();
        Lazy lazyValue = this.clientLazy;
        // This lazy is made fresh for each request, over the loader passed in.
        Function0 o_2Var = () -> u_2Var.getDiskCache();
        Lazy lazyValue2 = LazyKt.lazy(o_2Var);
        Lazy lazyValue3 = this.defaultsLazy;
        SingleParameterLazy e_2Var = this.checkerHolder;
        Context context = r_2Var.getContext();
        // Double-checked lazy creation of the connectivity checker. The first request's context
        // builds the checker that every later request shares; the factory is then dropped so the
        // holder keeps no reference to it.
        Object obj2 = e_2Var.get(context);
        return new NetworkFetcher(str, r_2Var, lazyValue, lazyValue2, lazyValue3, (ConnectivityChecker) obj2);
    }
}
