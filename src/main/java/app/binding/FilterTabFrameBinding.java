package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvibex.android.tv.view.ro.RoFilterTab;

public final class FilterTabFrameBinding extends AbstractFilterTabBinding {

    public long dirtyFlags = -1L;

    public FilterTabFrameBinding(View view) {
        this(view, mapBindings(view, 2, VIEW_IDS));
    }

    private FilterTabFrameBinding(View view, Object[] bindings) {
        super(view, (RoFilterTab) bindings[1]);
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
        // This single entry sends its view to slot 1, the slot the constructor casts to the filter
        // tab.
        VIEW_IDS.put(2131362488, 1);
    }
}
