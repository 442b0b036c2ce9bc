/*
 * Gives subclasses typed, final handles to nine views of one layout, set once by the protected
 * constructor, which also passes the root view to ViewDataBinding; callers then read these fields
 * directly instead of looking the views up.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoLoadingView;
import com.lanvibex.android.tv.view.ro.RoSurfacePlayerView;

/**
 * Base of PlayerSurfaceBinding (layout fragment_overlay, the pre-roll ad's PlayerFragment): the
 * skip button and text, the countdown group, bar, text and view, the loading view, the ad's
 * player view and its info text.
 */
public abstract class PlayerSurfaceBase extends ViewDataBinding {

    public final RoButton buttonSkip;
    public final Group groupCountdown;
    public final RoLoadingView loadingView;
    public final RoSurfacePlayerView playerView;
    public final LinearProgressIndicator progressCountdown;
    public final RoLabelTextView textCountdown;
    public final RoLabelTextView textInfo;
    public final RoLabelTextView textSkip;
    public final View viewCountdown;

    /**
     * Arguments map to fields by position only, and the three RoLabelTextView parameters share a
     * type, so swapping textCountdown, textInfo or textSkip still compiles but binds the wrong
     * view.
     */
    protected PlayerSurfaceBase(View root, RoButton buttonSkip, Group groupCountdown, RoLoadingView loadingView,
            RoSurfacePlayerView playerView, LinearProgressIndicator progressCountdown, RoLabelTextView textCountdown,
            RoLabelTextView textInfo, RoLabelTextView textSkip, View viewCountdown) {
        // With a null binding component and a local field count of zero, the base class tracks no
        // observable fields for this binding.
        super(null, root, 0);
        this.buttonSkip = buttonSkip;
        this.groupCountdown = groupCountdown;
        this.loadingView = loadingView;
        this.playerView = playerView;
        this.progressCountdown = progressCountdown;
        this.textCountdown = textCountdown;
        this.textInfo = textInfo;
        this.textSkip = textSkip;
        this.viewCountdown = viewCountdown;
    }
}
