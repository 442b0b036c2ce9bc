package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of ImageTextFrameBinding (layout item_genre_nested). Its subclass keeps no view in a field
 * (it only checks the views' types), so the base holds none either.
 */
public abstract class AbstractImageTextBinding extends ViewDataBinding {

    protected AbstractImageTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
