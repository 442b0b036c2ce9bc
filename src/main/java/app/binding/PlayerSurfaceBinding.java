/*
 * Wraps one root view of a player surface layout. mapBindings fills ten slots, nine of them
 * located by view id through viewIndexes, and the constructor passes those nine to
 * PlayerSurfaceBase in that class's parameter order. Slot 0, the only one not listed in
 * viewIndexes, is cast to RoFrameLayout and only has its tag cleared. mDirtyFlags tracks whether a
 * rebind is pending, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoFrameLayout;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoLoadingView;
import com.lanvibex.android.tv.view.ro.RoSurfacePlayerView;

public final class PlayerSurfaceBinding extends PlayerSurfaceBase {

    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slot numbers are exactly what the constructor reads. For example, the view with id
        // 2131362576 lands in slot 4, which is passed as the first RoLabelTextView argument.
        viewIndexes.put(2131362419, 1);
        viewIndexes.put(2131362717, 2);
        viewIndexes.put(2131362600, 3);
        viewIndexes.put(2131362576, 4);
        viewIndexes.put(2131361952, 5);
        viewIndexes.put(2131362429, 6);
        viewIndexes.put(2131362581, 7);
        viewIndexes.put(2131362174, 8);
        viewIndexes.put(2131362288, 9);
    }

    public long mDirtyFlags = -1L;

    public PlayerSurfaceBinding(View root) {
        // Size 10 covers slot 0 plus the nine id slots 1–9; a smaller array would make the
        // constructor's read of slot 9 fail.
        this(root, mapBindings(root, 10, viewIndexes));
    }
    private PlayerSurfaceBinding(View root, Object[] bindings) {
        // Three arguments share the type RoLabelTextView (slots 4, 7 and 3), so swapping them
        // still compiles; their order must follow PlayerSurfaceBase's parameters.
        super(root
            , (RoButton) bindings[5]
            , (Group) bindings[8]
            , (RoLoadingView) bindings[9]
            , (RoSurfacePlayerView) bindings[1]
            , (LinearProgressIndicator) bindings[6]
            , (RoLabelTextView) bindings[4]
            , (RoLabelTextView) bindings[7]
            , (RoLabelTextView) bindings[3]
            , (View) bindings[2]
            );
        ((RoFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Set under the lock before requestRebind() runs.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound here; executing only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
