/*
 * Binds the settings layout from a single root. mapBindings fills 22 slots, with slots 1–21 found
 * by view id through viewIndexes. The private constructor then casts chosen slots into
 * SettingsBase's parameters, clears the tag of slot 0, tags the root and schedules a first rebind.
 * mDirtyFlags, read and written only under the object's lock, stays nonzero from construction
 * until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class SettingsBinding extends SettingsBase {

    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Trace: the view with id 2131362280 lands in slot 1, which the constructor passes as
        // backgroundView. The view with id 2131362043 lands in slot 21 and becomes seasonsList.
        viewIndexes.put(2131362280, 1);
        viewIndexes.put(2131362262, 2);
        viewIndexes.put(2131361946, 3);
        viewIndexes.put(2131361957, 4);
        viewIndexes.put(2131361955, 5);
        viewIndexes.put(2131362726, 6);
        viewIndexes.put(2131362272, 7);
        viewIndexes.put(2131362041, 8);
        viewIndexes.put(2131362275, 9);
        viewIndexes.put(2131362602, 10);
        viewIndexes.put(2131362045, 11);
        viewIndexes.put(2131362601, 12);
        viewIndexes.put(2131362044, 13);
        viewIndexes.put(2131362599, 14);
        viewIndexes.put(2131361969, 15);
        viewIndexes.put(2131361970, 16);
        viewIndexes.put(2131361906, 17);
        viewIndexes.put(2131361920, 18);
        viewIndexes.put(2131361966, 19);
        viewIndexes.put(2131362271, 20);
        viewIndexes.put(2131362043, 21);
    }

    public long mDirtyFlags = -1L;

    public SettingsBinding(View root) {
        // Size 22 must stay one more than the highest slot in viewIndexes (21), or the
        // constructor's read of bindings[21] goes out of range.
        this(root, mapBindings(root, 22, viewIndexes));
    }
    private SettingsBinding(View root, Object[] bindings) {
        // The field named rootLayout receives slot 9, not slot 0. Slot 0 is a separate
        // ConstraintLayout that is only tag-cleared below.
        super(root
            , (RoSelectionSettings) bindings[17]
            , (RoSelectionSettings) bindings[18]
            , (RoButton) bindings[3]
            , (RoButton) bindings[5]
            , (RoButton) bindings[4]
            , (RoSelectionSettings) bindings[19]
            , (RoSelectionSettings) bindings[15]
            , (RoSelectionSettings) bindings[16]
            , (DpadRecyclerView) bindings[8]
            , (DpadRecyclerView) bindings[21]
            , (DpadRecyclerView) bindings[13]
            , (DpadRecyclerView) bindings[11]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[1]
            , (View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
