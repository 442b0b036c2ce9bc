/*
 * Binds a three-slot layout. Slots 1 and 2, found by id, become the image and tag view, and slot
 * 0, cast to FrameLayout, only has its tag cleared. The constructor sets mDirtyFlags to 1 under
 * the lock and requests a rebind; hasPendingBindings then reports true until executeBindings
 * zeroes the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoItemTag;

public final class TaggedPosterBinding extends TaggedPosterBase {

    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(2131362229, 1);
        viewIndexes.put(2131362457, 2);
    }

    public long mDirtyFlags = -1L;

    public TaggedPosterBinding(View root) {
        // Size 3 is one more than the highest slot, 2; it must grow if viewIndexes ever gets a
        // higher slot, or the constructor's reads go out of range.
        this(root, mapBindings(root, 3, viewIndexes));
    }
    private TaggedPosterBinding(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1]
            , (RoItemTag) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Set under the lock before requestRebind() runs.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound here; executing only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
