/*
 * Holds the image, title, subtitle, gradient text and container views of an item for subclasses;
 * ItemGradientTagBinding passes a child View as container. The constructor takes image, title,
 * subtitle, gradientText, container in that order, which differs from the field order.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoGradientTextView;

public abstract class ShapeImageItemBindingBase extends ViewDataBinding {
  public static final int NONE;

  public final View container;

  public final ShapeableImageView image;

  public final RoGradientTextView gradientText;

  public final TextView subtitle;

  public final TextView title;

  static {
    NONE = 0;
  }

  public ShapeImageItemBindingBase(View view, ShapeableImageView image,
      TextView title, TextView subtitle, RoGradientTextView gradientText, View container) {
    super(null, view, 0);
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.gradientText = gradientText;
    this.container = container;
  }
}
