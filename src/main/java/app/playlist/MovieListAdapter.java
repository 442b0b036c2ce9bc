package app.playlist;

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
import app.util.DurationFormatter;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.common.MovieType;
import com.lanvibex.android.domain.model.Movie;

import M1.H;

import local.EpisodeLabels;

import ui.home.rows.TitleAdapter;

public final class MovieListAdapter extends H {

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(8);
    public final PlaylistFragment listener;

    public MovieListAdapter(PlaylistFragment playlistFragment2) {
        super(diffCallback);
        this.listener = playlistFragment2;
    }

    @Override
    public final void f(q0_2 movieViewHolder, int position) {

        MovieViewHolder viewHolder = (MovieViewHolder) movieViewHolder;
        Q6.l_2 lazy = viewHolder.lazyAdapter;

        Object movieObj = m(position);
        Intrinsics.checkNotNullExpressionValue(movieObj, "getItem(...)");
        Movie movie = (Movie) movieObj;

        DetailHeaderBinding binding = viewHolder.binding;
        ShapeableImageView imageView = binding.posterImage;
        Group episodeToContinue = binding.infoGroup;
        Group groupContinue = binding.titleGroup;
        TextView ratingView = binding.ratingView;

        Intrinsics.checkNotNullExpressionValue(imageView, "imageMovie");
        // The image request loads movie.quality as its source.
        String poster_url = movie.quality;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        t2.l_2 athenaHelper = t2.x_2.a(context);

        int widthPixel = imageView.getResources().getDimensionPixelSize(2131165604);
        int heightPixel = imageView.getResources().getDimensionPixelSize(2131165435);
        // The fallback drawable depends on how the two dimension resources compare: equal, taller
        // than wide, or wider than tall.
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

        H2.e_2 imageRequestBuilder = new H2.e_2(context2);
        imageRequestBuilder.c =  poster_url;
        H2.m_2.e(imageRequestBuilder,imageView);

        // The request is sized to the same two resource dimensions, with FILL scaling.
        imageRequestBuilder.c(widthPixel, heightPixel);
        imageRequestBuilder.n = I2.g.FILL;
        H2.m_2.d(imageRequestBuilder,i5);
        H2.m_2.a(imageRequestBuilder,i5);
        H2.i_2 request = imageRequestBuilder.a();
        ((t2.u_2) athenaHelper).a(request);

        binding.yearView.setText(movie.name);
        ratingView.setText(movie.releaseDate);
        // Each bind sets the holder's lazily held TitleAdapter and submits movie.actors to it.
        binding.recyclerView.setAdapter((TitleAdapter) lazy.getValue());
        ((TitleAdapter) lazy.getValue()).n(movie.actors);

        imageView.setOnClickListener(new MovieClickListener(viewHolder, movie, 0));
        // The continue block appears only for a positive userRating; otherwise it is hidden and
        // ratingView gets three lines.
        if (movie.userRating > 0.0f) {
            Intrinsics.checkNotNullExpressionValue(groupContinue, "groupContinue");
            groupContinue.setVisibility(0);
            ratingView.setMaxLines(1);
            TextView durationView = binding.durationView;
            Resources resources =  binding.g.getResources();


            Object[] arrObj = new Object[2];
            // Values are multiplied by 1000 before formatting, so 90.5 becomes 90500.
            arrObj[0] = DurationFormatter.format((long) (movie.userRating * 1000)).toString();
            arrObj[1] = DurationFormatter.format((long) (movie.progress * 1000)).toString();
            durationView.setText(resources.getString(2131951769, arrObj));
            // Percentage is userRating / progress * 100, so 30 and 120 give 25; a progress of 0
            // gives Infinity, which the int cast turns into Integer.MAX_VALUE.
            binding.progressBar.setProgress((int) (((movie.userRating / (double)movie.progress) * 100)));
            // Only TV_SERIES entries show the episode label group; every other type hides it.
            if (movie.type == MovieType.TV_SERIES) {
                TextView namePart1 = binding.titleView;
                Context context5 = viewHolder.a.getContext();
                Float valueOf = movie.avgRating;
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
        // Kind 1 starts the player and kind 2 launches PlaylistMovieTask; see MovieClickListener.
        binding.favoriteButton.setOnClickListener(new MovieClickListener(viewHolder, movie, 1));
        binding.playButton.setOnClickListener(new MovieClickListener(viewHolder, movie, 2));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int flag = DetailHeaderBinding.DEFAULT_FLAG;
        // The same layout serves every viewType.
        DetailHeaderBinding m = (DetailHeaderBinding) DataBindingUtil.inflate(from, 2131558522, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(m, "inflate(...)");
        PlaylistFragment fragment = (PlaylistFragment) this.listener;
        return new MovieViewHolder(m, fragment);
    }
}
