package app.movie.detail;

/** Action that does nothing and returns Unit. */
public final class UnitResult implements f7.a_2 {

    /**
     * Shared stateless instance, used as the login dialog's cancel action.
     */
    public static final UnitResult INSTANCE = new UnitResult();

    @Override
    public final Object e() {
        return Q6.o_2.a;
    }
}
