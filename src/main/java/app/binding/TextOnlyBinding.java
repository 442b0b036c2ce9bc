package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoTextView;

public final class TextOnlyBinding extends U.e_2  {

  public static final int NONE;
  static {
    NONE = 0;
  }
  public final com.lanvibex.android.tv.view.ro.RoTextView text;

  /**
   * roots must be non-empty, since roots[0] goes to the superclass.
   */
  public TextOnlyBinding(View[] roots) {
    this(roots, U.e_2.M(roots, 1, null));
  }
  private TextOnlyBinding(View[] roots, Object[] bindings) {
     super(0, roots[0], null);
    this.text = (RoTextView) bindings[0];
    // No field initializer, so all bits are set by hand before Q; the block below keeps only bit
    // 0.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.text.setTag(null);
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
