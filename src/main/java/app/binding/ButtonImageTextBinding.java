/*
 * Stores a RoButton, an ImageView and a TextView picked by a subclass as final public fields, and
 * passes only the root view to ViewDataBinding, which observes no fields here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.android.tv.view.ro.RoButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageTextBinding extends ViewDataBinding {
  public final RoButton actionButton;
  
  public final ImageView iconView;
  
  public final TextView labelText;
  
  public ButtonImageTextBinding(View paramView, RoButton paramRoButton, ImageView paramImageView, TextView paramTextView) {
    super(null, paramView, 0);
    this.actionButton = paramRoButton;
    this.iconView = paramImageView;
    this.labelText = paramTextView;
  }
}
