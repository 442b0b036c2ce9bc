package app.prefs;

import android.util.Base64;

import app.endpoints.EndpointKeys;

public final class Base64PreferenceWriter extends W6.i_2 implements f7.c_2 {
    public Object editor;
    public final String value;

    public Base64PreferenceWriter(String value, U6.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object k(Object p1, Object p2) {
        // k binds p1 as editor through l, then runs p on the new copy, never on this.
        return ((Base64PreferenceWriter) l((U6.c_2) p2, (Y.b_2) p1)).p(Q6.o_2.a);
    }

    @Override
    public final U6.c_2 l(U6.c_2 completion, Object receiver) {
        // Each copy carries the same value and holds the receiver as its editor.
        Base64PreferenceWriter writer = new Base64PreferenceWriter(this.value, completion);
        writer.editor = receiver;
        return writer;
    }

    @Override
    public final Object p(Object obj) {
        Y.b_2 editor = (Y.b_2) this.editor;
        Q8.l_2.Q(obj);

        String currentValue = this.value;
        // Null is tested first, so w8.h_2.w0 only ever sees a non-null string.
        if (currentValue == null || w8.h_2.w0(currentValue)) {
            // Nothing to decode: store an empty string.
            editor.e(PreferenceOps.profileKey, "");
        } else {
            // Decode URL-safe Base64 and store the decrypted value.
            byte[] decoded = Base64.decode(currentValue, Base64.URL_SAFE);
            // Malformed Base64 makes decode throw IllegalArgumentException, leaving profileKey
            // unwritten.
            editor.e(PreferenceOps.profileKey, EndpointKeys.INSTANCE.decrypt(decoded));
        }
        return Q6.o_2.a;
    }
}
