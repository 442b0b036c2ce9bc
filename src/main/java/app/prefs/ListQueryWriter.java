package app.prefs;

public final class ListQueryWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;
    public final E6.A_2 serializer;
    public final java.util.List items;

    public ListQueryWriter(E6.A_2 serializer, java.util.List items, U6.c_2 completion) {
        super(2, completion);
        this.serializer = serializer;
        this.items = items;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((ListQueryWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // items is shared with the copy. A null list reaches the serializer unchanged.
        ListQueryWriter writer = new ListQueryWriter(this.serializer, this.items, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // Catching Throwable routes every serializing failure, Errors included, through Q8.l_2.k
        // instead of letting it propagate.
        Object jsonResult;
        try {
            // Serialize the list to a JSON string.
            jsonResult = this.serializer.a(java.util.List.class, F6.e_2.a, null).d(this.items);
        } catch (Throwable t) {
            // A successful result must be a String, or the cast below throws ClassCastException.
            jsonResult = Q8.l_2.k(t);
        }

        // Fallback to empty string if serialization fails.
        editor.e(PreferenceOps.preRequestKey, jsonResult instanceof Q6.i_2 ? "" : (String) jsonResult);
        return Q6.o_2.a;
    }
}
