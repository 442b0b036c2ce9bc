package app.home;

import app.movie.model.User;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Binds each emitted User to the fragment. HomeWatchNextClearer calls the same bindUser with null.
 */
public final class HomeSettingsApplier extends W6.i_2 implements Function2 {

    public Object settings;
    public final HomeFragment fragment;

    public HomeSettingsApplier(Continuation continuation, HomeFragment homeFragment) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((HomeSettingsApplier) l((Continuation) continuation, (User) value)).p(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation l(final Continuation cont, final Object k) {
        HomeSettingsApplier applier = new HomeSettingsApplier(cont, this.fragment);
        applier.settings = k;
        return applier;
    }

    @Override
    public final Object p(Object result) {
        User user = (User) this.settings;
        Q8.l_2.Q(result);
        // Every emission rebinds, including a value equal to the previous one.
        HomeFragment.bindUser(this.fragment, user);
        return Unit.INSTANCE;
    }
}
