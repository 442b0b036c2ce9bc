package app.home;

import app.di.GotoUpdate;
import app.state.ErrorAction;
import app.ui.base.BindingFragment;
import app.ui.base.SingleUseValue;
import app.ui.base.TextIdMessage;

import com.lanvibex.android.domain.model.LatestVersion;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Handles a one-shot Pair of an ErrorAction and an optional LatestVersion. A null from take() does
 * nothing.
 */
public final class HomeVersionUpdater extends W6.i_2 implements Function2 {

    public Object result;
    public final HomeFragment fragment;

    public HomeVersionUpdater(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        ((HomeVersionUpdater) l((Continuation) continuation, (SingleUseValue) o)).p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(final Continuation continuation, final Object a) {
        HomeVersionUpdater updater = new HomeVersionUpdater(continuation, this.fragment);
        updater.result = a;
        return updater;
    }

    @Override
    public final Object p(Object result) {
        final SingleUseValue value = (SingleUseValue) this.result;
        Q8.l_2.Q(result);
        Object it = value.take();
        if (it != null) {
            final Pair pair = (Pair) it;
            final Object version = pair.getSecond();
            // By ordinal: 0 does nothing, 1 navigates to GotoUpdate, 2 shows a text message, and
            // any other ordinal throws.
            switch (((ErrorAction) pair.getFirst()).ordinal()) {
                case 0: {
                    break;
                }
                case 1: {
                    // Without a version there is nothing to pass to GotoUpdate, so navigation is
                    // skipped.
                    if (version == null) {
                        break;
                    }
                    BindingFragment baseFragment = this.fragment;
                    B1.D navigator = e4.b_2.n(baseFragment);
                    navigator.a(new GotoUpdate((LatestVersion) version));
                    break;
                }
                case 2: {
                    BindingFragment baseFragment = this.fragment;
                    baseFragment.showMessage(new TextIdMessage(2131952083, 0, new Integer(10000), 6));
                    break;
                }
                default:
                    throw new D2.h_2(0);
            }

        }
        return Unit.INSTANCE;
    }
}
