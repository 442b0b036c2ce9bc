package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;

/**
 * Base of ActionPanelBinding (layout fragment_update, UpdateFragment): the update, later and
 * cancel buttons, the download panel with its progress bar and text, and the change log.
 * app/update2 reads these fields by their shrunk names: r = btnLater, u = progressDownload,
 * v = tvMessage, w = tvProgress.
 */
public abstract class ActionPanelBaseBinding extends ViewDataBinding {

    public final RoButton btnCancel;
    public final RoButton btnLater;
    public final RoButton btnUpdate;
    public final LinearLayout layoutDownloading;
    public final LinearProgressIndicator progressDownload;
    public final TextView tvMessage;
    public final RoLabelTextView tvProgress;

    protected ActionPanelBaseBinding(View root, RoButton btnCancel, RoButton btnLater, RoButton btnUpdate,
            LinearLayout layoutDownloading, LinearProgressIndicator progressDownload, TextView tvMessage,
            RoLabelTextView tvProgress) {
        super(null, root, 0);
        this.btnCancel = btnCancel;
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
        this.layoutDownloading = layoutDownloading;
        this.progressDownload = progressDownload;
        this.tvMessage = tvMessage;
        this.tvProgress = tvProgress;
    }
}
