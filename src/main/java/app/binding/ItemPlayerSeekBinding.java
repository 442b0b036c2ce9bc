/*
 * Wraps a layout whose root is the ImageView itself, exposed as thumbnailView, so mapBindings
 * fills a single slot. A pending-binding flag is raised at construction and cleared by
 * executeBindings, which sets nothing on the image.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public final class ItemPlayerSeekBinding extends ViewDataBinding {

    public static final int rootIndex = 0;
    public final ImageView thumbnailView;
    public long dirtyFlags;

    public ItemPlayerSeekBinding(View view) {
        // One slot, and null for the id table because no child views are looked up.
        this(view, mapBindings(view, 1, null));
    }

    private ItemPlayerSeekBinding(View view, Object[] objs) {
        super(null, view, rootIndex);

        this.dirtyFlags = -1L;

        this.thumbnailView = ((ImageView) objs[rootIndex]);
        this.thumbnailView.setTag(null);
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1L;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
