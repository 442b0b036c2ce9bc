package app.prefs;

public final class LongClockWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;

    public LongClockWriter(int arguments, U6.c_2 completion) {
        super(arguments, completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((LongClockWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        LongClockWriter writer = new LongClockWriter(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Stored as a plain unencrypted Long of wall-clock milliseconds. A user clock change can
        // make a later value smaller.
        editor.e(PreferenceOps.timeKey, new Long(System.currentTimeMillis()));
        return Q6.o_2.a;
    }
}
