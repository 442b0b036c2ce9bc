/*
 * Coroutine step that takes one value from a SingleUseValue holding a Pair of ErrorAction and
 * payload, and acts on the action's ordinal. Ordinal 0 does nothing, ordinal 1 navigates with a
 * GotoUpdate built from the payload, and ordinal 2 shows a text message through the base fragment.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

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

public final class HomeVersionUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final HomeFragment fragment;

    public HomeVersionUpdater(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        ((HomeVersionUpdater) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object a, Continuation continuation) {
        HomeVersionUpdater updater = new HomeVersionUpdater(continuation, this.fragment);
        updater.result = a;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final SingleUseValue value = (SingleUseValue) this.result;
        ResultKt.throwOnFailure(result);
        // A null from take skips all handling.
        Object it = value.take();
        if (it != null) {
            final Pair pair = (Pair) it;
            final Object version = pair.getSecond();
            switch (((ErrorAction) pair.getFirst()).ordinal()) {
                case 0: {
                    break;
                }
                case 1: {
                    // With ordinal 1 and a null second element, nothing happens instead of
                    // navigating.
                    if (version == null) {
                        break;
                    }
                    BindingFragment baseFragment = this.fragment;
                    NavController navigator = FragmentKt.findNavController(baseFragment);
                    // The second element must be a LatestVersion here, or the cast throws.
                    navigator.navigate(new GotoUpdate((LatestVersion) version));
                    break;
                }
                case 2: {
                    BindingFragment baseFragment = this.fragment;
                    // The TextIdMessage is built from a string resource id, 0, a boxed 10000 and
                    // 6.
                    baseFragment.showMessage(new TextIdMessage(2131952083, 0, new Integer(10000), 6));
                    break;
                }
                default:
                    // An ErrorAction ordinal above 2 throws.
                    throw new NoWhenBranchMatchedException();
            }

        }
        return Unit.INSTANCE;
    }
}
