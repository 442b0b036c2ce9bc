/*
 * Holds final references to an image and a RoItemTag view, set once by TaggedPosterBinding; the
 * base gets no binding component and no observable fields.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoItemTag;

public abstract class TaggedPosterBase extends ViewDataBinding {
    public final ShapeableImageView image;
    public final RoItemTag tagView;
    public TaggedPosterBase(View root, ShapeableImageView image, RoItemTag tagView) {
        super(null, root, 0);
        this.image = image;
        this.tagView = tagView;
    }
    public static final int BINDING_INDEX = 0;
}
