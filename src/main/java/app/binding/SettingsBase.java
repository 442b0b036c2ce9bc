/*
 * Holds final references to seventeen views of a layout: five RoSelectionSettings pickers (speed,
 * video quality, video server, subtitle, audio), cast, share and favorite buttons, four
 * DpadRecyclerView lists (episodes, seasons, related, cast), two LinearLayout containers, a
 * ConstraintLayout and two plain views. SettingsBinding fills them all once through the
 * constructor, and they never change afterwards.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoSelectionSettings;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class SettingsBase extends ViewDataBinding {

    public final DpadRecyclerView castList;
    public final View dividerView;
    public final RoButton favoriteBtn;
    public final LinearLayout infoContainer;
    public final DpadRecyclerView episodesList;
    public final DpadRecyclerView relatedList;
    public final ConstraintLayout rootLayout;
    public final DpadRecyclerView seasonsList;
    public final RoButton shareBtn;
    public final RoSelectionSettings speedSettings;
    public final RoSelectionSettings subtitleSettings;
    public final RoSelectionSettings videoQualitySettings;
    public final LinearLayout actionsContainer;
    public final RoSelectionSettings audioSettings;
    public final RoButton castBtn;
    public final View backgroundView;
    public final RoSelectionSettings videoServerSettings;

    /**
     * Parameter order differs from both the field order and the assignment order. With five
     * RoSelectionSettings, three RoButton and four DpadRecyclerView parameters, a swapped argument
     * compiles and binds the wrong view.
     */
    public SettingsBase(View view, RoSelectionSettings speedSettings, RoSelectionSettings videoQualitySettings, RoButton castBtn, RoButton shareBtn, RoButton favoriteBtn, RoSelectionSettings videoServerSettings, RoSelectionSettings subtitleSettings, RoSelectionSettings audioSettings, DpadRecyclerView episodesList, DpadRecyclerView seasonsList, DpadRecyclerView relatedList, DpadRecyclerView castList, LinearLayout infoContainer, LinearLayout actionsContainer, ConstraintLayout rootLayout, View backgroundView, View dividerView) {
        // No binding component and zero observable fields, so this binding exposes views without
        // watching any data.
        super(null, view, 0);
        this.videoServerSettings = videoServerSettings;
        this.videoQualitySettings = videoQualitySettings;
        this.castBtn = castBtn;
        this.shareBtn = shareBtn;
        this.favoriteBtn = favoriteBtn;
        this.audioSettings = audioSettings;
        this.subtitleSettings = subtitleSettings;
        this.speedSettings = speedSettings;
        this.episodesList = episodesList;
        this.seasonsList = seasonsList;
        this.relatedList = relatedList;
        this.castList = castList;
        this.infoContainer = infoContainer;
        this.actionsContainer = actionsContainer;
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
    }

}
