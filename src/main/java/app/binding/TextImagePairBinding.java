/*
 * Binds a multi-root layout, taking an ImageView from slot 0 and a TextView from slot 1 as icon
 * and title, from an array that mapBindings fills from the roots without an id map. roots[0]
 * becomes the binding's root. Both views' tags are cleared, every root gets the binding as its
 * tag, and requestRebind clears the dirty flag through executeBindings.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextImagePairBinding extends ViewDataBinding  {

  public static final int NONE;
  static {
    NONE = 0;
  }
  public final ImageView icon;
  public final TextView title;

  public TextImagePairBinding(View[] roots) {
    this(roots, mapBindings(roots, 2, null));
  }
  private TextImagePairBinding(View[] roots, Object[] bindings) {
     super(null, roots[0], 0);
    title = (TextView) bindings[1];
    icon = (ImageView) bindings[0];
    // mDirtyFlags has no initializer, so it is 0 until this line. It is set to all ones here and
    // then to 0x1 inside the lock.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.title.setTag(null);
    this.icon.setTag(null);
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
