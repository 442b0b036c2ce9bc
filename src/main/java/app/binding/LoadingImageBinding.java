/*
 * Binds a layout rooted in a RoFrameLayout with a loading view, an image and a RoButton. The
 * button and image go to ImageButtonBinding, and the loading view is only cast. The array has four
 * slots: the root plus three ids.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoFrameLayout;
import com.lanvibex.android.tv.view.ro.RoLoadingView;

import androidx.databinding.ViewDataBinding;

public final class LoadingImageBinding extends ImageButtonBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(2131362288, 1);
        VIEW_INDEXES.put(2131362216, 2);
        // The id 2131361952 also appears in SeasonBinding at slot 4 and in SurfacePlayerBinding at
        // slot 2, each time read as a RoButton. The slots differ because every binding keeps its
        // own table.
        VIEW_INDEXES.put(2131361952, 3);
    }

    /**
     * Nonzero from construction until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public LoadingImageBinding(View rootView) {
        this(rootView, mapBindings(rootView, 4, VIEW_INDEXES));
    }

    private LoadingImageBinding(View rootView, Object[] views) {
        super(rootView,
                (RoButton) views[3],
                (ImageView) views[2]);
        // Type check for a view of the layout that this binding does not keep
        RoLoadingView loadingView = (RoLoadingView) views[1];
        ((RoFrameLayout) views[0]).setTag((Object)null);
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
