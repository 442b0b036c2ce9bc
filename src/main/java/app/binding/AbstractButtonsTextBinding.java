/*
 * Base binding that keeps direct references to two buttons and two text views under one root view.
 * Subclasses pick which mapped view fills each field, and the parent constructor gets no binding
 * component and zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoButton;

public abstract class AbstractButtonsTextBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public AbstractButtonsTextBinding(View rootView, RoButton firstButton, RoButton secondButton, TextView titleText, TextView subtitleText) {
        super(null, rootView, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final RoButton firstButton;
    public final RoButton secondButton;
    public final TextView titleText;
    public final TextView subtitleText;
}
