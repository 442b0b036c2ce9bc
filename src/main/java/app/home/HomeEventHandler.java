/*
 * Coroutine step that receives one ToastMessage per emission and shows it through the fragment's
 * showMessage.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HomeEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;
    public final HomeFragment fragment;

    public HomeEventHandler(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p, Object a) {
        ((HomeEventHandler) create(p, (Continuation) a)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        HomeEventHandler handler = new HomeEventHandler(obj2, this.fragment);
        // The emitted event is kept on the new instance, and invokeSuspend reads it from there.
        handler.event = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object Ev) {
        // The cast happens before throwOnFailure, so an event of another type fails with
        // ClassCastException first.
        ToastMessage cv = (ToastMessage) this.event;
        ResultKt.throwOnFailure(Ev);
        this.fragment.showMessage(cv);

        return Unit.INSTANCE;
    }
}
