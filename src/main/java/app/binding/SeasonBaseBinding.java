package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

/**
 * Base of SeasonBinding (layout fragment_splash): three buttons, the loading and login groups,
 * the logo, the lost-connection panel and two texts. Field names follow the splash screen's uses
 * (backButton, firstButton, secondButton, groupLoading, groupLogin, layoutLostConnection).
 */
public abstract class SeasonBaseBinding extends ViewDataBinding {

    public final RoButton backButton;
    public final RoButton firstButton;
    public final RoButton secondButton;
    public final Group groupLoading;
    public final Group groupLogin;
    public final ImageView imageLogo;
    public final LinearLayout layoutLostConnection;
    public final RoLabelTextView textMessage;
    public final RoLabelTextView textTitle;

    protected SeasonBaseBinding(View root, RoButton backButton, RoButton firstButton, RoButton secondButton,
            Group groupLoading, Group groupLogin, ImageView imageLogo, LinearLayout layoutLostConnection,
            RoLabelTextView textMessage, RoLabelTextView textTitle) {
        super(null, root, 0);
        this.backButton = backButton;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.groupLoading = groupLoading;
        this.groupLogin = groupLogin;
        this.imageLogo = imageLogo;
        this.layoutLostConnection = layoutLostConnection;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }
}
