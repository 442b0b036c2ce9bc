package app.prefs;

import crypto.EncryptionNoOp;

/**
 * Stores timestamp as a decimal string, passed through EncryptionNoOp.encode, under lastAdTimeKey.
 */
public final class LongStoreAltStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;
    public final long timestamp;

    public LongStoreAltStep(long timestamp, U6.c_2 completion) {
        super(2, completion);
        this.timestamp = timestamp;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        LongStoreAltStep step = new LongStoreAltStep(this.timestamp, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        LongStoreAltStep step = (LongStoreAltStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        // String.valueOf keeps the full long; 1500 becomes "1500" and a negative value keeps its
        // minus sign.
        preferences.e(PrefsKt.lastAdTimeKey, EncryptionNoOp.INSTANCE.encode(String.valueOf(this.timestamp)));
        return Q6.o_2.a;
    }
}
