/*
 * Binds episodes into cards whose look depends on three fields set from outside. The episode to
 * continue and its progress decide whether a progress bar shows, and the selected version type
 * decides which version's thumbnail is loaded. These fields are read only while binding, so a
 * change reaches a row only when that row is bound again. The title is built from the episode
 * number and name and passed with the episode id through EpisodeLabels.card. A click passes the
 * Episode to the constructor callback.
 */
package app.movie.detail;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.binding.ItemEpisodeBinding;
import app.util.EpisodeFormatter;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.castdetail.ItemDiffCallback;
import app.movie.model.Episode;
import app.movie.model.VersionEpisode;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.R;

import java.util.Iterator;
import java.util.List;

import local.EpisodeLabels;

public final class EpisodeAdapter extends ListAdapter {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(10);

    public final Function1 callback;

    /**
     * Episode number whose card shows continue progress; null hides the bar on every card.
     */
    public Float continueEpisode;

    /**
     * Progress value for the continue bar; null also hides the bar, even when continueEpisode
     * matches.
     */
    public Integer continueProgress;

    /**
     * Version type whose thumbnail is preferred; null makes every card fall back to its first
     * version.
     */
    public Integer selectedVersionType;

    public EpisodeAdapter(Function1 callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object versionEpisode;
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Episode episode = (Episode) item;
        View view = episodeViewHolder.itemView;
        String str = episode.name;
        List list = episode.versions;
        float episodeNumber = episode.episodeNumber;
        ItemEpisodeBinding binding = episodeViewHolder.binding;
        EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
        // The numbers are compared as boxed Floats, so an episode 2.5 matches only a
        // continueEpisode of exactly 2.5.
        Float continueEpisode = episodeAdapter.continueEpisode;
        // The progress bar is only shown on the episode the user can continue.
        if (continueEpisode == null || episodeAdapter.continueProgress == null || !Intrinsics.areEqual(Float.valueOf(episodeNumber), continueEpisode)) {
            View view2 = binding.progressContinue;
            Intrinsics.checkNotNullExpressionValue(view2, "progressContinue");
            // 8 is View.GONE, so the hidden bar takes no layout space.
            view2.setVisibility(8);
        } else {
            ProgressBar progressBar = binding.progressContinue;
            Integer progress = episodeAdapter.continueProgress;
            progressBar.setProgress(progress != null ? progress.intValue() : 0);
            View view3 = binding.progressContinue;
            Intrinsics.checkNotNullExpressionValue(view3, "progressContinue");
            // 0 is View.VISIBLE.
            view3.setVisibility(0);
        }
        // Pick the version of the selected type, falling back to the first one.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end clears the variable; otherwise it would still hold the last
                // version checked, even when that version's type did not match.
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
            // An empty versions list leaves this null, and the image request below then gets null
            // data.
            versionEpisode2 = (VersionEpisode) CollectionsKt.firstOrNull(list);
        }
        ShapeableImageView shapeableImageView = binding.imageEpisode;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageEpisode");
        ImageRequest.Builder request = new ImageRequest.Builder(shapeableImageView.getContext());
        request.data(versionEpisode2 != null ? versionEpisode2.thumbnail : null);
        ImageRequests_androidKt.target(request, shapeableImageView);
        SingletonImageLoader.get(shapeableImageView.getContext()).enqueue(request.build());
        // A blank or whitespace-only name uses movie_name_episode with just the formatted number;
        // otherwise movie_name_episode_value gets both values, e.g. episode 3 named Pilot fills
        // both placeholders.
        binding.textTitle.setText(EpisodeLabels.card(episode.id, !StringsKt.isBlank(str) ? view.getResources().getString(R.string.movie_name_episode_value, EpisodeFormatter.format(Float.valueOf(episodeNumber)), str) : view.getResources().getString(R.string.movie_name_episode, EpisodeFormatter.format(Float.valueOf(episodeNumber)))));
        // The listener captures this bind's episode and is replaced when the holder is bound
        // again.
        binding.getRoot().setOnClickListener(v -> episodeAdapter.callback.invoke(episode));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ItemEpisodeBinding.rootIndex;
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemEpisodeBinding binding = (ItemEpisodeBinding) DataBindingUtil.inflate(from, R.layout.item_episode, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new EpisodeViewHolder(this, binding);
    }
}
