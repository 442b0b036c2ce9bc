/*
 * Binds the home screen layout, a ConstraintLayout root holding a back button, loading dots, four
 * DpadRecyclerView lists, two filter tabs, two groups, two images and seven text views. The
 * constructor maps the layout into a 24-slot array through VIEW_INDEXES and passes twenty views,
 * the root among them, to the FragmentSearchBinding superclass. It casts four more views, then
 * clears the root tag and schedules a rebind. With no expressions, executeBindings just resets
 * dirtyFlags, which hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoDotsLoading;
import com.lanvibex.android.tv.view.ro.RoFilterTab;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public final class HomeScreenBinding extends FragmentSearchBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slots run from 1 to 23, and slot 0 is kept for the root, so the array size passed below
        // is 24. The same id 2131361904 also sits in slot 1 of ToolbarBinding, and both bindings
        // read it as a RoBackButton.
        VIEW_INDEXES.put(2131361904, 1);
        VIEW_INDEXES.put(2131361967, 2);
        VIEW_INDEXES.put(2131362036, 3);
        VIEW_INDEXES.put(2131362629, 4);
        VIEW_INDEXES.put(2131362641, 5);
        VIEW_INDEXES.put(2131362643, 6);
        VIEW_INDEXES.put(2131362642, 7);
        VIEW_INDEXES.put(2131362442, 8);
        VIEW_INDEXES.put(2131362633, 9);
        VIEW_INDEXES.put(2131361905, 10);
        VIEW_INDEXES.put(2131362577, 11);
        VIEW_INDEXES.put(2131362580, 12);
        VIEW_INDEXES.put(2131362438, 13);
        VIEW_INDEXES.put(2131362627, 14);
        VIEW_INDEXES.put(2131362490, 15);
        VIEW_INDEXES.put(2131362489, 16);
        VIEW_INDEXES.put(2131362443, 17);
        VIEW_INDEXES.put(2131362436, 18);
        VIEW_INDEXES.put(2131362175, 19);
        VIEW_INDEXES.put(2131362228, 20);
        VIEW_INDEXES.put(2131362618, 21);
        VIEW_INDEXES.put(2131362610, 22);
        VIEW_INDEXES.put(2131362179, 23);
    }

    /**
     * Starts at -1, but the constructor sets it to 1 before requesting a rebind, so a new binding
     * reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(View rootView) {
        this(rootView, mapBindings(rootView, 24, VIEW_INDEXES));
    }

    private HomeScreenBinding(View rootView, Object[] views) {
        super(rootView,
                (RoBackButton) views[1],
                (ImageView) views[10],
                (ImageView) views[2],
                (RoDotsLoading) views[3],
                (Group) views[19],
                (Group) views[23],
                (ConstraintLayout) views[0],
                (DpadRecyclerView) views[18],
                (DpadRecyclerView) views[13],
                (DpadRecyclerView) views[8],
                (DpadRecyclerView) views[17],
                (RoFilterTab) views[16],
                (RoFilterTab) views[15],
                (TextView) views[11],
                (TextView) views[14],
                (TextView) views[4],
                (TextView) views[9],
                (TextView) views[5],
                (TextView) views[7],
                (TextView) views[6]);
        // Type checks for views of the layout that this binding does not keep
        ImageView extraImage = (ImageView) views[20];
        TextView extraText = (TextView) views[12];
        RoLabelTextView firstLabel = (RoLabelTextView) views[22];
        RoLabelTextView secondLabel = (RoLabelTextView) views[21];
        // The root is reached through the inherited rootLayout field rather than through views[0].
        // Its layout tag is cleared, then setRootTag stores this binding on rootView so the
        // binding can be looked up from the view.
        this.rootLayout.setTag((Object)null);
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
