package coil.network;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import t2.A_2;

public final class NetworkFetcherFactory implements w2.f_2 {
    public final Q6.l_2 clientLazy;
    public final Q6.l_2 defaultsLazy;
    public final p2.e_2 checkerHolder;

    /**
     * Client and defaults are created only on first use. The checker is built at most once, and
     * E2.b_2.a marks it as not yet built.
     */
    public NetworkFetcherFactory(f7.a_2 a_2Var) {
        f7.a_2 a_2Var2 = new LazyProvider(0);
        ConnectivityCheckerFactory connectivityCheckerFactory = ConnectivityCheckerFactory.CONNECTIVITY_CHECKER;
        this.clientLazy = new Q6.l_2(a_2Var);
        this.defaultsLazy = new Q6.l_2(a_2Var2);
        p2.e_2 e_2Var = new p2.e_2(3);
        e_2Var.z = connectivityCheckerFactory;
        e_2Var.A = E2.b_2.a;
        this.checkerHolder = e_2Var;
    }

    @Override
    public final w2.g a(Object obj, H2.r_2 r_2Var, t2.u_2 u_2Var) {
        boolean z;
        A_2 a_2 = (A_2) obj;
        if (!Intrinsics.areEqual(a_2.c, "http")) {
            z = Intrinsics.areEqual(a_2.c, "https");
        } else {
            z = true;
        }
        if (!z) {
            return null;
        }
        String str = a_2.a;
        Q6.l_2 lazyValue = this.clientLazy;
        // This lazy is made fresh for each request, over the loader passed in.
        D1.o_2 o_2Var = new D1.o_2(1, u_2Var);
        Q6.l_2 lazyValue2 = new Q6.l_2(o_2Var);
        Q6.l_2 lazyValue3 = this.defaultsLazy;
        p2.e_2 e_2Var = this.checkerHolder;
        Context context = r_2Var.a;
        Object obj2 = e_2Var.A;
        E2.b_2 b_2Var = E2.b_2.a;
        // Double-checked lazy creation of the connectivity checker
        if (obj2 == b_2Var) {
            synchronized (e_2Var) {
                obj2 = e_2Var.A;
                if (obj2 == b_2Var) {
                    f7.b_2 factory = (f7.b_2) e_2Var.z;
                    Intrinsics.checkNotNull(factory);
                    // The first request's context builds the checker that every later request
                    // shares.
                    obj2 = factory.a(context);
                    e_2Var.A = obj2;
                    // The factory is dropped once used so the holder keeps no reference to it.
                    e_2Var.z = null;
                }
            }
        }
        return new NetworkFetcher(str, r_2Var, lazyValue, lazyValue2, lazyValue3, (ConnectivityChecker) obj2);
    }
}
