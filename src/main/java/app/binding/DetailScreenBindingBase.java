package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Base of DetailScreenBinding (layout fragment_player_episode_list, the player's episode list):
 * the title button, the episode, option, season and server lists, their frame and a divider.
 * Field names follow the episode-list dialog's uses (tvTitle, rvEpisodes, rvOptions, rvSeasons,
 * rvServers).
 */
public abstract class DetailScreenBindingBase extends ViewDataBinding {

    public final RoButton tvTitle;
    public final DpadRecyclerView rvEpisodes;
    public final DpadRecyclerView rvOptions;
    public final DpadRecyclerView rvSeasons;
    public final FrameLayout layoutLists;
    public final DpadRecyclerView rvServers;
    public final View viewDivider;

    protected DetailScreenBindingBase(View root, RoButton tvTitle, DpadRecyclerView rvEpisodes, DpadRecyclerView rvOptions,
            DpadRecyclerView rvSeasons, FrameLayout layoutLists, DpadRecyclerView rvServers, View viewDivider) {
        super(null, root, 0);
        this.tvTitle = tvTitle;
        this.rvEpisodes = rvEpisodes;
        this.rvOptions = rvOptions;
        this.rvSeasons = rvSeasons;
        this.layoutLists = layoutLists;
        this.rvServers = rvServers;
        this.viewDivider = viewDivider;
    }
}
