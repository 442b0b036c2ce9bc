package app.prefs;

import android.util.Base64;

import app.endpoints.EndpointKeys;

public final class Base64FallbackWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;
    public final String value;

    public Base64FallbackWriter(String value, U6.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        return ((Base64FallbackWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // The copy keeps the same value and holds the receiver as its editor.
        Base64FallbackWriter writer = new Base64FallbackWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        String currentValue = this.value;
        // Null or w8.h_2.w0-accepted input stores an empty string under deviceIdKey without
        // decoding.
        if (currentValue == null || w8.h_2.w0(currentValue)) {
            editor.e(PreferenceOps.deviceIdKey, "");
        } else {
            // URL_SAFE expects '-' and '_' instead of '+' and '/'. Malformed input throws
            // IllegalArgumentException and nothing is stored.
            byte[] decoded = Base64.decode(currentValue, Base64.URL_SAFE);
            editor.e(PreferenceOps.deviceIdKey, EndpointKeys.INSTANCE.decrypt(decoded));
        }
        return Q6.o_2.a;
    }
}
