package app.prefs;

import app.endpoints.EndpointKeys;

public final class HashedStringWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;
    public final String value;

    public HashedStringWriter(String value, U6.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((HashedStringWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // Each copy keeps the same value and holds the receiver as its editor.
        HashedStringWriter writer = new HashedStringWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Stores the EndpointKeys.encrypt output of value, not a hash, with no null or blank check
        // first.
        editor.e(PreferenceOps.preRequestBytesKey, EndpointKeys.INSTANCE.encrypt(this.value));

        return Q6.o_2.a;
    }
}
