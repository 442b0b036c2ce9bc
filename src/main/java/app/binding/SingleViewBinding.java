/*
 * Binds a layout that is one root view of any type, exposed as contentView. mapBindings with size
 * 1 and no table yields only that root.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleViewBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;

    /**
     * The initializer runs after super() but before the constructor body, so the -1 is replaced by
     * 1 before the rebind request.
     */
    public long dirtyFlags = -1L;

    public final View contentView;

    public SingleViewBinding(View rootView) {
        this(rootView, mapBindings(rootView, 1, null));
    }

    private SingleViewBinding(View rootView, Object[] views) {
        super(null, rootView, 0);
        this.contentView = (View) views[0];
        this.contentView.setTag((Object)null);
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
