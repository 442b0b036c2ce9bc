package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;

import app.core.BaseBinding;

public abstract class ButtonGroupBinding extends BaseBinding {
  public final RoButton firstButton;
  
  public final RoButton fourthButton;
  
  public final RoButton secondButton;
  
  public final RoButton thirdButton;
  
  /**
   * All four arguments are RoButtons, so a swapped pair still compiles; each field takes the
   * argument at its position.
   */
  public ButtonGroupBinding(View paramView, RoButton paramRoButton1, RoButton paramRoButton2, RoButton paramRoButton3, RoButton paramRoButton4) {
    super(0, paramView, null);
    this.firstButton = paramRoButton1;
    this.secondButton = paramRoButton2;
    this.thirdButton = paramRoButton3;
    this.fourthButton = paramRoButton4;
  }
}
