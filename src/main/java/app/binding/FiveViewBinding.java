/*
 * Stores five views chosen by a subclass as final public fields of plain View type. The root goes
 * to ViewDataBinding with no binding component and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FiveViewBinding extends ViewDataBinding {
  public static final int SENTINEL = 0;
  
  public final View viewFive;
  
  public final View viewFour;
  
  public final View viewOne;
  
  public final View viewThree;
  
  public final View viewTwo;
  
  public FiveViewBinding(View paramView1, View paramView2, View paramView3, View paramView4, View paramView5, View paramView6) {
    super(null, paramView1, 0);
    this.viewOne = paramView2;
    this.viewTwo = paramView3;
    this.viewThree = paramView4;
    this.viewFour = paramView5;
    this.viewFive = paramView6;
  }
}
