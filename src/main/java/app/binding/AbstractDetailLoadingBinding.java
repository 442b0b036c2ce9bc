/*
 * Holds the views of a detail-loading layout as public final fields, filled once by the protected
 * constructor from the views a subclass has already mapped out of its inflated root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

/**
 * Base of DetailLoadingBinding (layout fragment_message): an action button, a content group, an
 * image, a progress bar, three texts and an overlay view, in the order the subclass passes them.
 */
public abstract class AbstractDetailLoadingBinding extends ViewDataBinding {

    public final RoButton buttonAction;
    public final Group groupContent;
    public final ImageView imageBackdrop;
    public final LinearProgressIndicator progressLoading;
    public final RoLabelTextView textMessage;
    public final RoLabelTextView textSynopsis;
    public final RoLabelTextView textTitle;
    public final View viewOverlay;

    /**
     * Each argument goes to the field of the same name; three of them share the type
     * RoLabelTextView, so a subclass that swaps message, synopsis and title still compiles and
     * shows text in the wrong view.
     */
    protected AbstractDetailLoadingBinding(View root, RoButton buttonAction, Group groupContent, ImageView imageBackdrop,
            LinearProgressIndicator progressLoading, RoLabelTextView textMessage, RoLabelTextView textSynopsis,
            RoLabelTextView textTitle, View viewOverlay) {
        // No binding component and zero local fields, so this base observes no data and only holds
        // views.
        super(null, root, 0);
        this.buttonAction = buttonAction;
        this.groupContent = groupContent;
        this.imageBackdrop = imageBackdrop;
        this.progressLoading = progressLoading;
        this.textMessage = textMessage;
        this.textSynopsis = textSynopsis;
        this.textTitle = textTitle;
        this.viewOverlay = viewOverlay;
    }
}
