/*
 * Binds a large screen layout from one root. mapBindings fills 49 slots, with slots 1–48 placed by
 * view id through viewIndexes, and the private constructor passes 45 cast slots, slot 0 among them
 * as a MotionLayout, plus the root into MainScreenBinding's constructor. Afterwards it clears the
 * inherited motionLayout's tag, tags the root and requests a rebind. No data is bound: mDirtyFlags
 * only records that the first rebind is pending, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoRecyclerView;
import com.lanvibex.android.tv.view.ro.RoTextView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public final class VideoDetailBinding extends MainScreenBinding {

    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slot numbers are local to this table. Id 2131362581 lands in slot 32 here, which is
        // passed as the first RoTextView argument, while PlayerSurfaceBinding's table puts the
        // same id in slot 7.
        viewIndexes.put(2131362211, 1);
        viewIndexes.put(2131362723, 2);
        viewIndexes.put(2131362724, 3);
        viewIndexes.put(2131362725, 4);
        viewIndexes.put(2131361904, 5);
        viewIndexes.put(2131362188, 6);
        viewIndexes.put(2131362186, 7);
        viewIndexes.put(2131362648, 8);
        viewIndexes.put(2131362650, 9);
        viewIndexes.put(2131362593, 10);
        viewIndexes.put(2131362624, 11);
        viewIndexes.put(2131362626, 12);
        viewIndexes.put(2131362597, 13);
        viewIndexes.put(2131362640, 14);
        viewIndexes.put(2131362621, 15);
        viewIndexes.put(2131362625, 16);
        viewIndexes.put(2131362441, 17);
        viewIndexes.put(2131362586, 18);
        viewIndexes.put(2131361968, 19);
        viewIndexes.put(2131361910, 20);
        viewIndexes.put(2131361948, 21);
        viewIndexes.put(2131361925, 22);
        viewIndexes.put(2131361949, 23);
        viewIndexes.put(2131361901, 24);
        viewIndexes.put(2131362639, 25);
        viewIndexes.put(2131362235, 26);
        viewIndexes.put(2131362269, 27);
        viewIndexes.put(2131362579, 28);
        viewIndexes.put(2131362719, 29);
        viewIndexes.put(2131362605, 30);
        viewIndexes.put(2131362720, 31);
        viewIndexes.put(2131362581, 32);
        viewIndexes.put(2131362574, 33);
        viewIndexes.put(2131362718, 34);
        viewIndexes.put(2131362575, 35);
        viewIndexes.put(2131362573, 36);
        viewIndexes.put(2131362427, 37);
        viewIndexes.put(2131362559, 38);
        viewIndexes.put(2131362437, 39);
        viewIndexes.put(2131362722, 40);
        viewIndexes.put(2131361887, 41);
        viewIndexes.put(2131362632, 42);
        viewIndexes.put(2131362448, 43);
        viewIndexes.put(2131361886, 44);
        viewIndexes.put(2131362622, 45);
        viewIndexes.put(2131362445, 46);
        viewIndexes.put(2131362181, 47);
        viewIndexes.put(2131362180, 48);
    }

    /**
     * This initializer runs only after the super constructor returns, so the field is still 0
     * during that call. The constructor body then replaces -1 with 1 before requestRebind().
     */
    public long mDirtyFlags = -1L;

    public VideoDetailBinding(View root) {
        // 49 is one more than the highest slot in viewIndexes (48); the constructor reads slot 48
        // as a Group, so a smaller size fails there.
        this(root, mapBindings(root, 49, viewIndexes));
    }
    private VideoDetailBinding(View root, Object[] bindings) {
        // Arguments follow MainScreenBinding's parameter order, not slot order: slot 44 comes
        // first, and slot 0 is the fifteenth. Among them are six RoButton, nine plain View, eight
        // TextView and ten RoTextView arguments, so a misplaced slot still compiles and binds the
        // wrong view.
        super(root
            , (View) bindings[44]
            , (View) bindings[41]
            , (RoButton) bindings[24]
            , (RoBackButton) bindings[5]
            , (RoButton) bindings[20]
            , (RoButton) bindings[22]
            , (RoButton) bindings[21]
            , (RoButton) bindings[23]
            , (RoButton) bindings[19]
            , (Group) bindings[48]
            , (Group) bindings[47]
            , (ImageView) bindings[1]
            , (ImageView) bindings[26]
            , (ConstraintLayout) bindings[27]
            , (MotionLayout) bindings[0]
            , (LinearProgressIndicator) bindings[37]
            , (DpadRecyclerView) bindings[39]
            , (RoRecyclerView) bindings[17]
            , (DpadRecyclerView) bindings[46]
            , (DpadRecyclerView) bindings[43]
            , (TextView) bindings[38]
            , (TextView) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[28]
            , (RoTextView) bindings[32]
            , (RoTextView) bindings[18]
            , (RoTextView) bindings[10]
            , (RoTextView) bindings[13]
            , (RoTextView) bindings[30]
            , (RoTextView) bindings[15]
            , (RoTextView) bindings[11]
            , (RoTextView) bindings[16]
            , (RoTextView) bindings[12]
            , (TextView) bindings[25]
            , (RoTextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[34]
            , (View) bindings[29]
            , (View) bindings[31]
            , (View) bindings[40]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            );
        // This is the only tag cleared here; views taken from slots 1–48 are left as they are.
        this.motionLayout.setTag(null);
        setRootTag(root);
        // Written under the same lock that hasPendingBindings reads with, so a rebind pass on any
        // thread sees this value.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        // Since mDirtyFlags is now nonzero, hasPendingBindings reports work to do when the
        // requested rebind pass runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1; only executeBindings brings the
            // flag back to 0.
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
