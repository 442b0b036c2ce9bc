package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lanvibex.android.tv.view.ro.RoBackButton;

public final class ToolbarFragmentBinding extends BackTitleBinding {

    public long dirtyFlags = -1L;

    public ToolbarFragmentBinding(View view) {
        this(view, mapBindings(view, 6, VIEW_IDS));
    }

    private ToolbarFragmentBinding(View view, Object[] bindings) {
        // The text slots are not in field order: the title is slot 4, the subtitle slot 2 and the
        // description slot 3. Keep these casts in step with the VIEW_IDS values.
        super(view, (RoBackButton) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        final FragmentContainerView fragmentToolbarContainerView = (FragmentContainerView) bindings[5];
        final ConstraintLayout root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131361904, 1);
        VIEW_IDS.put(2131362590, 2);
        VIEW_IDS.put(2131362622, 3);
        VIEW_IDS.put(2131362558, 4);
        VIEW_IDS.put(2131362000, 5);
    }
}
