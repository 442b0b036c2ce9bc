package app.movie.detail;

import M1.q0_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.binding.ItemEpisodeBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.movie.model.Episode;
import app.movie.model.VersionEpisode;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.R;

import java.util.Iterator;
import java.util.List;

import local.EpisodeLabels;

/**
 * Episode cards. continueEpisode with continueProgress marks the resume card, and
 * selectedVersionType picks which version supplies the thumbnail.
 */
public final class EpisodeAdapter extends M1.H {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

    public final B1.o_2 callback;

    /**
     * Null on either continue field hides the progress bar on every card; the number is compared
     * with episodeNumber, e.g. 2.5 only matches 2.5.
     */
    public Float continueEpisode;

    public Integer continueProgress;

    /**
     * Null matches no version, so the loop below runs to the end and the fallback is used.
     */
    public Integer selectedVersionType;

    public EpisodeAdapter(B1.o_2 callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        Object versionEpisode;
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        Object item = m(position);
        g7.i_2.e(item, "getItem(...)");
        Episode episode = (Episode) item;
        View view = episodeViewHolder.a;
        String str = episode.name;
        List list = episode.versions;
        float episodeNumber = episode.episodeNumber;
        ItemEpisodeBinding binding = episodeViewHolder.binding;
        EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
        Float continueEpisode = episodeAdapter.continueEpisode;
        // The progress bar is only shown on the episode the user can continue.
        if (continueEpisode == null || episodeAdapter.continueProgress == null || !g7.i_2.a(episodeNumber, continueEpisode)) {
            View view2 = binding.progressContinue;
            g7.i_2.e(view2, "progressContinue");
            // 8 is View.GONE, so a hidden bar takes no space; the other branch sets 0,
            // View.VISIBLE.
            view2.setVisibility(8);
        } else {
            ProgressBar progressBar = binding.progressContinue;
            Integer progress = episodeAdapter.continueProgress;
            progressBar.setProgress(progress != null ? progress.intValue() : 0);
            View view3 = binding.progressContinue;
            g7.i_2.e(view3, "progressContinue");
            view3.setVisibility(0);
        }
        // Pick the version of the selected type, falling back to the first one.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                versionEpisode = null;
                break;
            }
            versionEpisode = it.next();
            int type = ((VersionEpisode) versionEpisode).type;
            Integer selectedType = episodeAdapter.selectedVersionType;
            if (selectedType != null && type == selectedType.intValue()) {
                break;
            }
        }
        VersionEpisode versionEpisode2 = (VersionEpisode) versionEpisode;
        if (versionEpisode2 == null) {
            versionEpisode2 = (VersionEpisode) R6.m_2.j0(list);
        }
        ShapeableImageView shapeableImageView = binding.imageEpisode;
        g7.i_2.e(shapeableImageView, "imageEpisode");
        // Without any version the thumbnail argument is null.
        D2.g.s(shapeableImageView, versionEpisode2 != null ? versionEpisode2.thumbnail : null);
        // One title format includes the episode name and the other only the number;
        // EpisodeLabels.card wraps both with the episode id.
        binding.textTitle.setText(EpisodeLabels.card(episode.id, !w8.h_2.w0(str) ? view.getResources().getString(R.string.movie_name_episode_value, m7.C_2.q(Float.valueOf(episodeNumber)), str) : view.getResources().getString(R.string.movie_name_episode, m7.C_2.q(Float.valueOf(episodeNumber)))));
        // The listener captures this episode, replacing the one a recycled holder carried.
        binding.g.setOnClickListener(new ItemClickListener(5, episodeAdapter, episode));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ItemEpisodeBinding.rootIndex;
        ItemEpisodeBinding binding = (ItemEpisodeBinding) U.b_2.b(from, R.layout.item_episode, viewGroup, false);
        g7.i_2.e(binding, "inflate(...)");
        return new EpisodeViewHolder(this, binding);
    }
}
