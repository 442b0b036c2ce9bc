package app.prefs;

public final class NullableListWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;
    public final E6.A_2 serializer;
    public final java.util.List items;

    public NullableListWriter(E6.A_2 serializer, java.util.List items, U6.c_2 completion) {
        super(2, completion);
        this.serializer = serializer;
        this.items = items;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((NullableListWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        NullableListWriter writer = new NullableListWriter(this.serializer, this.items, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        // A null list is serialized as R6.u_2.y instead, so null never reaches the serializer.
        java.util.List safeItems = (this.items == null) ? R6.u_2.y : this.items;

        Object jsonResult;
        // Any Throwable is caught, so a serializing failure never escapes p.
        try {
            jsonResult = this.serializer.a(java.util.List.class, F6.e_2.a, null).d(safeItems);
        } catch (Throwable t) {
            jsonResult = Q8.l_2.k(t);
        }

        // An empty string is stored on failure. Any other result must be a String, or the cast
        // throws.
        editor.e(PreferenceOps.filterGroupsKey, jsonResult instanceof Q6.i_2 ? "" : (String) jsonResult);
        return Q6.o_2.a;
    }
}
