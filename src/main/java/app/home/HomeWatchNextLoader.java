/*
 * Coroutine step that consumes a queue state. For a PendingItem it either launches
 * HomeNavigationCoroutine in the MainActivity's lifecycle scope or asks the MainViewModel to
 * refresh user info, depending on the item's link and runtime. QueueIdle and a null value do
 * nothing.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import app.movie.model.ItemConfig;
import app.tv.startup.MainViewModel;
import app.tv.startup.PendingItem;
import app.tv.startup.QueueIdle;
import app.ui.base.PlayerScreen;
import app.ui.base.SingleUseValue;

import com.lanvibex.android.tv.screen.home.HomeFragment;
import com.lanvibex.android.tv.screen.main.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine step run once per SingleUseValue of the queue state (QueueIdle or a PendingItem). l copies the value into a fresh
 * instance, and p then handles it.
 */
public final class HomeWatchNextLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final HomeFragment fragment;

    public HomeWatchNextLoader(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        ((HomeWatchNextLoader) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object a, Continuation c) {
        HomeWatchNextLoader loader = new HomeWatchNextLoader(c, this.fragment);
        loader.result = a;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SingleUseValue result2 = (SingleUseValue) this.result;
        ResultKt.throwOnFailure(result);
        // A ready config with a link opens its dialog; otherwise the user info is refreshed.
        final Object currentState = result2.take();
        if (currentState != null) {
            if (currentState instanceof PendingItem) {
                HomeFragment fragment = this.fragment;
                PlayerScreen activity = fragment.getPlayerScreen();
                // When the player screen is not a MainActivity, the pending item is dropped with
                // neither action taken.
                MainActivity component = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (component != null) {
                    final ItemConfig itemConfig = ((PendingItem) currentState).getItem();
                    final String link = itemConfig.link;
                    // Example: link "abc" with runtime 0 launches the coroutine, while a link of
                    // only spaces, or runtime -1, takes the refresh branch.
                    if (link != null && !StringsKt.isBlank(link) && itemConfig.runtime >= 0L) {
                        // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                        // when the activity is destroyed, not when this fragment's view goes away.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(component), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> new HomeNavigationCoroutine(component, fragment, currentState).invoke(continuation));
                    } else {
                        final MainViewModel homeViewModel = fragment.getHomeViewModel();
                        // launchWithBlock receives false and a block that suspends on
                        // updateUserInfo.
                        homeViewModel.launchWithBlock(false, (scope, continuation) -> homeViewModel.updateUserInfo(continuation));
                    }
                }
            } else if (!Intrinsics.areEqual(currentState, QueueIdle.INSTANCE)) {
                // Any state other than PendingItem or QueueIdle throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }

        return Unit.INSTANCE;
    }
}
