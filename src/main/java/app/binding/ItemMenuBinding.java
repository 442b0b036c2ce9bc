/*
 * Binds a layout whose root view is itself a RoItemMenu, exposed as the menu field. There are no
 * inner views or expressions, so the binding only tracks whether its first rebind has run.
 */
package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoItemMenu;

import androidx.databinding.ViewDataBinding;

public final class ItemMenuBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;

    public final RoItemMenu menu;

    public long dirtyFlags;

    public ItemMenuBinding(View rootView) {
        // mapBindings with size 1 and no index table returns just the root, which is cast straight
        // to RoItemMenu.
        this(rootView, (RoItemMenu) mapBindings(rootView, 1, null)[0]);
    }

    private ItemMenuBinding(View rootView, RoItemMenu menu) {
        super(null, rootView, 0);
        this.menu = menu;
        dirtyFlags = -1L;
        this.menu.setTag((Object)null);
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
