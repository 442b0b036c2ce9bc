package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Base of DetailScreenBinding (layout fragment_player_episode_list, the player's episode list,
 * PlayerSettingsFragment): the title button, the season label, the episode, episode-type, season
 * and episode-group lists, the season frame and a divider. Field names follow the fragment's uses.
 */
public abstract class PlayerSettingsBinding extends ViewDataBinding {

    public final RoButton name;
    public final DpadRecyclerView episodeList;
    public final DpadRecyclerView trackList;
    public final DpadRecyclerView seasonList;
    public final FrameLayout layoutSeason;
    public final DpadRecyclerView sourceList;
    public final View viewDivider;
    public final RoLabelTextView seasonName;

    protected PlayerSettingsBinding(View root, RoButton name, DpadRecyclerView episodeList, DpadRecyclerView trackList,
            DpadRecyclerView seasonList, FrameLayout layoutSeason, DpadRecyclerView sourceList, View viewDivider,
            RoLabelTextView seasonName) {
        super(null, root, 0);
        this.name = name;
        this.episodeList = episodeList;
        this.trackList = trackList;
        this.seasonList = seasonList;
        this.layoutSeason = layoutSeason;
        this.sourceList = sourceList;
        this.viewDivider = viewDivider;
        this.seasonName = seasonName;
    }
}
