/*
 * Binds a layout rooted in a ConstraintLayout with six mapped views in slots 1 to 6. Five of them
 * go to FragmentAccountBinding, and the text view in slot 6 is only cast. Construction ends with
 * dirtyFlags at 1 and a rebind request, and executeBindings sets the flag back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public final class ItemPosterBinding extends FragmentAccountBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // For example, id 2131362207 goes to slot 2 and is passed as the ShapeableImageView
        // posterImage. Id 2131362647 goes to slot 5 and is passed as titleView, and id 2131362734
        // goes to slot 1 and is passed as divider.
        VIEW_INDEXES.put(2131362734, 1);
        VIEW_INDEXES.put(2131362207, 2);
        VIEW_INDEXES.put(2131362668, 3);
        VIEW_INDEXES.put(2131362667, 4);
        VIEW_INDEXES.put(2131362647, 5);
        VIEW_INDEXES.put(2131362564, 6);
    }

    public long dirtyFlags = -1L;

    public ItemPosterBinding(View rootView) {
        this(rootView, mapBindings(rootView, 7, VIEW_INDEXES));
    }

    private ItemPosterBinding(View rootView, Object[] views) {
        super(rootView,
                (ShapeableImageView) views[2],
                (TextView) views[5],
                (TextView) views[4],
                (TextView) views[3],
                (View) views[1]);
        // Type check for a view of the layout that this binding does not keep
        TextView extraText = (TextView) views[6];
        ((ConstraintLayout) views[0]).setTag((Object)null);
        setRootTag(rootView);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
