/*
 * Predicate over string keys that returns true when the collection from keySource.b() does not
 * contain the key. Both mode values run identical code.
 */
package app.nav;

import B1.x_2;

public final class KeyAbsentPredicate implements f7.b_2 {

    public final int mode;
    public final x_2 keySource;

    public KeyAbsentPredicate(x_2 keySource, int mode) {
        this.mode = mode;
        this.keySource = keySource;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                String key = (String) obj;
                g7.i_2.f(key, "key");
                // keySource.b() is called on every test rather than once.
                return !this.keySource.b().contains(key);
            default:
                String key2 = (String) obj;
                g7.i_2.f(key2, "key");
                return !this.keySource.b().contains(key2);
        }
    }
}
