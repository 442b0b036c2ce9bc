/*
 * Binds a card layout whose root is a ConstraintLayout. The constructor maps the layout's views
 * into an eight-slot array, hands seven of them to the VersionBinding superclass and marks the
 * binding dirty. The layout has no binding expressions, so executeBindings only clears dirtyFlags,
 * and hasPendingBindings reports true from construction until the first rebind runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoTextView;

import androidx.databinding.ViewDataBinding;

public final class CardBinding extends VersionBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Each entry sends a view id to an array slot. For example, the view with id 2131362713
        // lands in views[1], which the constructor passes last as a plain View.
        VIEW_INDEXES.put(2131362713, 1);
        VIEW_INDEXES.put(2131362665, 2);
        VIEW_INDEXES.put(2131362669, 3);
        VIEW_INDEXES.put(2131362666, 4);
        VIEW_INDEXES.put(2131362565, 5);
        VIEW_INDEXES.put(2131361963, 6);
        VIEW_INDEXES.put(2131361908, 7);
    }

    public long dirtyFlags = -1L;

    public CardBinding(View rootView) {
        // The size 8 is slot 0 for the root plus the seven ids in VIEW_INDEXES.
        this(rootView, mapBindings(rootView, 8, VIEW_INDEXES));
    }

    private CardBinding(View rootView, Object[] views) {
        super(rootView,
                (RoButton) views[7],
                (RoButton) views[6],
                (TextView) views[5],
                (TextView) views[2],
                (RoTextView) views[4],
                (TextView) views[3],
                (View) views[1]);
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
