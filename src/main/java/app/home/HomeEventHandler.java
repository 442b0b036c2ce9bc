package app.home;

import app.ui.base.ToastMessage;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each ToastMessage to the fragment. Each value gets a fresh instance that holds it in
 * event.
 */
public final class HomeEventHandler extends W6.i_2 implements Function2 {

    public Object event;
    public final HomeFragment fragment;

    public HomeEventHandler(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object p, Object a) {
        ((HomeEventHandler) l((Continuation) a, (ToastMessage) p)).p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(final Continuation obj2, final Object obj) {
        HomeEventHandler handler = new HomeEventHandler(obj2, this.fragment);
        handler.event = obj;
        return handler;
    }

    @Override
    public final Object p(Object Ev) {
        ToastMessage cv = (ToastMessage) this.event;
        Q8.l_2.Q(Ev);
        // Nothing is filtered here; every message reaches showMessage.
        this.fragment.showMessage(cv);

        return Unit.INSTANCE;
    }
}
