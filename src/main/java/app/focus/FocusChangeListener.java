/*
 * Watches global focus changes to report when focus leaves a DpadRecyclerView's own items.
 * hadFocus, seeded from hasFocus() at construction, gates the work. While it is true, each event
 * finds the nearest RecyclerView ancestor of the old and new focused views and compares each with
 * the list; while false, an event only refreshes the flag. The callback so fires once per stay,
 * until an event at which the list has focus re-arms it.
 */
package app.focus;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Calls callback.invoke() each time focus leaves this list's items for a view outside the list.
 */
public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public final DpadRecyclerView recyclerView;
    public final Function0 callback;
    /**
     * Cleared after the callback fires, so the callback cannot fire again until the flag is
     * re-armed.
     */
    public boolean hadFocus;

    public FocusChangeListener(DpadRecyclerView recyclerView, Function0 callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.hadFocus = recyclerView.hasFocus();
    }

    @Override
    public final void onGlobalFocusChanged(View view, View newFocusedView) {
        DpadRecyclerView recyclerView;
        RecyclerView newParent;
        RecyclerView oldParent;

        if (this.hadFocus) {
            recyclerView = this.recyclerView;
            newParent = null;
            // Nearest RecyclerView that contained the previously focused view
            search:
            {
                if (view != null) {
                    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
                        if (parent instanceof RecyclerView) {
                            oldParent = (RecyclerView) parent;
                            break search;
                        }
                    }
                }
                oldParent = null;
            }
            // Only an old view whose nearest RecyclerView ancestor is this list counts; a null old
            // view or one inside a nested list is ignored and hadFocus stays set.
            if (oldParent == recyclerView) {
                if (newFocusedView != null) {
                    for (ViewParent parent = newFocusedView.getParent(); parent != null; parent = parent.getParent()) {
                        if (parent instanceof RecyclerView) {
                            newParent = (RecyclerView) parent;
                            break;
                        }
                    }
                }
                // A null new view, or one whose nearest RecyclerView is another list or none,
                // fires the callback; moves between this list's items do not.
                if (newParent != recyclerView) {
                    this.callback.invoke();
                    this.hadFocus = false;
                }
            }
        } else {
            recyclerView = this.recyclerView;
            // The flag is re-armed only here, so the event that brings focus into the list arms it
            // for the next exit.
            this.hadFocus = recyclerView.hasFocus();
        }
    }
}
