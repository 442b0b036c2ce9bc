/*
 * Holds a primary and a secondary RoButton for subclasses. ButtonPairBinding passes slot 3 as the
 * primary button and slot 2 as the secondary button.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;

public abstract class TwoButtonBindingBase extends ViewDataBinding {
  public final RoButton primaryButton;

  public final RoButton secondaryButton;

  public TwoButtonBindingBase(View view, RoButton primaryButton,
      RoButton secondaryButton) {
    super(null, view, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }
}
