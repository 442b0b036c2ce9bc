package app.binding;

import android.view.View;

import app.databinding.BaseBinding;
import com.lanvibex.android.tv.view.ro.RoTextView;

/**
 * Base for layouts whose one named view is an RoTextView passed by the subclass.
 */
public abstract class AbstractTextBinding extends BaseBinding {

    public static final int NONE = 0;

    public AbstractTextBinding(View rootView, RoTextView textView) {
        super(0, rootView, null);
        this.textView = textView;
    }

    public final RoTextView textView;
}
