/*
 * Base binding that exposes one text view under a root view. Subclasses pass in the mapped view,
 * and the parent constructor observes zero fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoTextView;

public abstract class AbstractTextBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public AbstractTextBinding(View rootView, RoTextView textView) {
        super(null, rootView, 0);
        this.textView = textView;
    }

    public final RoTextView textView;
}
