/*
 * Stores a back button, four buttons and a divider as final fields for subclasses such as
 * ToolbarBinding. These subclasses pick the views out of their mapped array and hand them over in
 * constructor order.
 */
package app.binding;

import android.view.View;

import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoButton;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    public final RoBackButton backButton;

    public final RoButton firstButton;

    public final RoButton fourthButton;

    public final View divider;

    public final RoButton secondButton;

    public final RoButton thirdButton;

    /**
     * The buttons are named by position. ToolbarBinding, for one, passes views[6], views[5],
     * views[3] and views[4] as the first to fourth button.
     */
    public FragmentSettingsBinding(View rootView, RoBackButton backButton, RoButton firstButton, RoButton secondButton, RoButton thirdButton, RoButton fourthButton, View divider) {
        super(null, rootView, 0);
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.divider = divider;
    }

}
