package app.binding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoButton;

import app.core.BaseBinding;

public abstract class ShapedImageButtonBinding extends BaseBinding {
  public final RoButton actionButton;
  
  public final ShapeableImageView posterImage;
  
  public final TextView titleText;
  
  /**
   * Fields are final and set once from the arguments in order: button, poster image, title. A
   * subclass picks the slots.
   */
  public ShapedImageButtonBinding(View paramView, RoButton paramRoButton, ShapeableImageView paramShapeableImageView, TextView paramTextView) {
    super(0, paramView, null);
    this.actionButton = paramRoButton;
    this.posterImage = paramShapeableImageView;
    this.titleText = paramTextView;
  }
}
