package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public long dirtyFlags = -1L;

    public FrameBinding(View view) {
        // Only slot 0, the root, is read from the mapped array.
        this(view, mapBindings(view, 1, null));
    }

    private FrameBinding(View view, Object[] bindings) {
        super(null, view, 0);
        final FrameLayout root = (FrameLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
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
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }
}
