/*
 * ListAdapter of movies for the playlist screen; each row is inflated as a DetailHeaderBinding and
 * held by a MovieViewHolder. Binding loads the poster through Coil's singleton loader at a fixed
 * pixel size with a shape-dependent placeholder. It sets the name and release-date texts and fills
 * the actor row. It shows the resume block only when getUserRating is positive. Three
 * MovieClickListener instances, kinds 0 to 2, are attached on every bind, so clicks always use the
 * movie currently bound.
 */
package app.playlist;


import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.binding.DetailHeaderBinding;
import app.castdetail.ItemDiffCallback;
import app.utils.DurationFormatKt;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Movie;

import androidx.recyclerview.widget.ListAdapter;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import kotlin.Lazy;

import local.EpisodeLabels;

import ui.home.rows.TitleAdapter;

public final class MovieListAdapter extends ListAdapter {

    /**
     * One static callback instance serves every instance of this adapter.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(8);
    public final PlaylistFragment listener;

    public MovieListAdapter(PlaylistFragment playlistFragment2) {
        super(diffCallback);
        this.listener = playlistFragment2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder movieViewHolder, int position) {

        MovieViewHolder viewHolder = (MovieViewHolder) movieViewHolder;
        // The holder's TitleAdapter is created on the first getValue and reused for every later
        // bind of that holder.
        Lazy lazy = viewHolder.lazyAdapter;

        Object movieObj = getItem(position);
        Intrinsics.checkNotNullExpressionValue(movieObj, "getItem(...)");
        Movie movie = (Movie) movieObj;

        DetailHeaderBinding binding = viewHolder.binding;
        ShapeableImageView imageView = binding.posterImage;
        Group episodeToContinue = binding.infoGroup;
        Group groupContinue = binding.titleGroup;
        TextView ratingView = binding.ratingView;

        Intrinsics.checkNotNullExpressionValue(imageView, "imageMovie");
        // getQuality supplies the data the image request loads.
        String poster_url = movie.getQuality();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageLoader athenaHelper = SingletonImageLoader.get(context);

        // Placeholder choice: equal dimensions take one drawable, a taller-than-wide size a second
        // and a wider one the third. For example, a width of 100 and a height of 150 take the
        // second. Both sizes come from resources, so the branch is fixed for a given
        // configuration.
        int widthPixel = imageView.getResources().getDimensionPixelSize(2131165604);
        int heightPixel = imageView.getResources().getDimensionPixelSize(2131165435);
        int i5 = 0;
        if (widthPixel == heightPixel) {
            i5 = 2131231126;
        } else if (widthPixel < heightPixel) {
            i5 = 2131231125;
        } else {
            i5 = 2131231124;
        }
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");

        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(context2);
        imageRequestBuilder.data(poster_url);
        ImageRequests_androidKt.target(imageRequestBuilder, imageView);

        // A fixed size with Scale.FILL has Coil produce an image that covers both dimensions,
        // cropping the overflow.
        imageRequestBuilder.size(widthPixel, heightPixel);
        imageRequestBuilder.scale(Scale.FILL);
        // The same drawable serves as the placeholder while loading and as the image shown on
        // error.
        ImageRequests_androidKt.placeholder(imageRequestBuilder, i5);
        ImageRequests_androidKt.error(imageRequestBuilder, i5);
        ImageRequest request = imageRequestBuilder.build();
        // enqueue loads asynchronously; the result reaches imageView through the target set above.
        athenaHelper.enqueue(request);

        binding.yearView.setText(movie.getName());
        ratingView.setText(movie.getReleaseDate());
        // setAdapter runs on every bind, even though it is the same holder-owned adapter each
        // time.
        binding.recyclerView.setAdapter((TitleAdapter) lazy.getValue());
        ((TitleAdapter) lazy.getValue()).submitList(movie.getActors());

        imageView.setOnClickListener(new MovieClickListener(viewHolder, movie, 0));
        // A positive value shows the resume group and keeps the date text to one line; zero or a
        // negative value hides the group (8 is View.GONE) and allows three lines.
        if (movie.getUserRating() > 0.0f) {
            Intrinsics.checkNotNullExpressionValue(groupContinue, "groupContinue");
            groupContinue.setVisibility(0);
            ratingView.setMaxLines(1);
            TextView durationView = binding.durationView;
            Resources resources =  binding.getRoot().getResources();


            Object[] arrObj = new Object[2];
            // Both values are seconds, formatted as mm:ss (hh:mm:ss from an hour on).
            arrObj[0] = DurationFormatKt.formatToStringDuration((long) movie.getUserRating());
            arrObj[1] = DurationFormatKt.formatToStringDuration((long) movie.getProgress());
            durationView.setText(resources.getString(2131951769, arrObj));
            // Percent of getProgress covered by getUserRating, truncated to int; for example, 1800
            // and 3600 give 50. A zero getProgress gives infinity here, which the int cast turns
            // into Integer.MAX_VALUE.
            binding.progressBar.setProgress((int) (((movie.getUserRating() / (double)movie.getProgress()) * 100)));
            // Only TV series get the episode line built from EpisodeLabels.resume; other types
            // hide that group.
            if (movie.getType() == MovieType.TV_SERIES) {
                TextView namePart1 = binding.titleView;
                Context context5 = viewHolder.itemView.getContext();
                Object[] objArr2 = new Object[1];
                objArr2[0] = EpisodeLabels.resume(movie);
                namePart1.setText(context5.getString(2131951747, objArr2));
                Intrinsics.checkNotNullExpressionValue(episodeToContinue, "groupEpisodeContinue");
                episodeToContinue.setVisibility(0);
            } else {
                Intrinsics.checkNotNullExpressionValue(episodeToContinue, "groupEpisodeContinue");
                episodeToContinue.setVisibility(8);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(groupContinue, "groupContinue");
            groupContinue.setVisibility(8);
            ratingView.setMaxLines(3);
        }
        binding.favoriteButton.setOnClickListener(new MovieClickListener(viewHolder, movie, 1));
        binding.playButton.setOnClickListener(new MovieClickListener(viewHolder, movie, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int flag = DetailHeaderBinding.DEFAULT_FLAG;
        // Inflated without attaching to the parent, as RecyclerView requires; the holder also gets
        // the fragment so its click listeners can reach it.
        DetailHeaderBinding m = (DetailHeaderBinding) DataBindingUtil.inflate(from, 2131558522, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(m, "inflate(...)");
        PlaylistFragment fragment = (PlaylistFragment) this.listener;
        return new MovieViewHolder(m, fragment);
    }
}
