package app.binding;

import android.view.View;

import app.databinding.BaseBinding;
import com.lanvibex.android.tv.view.ro.RoButton;

/**
 * Base holding four RoButtons in the order the subclass passes them, which need not match their
 * slot order.
 */
public abstract class AbstractFourButtonsBinding extends BaseBinding {

    public static final int NONE = 0;

    public AbstractFourButtonsBinding(View rootView, RoButton firstButton, RoButton secondButton, RoButton thirdButton, RoButton fourthButton) {
        super(0, rootView, null);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    public final RoButton firstButton;
    public final RoButton secondButton;
    public final RoButton thirdButton;
    public final RoButton fourthButton;
}
