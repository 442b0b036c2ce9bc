package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;

public final class FourButtonsBinding extends AbstractFourButtonsBinding {

    public long dirtyFlags = -1L;

    public FourButtonsBinding(View view) {
        this(view, mapBindings(view, 5, VIEW_IDS));
    }

    private FourButtonsBinding(View view, Object[] bindings) {
        // The first two fields swap slots: firstButton reads slot 2 and secondButton reads slot 1.
        // Edit the cast and the VIEW_IDS value together.
        super(view, (RoButton) bindings[2], (RoButton) bindings[1], (RoButton) bindings[3], (RoButton) bindings[4]);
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
        VIEW_IDS.put(2131361936, 1);
        VIEW_IDS.put(2131361923, 2);
        VIEW_IDS.put(2131361960, 3);
        VIEW_IDS.put(2131361961, 4);
    }
}
