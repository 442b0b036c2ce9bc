/*
 * Lets callers walk a NavGraph's child destinations and remove them during the walk, calling
 * graph.getNodes() at every step.
 */
package app.nav;

import androidx.collection.SparseArrayCompat;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the slots of graph.getNodes() in order. index starts at -1, so the first next() returns slot 0.
 */
public final class NodeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Set by next and cleared by remove, allowing one removal per call to next.
     */
    public boolean removable;
    public final NavGraph graph;
    public int index;

    public NodeIterator(NavGraph graph) {
        this.graph = graph;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < this.graph.getNodes().size();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.removable = true;
        SparseArrayCompat nodes = this.graph.getNodes();
        int next = this.index + 1;
        this.index = next;
        return nodes.valueAt(next);
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        SparseArrayCompat nodes = this.graph.getNodes();
        ((NavDestination) nodes.valueAt(this.index)).setParent(null);
        // Mark the slot as deleted; the sparse array compacts it later.
        nodes.removeAt(this.index);
        // Stepping back keeps the position aligned: with nodes A, B, C, removing A after the first
        // next leaves index at -1, so the following next returns B from slot 0.
        this.index--;
        this.removable = false;
    }
}
