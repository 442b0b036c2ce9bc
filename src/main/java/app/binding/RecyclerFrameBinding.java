package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFrameBinding extends AbstractRecyclerBinding {

    public long dirtyFlags = -1L;

    public RecyclerFrameBinding(View view) {
        this(view, mapBindings(view, 2, VIEW_IDS));
    }

    private RecyclerFrameBinding(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[1]);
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

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // This single entry sends its view to slot 1, which the constructor casts to RecyclerView.
        VIEW_IDS.put(2131362440, 1);
    }
}
