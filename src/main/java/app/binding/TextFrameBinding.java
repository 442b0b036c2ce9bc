package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.lanvibex.android.tv.view.ro.RoTextView;

public final class TextFrameBinding extends AbstractTextBinding {

    public long dirtyFlags = -1L;

    public TextFrameBinding(View view) {
        this(view, mapBindings(view, 2, VIEW_IDS));
    }

    private TextFrameBinding(View view, Object[] bindings) {
        super(view, (RoTextView) bindings[1]);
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
        // This single entry sends its view to slot 1, which the constructor casts to the text
        // view.
        VIEW_IDS.put(2131362587, 1);
    }
}
