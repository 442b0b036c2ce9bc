/*
 * Holds the photo, name and role views of a person row in the search results as final fields. The
 * public constructor maps them by id into a four-slot array, and the private one casts and stores
 * them. The binding carries no data, so its rebind cycle only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.R;

/**
 * Binds layout item_search_cast, a person in the search results: the root in slot 0, then photo,
 * name and role.
 */
public final class ItemSearchCastBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_cast, 1);
        sViewsWithIds.put(R.id.text_name, 2);
        sViewsWithIds.put(R.id.text_role, 3);
    }

    public final ShapeableImageView imageCast;
    public final TextView textName;
    public final TextView textRole;

    public long dirtyFlags = -1L;

    public ItemSearchCastBinding(View root) {
        this(root, mapBindings(root, 4, sViewsWithIds));
    }

    private ItemSearchCastBinding(View root, Object[] bindings) {
        // Zero local observable fields: nothing in this layout is observed.
        super(null, root, 0);
        this.imageCast = (ShapeableImageView) bindings[1];
        this.textName = (TextView) bindings[2];
        this.textRole = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Reads true from construction until executeBindings clears the flag.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
