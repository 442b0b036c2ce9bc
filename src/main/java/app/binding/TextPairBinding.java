/*
 * Binds a multi-root layout holding two TextViews, read from slots 0 and 1 of an array that
 * mapBindings fills from the roots without an id map. roots[0] becomes the binding's root. Both
 * text views' tags are cleared and every root is tagged with the binding. The dirty flag stays 0x1
 * until requestRebind runs executeBindings, which zeroes it.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public final class TextPairBinding extends ViewDataBinding  {

  public static final int NONE;
  static {
    NONE = 0;
  }
  public final TextView firstText;
  public final TextView secondText;

  public TextPairBinding(View[] roots) {
    this(roots, mapBindings(roots, 2, null));
  }
  private TextPairBinding(View[] roots, Object[] bindings) {
     super(null, roots[0], 0);
    // Slot 0 is firstText and slot 1 secondText. Each cast throws ClassCastException if the layout
    // holds another view type there.
    firstText = (TextView) bindings[0];
    secondText = (TextView) bindings[1];
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(roots);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags;
}
