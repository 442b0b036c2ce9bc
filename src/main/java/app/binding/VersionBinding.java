package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoTextView;

/**
 * Base of CardBinding (layout fragment_settings_update, AboutFragment): check-for-update and
 * update-now buttons, change log, message, status and version texts. AboutFragment reads three
 * fields by their shrunk names: q = buttonCheckUpdate, r = buttonUpdateNow, v = textVersion.
 */
public abstract class VersionBinding extends ViewDataBinding {

    public final RoButton buttonCheckUpdate;
    public final RoButton buttonUpdateNow;
    public final TextView textChangeLog;
    public final TextView textMessage;
    public final RoTextView textStatus;
    public final TextView textVersion;
    public final View viewFocus;

    protected VersionBinding(View root, RoButton buttonCheckUpdate, RoButton buttonUpdateNow, TextView textChangeLog,
            TextView textMessage, RoTextView textStatus, TextView textVersion, View viewFocus) {
        super(null, root, 0);
        this.buttonCheckUpdate = buttonCheckUpdate;
        this.buttonUpdateNow = buttonUpdateNow;
        this.textChangeLog = textChangeLog;
        this.textMessage = textMessage;
        this.textStatus = textStatus;
        this.textVersion = textVersion;
        this.viewFocus = viewFocus;
    }
}
