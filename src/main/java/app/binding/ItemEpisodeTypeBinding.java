/*
 * Concrete binding for a single-button item. mapBindings finds the button through the one-entry id
 * table, and the constructor passes it to ItemTrackBinding, which keeps it as the public button
 * field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoButton;

/**
 * Binds layout item_episode_type: the root in slot 0 and the button in slot 1.
 */
public final class ItemEpisodeTypeBinding extends ItemTrackBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button, 1);
    }

    public long dirtyFlags = -1L;

    public ItemEpisodeTypeBinding(View root) {
        this(root, mapBindings(root, 2, sViewsWithIds));
    }

    private ItemEpisodeTypeBinding(View root, Object[] bindings) {
        // The cast fixes the expected type: a view of another class under R.id.button throws
        // ClassCastException here.
        super(root, (RoButton) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
