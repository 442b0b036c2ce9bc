package app.prefs;

public final class DefaultSettingsWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;

    public DefaultSettingsWriter(int arguments, U6.c_2 completion) {
        super(arguments, completion);
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((DefaultSettingsWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // Copies are always built with 2, whatever arguments this instance received.
        DefaultSettingsWriter writer = new DefaultSettingsWriter(2, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Both keys go through editor.d rather than e, and no other key is touched.
        editor.d(PreferenceOps.accessTokenKey);
        editor.d(PreferenceOps.userResponseKey);

        return Q6.o_2.a;
    }
}
