package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;

public final class SelectionSettingsBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final RoSelectionSettings settings;
    public long dirtyFlags;

    public SelectionSettingsBinding(View view) {
        this(view, mapBindings(view, 1, null));
    }

    // bindings holds the views mapped from the layout, the root view first.
    private SelectionSettingsBinding(View view, Object[] bindings) {
        super(null, view, 0);
        final RoSelectionSettings settings = (RoSelectionSettings) bindings[0];
        this.settings = settings;
        // The -1 is replaced by 1 below; both values count as pending, because hasPendingBindings
        // tests for nonzero.
        dirtyFlags = -1L;
        this.settings.setTag(null);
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
}
