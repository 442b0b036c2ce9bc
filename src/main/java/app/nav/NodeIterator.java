package app.nav;

import B1.z_2;

import E1.d_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the slots of graph.d in order. index starts at -1, so the first next() returns slot 0.
 */
public final class NodeIterator implements Iterator, h7.a_2 {
    public boolean removable;
    public final d_2 graph;
    public int index;

    public NodeIterator(d_2 graph) {
        this.graph = graph;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((o.j_2) this.graph.d).f();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.removable = true;
        o.j_2 nodes = (o.j_2) this.graph.d;
        int next = this.index + 1;
        this.index = next;
        return nodes.h(next);
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        o.j_2 nodes = (o.j_2) this.graph.d;
        ((z_2) nodes.h(this.index)).A = null;
        // Mark the slot as deleted; the sparse array compacts it later.
        Object[] values = nodes.A;
        Object deleted = o.h_2.b;
        if (values[this.index] != deleted) {
            values[this.index] = deleted;
            nodes.y = true;
        }
        // Stepping back keeps the position consistent after removal. remove() is allowed only once
        // for each next().
        this.index--;
        this.removable = false;
    }
}
