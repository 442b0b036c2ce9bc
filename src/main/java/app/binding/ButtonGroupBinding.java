/*
 * Stores four RoButton references chosen by a subclass as final public fields. It gives the root
 * view to ViewDataBinding with no binding component and no observed fields, and adds no binding
 * logic of its own.
 */
package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoButton;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonGroupBinding extends ViewDataBinding {
  public final RoButton firstButton;
  
  public final RoButton fourthButton;
  
  public final RoButton secondButton;
  
  public final RoButton thirdButton;
  
  public ButtonGroupBinding(View paramView, RoButton paramRoButton1, RoButton paramRoButton2, RoButton paramRoButton3, RoButton paramRoButton4) {
    super(null, paramView, 0);
    this.firstButton = paramRoButton1;
    this.secondButton = paramRoButton2;
    this.thirdButton = paramRoButton3;
    this.fourthButton = paramRoButton4;
  }
}
