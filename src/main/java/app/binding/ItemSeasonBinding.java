/*
 * Gives a season row typed access to its background container, tick image, episode count and year
 * text. mapBindings fills a five-slot array by id, and the private constructor casts each slot
 * into a final field before queuing one rebind. executeBindings sets no view state; it only clears
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.R;

/**
 * Binds layout item_season, a season row: the root in slot 0, then the row background, the
 * selected tick, the episode count and the year.
 */
public final class ItemSeasonBinding extends ViewDataBinding {

    /**
     * Slots 1 to 4 must match the cast order in the private constructor, starting with the
     * container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image_tick, 2);
        sViewsWithIds.put(R.id.text_count, 3);
        sViewsWithIds.put(R.id.text_year, 4);
    }

    public final LinearLayout container;
    public final ImageView imageTick;
    public final TextView textCount;
    public final TextView textYear;

    public long dirtyFlags = -1L;

    public ItemSeasonBinding(View root) {
        this(root, mapBindings(root, 5, sViewsWithIds));
    }

    private ItemSeasonBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.container = (LinearLayout) bindings[1];
        this.imageTick = (ImageView) bindings[2];
        this.textCount = (TextView) bindings[3];
        this.textYear = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Set under the same lock that hasPendingBindings reads, so that method reports true
            // until the scheduled pass runs.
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
