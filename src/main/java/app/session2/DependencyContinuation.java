/*
 * Continuation state for a suspend call in a5.c_2: its fields keep values across suspension, and p
 * stores the resumed result, sets the sign bit of label and re-enters owner.b with this object.
 */
package app.session2;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation
        extends W6.c_2 {
    public final a5.c_2 owner;
    public Iterator iterator;
    public a5.d_2 current;
    public Map map;
    public Map dependencies;
    public Object result;
    public int label;
    public Object state;
    public G8.d_2 mutex;

    public DependencyContinuation(a5.c_2 owner, W6.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
