/*
 * Keeps one FrameLayout, stored as layoutLoading, for subclasses that pass it in after mapping
 * their views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBindingBase extends ViewDataBinding {
  public final FrameLayout layoutLoading;

  public FrameBindingBase(View view, FrameLayout frame) {
    super(null, view, 0);
    this.layoutLoading = frame;
  }
}
