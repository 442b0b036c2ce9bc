/*
 * Base binding that holds a back button plus title, subtitle and description text views under one
 * root. The constructor stores whichever views a subclass passes, with no binding component and
 * zero observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoBackButton;

public abstract class BackTitleBinding extends ViewDataBinding {
    public final RoBackButton backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    public BackTitleBinding(View rootView, RoBackButton backButton, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(null, rootView, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

}
