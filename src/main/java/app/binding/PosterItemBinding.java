/*
 * Binds a four-slot item layout. Slot 0 is cast to FrameLayout and only has its tag cleared, while
 * slots 1–3, found by id through viewIndexes, become the image, subtitle and title. The
 * constructor marks a rebind pending and requests it, and executeBindings just clears that mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class PosterItemBinding extends PosterItemBase {

    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // Slot 2 goes to the subtitle argument and slot 3 to title. So the view with id 2131362617
        // ends up as subtitle, and the one with 2131362594 ends up as title.
        viewIndexes.put(2131362207, 1);
        viewIndexes.put(2131362617, 2);
        viewIndexes.put(2131362594, 3);
    }

    public long mDirtyFlags = -1L;

    public PosterItemBinding(View view) {
        this(view, mapBindings(view, 4, viewIndexes));
    }

    private PosterItemBinding(View view, Object[] binding) {
        super(view, (ShapeableImageView) binding[1], (TextView) binding[3], (TextView) binding[2]);
        ((FrameLayout) binding[0]).setTag(null);
        setRootTag(view);
        // Set under the lock before requestRebind() runs.
        synchronized (this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Nothing is bound here; executing only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
