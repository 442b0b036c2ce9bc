/*
 * Shows each ToastMessage it receives through the fragment's showMessage. invoke casts the
 * message, uses create to build a fresh copy holding it, and runs invokeSuspend on that copy at
 * once, which checks the incoming result before showing.
 */
package app.movie.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.movie_detail.MovieDetailFragment;

public final class ScreenStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create; invokeSuspend reads it, so it must be set before that call.
     */
    public Object message;
    public final MovieDetailFragment fragment;

    public ScreenStateCollector(Continuation continuation, MovieDetailFragment movieDetailFragment) {
        super(2, continuation);
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScreenStateCollector screenStateCollector = new ScreenStateCollector(continuation, this.fragment);
        screenStateCollector.message = obj;
        return screenStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastMessage toastMessage = (ToastMessage) obj;
        ScreenStateCollector screenStateCollector = (ScreenStateCollector) create(toastMessage, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        screenStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ToastMessage toastMessage = (ToastMessage) this.message;
        // throwOnFailure rethrows when the resumed value is a failure, and showMessage then does
        // not run.
        ResultKt.throwOnFailure(obj);
        this.fragment.showMessage(toastMessage);
        return Unit.INSTANCE;
    }
}
