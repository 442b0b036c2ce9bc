package app.prefs;

/**
 * Writes version under versionKey as given, without the EncryptionNoOp.encode step the other
 * stores use.
 */
public final class RawStoreStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;
    public final String version;

    public RawStoreStep(String version, U6.c_2 completion) {
        super(2, completion);
        this.version = version;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        RawStoreStep step = new RawStoreStep(this.version, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        RawStoreStep step = (RawStoreStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        preferences.e(PrefsKt.versionKey, this.version);
        return Q6.o_2.a;
    }
}
