/*
 * Wraps the episode tab's root view in a binding with no child references. mapBindings is given no
 * id table, so it fills only slot 0. The constructor records the binding on the root and queues
 * one rebind that just clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds layout item_episode_tab. No code reads a view of it, so only the root (slot 0) is mapped.
 */
public final class ItemEpisodeTabBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public ItemEpisodeTabBinding(View root) {
        this(root, mapBindings(root, 1, null));
    }

    private ItemEpisodeTabBinding(View root, Object[] bindings) {
        super(null, root, 0);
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
