/*
 * Binds a cast detail screen whose root is a MotionLayout. The constructor resolves fifteen
 * id-mapped views plus the root into a sixteen-slot array through viewIdIndex and passes all
 * sixteen to MainBinding in the order that constructor expects. The root is passed in as the
 * fourth argument and also has its tag cleared. dirtyFlags is raised to 1 at construction and
 * cleared by executeBindings, which updates no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class FragmentCastDetailBinding extends MainBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags = -1L;

    // View ids and their slot in the bindings array.
    private static SparseIntArray initViewIdIndex() {
        SparseIntArray index = new SparseIntArray();
        index.put(2131362210, 1);
        index.put(2131362715, 2);
        index.put(2131362722, 3);
        index.put(2131361904, 4);
        index.put(2131362213, 5);
        index.put(2131362727, 6);
        index.put(2131362561, 7);
        index.put(2131362562, 8);
        index.put(2131362563, 9);
        index.put(2131362651, 10);
        // This id and the one at slot 14 also appear in FilterBarBinding's table; each binding
        // looks them up only in its own view tree.
        index.put(2131362444, 11);
        index.put(2131362736, 12);
        index.put(2131362596, 13);
        index.put(2131362435, 14);
        index.put(2131362735, 15);

        return index;
    }

    public FragmentCastDetailBinding(View view) {
        this(view, mapBindings(view, 16, viewIdIndex));
    }

    private FragmentCastDetailBinding(View view, Object[] objs) {
        // Slot 0 is the root. Slots 2, 3, 6, 15 and 12 are passed as plain View, so those casts
        // accept any view type.
        super(view, ((RoBackButton) (objs[4])), ((ImageView) (objs[1])), ((ShapeableImageView) (objs[5])), ((MotionLayout) objs[0]),
                ((DpadRecyclerView) (objs[14])), ((DpadRecyclerView) (objs[11])), ((TextView) (objs[7])), ((TextView) (objs[8])),
                ((TextView) (objs[9])), ((TextView) (objs[13])), ((TextView) (objs[10])), ((View) (objs[2])), ((View) (objs[3])),
                ((View) (objs[6])), ((View) (objs[15])), ((View) (objs[12])));

        ((MotionLayout) objs[0]).setTag(null);
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the pending pass; hasPendingBindings returns true until executeBindings runs.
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
