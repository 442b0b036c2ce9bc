package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextItemBinding extends AbstractTextViewsBinding {

    public long dirtyFlags = -1L;

    public TextItemBinding(View view) {
        this(view, mapBindings(view, 4, VIEW_IDS));
    }

    private TextItemBinding(View view, Object[] bindings) {
        // The title comes from slot 2, while the first and second views come from slots 1 and 3,
        // so the field order does not follow the slot order.
        super(view, (TextView) bindings[2], (View) bindings[1], (View) bindings[3]);
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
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
        VIEW_IDS.put(2131362722, 1);
        VIEW_IDS.put(2131362663, 2);
        VIEW_IDS.put(2131362737, 3);
    }
}
