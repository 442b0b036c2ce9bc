/*
 * Coroutine step that, given a CoroutineScope, passes that scope and a new ObserveQStateCoroutine
 * for the fragment to y8.A_2.t.
 */
package app.home;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeRefreshLauncher extends W6.i_2 implements Function2 {

    public Object scope;
    public final HomeFragment fragment;

    public HomeRefreshLauncher(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        ((HomeRefreshLauncher) l((Continuation) continuation, (CoroutineScope) p)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(final Continuation c, final Object k) {
        HomeRefreshLauncher launcher = new HomeRefreshLauncher(c, this.fragment);
        launcher.scope = k;
        return launcher;
    }

    @Override
    public final Object p(Object result) {
        final CoroutineScope lifecycleScope = (CoroutineScope) this.scope;
        Q8.l_2.Q(result);

        // Each run builds a fresh ObserveQStateCoroutine bound to the same fragment.
        y8.A_2.t(lifecycleScope, null, null, new ObserveQStateCoroutine(null, this.fragment), 3);

        return Unit.INSTANCE;
    }
}
