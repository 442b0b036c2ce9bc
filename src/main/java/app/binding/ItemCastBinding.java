/*
 * Maps the cast item layout into typed view references. mapBindings fills a five-slot array from
 * the id table, and the private constructor hands slots 1 to 4 to the shared base class. It then
 * marks one pending rebind, which executeBindings later clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.R;

/**
 * Binds layout item_cast (a person in the favourites list): the root in slot 0, the shaped photo,
 * the name, the second line and a divider.
 */
public final class ItemCastBinding extends ShapeTextPairBaseBinding {

    /**
     * Id-to-slot table read by mapBindings; each slot must be unique and below the array length
     * the constructor passes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cast_image, 1);
        sViewsWithIds.put(R.id.cast_name, 2);
        sViewsWithIds.put(R.id.cast_subtitle, 3);
        sViewsWithIds.put(R.id.cast_divider, 4);
    }

    public long dirtyFlags = -1L;

    public ItemCastBinding(View root) {
        this(root, mapBindings(root, 5, sViewsWithIds));
    }

    private ItemCastBinding(View root, Object[] bindings) {
        super(root, (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings, which only resets dirtyFlags because this binding declares no
        // variables.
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
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
