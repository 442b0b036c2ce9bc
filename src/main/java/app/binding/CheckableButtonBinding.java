/*
 * Wraps a layout whose root view is itself the checkable button, exposed as checkableButton, so
 * only slot 0 is mapped and no id table is needed. The dirty flag is raised at construction and
 * cleared by executeBindings, which writes nothing to the button.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoButtonCheckable;

public final class CheckableButtonBinding extends ViewDataBinding {

    public static final int rootIndex = 0;
    public final RoButtonCheckable checkableButton;
    public long dirtyFlags;

    public CheckableButtonBinding(View view) {
        this(view, mapBindings(view, 1, null));
    }

    private CheckableButtonBinding(View view, Object[] objs) {
        super(null, view, rootIndex);

        // The field has no initializer, so it holds 0 until this line.
        this.dirtyFlags = -1L;

        this.checkableButton = ((RoButtonCheckable) objs[rootIndex]);
        this.checkableButton.setTag(null);
        this.setRootTag(view);

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
