package app.movie.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Action that does nothing and returns Unit. */
public final class UnitResult implements Function0 {

    /**
     * Shared stateless instance, used as the login dialog's cancel action.
     */
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
