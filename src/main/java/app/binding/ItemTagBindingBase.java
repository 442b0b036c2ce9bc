/*
 * Holds the image, container, tag and title views of a tagged item for subclasses.
 * ItemTagRelativeBinding passes its root RelativeLayout as container, so container may be the root
 * view rather than a child.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoItemTag;

public abstract class ItemTagBindingBase extends ViewDataBinding {
  public static final int NONE;

  public final RelativeLayout container;

  public final ShapeableImageView image;

  public final RoItemTag tag;

  public final TextView title;

  static {
    NONE = 0;
  }

  public ItemTagBindingBase(View view, ShapeableImageView image,
      RelativeLayout container, RoItemTag tag, TextView title) {
    super(null, view, 0);
    this.image = image;
    this.container = container;
    this.tag = tag;
    this.title = title;
  }
}
