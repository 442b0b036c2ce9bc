package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoFrameLayout;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoLoadingView;

public final class DetailLoadingBinding extends AbstractDetailLoadingBinding {

    public long dirtyFlags = -1L;

    public DetailLoadingBinding(View view) {
        this(view, mapBindings(view, 10, VIEW_IDS));
    }

    private DetailLoadingBinding(View view, Object[] bindings) {
        // Slot order differs from parameter order: the button comes from slot 6 while the image
        // comes from slot 2. Any change to a VIEW_IDS value must be matched by the cast that reads
        // that slot.
        super(view, (RoButton) bindings[6], (Group) bindings[9], (ImageView) bindings[2], (LinearProgressIndicator) bindings[7], (RoLabelTextView) bindings[5], (RoLabelTextView) bindings[8], (RoLabelTextView) bindings[4], (View) bindings[3]);
        final RoLoadingView loadingView = (RoLoadingView) bindings[1];
        final RoFrameLayout root = (RoFrameLayout) bindings[0];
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
        // Values 1 through 9 are the slot indexes the constructor reads, and slot 0 is left for
        // the root.
        VIEW_IDS.put(2131362288, 1);
        VIEW_IDS.put(2131362216, 2);
        VIEW_IDS.put(2131362717, 3);
        VIEW_IDS.put(2131362600, 4);
        VIEW_IDS.put(2131362576, 5);
        VIEW_IDS.put(2131361952, 6);
        VIEW_IDS.put(2131362429, 7);
        VIEW_IDS.put(2131362581, 8);
        VIEW_IDS.put(2131362174, 9);
    }
}
