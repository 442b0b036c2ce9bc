package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContentBindingBase extends U.e_2 {
  public final FrameLayout frame;

  public final View separator;

  /**
   * Both views are stored once; neither is checked for null here.
   */
  public FrameContentBindingBase(View view, FrameLayout frame,
      View separator) {
    super(0, view, null);
    this.frame = frame;
    this.separator = separator;
  }
}
