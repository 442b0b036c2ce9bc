/*
 * Base binding that keeps direct references to four buttons under one root view. Subclasses choose
 * which mapped view goes into each field, and the constructor stores them as given. The parent
 * gets no binding component and zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoButton;

public abstract class AbstractFourButtonsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public AbstractFourButtonsBinding(View rootView, RoButton firstButton, RoButton secondButton, RoButton thirdButton, RoButton fourthButton) {
        super(null, rootView, 0);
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
