/*
 * Binds a layout with several root views, taking an ImageView and a RoTextView from a two-slot
 * array that mapBindings fills from the roots alone, with no id map. The first root becomes the
 * binding's root. Both views' tags are cleared, every root is tagged with the binding, and the
 * binding stays dirty until a rebind clears the flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;

import com.lanvibex.android.tv.view.ro.RoTextView;

public final class ImageTextPairBinding extends ViewDataBinding  {

  public static final int NONE;
  static {
    NONE = 0;
  }
  public final ImageView icon;
  public final RoTextView label;

  public ImageTextPairBinding(View[] roots) {
    this(roots, mapBindings(roots, 2, null));
  }
  private ImageTextPairBinding(View[] roots, Object[] bindings) {
     super(null, roots[0], 0);
    icon = (ImageView) bindings[0];
    label = (RoTextView) bindings[1];
    // The field has no initializer, so it holds 0 until this line; it is then narrowed to 0x1
    // inside the lock.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.icon.setTag(null);
    this.label.setTag(null);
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
