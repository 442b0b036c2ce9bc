/*
 * Binds a playlist row with a FrameLayout root. viewIdIndex maps three ids to slots 1 to 3, and
 * the constructor passes slot 2 as the title, slot 3 as the subtitle and slot 1 as the divider to
 * TextPairBaseBinding. Its dirty flag is set at construction and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemPlaylistBinding extends TextPairBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362716, 1);
        // Slot 2 becomes titleText through the superclass constructor.
        index.put(2131362617, 2);
        index.put(2131362664, 3);

        return index;
    }

    public ItemPlaylistBinding(View view) {
        this(view, mapBindings(view, 4, viewIdIndex));
    }

    private ItemPlaylistBinding(View view, Object[] objs) {
        super(view, ((TextView) (objs[2])), ((TextView) (objs[3])), ((View) (objs[1])));

        ((FrameLayout) objs[0]).setTag(null);
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No text is written here, so both TextViews keep their inflated values.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdIndex = initViewIdIndex();
    }
}
