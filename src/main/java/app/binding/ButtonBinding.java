/*
 * Binds a layout whose root view is itself the button: one view is mapped, kept as the button and
 * registered as the root. A rebind pass only clears dirtyFlags, so hasPendingBindings goes from
 * true to false after the first pass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoButton;

public final class ButtonBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final RoButton button;
    public long dirtyFlags;

    public ButtonBinding(View view) {
        this(view, mapBindings(view, 1, null));
    }

    private ButtonBinding(View view, Object[] bindings) {
        super(null, view, 0);
        final RoButton button = (RoButton) bindings[0];
        this.button = button;
        dirtyFlags = -1L;
        this.button.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until the requested pass runs
            // executeBindings, and writing it under the lock lets another thread's check see it.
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
