package app.home;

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

public final class HomeContinueListUpdater extends W6.i_2 implements Function2 {

    public Object result;
    public final HomeFragment fragment;

    public HomeContinueListUpdater(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        ((HomeContinueListUpdater) l((Continuation) continuation, (List) p1)).p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(final Continuation cont, final Object ctx) {
        HomeContinueListUpdater updater = new HomeContinueListUpdater(cont, this.fragment);
        updater.result = ctx;
        return updater;
    }

    @Override
    public final Object p(Object result) {
        List items = (List) this.result;
        Q8.l_2.Q(result);
        // An empty list leaves the adapter and the buttons as they are, so an empty emission never
        // clears a shown row.
        if (!items.isEmpty()) {
            HomeFragment fragment = this.fragment;
            HomeRowAdapter adapter = fragment.homeAdapter;
            // A null adapter means setup has not run yet, and it fails with the property name.
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            }
            AsyncListAdapter.updateList(adapter, items);
            View progress = ((MainScreenBaseBinding) fragment.getBinding()).progressContinue;
            // The buttons are shown only while the progress view is not visible and castList is at
            // position 0 or has no selection (-1). They are never hidden here.
            if (progress.getVisibility() != View.VISIBLE
                    && ((MainScreenBaseBinding) fragment.getBinding()).castList.getSelectedPosition() <= 0) {
                View buttonWatch = ((MainScreenBaseBinding) fragment.getBinding()).buttonWatch;
                buttonWatch.setVisibility(View.VISIBLE);
                View buttonInfo = ((MainScreenBaseBinding) fragment.getBinding()).buttonInfo;
                buttonInfo.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
