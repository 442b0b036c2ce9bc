/*
 * Holds an image, two text views and a divider for a list item; the constructor assigns each once
 * from the arguments a subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeTextPairBaseBinding extends ViewDataBinding {

    public static final int rootIndex = 0;
    public final ShapeableImageView imageView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View dividerView;

    /**
     * The first TextView becomes titleText and the second subtitleText, though the fields are
     * declared subtitle first.
     */
    public ShapeTextPairBaseBinding(View view, ShapeableImageView shapeableImageView, TextView textView, TextView textView1, View view1) {
        super(null, view, rootIndex);

        imageView = shapeableImageView;
        titleText = textView;
        subtitleText = textView1;
        dividerView = view1;
    }
}
