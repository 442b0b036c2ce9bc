/*
 * Combines a JsonReader parser with the h_2 and i_2 callbacks, keyed by a type code fixed at
 * construction. readJson hands the reader to w4.c_2.a. The type code selects a case in a(), but
 * each case, default included, does the same thing: it casts the argument to x0.i_2 and calls
 * getClass() on it. b() only performs the cast and ignores its flags argument.
 */
package app.json;

import android.util.JsonReader;

import java.io.IOException;

import o0.l_2;

import r0.h_2;
import r0.i_2;

public final class JsonTypeAdapter implements JsonReaderParser, h_2, i_2 {
    /**
     * Selects the case in a(); any int is accepted, and values without a case take the default
     * branch.
     */
    public final int type;

    public JsonTypeAdapter(int type) {
        this.type = type;
    }

    @Override
    public void a(Object obj) {
        // Whatever the type, a non-x0.i_2 argument throws ClassCastException and a null one throws
        // NullPointerException from getClass(); type 14, which has no case, behaves the same
        // through default.
        int kind = this.type;
        x0.i_2 listener = (x0.i_2) obj;
        switch (kind) {
            case 1:
                listener.getClass();
                return;
            case 2:
                listener.getClass();
                return;
            case 3:
                listener.getClass();
                return;
            case 4:
                listener.getClass();
                return;
            case 5:
                listener.getClass();
                return;
            case 6:
                listener.getClass();
                return;
            case 7:
                listener.getClass();
                return;
            case 8:
                listener.getClass();
                return;
            case 9:
                listener.getClass();
                return;
            case 10:
                listener.getClass();
                return;
            case 11:
                listener.getClass();
                return;
            case 12:
                listener.getClass();
                return;
            case 13:
                listener.getClass();
                return;
            case 15:
                listener.getClass();
                return;
            case 16:
                listener.getClass();
                return;
            case 17:
                listener.getClass();
                return;
            case 18:
                listener.getClass();
                return;
            case 19:
                listener.getClass();
                return;
            case 20:
                listener.getClass();
                return;
            case 21:
                listener.getClass();
                return;
            case 22:
                listener.getClass();
                return;
            case 23:
                listener.getClass();
                return;
            case 24:
                listener.getClass();
                return;
            case 25:
                listener.getClass();
                return;
            case 26:
                listener.getClass();
                return;
            case 27:
                listener.getClass();
                return;
            case 28:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }

    @Override
    public void b(Object obj, l_2 flags) {
        // A null argument passes the cast, so b() accepts null, unlike a().
        x0.i_2 listener = (x0.i_2) obj;
    }

    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        // The parsed value is returned as given, with no check of its type.
        return w4.c_2.a(jsonReader);
    }
}
