/*
 * Binds a layout that is a single FrameLayout with no ids to map. The view array therefore has one
 * slot, holding the root, and the binding keeps no view fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class DpadPlaceholderBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public DpadPlaceholderBinding(View rootView) {
        // A null index table means mapBindings fills only slot 0, with the root.
        this(rootView, mapBindings(rootView, 1, null));
    }

    private DpadPlaceholderBinding(View rootView, Object[] views) {
        super(null, rootView, 0);
        ((FrameLayout) views[0]).setTag((Object)null);
        setRootTag(rootView);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
