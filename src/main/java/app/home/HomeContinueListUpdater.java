/*
 * Coroutine step that pushes each non-empty list it receives into the fragment's home adapter and
 * may then reveal the download and play buttons; an empty list leaves the screen untouched.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.view.View;

import app.binding.MainScreenBaseBinding;
import ui.dpad.AsyncListAdapter;
import ui.home.rows.HomeRowAdapter;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeContinueListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;
    public final HomeFragment fragment;

    public HomeContinueListUpdater(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        ((HomeContinueListUpdater) create(p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object ctx, Continuation cont) {
        HomeContinueListUpdater updater = new HomeContinueListUpdater(cont, this.fragment);
        updater.result = ctx;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List items = (List) this.result;
        ResultKt.throwOnFailure(result);
        if (!items.isEmpty()) {
            HomeFragment fragment = this.fragment;
            HomeRowAdapter adapter = fragment.homeAdapter;
            // homeAdapter is assigned elsewhere in the fragment; reaching this before that
            // assignment throws UninitializedPropertyAccessException naming the field.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            }
            AsyncListAdapter.updateList(adapter, items);
            View progress = ((MainScreenBaseBinding) fragment.getBinding()).progressBar;
            // Buttons are shown only when the progress bar is not visible and the cast list's
            // selected position is 0 or below, e.g. -1 or 0; at position 3, or while the progress
            // bar shows, they are left as they are.
            if (progress.getVisibility() != View.VISIBLE
                    && ((MainScreenBaseBinding) fragment.getBinding()).castList.getSelectedPosition() <= 0) {
                View buttonWatch = ((MainScreenBaseBinding) fragment.getBinding()).downloadButton;
                buttonWatch.setVisibility(View.VISIBLE);
                View buttonInfo = ((MainScreenBaseBinding) fragment.getBinding()).playButton;
                buttonInfo.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
