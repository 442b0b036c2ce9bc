package app.prefs;

import crypto.EncryptionNoOp;

/**
 * Stores token, passed through EncryptionNoOp.encode, under accessTokenKey in the receiver
 * preferences.
 */
public final class HashStoreStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;
    public final String token;

    public HashStoreStep(String token, U6.c_2 completion) {
        super(2, completion);
        this.token = token;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        HashStoreStep step = new HashStoreStep(this.token, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        HashStoreStep step = (HashStoreStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        preferences.e(PrefsKt.accessTokenKey, EncryptionNoOp.INSTANCE.encode(this.token));
        return Q6.o_2.a;
    }
}
