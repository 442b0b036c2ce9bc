/*
 * Concrete binding for a selectable row. The id table points R.id.selection at slot 1, and
 * mapBindings fills a two-slot array. The constructor then passes that view to
 * ItemSelectionBinding, which exposes it as the selection field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

/**
 * Binds layout item_selectable: the root in slot 0 and the selection view in slot 1.
 */
public final class ItemSelectableBinding extends ItemSelectionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selection, 1);
    }

    public long dirtyFlags = -1L;

    public ItemSelectableBinding(View root) {
        this(root, mapBindings(root, 2, sViewsWithIds));
    }

    private ItemSelectableBinding(View root, Object[] bindings) {
        // Casting to RoSelectionSettings here makes a mismatched layout fail at construction
        // rather than on first use.
        super(root, (RoSelectionSettings) bindings[1]);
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
