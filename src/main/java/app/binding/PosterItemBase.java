/*
 * Holds final references to an item layout's image and two text views, set once by
 * PosterItemBinding; the constructor takes image, title and subtitle in that order and registers
 * no observable fields with the base.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class PosterItemBase extends ViewDataBinding {
    public final TextView subtitle;
    public final ShapeableImageView image;
    public final TextView title;
    public PosterItemBase(View root, ShapeableImageView image, TextView title, TextView subtitle) {
        super(null, root, 0);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
    public static final int BINDING_INDEX = 0;
}
