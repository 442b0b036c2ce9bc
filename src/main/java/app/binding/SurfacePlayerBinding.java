/*
 * Binds a layout rooted in a RoFrameLayout holding a surface player view, a RoButton and a loading
 * view, all three passed to LoadingPlayerBinding. The four-slot array comes from VIEW_INDEXES. The
 * binding has no expressions, so executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoFrameLayout;
import com.lanvibex.android.tv.view.ro.RoLoadingView;
import com.lanvibex.android.tv.view.ro.RoSurfacePlayerView;

import androidx.databinding.ViewDataBinding;

public final class SurfacePlayerBinding extends LoadingPlayerBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slot 1 becomes playerView, slot 2 the button and slot 3 the loadingView. The superclass
        // takes them as button, loadingView and playerView, hence the order 2, 3, 1 below.
        VIEW_INDEXES.put(2131362419, 1);
        VIEW_INDEXES.put(2131361952, 2);
        VIEW_INDEXES.put(2131362288, 3);
    }

    public long dirtyFlags = -1L;

    public SurfacePlayerBinding(View rootView) {
        this(rootView, mapBindings(rootView, 4, VIEW_INDEXES));
    }

    private SurfacePlayerBinding(View rootView, Object[] views) {
        super(rootView,
                (RoButton) views[2],
                (RoLoadingView) views[3],
                (RoSurfacePlayerView) views[1]);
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
