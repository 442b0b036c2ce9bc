package app.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one FrameLayout, set once by the subclass constructor.
 */
public abstract class FrameBindingBase extends U.e_2 {
  public final FrameLayout frame;

  public FrameBindingBase(View view, FrameLayout frame) {
    super(0, view, null);
    this.frame = frame;
  }
}
