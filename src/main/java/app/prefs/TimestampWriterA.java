package app.prefs;

import app.endpoints.EndpointKeys;

public final class TimestampWriterA extends W6.i_2 implements f7.c_2 {
    public Object editor;

    public TimestampWriterA(int arguments, U6.c_2 completion) {
        super(arguments, completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((TimestampWriterA) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // Copies are always built with 2. Each run overwrites startTimeKey with the current time.
        TimestampWriterA writer = new TimestampWriterA(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Milliseconds become a decimal string before encryption, so 1234567 is stored encrypted
        // as "1234567"; readers must decrypt, then parse.
        long now = System.currentTimeMillis();
        // Encrypt the timestamp before storing it.
        editor.e(PreferenceOps.startTimeKey, EndpointKeys.INSTANCE.encrypt(String.valueOf(now)));

        return Q6.o_2.a;
    }
}
