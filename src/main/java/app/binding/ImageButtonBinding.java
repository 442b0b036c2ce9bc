/*
 * Keeps a RoButton and an ImageView as final fields for LoadingImageBinding and other subclasses,
 * which pass them in after mapping the layout. The root goes to ViewDataBinding with no component.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.lanvibex.android.tv.view.ro.RoButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final RoButton button;

    public final ImageView imageView;

    public ImageButtonBinding(View rootView, RoButton button, ImageView imageView) {
        super(null, rootView, 0);
        this.button = button;
        this.imageView = imageView;
    }

}
