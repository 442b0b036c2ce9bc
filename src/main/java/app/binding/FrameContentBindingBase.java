/*
 * Holds a FrameLayout and a separator View for subclasses. TitleFrameBinding passes its root
 * FrameLayout as frame, so frame can be the binding's root itself.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContentBindingBase extends ViewDataBinding {
  public final FrameLayout frame;

  public final View separator;

  public FrameContentBindingBase(View view, FrameLayout frame,
      View separator) {
    super(null, view, 0);
    this.frame = frame;
    this.separator = separator;
  }
}
