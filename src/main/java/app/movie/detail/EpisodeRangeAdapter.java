/*
 * Shows episode ranges as buttons. Each item is a list of episodes, and its label is built from
 * the display strings of the list's first and last episode. selectedPosition tracks the one
 * highlighted row. Tapping a button moves the highlight and hands that item's episode list to the
 * listener.
 */
package app.movie.detail;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemEpisodeChunkBinding;
import app.castdetail.ItemDiffCallback;
import app.movie.model.Episode;

import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoButton;

import java.util.List;

import local.EpisodeLabels;

public final class EpisodeRangeAdapter extends ListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);

    public final FilterListAction listener;

    /**
     * Starts at 0, so the first range is highlighted before any click; it holds an adapter
     * position, not an episode number.
     */
    public int selectedPosition;

    public EpisodeRangeAdapter(FilterListAction listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeRangeViewHolder episodeRangeViewHolder = (EpisodeRangeViewHolder) viewHolder;
        ItemEpisodeChunkBinding itemEpisodeChunkBinding = episodeRangeViewHolder.binding;
        List list = (List) getItem(position);
        Intrinsics.checkNotNull(list);
        // Each item must hold at least one episode, because first() and last() throw on an empty
        // list; a one-episode list gives the same label twice.
        Episode episode = (Episode) CollectionsKt.first(list);
        String display = EpisodeLabels.display(episode.id, episode.episodeNumber);
        Episode episode2 = (Episode) CollectionsKt.last(list);
        String display2 = EpisodeLabels.display(episode2.id, episode2.episodeNumber);
        // The highlight is a foreground drawable plus yellow text, and the else branch must reset
        // both because holders are reused for other positions.
        if (position == this.selectedPosition) {
            itemEpisodeChunkBinding.button.setForeground(itemEpisodeChunkBinding.getRoot().getContext().getDrawable(R.drawable.ro_button_background));
            itemEpisodeChunkBinding.button.setTextColor(ContextCompat.getColorStateList(itemEpisodeChunkBinding.getRoot().getContext(), R.color.yellow));
        } else {
            itemEpisodeChunkBinding.button.setForeground(null);
            itemEpisodeChunkBinding.button.setTextColor(ContextCompat.getColorStateList(itemEpisodeChunkBinding.getRoot().getContext(), R.color.white));
        }
        RoButton roButton = itemEpisodeChunkBinding.button;
        // Position 0 uses range_ep and every later row uses pop_episode_range, each formatted with
        // the first and last labels.
        roButton.setText(roButton.getResources().getString(position == 0 ? R.string.range_ep : R.string.pop_episode_range, display, display2));
        // The listener gets this adapter, the holder and the chunk's episode list.
        // IndexedClickListener kind 1 (in the other copy): both the old and the new row are
        // rebound before the listener runs.
        itemEpisodeChunkBinding.button.setOnClickListener(v -> {
            int oldSelected = this.selectedPosition;
            // The position is read when the click happens, not captured at bind time, so it still
            // matches the row after items shift.
            this.selectedPosition = episodeRangeViewHolder.getBindingAdapterPosition();
            notifyItemChanged(oldSelected);
            notifyItemChanged(this.selectedPosition);
            // The listener receives the list captured when this row was last bound.
            this.listener.invoke(list);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ItemEpisodeChunkBinding.rootIndex;
        ItemEpisodeChunkBinding itemEpisodeChunkBinding = (ItemEpisodeChunkBinding) DataBindingUtil.inflate(from, R.layout.item_episode_chunk, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemEpisodeChunkBinding, "inflate(...)");
        return new EpisodeRangeViewHolder(itemEpisodeChunkBinding);
    }
}
