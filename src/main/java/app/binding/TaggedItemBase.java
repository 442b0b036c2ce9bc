/*
 * Holds final references to an item layout's image, RoItemTag view and text label, set once by
 * TaggedItemBinding; with zero observable fields, the binding only exposes views and never watches
 * data.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoItemTag;

public abstract class TaggedItemBase extends ViewDataBinding {
    public final ShapeableImageView image;
    public final RoItemTag tagView;
    public final TextView label;
    public TaggedItemBase(View root, ShapeableImageView image, RoItemTag tagView, TextView label) {
        super(null, root, 0);
        this.image = image;
        this.tagView = tagView;
        this.label = label;
    }
    public static final int BINDING_INDEX = 0;
}
