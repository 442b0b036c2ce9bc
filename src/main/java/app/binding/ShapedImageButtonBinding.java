/*
 * Stores a RoButton, a ShapeableImageView and a TextView chosen by a subclass as final public
 * fields. The root view goes to ViewDataBinding with no binding component and no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoButton;

import androidx.databinding.ViewDataBinding;

public abstract class ShapedImageButtonBinding extends ViewDataBinding {
  public final RoButton actionButton;
  
  public final ShapeableImageView posterImage;
  
  public final TextView titleText;
  
  public ShapedImageButtonBinding(View paramView, RoButton paramRoButton, ShapeableImageView paramShapeableImageView, TextView paramTextView) {
    super(null, paramView, 0);
    this.actionButton = paramRoButton;
    this.posterImage = paramShapeableImageView;
    this.titleText = paramTextView;
  }
}
