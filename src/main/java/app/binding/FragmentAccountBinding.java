/*
 * Keeps the poster image, three text views and a divider of a layout as final fields for
 * ItemPosterBinding and any other subclass. Those subclasses locate the views and pass them to
 * this constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountBinding extends ViewDataBinding {

    public final View divider;

    public final ShapeableImageView posterImage;

    public final TextView ratingView;

    public final TextView subtitleView;

    public final TextView titleView;

    public FragmentAccountBinding(View rootView, ShapeableImageView posterImage, TextView titleView, TextView subtitleView, TextView ratingView, View divider) {
        // ViewDataBinding gets no binding component and zero observed fields.
        super(null, rootView, 0);
        this.posterImage = posterImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.ratingView = ratingView;
        this.divider = divider;
    }

}
