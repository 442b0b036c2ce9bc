package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoButton;

/**
 * Base of ItemEpisodeTypeBinding (layout item_episode_type): one button. The player's audio-track
 * list (TrackAdapter) and the movie detail's episode-type buttons (ButtonAdapter) inflate it.
 */
public abstract class ItemTrackBinding extends ViewDataBinding {

    public final RoButton button;

    protected ItemTrackBinding(View root, RoButton button) {
        super(null, root, 0);
        this.button = button;
    }
}
