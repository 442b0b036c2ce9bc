package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoTextView;

public final class TextBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public long dirtyFlags;
    public final RoTextView textView;

    /**
     * This does no mapping, tag clearing or rebind request. dirtyFlags therefore starts at 0, and
     * nothing is pending until it is set.
     */
    public TextBinding(View view, RoTextView textView) {
        super(null, view, 0);
        this.textView = textView;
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
