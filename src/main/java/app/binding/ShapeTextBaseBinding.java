/*
 * Holds a ShapeableImageView, its RelativeLayout container and a title TextView, each set once
 * from subclass arguments; ImageTextBinding passes its root as the container.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeTextBaseBinding extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the observed-field count, so no fields are observed.
     */
    public static final int rootIndex = 0;
    public final ShapeableImageView thumbnailView;
    public final RelativeLayout contentLayout;
    public final TextView titleText;

    public ShapeTextBaseBinding(View view, ShapeableImageView shapeableImageView, RelativeLayout relativeLayout, TextView textView) {
        super(null, view, rootIndex);

        thumbnailView = shapeableImageView;
        contentLayout = relativeLayout;
        titleText = textView;
    }
}
