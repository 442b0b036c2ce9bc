/*
 * Binds a header screen rooted in a MotionLayout. An eight-slot array filled from viewIdIndex is
 * passed to FragmentTopicBinding, with slot 0, the root, as the third argument, alongside a back
 * button, an image, two D-pad lists, two labels and a plain view. dirtyFlags starts out pending
 * and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class HeaderScreenBinding extends FragmentTopicBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;


    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131361904, 1);
        index.put(2131362648, 2);
        index.put(2131362439, 3);
        index.put(2131362437, 4);
        index.put(2131362228, 5);
        index.put(2131362618, 6);
        index.put(2131362733, 7);

        return index;
    }

    public HeaderScreenBinding(View view) {
        this(view, mapBindings(view, 8, viewIdIndex));
    }

    private HeaderScreenBinding(View view, Object[] objs) {
        // The lists are passed as slot 4 then slot 3, and the labels as slot 6 then slot 2, so the
        // first list argument is the view whose id maps to slot 4.
        super(view, ((RoBackButton) (objs[1])), ((ImageView) (objs[5])), ((MotionLayout) (objs[0])), ((DpadRecyclerView) (objs[4])), ((DpadRecyclerView) (objs[3])), ((RoLabelTextView) (objs[6])), ((RoLabelTextView) (objs[2])), ((View) (objs[7])));

        ((MotionLayout) objs[0]).setTag(null);
        this.setRootTag(view);

        // Written under the instance lock so that hasPendingBindings, which takes the same lock,
        // sees the 1.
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
        viewIdIndex = initViewIdIndex();
    }
}
