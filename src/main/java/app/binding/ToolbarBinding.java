/*
 * Binds a layout rooted in a ConstraintLayout with a back button, four RoButtons, a divider, a
 * TextView and a FragmentContainerView. Six of the views go to FragmentSettingsBinding. The
 * container and the text view are only cast, so a type mismatch in the layout surfaces as a
 * ClassCastException here. The constructor ends by clearing the root tag, registering the binding
 * and requesting a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoButton;

import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding extends FragmentSettingsBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // Slots 1 to 8 follow this table. The superclass receives slot 1 as the back button, slots
        // 6, 5, 3 and 4 as the first to fourth buttons, and slot 7 as the divider.
        VIEW_INDEXES.put(2131361904, 1);
        VIEW_INDEXES.put(2131362656, 2);
        VIEW_INDEXES.put(2131361945, 3);
        VIEW_INDEXES.put(2131361962, 4);
        VIEW_INDEXES.put(2131361922, 5);
        VIEW_INDEXES.put(2131361916, 6);
        VIEW_INDEXES.put(2131362729, 7);
        VIEW_INDEXES.put(2131362000, 8);
    }

    public long dirtyFlags = -1L;

    public ToolbarBinding(View rootView) {
        this(rootView, mapBindings(rootView, 9, VIEW_INDEXES));
    }

    private ToolbarBinding(View rootView, Object[] views) {
        super(rootView,
                (RoBackButton) views[1],
                (RoButton) views[6],
                (RoButton) views[5],
                (RoButton) views[3],
                (RoButton) views[4],
                (View) views[7]);
        // Type checks for views of the layout that this binding does not keep
        FragmentContainerView container = (FragmentContainerView) views[8];
        TextView title = (TextView) views[2];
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
