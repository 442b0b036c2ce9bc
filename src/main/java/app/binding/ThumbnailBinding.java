/*
 * Binds a layout whose only mapped view is an AspectRatioFrameLayout in slot 0, taken from an
 * array of root views with no id table. The constructor clears that view's tag, tags the roots,
 * sets mDirtyFlags to 1 and requests a rebind, after which executeBindings zeroes the flag.
 */
package app.binding;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class ThumbnailBinding extends ThumbnailBase {

    public long mDirtyFlags = -1L;

    public ThumbnailBinding(View[] view) {
        // Size 1 allows only slot 0, the one slot the constructor reads.
        this(view, mapBindings(view, 1, null));
    }
    private ThumbnailBinding(View[] root, Object[] bindings) {
        super(root[0], (AspectRatioFrameLayout) bindings[0]
            );
        this.playerSurfaceFrame.setTag(null);
        setRootTag(root);
        // Set under the lock before requestRebind() runs.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound here; executing only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
