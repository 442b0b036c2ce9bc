/*
 * Builds one of four list adapters for a PlayerSettingsFragment, chosen by the which code fixed at
 * construction; each adapter gets a RelatedAdapter bound to the same fragment.
 */
package app.details;

import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.SeasonAdapter;
import app.ui.adapter.SourceAdapter;
import app.ui.adapter.TrackAdapter;

public final class AdapterSupplier implements f7.a_2 {
    public final int which;
    public final PlayerSettingsFragment owner;

    public AdapterSupplier(PlayerSettingsFragment playerSettingsFragment, int which) {
        this.which = which;
        this.owner = playerSettingsFragment;
    }

    @Override
    public final Object e() {
        PlayerSettingsFragment fragment = this.owner;
        // Codes 0, 1 and 2 give the episode, season and source adapters, and any other value, such
        // as 3 or -1, gives the track adapter. The RelatedAdapter codes do not follow which: case
        // 0 passes code 1 and the default passes 0.
        switch (which) {
            case 0: {
                String tag = PlayerSettingsFragment.TAG;
                return new EpisodeAdapter(new RelatedAdapter(fragment, 1));
            }
            case 1: {
                String tag = PlayerSettingsFragment.TAG;
                return new SeasonAdapter(new RelatedAdapter(fragment, 3));
            }
            case 2: {
                String tag = PlayerSettingsFragment.TAG;
                return new SourceAdapter(new RelatedAdapter(fragment, 2));
            }
            default: {
                String tag = PlayerSettingsFragment.TAG;
                return new TrackAdapter(new RelatedAdapter(fragment, 0));
            }
        }
    }
}
