package app.prefs;

import java.util.List;

/**
 * Encodes items with api and writes the result under subLangListKey in the receiver preferences.
 */
public final class ListEncodeStep extends W6.i_2 implements f7.c_2 {
    public Object receiver;
    public final E6.A_2 api;
    public final List items;

    public ListEncodeStep(E6.A_2 api, List items, U6.c_2 completion) {
        super(2, completion);
        this.api = api;
        this.items = items;
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object value) {
        ListEncodeStep step = new ListEncodeStep(this.api, this.items, completion);
        step.receiver = value;
        return step;
    }

    @Override
    public final Object k(Object value, Object completion) {
        Y.b_2 preferences = (Y.b_2) value;
        ListEncodeStep step = (ListEncodeStep) l((U6.c_2) completion, preferences);
        Q6.o_2 unit = Q6.o_2.a;
        step.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        Y.b_2 preferences = (Y.b_2) this.receiver;
        Q8.l_2.Q(result);
        Y.f_2 key = PrefsKt.subLangListKey;
        E6.A_2 serializer = this.api;
        List source = this.items;
        // A null list becomes R6.u_2.y, so the encoder never sees null.
        List list = source == null ? R6.u_2.y : source;
        Object encoded;
        try {
            encoded = serializer.a(List.class, F6.e_2.a, null).d(list);
        } catch (Throwable th) {
            encoded = Q8.l_2.k(th);
        }
        // a failed encoding is stored as an empty string
        preferences.e(key, (String) (encoded instanceof Q6.i_2 ? "" : encoded));
        return Q6.o_2.a;
    }
}
