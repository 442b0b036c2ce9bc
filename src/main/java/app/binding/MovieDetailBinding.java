/*
 * Binds a layout rooted in a RoConstraintLayout. mapBindings fills thirteen slots, and all twelve
 * non-root views go to DetailHeaderBinding, which stores them as its fields. The constructor then
 * clears the root tag, registers the binding on rootView and requests a rebind. executeBindings
 * has no expressions and only zeroes dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoConstraintLayout;
import com.lanvibex.android.tv.view.ro.RoRecyclerView;

import androidx.databinding.ViewDataBinding;

public final class MovieDetailBinding extends DetailHeaderBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slot order differs from the superclass parameter order. Slot 1 (id 2131362227) becomes
        // posterImage, slot 2 yearView and slot 5 titleView, while slots 10 and 9 are the favorite
        // and play buttons, which are passed first.
        VIEW_INDEXES.put(2131362227, 1);
        VIEW_INDEXES.put(2131362615, 2);
        VIEW_INDEXES.put(2131362441, 3);
        VIEW_INDEXES.put(2131362620, 4);
        VIEW_INDEXES.put(2131362584, 5);
        VIEW_INDEXES.put(2131362718, 6);
        VIEW_INDEXES.put(2131362623, 7);
        VIEW_INDEXES.put(2131362427, 8);
        VIEW_INDEXES.put(2131361968, 9);
        VIEW_INDEXES.put(2131361913, 10);
        VIEW_INDEXES.put(2131362173, 11);
        VIEW_INDEXES.put(2131362176, 12);
    }

    public long dirtyFlags = -1L;

    public MovieDetailBinding(View rootView) {
        this(rootView, mapBindings(rootView, 13, VIEW_INDEXES));
    }

    private MovieDetailBinding(View rootView, Object[] views) {
        super(rootView,
                (RoButton) views[10],
                (RoButton) views[9],
                (Group) views[11],
                (Group) views[12],
                (ShapeableImageView) views[1],
                (ProgressBar) views[8],
                (RoRecyclerView) views[3],
                (TextView) views[5],
                (TextView) views[2],
                (TextView) views[4],
                (TextView) views[7],
                (View) views[6]);
        ((RoConstraintLayout) views[0]).setTag((Object)null);
        setRootTag(rootView);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so
        // hasPendingBindings stays true until then.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
