package app.binding;

import android.view.View;
import android.widget.TextView;

public final class TextPairBinding extends U.e_2  {

  public static final int NONE;
  static {
    NONE = 0;
  }
  public final TextView firstText;
  public final TextView secondText;

  /**
   * An empty roots array throws, since roots[0] is passed to the superclass.
   */
  public TextPairBinding(View[] roots) {
    this(roots, U.e_2.M(roots, 2, null));
  }
  private TextPairBinding(View[] roots, Object[] bindings) {
     super(0, roots[0], null);
    firstText = (TextView) bindings[0];
    secondText = (TextView) bindings[1];
    // No field initializer, so all bits are set by hand before Q runs.
    this.mDirtyFlags = 0xffffffffffffffffL;
    this.firstText.setTag(null);
    this.secondText.setTag(null);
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
