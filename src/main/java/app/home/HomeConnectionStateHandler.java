/*
 * Coroutine step that reconfigures the home screen for each NetworkState it receives: create
 * copies the state into a new instance, and invokeSuspend switches on the state's ordinal. Ordinal
 * 0 hides the action layout. Ordinals 1 and 2 fill the backdrop, title and genre with their own
 * resources, show the action layout and post a HomeFocusRunnable to focus it. Each branch first
 * retargets the down-focus of every view in the fragment's focusableViews.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;

import android.view.View;

import app.binding.MainScreenBaseBinding;
import app.state.NetworkState;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HomeConnectionStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final HomeFragment fragment;

    public HomeConnectionStateHandler(Continuation continuation, HomeFragment HomeFragment) {
        super(2, continuation);
        this.fragment = HomeFragment;
    }

    @Override
    public final Object invoke(Object o, Object a) {
        ((HomeConnectionStateHandler) create(o, (Continuation) a)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object a, Continuation obj) {
        HomeConnectionStateHandler handler = new HomeConnectionStateHandler(obj, this.fragment);
        // The state is stored on the copy, not on this instance, so each emission works on its own
        // value.
        handler.state = a;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final NetworkState state = (NetworkState) this.state;
        ResultKt.throwOnFailure(result);
        int ordinal = state.ordinal();
        final HomeFragment fragment = this.fragment;
        View views;
        switch (ordinal) {
            case 0: {
                // Every focusable view gets the same down target; case 0 uses a different target
                // id than cases 1 and 2.
                Iterator iterator = fragment.focusableViews.iterator();
                while (iterator.hasNext()) {
                    ((View) iterator.next()).setNextFocusDownId(2131361968);
                }
                views = ((MainScreenBaseBinding) fragment.getBinding()).actionLayout;
                views.setVisibility(View.GONE);
                break;
            }
            case 1: {
                Iterator iterator1 = fragment.focusableViews.iterator();
                while (iterator1.hasNext()) {
                    ((View) iterator1.next()).setNextFocusDownId(2131361950);
                }

                ((MainScreenBaseBinding) fragment.getBinding()).backdropImage.setImageResource(2131231112);
                ((MainScreenBaseBinding) fragment.getBinding()).titleText.setText(2131951826);
                ((MainScreenBaseBinding) fragment.getBinding()).genreLabel.setText(2131951993);
                ((MainScreenBaseBinding) fragment.getBinding()).genreLabel.setText(2131951993);
                views = ((MainScreenBaseBinding) fragment.getBinding()).actionLayout;
                // The layout is made visible before the focus request is posted, and the posted
                // runnable runs later on the UI thread, after this branch returns.
                views.setVisibility(View.VISIBLE);
                ((MainScreenBaseBinding) fragment.getBinding()).actionLayout.post(new HomeFocusRunnable(fragment, 0));
                break;
            }
            case 2: {
                Iterator iterator2 = fragment.focusableViews.iterator();
                while (iterator2.hasNext()) {
                    ((View) iterator2.next()).setNextFocusDownId(2131361950);
                }

                ((MainScreenBaseBinding) fragment.getBinding()).backdropImage.setImageResource(2131231142);
                ((MainScreenBaseBinding) fragment.getBinding()).titleText.setText(2131951891);
                ((MainScreenBaseBinding) fragment.getBinding()).genreLabel.setText(2131951997);
                views = ((MainScreenBaseBinding) fragment.getBinding()).actionLayout;
                views.setVisibility(View.VISIBLE);
                ((MainScreenBaseBinding) fragment.getBinding()).actionLayout.post(new HomeFocusRunnable(fragment, 1));
                break;
            }
            default:
                // Any ordinal above 2 ends here and throws.
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
