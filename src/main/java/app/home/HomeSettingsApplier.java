/*
 * Coroutine step that passes each emitted User to HomeFragment.bindUser for the fragment it was
 * built with.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.movie.model.User;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class HomeSettingsApplier extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object settings;
    public final HomeFragment fragment;

    public HomeSettingsApplier(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((HomeSettingsApplier) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object k, Continuation cont) {
        HomeSettingsApplier applier = new HomeSettingsApplier(cont, this.fragment);
        // The user is held on the new instance, so the value stored for one emission is not
        // replaced by the next.
        applier.settings = k;
        return applier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        User user = (User) this.settings;
        ResultKt.throwOnFailure(result);
        // bindUser is static and takes the fragment explicitly; HomeWatchNextClearer also calls it
        // with a null user.
        HomeFragment.bindUser(this.fragment, user);
        return Unit.INSTANCE;
    }
}
