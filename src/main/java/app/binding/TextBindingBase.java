package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends U.e_2 {
  /**
   * Set in a static block, so not a compile-time constant.
   */
  public static final int NONE;

  public final TextView text;

  static {
    NONE = 0;
  }

  public TextBindingBase(View view, TextView text) {
    super(0, view, null);
    this.text = text;
  }
}
