/*
 * Holds final references to sixteen views of a player control layout: backward, play/pause,
 * fast-forward, next, previous and intro buttons, a fullscreen image button, a time bar with
 * current-time and duration texts, an episode list, a poster image, title, error and loading
 * texts, and a plain touch-overlay view. PlayerControlsBinding supplies all of them once through
 * the constructor, after which they never change.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.android.tv.view.ro.RoIntroButton;

public abstract class PlayerControlsBase extends ViewDataBinding {

    public final com.lanvibex.android.tv.view.ro.RoButton backwardBtn;
    public final TextView currentTimeText;
    public final TextView durationText;
    public final com.zenbelia.dpadrecyclerview.DpadRecyclerView episodesList;
    public final com.lanvibex.android.tv.view.ro.RoButton fastForwardBtn;
    public final ImageButton fullscreenBtn;
    public final RoIntroButton introBtn;
    public final ImageView posterImage;
    public final com.lanvibex.android.tv.view.ro.RoButton playPauseBtn;
    public final com.lanvibex.android.tv.view.ro.RoTimeBar progressBar;
    public final com.lanvibex.android.tv.view.ro.RoButton videoNextBtn;
    public final com.lanvibex.android.tv.view.ro.RoButton videoPrevBtn;
    public final TextView videoTitle;
    public final View touchOverlay;
    public final TextView errorMessage;
    public final TextView loadingLabel;

    /**
     * Argument order differs from field order, and five parameters are RoButton and five are
     * TextView. A misordered call therefore still compiles and silently wires the wrong view into
     * a field.
     */
    public PlayerControlsBase(View root, com.lanvibex.android.tv.view.ro.RoButton backwardBtn, RoIntroButton introBtn, com.lanvibex.android.tv.view.ro.RoButton playPauseBtn, com.lanvibex.android.tv.view.ro.RoButton fastForwardBtn, com.lanvibex.android.tv.view.ro.RoButton videoNextBtn, com.lanvibex.android.tv.view.ro.RoButton videoPrevBtn, View touchOverlay, com.zenbelia.dpadrecyclerview.DpadRecyclerView episodesList, TextView currentTimeText, ImageButton fullscreenBtn, TextView durationText, com.lanvibex.android.tv.view.ro.RoTimeBar progressBar, TextView videoTitle, ImageView posterImage, TextView errorMessage, TextView loadingLabel) {
        // Null component and zero observable fields: the binding only exposes views and never
        // observes data.
        super(null, root, 0);
        this.backwardBtn = backwardBtn;
        this.introBtn = introBtn;
        this.playPauseBtn = playPauseBtn;
        this.fastForwardBtn = fastForwardBtn;
        this.videoNextBtn = videoNextBtn;
        this.videoPrevBtn = videoPrevBtn;
        this.touchOverlay = touchOverlay;
        this.episodesList = episodesList;
        this.currentTimeText = currentTimeText;
        this.fullscreenBtn = fullscreenBtn;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.videoTitle = videoTitle;
        this.posterImage = posterImage;
        this.errorMessage = errorMessage;
        this.loadingLabel = loadingLabel;
    }

    public static final int ROOT_INDEX = 0;
}
