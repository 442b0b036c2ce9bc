/*
 * Binds a multi-root layout whose single mapped view, a RoTextView in slot 0, becomes the text
 * field. mapBindings gets a one-slot array and no id map, and the binding takes roots[0] as its
 * root. The constructor clears the view's tag and tags all roots. The binding stays dirty until
 * requestRebind's pass through executeBindings zeroes mDirtyFlags.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoTextView;

public final class TextOnlyBinding extends ViewDataBinding  {

  public static final int NONE;
  static {
    NONE = 0;
  }
  public final com.lanvibex.android.tv.view.ro.RoTextView text;

  public TextOnlyBinding(View[] roots) {
    this(roots, mapBindings(roots, 1, null));
  }
  private TextOnlyBinding(View[] roots, Object[] bindings) {
     super(null, roots[0], 0);
    this.text = (RoTextView) bindings[0];
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.text.setTag(null);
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
