/*
 * Binds a multi-root layout, pulling an ImageView from slot 0 and a TextView from slot 1 of the
 * array that mapBindings builds from the roots with no id map. The binding is rooted at roots[0],
 * so an empty array throws. Both views' tags are then cleared, every root is tagged, and the
 * binding stays dirty until the requested rebind zeroes the flag.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageArrayBinding extends ViewDataBinding  {
  public final ImageView icon;
  public final TextView text;

  public TextImageArrayBinding(View[] roots) {
    this(roots, mapBindings(roots, 2, null));
  }
  private TextImageArrayBinding(View[] roots, Object[] bindings) {
     super(null, roots[0], 0);
    text = (TextView) bindings[1];
    icon = (ImageView) bindings[0];
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.text.setTag(null);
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
