package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

public final class SelectionItemBinding extends ViewDataBinding {

    public int variant;
    public long dirtyFlags;
    public final View settingsView;

    private void clearDirtyFlags() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    private boolean hasDirtyFlags() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    public SelectionItemBinding(View view) {
        // mapBindings yields one slot; slot 0, the root, becomes settingsView, and variant starts
        // at 0.
        this(view, (RoSelectionSettings) mapBindings(view, 1, null)[0], 0);
        dirtyFlags = -1L;
        ((RoSelectionSettings) settingsView).setTag(null);
        setRootTag(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Both branches end with dirtyFlags at 0, so every variant value clears pending work.
        switch (variant) {
            case 0 -> clearDirtyFlags();
            default -> {
                synchronized (this) {
                    dirtyFlags = 0L;
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0 -> {
                return hasDirtyFlags();
            }
            default -> {
                synchronized(this) {
                    return dirtyFlags != 0L;
                }
            }
        }
    }

    /**
     * This constructor stores only the views and the variant. Called directly, it does no root
     * registration, no dirty marking and no rebind request, so dirtyFlags stays 0.
     */
    public SelectionItemBinding(View view, View settingsView, int variant) {
        super(null, view, 0);
        this.variant = variant;
        this.settingsView = settingsView;
    }
}
