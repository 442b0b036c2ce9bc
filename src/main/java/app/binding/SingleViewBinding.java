package app.binding;

import android.view.View;

import core.BaseBinding;

public final class SingleViewBinding extends BaseBinding {

    public static final int DEFAULT_FLAG = 0x0;

    public long dirtyFlags = -1L;

    public final View contentView;

    public SingleViewBinding(View rootView) {
        this(rootView, BaseBinding.mapViews(rootView, 1, null));
    }

    private SingleViewBinding(View rootView, Object[] views) {
        super(0, rootView, null);
        // With one slot and no id table, slot 0 is the root, so contentView is the root view
        // itself.
        this.contentView = (View) views[0];
        this.contentView.setTag((Object)null);
        registerRoot(rootView);
        synchronized(this) {
            // The pending change is marked before scheduling and cleared only in runBindings.
            dirtyFlags = 0x1L;
        }
        scheduleRebind();
    }

    @Override
    public final void runBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingChanges() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
