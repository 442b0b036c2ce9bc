/*
 * Wraps only the root of the search loading cell. With a null id table, mapBindings returns just
 * slot 0. The constructor hands the root to ItemLoadingBinding, registers itself on it and
 * schedules one rebind that resets dirtyFlags.
 */
package app.binding;

import android.view.View;


/**
 * Binds layout item_search_place_holder: only the root, in slot 0.
 */
public final class ItemSearchPlaceHolderBinding extends ItemLoadingBinding {

    public long dirtyFlags = -1L;

    public ItemSearchPlaceHolderBinding(View root) {
        this(root, mapBindings(root, 1, null));
    }

    private ItemSearchPlaceHolderBinding(View root, Object[] bindings) {
        super(root);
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
