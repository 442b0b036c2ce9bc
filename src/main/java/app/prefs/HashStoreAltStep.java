package app.prefs;

import crypto.EncryptionNoOp;

/**
 * Stores response, passed through EncryptionNoOp.encode, under userResponseKey in the receiver
 * preferences.
 */
public final class HashStoreAltStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;
    public final String response;

    public HashStoreAltStep(String response, U6.c_2 completion) {
        super(2, completion);
        this.response = response;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        HashStoreAltStep step = new HashStoreAltStep(this.response, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        HashStoreAltStep step = (HashStoreAltStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        // Nothing here checks response for null; it goes to encode exactly as given.
        preferences.e(PrefsKt.userResponseKey, EncryptionNoOp.INSTANCE.encode(this.response));
        return Q6.o_2.a;
    }
}
