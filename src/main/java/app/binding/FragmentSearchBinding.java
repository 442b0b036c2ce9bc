/*
 * Holds twenty views of one layout as final public fields: a back button, two images, a loading
 * indicator, two ConstraintLayout groups, a ConstraintLayout, four DpadRecyclerView lists, two
 * filter tabs and seven text views. A subclass looks the views up and passes them in. The
 * constructor only stores each parameter and hands the root to ViewDataBinding with no binding
 * component and no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoDotsLoading;
import com.lanvibex.android.tv.view.ro.RoFilterTab;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  public final RoBackButton backButton;
  
  public final RoFilterTab filterTabOne;
  
  public final RoFilterTab filterTabTwo;
  
  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so changing one of these affects all its referenced views together.
   */
  public final Group groupOne;
  
  public final Group groupTwo;
  
  public final ImageView logoImage;
  
  public final RoDotsLoading loadingIndicator;
  
  public final ImageView posterImage;
  
  /**
   * The four list parameters fill recyclerOne to recyclerFour in the order they are given.
   */
  public final DpadRecyclerView recyclerFour;
  
  public final DpadRecyclerView recyclerOne;
  
  public final DpadRecyclerView recyclerThree;
  
  public final DpadRecyclerView recyclerTwo;
  
  public final ConstraintLayout rootLayout;
  
  public final TextView textFive;
  
  public final TextView textFour;
  
  public final TextView textOne;
  
  public final TextView textSeven;
  
  public final TextView textSix;
  
  public final TextView textThree;
  
  public final TextView textTwo;
  
  /**
   * Parameter order differs from field order. The first ImageView parameter becomes logoImage and
   * the second posterImage, the two Group parameters fill groupOne then groupTwo, and the TextView
   * parameters fill textOne through textSeven in order.
   */
  public FragmentSearchBinding(View paramView, RoBackButton paramRoBackButton, ImageView paramImageView1, ImageView paramImageView2, RoDotsLoading paramRoDotsLoading, Group paramGroup1, Group paramGroup2, ConstraintLayout paramConstraintLayout, DpadRecyclerView paramRecyclerView1, DpadRecyclerView paramRecyclerView2, DpadRecyclerView paramRecyclerView3, DpadRecyclerView paramRecyclerView4, RoFilterTab paramRoFilterTab1, RoFilterTab paramRoFilterTab2, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7) {
    super(null, paramView, 0);
    this.backButton = paramRoBackButton;
    this.logoImage = paramImageView1;
    this.posterImage = paramImageView2;
    this.loadingIndicator = paramRoDotsLoading;
    this.groupOne = paramGroup1;
    this.groupTwo = paramGroup2;
    this.rootLayout = paramConstraintLayout;
    this.recyclerOne = paramRecyclerView1;
    this.recyclerTwo = paramRecyclerView2;
    this.recyclerThree = paramRecyclerView3;
    this.recyclerFour = paramRecyclerView4;
    this.filterTabOne = paramRoFilterTab1;
    this.filterTabTwo = paramRoFilterTab2;
    this.textOne = paramTextView1;
    this.textTwo = paramTextView2;
    this.textThree = paramTextView3;
    this.textFour = paramTextView4;
    this.textFive = paramTextView5;
    this.textSix = paramTextView6;
    this.textSeven = paramTextView7;
  }
}
