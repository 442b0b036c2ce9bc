/*
 * Binds an image-with-title item. A three-slot array from viewIdIndex supplies the RelativeLayout
 * root (slot 0), the ShapeableImageView (slot 1) and the TextView (slot 2) to
 * ShapeTextBaseBinding. The constructor then marks a binding pass pending, and executeBindings
 * clears that mark without touching the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTextBinding extends ShapeTextBaseBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362227, 1);
        index.put(2131362615, 2);

        return index;
    }

    public ImageTextBinding(View view) {
        this(view, mapBindings(view, 3, viewIdIndex));
    }

    private ImageTextBinding(View view, Object[] objs) {
        super(view, ((ShapeableImageView) (objs[1])), ((RelativeLayout) (objs[0])), ((TextView) (objs[2])));

        // contentLayout is the root view, already stored by the superclass, so this clears the
        // root's tag.
        contentLayout.setTag(null);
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Runs once when the class loads, before any constructor reads viewIdIndex.
        viewIdIndex = initViewIdIndex();
    }
}
