package app.prefs;

import app.endpoints.EndpointKeys;

public final class TimestampWriterB extends W6.i_2 implements f7.c_2 {
    public Object editor;

    public TimestampWriterB(int arguments, U6.c_2 completion) {
        super(arguments, completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((TimestampWriterB) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        TimestampWriterB writer = new TimestampWriterB(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Same encoding as startTimeKey: the decimal millisecond string, encrypted. Each run
        // overwrites sessionIdKey with the current time.
        long now = System.currentTimeMillis();
        editor.e(PreferenceOps.sessionIdKey, EndpointKeys.INSTANCE.encrypt(String.valueOf(now)));

        return Q6.o_2.a;
    }
}
