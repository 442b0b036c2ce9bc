package app.prefs;

import crypto.EncryptionNoOp;

/**
 * Stores now.y as a decimal string, passed through EncryptionNoOp.encode, under lastSeenKey.
 */
public final class LengthWriteStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;
    public final g7.s_2 now;

    public LengthWriteStep(g7.s_2 now, U6.c_2 completion) {
        super(2, completion);
        this.now = now;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        LengthWriteStep step = new LengthWriteStep(this.now, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        LengthWriteStep step = (LengthWriteStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        // now.y is read when p runs, not when the step is built; 42 is written as "42".
        preferences.e(PrefsKt.lastSeenKey, EncryptionNoOp.INSTANCE.encode(String.valueOf(this.now.y)));
        return Q6.o_2.a;
    }
}
