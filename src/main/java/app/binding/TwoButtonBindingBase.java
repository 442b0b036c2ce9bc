package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;

public abstract class TwoButtonBindingBase extends U.e_2 {
  public final RoButton primaryButton;

  public final RoButton secondaryButton;

  /**
   * Both parameters are RoButton, so swapped arguments compile; subclasses must keep this order.
   */
  public TwoButtonBindingBase(View view, RoButton primaryButton,
      RoButton secondaryButton) {
    super(0, view, null);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
