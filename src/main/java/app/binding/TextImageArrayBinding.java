package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class TextImageArrayBinding extends U.e_2  {
  public final ImageView icon;
  public final TextView text;

  /**
   * roots needs at least one element; roots[0] goes to the superclass.
   */
  public TextImageArrayBinding(View[] roots) {
    this(roots, U.e_2.M(roots, 2, null));
  }
  private TextImageArrayBinding(View[] roots, Object[] bindings) {
     super(0, roots[0], null);
    text = (TextView) bindings[1];
    icon = (ImageView) bindings[0];
    // No field initializer, so every bit is set here before Q runs.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.text.setTag(null);
    this.icon.setTag(null);
    Q(roots);
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    N();
  }

  @Override
  public final void I() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean J() {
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
