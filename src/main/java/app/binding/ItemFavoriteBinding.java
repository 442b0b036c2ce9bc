/*
 * Builds a favourites movie card from its inflated root. mapBindings fills five slots by id, and
 * the private constructor passes slots 1 to 4 to ItemMovieBinding in its parameter order. The
 * card's views are then read through the base class fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoItemTag;

/**
 * Binds layout item_favorite: the root in slot 0, then poster, tag row, title and focus stroke.
 */
public final class ItemFavoriteBinding extends ItemMovieBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_movie, 1);
        sViewsWithIds.put(R.id.movie_info, 2);
        sViewsWithIds.put(R.id.movie_title, 3);
        sViewsWithIds.put(R.id.view_selected_stroke, 4);
    }

    public long dirtyFlags = -1L;

    public ItemFavoriteBinding(View root) {
        this(root, mapBindings(root, 5, sViewsWithIds));
    }

    private ItemFavoriteBinding(View root, Object[] bindings) {
        // Slot order must match the base constructor: poster, tag row, title, then stroke.
        // Swapping two slots in the table would pass the wrong view or fail a cast.
        super(root, (ShapeableImageView) bindings[1], (RoItemTag) bindings[2], (TextView) bindings[3], (View) bindings[4]);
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
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
