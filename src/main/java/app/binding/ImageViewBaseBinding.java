/*
 * Holds an ImageView and a divider View; subclasses resolve both and pass them in with the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBaseBinding extends ViewDataBinding {

    /**
     * Passed as the third ViewDataBinding constructor argument, which is the number of observed
     * local fields; 0 means none.
     */
    public static final int rootIndex = 0;

    public final View dividerView;
    public final ImageView imageView;

    public ImageViewBaseBinding(View view, ImageView imageView, View dividerView) {
        super(null, view, rootIndex);

        this.imageView = imageView;
        this.dividerView = dividerView;
    }
}
