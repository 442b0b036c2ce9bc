/*
 * Keeps a single TextView, text, for subclasses that map their layout and pass the view in.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBindingBase extends ViewDataBinding {
  public static final int NONE;

  public final TextView text;

  static {
    NONE = 0;
  }

  public TextBindingBase(View view, TextView text) {
    super(null, view, 0);
    this.text = text;
  }
}
