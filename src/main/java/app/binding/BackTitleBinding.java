package app.binding;

import android.view.View;
import android.widget.TextView;

import app.databinding.BaseBinding;
import com.lanvibex.android.tv.view.ro.RoBackButton;

/**
 * Holds a back button and three text views. Each subclass chooses which mapped slot fills each
 * field.
 */
public abstract class BackTitleBinding extends BaseBinding {
    public final RoBackButton backButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;

    public BackTitleBinding(View rootView, RoBackButton backButton, TextView titleText, TextView subtitleText, TextView descriptionText) {
        super(0, rootView, null);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

}
