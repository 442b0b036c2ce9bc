package app.prefs;

import crypto.EncryptionNoOp;

/**
 * Stores the clock reading taken when p runs, as a decimal string, under startTimeKey.
 */
public final class TimestampStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;

    public TimestampStep(int arity, U6.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        // Copies always use arity 2, whatever arity this instance was built with.
        TimestampStep step = new TimestampStep(2, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        TimestampStep step = (TimestampStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        preferences.e(PrefsKt.startTimeKey, EncryptionNoOp.INSTANCE.encode(String.valueOf(System.currentTimeMillis())));
        return Q6.o_2.a;
    }
}
