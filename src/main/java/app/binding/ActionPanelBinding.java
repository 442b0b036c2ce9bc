/*
 * Binds an action panel layout. The constructor resolves views by id into a slot array through
 * viewIdIndex, hands eight of them to ActionPanelBaseBinding and marks the binding dirty.
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

public final class ActionPanelBinding extends ActionPanelBaseBinding {

    /**
     * Maps each view id to its slot in the array; the static block at the end of the class builds
     * it once.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * A nonzero value means a binding pass is pending; the constructor replaces this -1 with 1.
     */
    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362648, 1);
        // Slot 2 is passed to the superclass as its TextView argument.
        index.put(2131362565, 2);
        index.put(2131361963, 3);
        index.put(2131361953, 4);
        index.put(2131362265, 5);
        index.put(2131362653, 6);
        index.put(2131362428, 7);
        index.put(2131361907, 8);

        return index;
    }

    public ActionPanelBinding(View view) {
        // Nine slots: slot 0 holds the root and slots 1 to 8 hold the ids listed in viewIdIndex.
        this(view, mapBindings(view, 9, viewIdIndex));
    }

    private ActionPanelBinding(View view, Object[] objs) {
        // A mapped view whose type doesn't match its cast throws ClassCastException here.
        super(view, ((RoButton) objs[8]), ((RoButton) objs[4]), ((RoButton) objs[3]), ((LinearLayout) objs[5]), ((LinearProgressIndicator) objs[7]), ((TextView) objs[2]), ((RoLabelTextView) objs[6]));

        ((FrameLayout) objs[0]).setTag(null);
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Takes the same lock as hasPendingBindings and writes no values to any view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = initViewIdIndex();
    }
}
