package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;

public final class ButtonsTextBinding extends AbstractButtonsTextBinding {

    public long dirtyFlags = -1L;

    public ButtonsTextBinding(View view) {
        this(view, mapBindings(view, 5, VIEW_IDS));
    }

    private ButtonsTextBinding(View view, Object[] bindings) {
        // Slots are taken out of order: the buttons come from slots 3 and 4, the title from slot 2
        // and the subtitle from slot 1. Changing VIEW_IDS values means changing these casts to
        // match.
        super(view, (RoButton) bindings[3], (RoButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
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
        VIEW_IDS.put(2131362648, 1);
        VIEW_IDS.put(2131362606, 2);
        VIEW_IDS.put(2131361931, 3);
        VIEW_IDS.put(2131361944, 4);
    }
}
