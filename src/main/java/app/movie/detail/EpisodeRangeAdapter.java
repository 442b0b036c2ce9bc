package app.movie.detail;

import M1.q0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemEpisodeChunkBinding;
import app.castdetail.ItemDiffCallback;
import app.playlist.IndexedClickListener;
import app.movie.model.Episode;

import com.google.android.gms.internal.measurement.B1_2;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoButton;

import java.util.List;

import local.EpisodeLabels;

/**
 * Each item is a list of episodes, shown as one button labelled with its first and last episode.
 */
public final class EpisodeRangeAdapter extends M1.H {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(11);

    public final SkipButtonState buttonState;

    /**
     * Read only when an item is bound, so the old and new positions must be rebound to move the
     * highlight.
     */
    public int selectedPosition;

    public EpisodeRangeAdapter(SkipButtonState skipButtonState) {
        super(DIFF_CALLBACK);
        this.buttonState = skipButtonState;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        EpisodeRangeViewHolder episodeRangeViewHolder = (EpisodeRangeViewHolder) viewHolder;
        ItemEpisodeChunkBinding itemEpisodeChunkBinding = episodeRangeViewHolder.binding;
        List list = (List) m(position);
        g7.i_2.c(list);
        Episode episode = (Episode) R6.m_2.h0(list);
        String display = EpisodeLabels.display(episode.id, episode.episodeNumber);
        Episode episode2 = (Episode) R6.m_2.p0(list);
        String display2 = EpisodeLabels.display(episode2.id, episode2.episodeNumber);
        if (position == this.selectedPosition) {
            itemEpisodeChunkBinding.buttonRange.setForeground(itemEpisodeChunkBinding.g.getContext().getDrawable(R.drawable.ro_button_background));
            itemEpisodeChunkBinding.buttonRange.setTextColor(B1_2.n(itemEpisodeChunkBinding.g.getContext(), R.color.yellow));
        } else {
            // Both branches set foreground and colour so a recycled holder never keeps the
            // selected style.
            itemEpisodeChunkBinding.buttonRange.setForeground(null);
            itemEpisodeChunkBinding.buttonRange.setTextColor(B1_2.n(itemEpisodeChunkBinding.g.getContext(), R.color.white));
        }
        RoButton roButton = itemEpisodeChunkBinding.buttonRange;
        // Chunk 0 uses range_ep and later chunks pop_episode_range, both formatted with the first
        // and last labels.
        roButton.setText(roButton.getResources().getString(position == 0 ? R.string.range_ep : R.string.pop_episode_range, display, display2));
        // The listener gets this adapter, the holder and the chunk's episode list.
        itemEpisodeChunkBinding.buttonRange.setOnClickListener(new IndexedClickListener(this, episodeRangeViewHolder, list, 1));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ItemEpisodeChunkBinding.rootIndex;
        ItemEpisodeChunkBinding itemEpisodeChunkBinding = (ItemEpisodeChunkBinding) U.b_2.b(from, R.layout.item_episode_chunk, viewGroup, false);
        g7.i_2.e(itemEpisodeChunkBinding, "inflate(...)");
        return new EpisodeRangeViewHolder(itemEpisodeChunkBinding);
    }
}
