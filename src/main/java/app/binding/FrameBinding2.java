package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import core.BaseBinding;

/**
 * Keeps no views. It only checks that the root is a FrameLayout and tracks the pending-change
 * flag.
 */
public final class FrameBinding2 extends BaseBinding {

    public long dirtyFlags = -1L;

    public FrameBinding2(View rootView) {
        // One slot, which holds the root.
        this(rootView, BaseBinding.mapViews(rootView, 1, null));
    }

    private FrameBinding2(View rootView, Object[] views) {
        super(0, rootView, null);
        ((FrameLayout) views[0]).setTag((Object)null);
        registerRoot(rootView);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    @Override
    public final void runBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
