/*
 * Binds a four-slot item layout. Slots 1–3 are found by id and become image, tagView and label,
 * while slot 0 is cast to FrameLayout and only tag-cleared. The constructor marks one rebind
 * pending and requests it, and executeBindings ends that by zeroing mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoItemTag;

public final class TaggedItemBinding extends TaggedItemBase {

    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        // The first two ids and slots match TaggedPosterBinding's table, so both layouts take
        // image and tagView from views with the same ids; only slot 3, the label, is extra here.
        viewIndexes.put(2131362229, 1);
        viewIndexes.put(2131362457, 2);
        viewIndexes.put(2131362615, 3);
    }

    public long mDirtyFlags = -1L;

    public TaggedItemBinding(View view) {
        this(view, mapBindings(view, 4, viewIndexes));
    }

    private TaggedItemBinding(View view, Object[] binding) {
        super(view, (ShapeableImageView) binding[1], (RoItemTag) binding[2], (TextView) binding[3]);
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
