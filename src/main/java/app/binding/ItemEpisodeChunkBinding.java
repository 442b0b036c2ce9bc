/*
 * Exposes the episode-range button of one chunk item as a typed field. mapBindings locates it
 * through the one-entry id table, and the constructor casts slot 1 to RoButton, so a view of
 * another type under that id fails with ClassCastException at construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoButton;

/**
 * Binds layout item_episode_chunk, one range of episodes: the root in slot 0 and the button in slot 1.
 */
public final class ItemEpisodeChunkBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button, 1);
    }

    public final RoButton button;

    public long dirtyFlags = -1L;

    public ItemEpisodeChunkBinding(View root) {
        // Length 2 holds the root at slot 0 and the button at slot 1.
        this(root, mapBindings(root, 2, sViewsWithIds));
    }

    private ItemEpisodeChunkBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.button = (RoButton) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Queues one pass of executeBindings, which clears the flag set just above.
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
