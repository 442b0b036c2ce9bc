package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.lanvibex.android.tv.view.ro.RoButton;

import core.BaseBinding;

/**
 * Base holding a button and an image; both fields are final and set once here.
 */
public abstract class ImageButtonBinding extends BaseBinding {

    public final RoButton button;

    public final ImageView imageView;

    public ImageButtonBinding(View rootView, RoButton button, ImageView imageView) {
        super(0, rootView, null);
        this.button = button;
        this.imageView = imageView;
    }

}
