/*
 * Turns an inflated search result item into a binding whose poster and divider are passed to
 * ImageViewBaseBinding. The id table places them in slots 1 and 2, and the constructor then queues
 * one rebind pass that binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvibex.android.tv.R;

/**
 * Binds layout item_search (a movie in the search results): the root in slot 0, the poster and a
 * divider.
 */
public final class ItemSearchBinding extends ImageViewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_image, 1);
        sViewsWithIds.put(R.id.search_divider, 2);
    }

    public long dirtyFlags = -1L;

    public ItemSearchBinding(View root) {
        // Length 3 covers slot 0 for the root and the two slots in the table; the highest slot
        // must stay below this count.
        this(root, mapBindings(root, 3, sViewsWithIds));
    }

    private ItemSearchBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (View) bindings[2]);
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
