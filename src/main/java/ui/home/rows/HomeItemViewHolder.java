/*
 * Binds one of three home-row item kinds, chosen by the binding class the constructor received: a
 * cast member's photo, name and gender label; a topic's name over a tint parsed from its color
 * string; or a movie poster with status tags. bind stores the item in the inherited item field
 * before filling the views. Images load asynchronously through Coil's shared loader straight into
 * the poster view.
 */
package ui.home.rows;

import androidx.databinding.ViewDataBinding;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import app.binding.AbstractTextViewsBinding;
import app.binding.PosterItemBase;
import app.binding.TaggedPosterBase;
import app.tv.home.MovieCardHolder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;
import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class HomeItemViewHolder extends MovieCardHolder {
    // 0: cast, 1: topic, 2: movie
    public final int mode;
    /**
     * Held as the common binding type and cast back according to mode in bind; each constructor
     * sets both fields together, so they always agree.
     */
    public final ViewDataBinding binding;

    public HomeItemViewHolder(PosterItemBase binding, HomeFragment listener) {
        super(binding, listener);
        mode = 0;
        this.binding = binding;
    }

    public HomeItemViewHolder(AbstractTextViewsBinding binding, HomeFragment listener) {
        super(binding, listener);
        mode = 1;
        this.binding = binding;
    }

    public HomeItemViewHolder(TaggedPosterBase binding, HomeFragment listener) {
        super(binding, listener);
        mode = 2;
        this.binding = binding;
    }

    @Override
    public final void bind(Object o) {
        View itemView = this.itemView;
        switch (mode) {
            case 0: {
                Cast cast = (Cast) o;
                item = cast;
                PosterItemBase posterBinding = (PosterItemBase) binding;
                ShapeableImageView imageAvatar = posterBinding.image;
                ImageLoader imageLoader = SingletonImageLoader.get(imageAvatar.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(imageAvatar.getContext());
                builder.data(cast.getProfileUrl());
                ImageRequests_androidKt.target(builder, imageAvatar);
                ImageRequest request = builder.build();
                imageLoader.enqueue(request);
                posterBinding.subtitle.setText(cast.getName());

                Resources resources = itemView.getResources();
                // Formats a string resource with an empty first argument and a gender label.
                // Gender 1 picks one label, while null or any other value picks the other.
                posterBinding.title.setText(itemView.getContext().getString(2131951744, "", resources.getString(cast.getGender() != null && cast.getGender() == 1 ? 2131951741 : 2131951947)));
                return;
            }
            case 1: {
                Topic topic = (Topic) o;
                item = topic;
                // A null or unparsable color clears the tint, so no tint from an earlier bind is
                // kept.
                try {
                    itemView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(topic.getColor())));
                } catch (Exception ignore) {
                    itemView.setBackgroundTintList(null);
                }

                AbstractTextViewsBinding textBinding = (AbstractTextViewsBinding) binding;
                textBinding.titleText.setText(topic.getName());
                return;
            }
            default: {
                Movie movie = (Movie) o;
                item = movie;

                TaggedPosterBase posterBinding = (TaggedPosterBase) binding;
                ShapeableImageView imagePoster = posterBinding.image;
                Context context = imagePoster.getContext();
                ImageLoader imageLoader = SingletonImageLoader.get(context);
                // The two sizes both size the request and pick the fallback drawable: equal sides
                // pick one, taller than wide another, and wider than tall the third. For example,
                // 120 by 180 takes the middle branch.
                int imageWidth = imagePoster.getResources().getDimensionPixelSize(2131165604);
                int imageHeight = imagePoster.getResources().getDimensionPixelSize(2131165435);
                int defaultResId = imageWidth == imageHeight
                        ? 2131231126
                        : imageWidth < imageHeight
                        ? 2131231125
                        : 2131231124;

                ImageRequest.Builder builder = new ImageRequest.Builder(imagePoster.getContext());
                // quality holds MovieMapper's posterUrl (Movie's properties are filled by position).
                builder.data(movie.getQuality());
                ImageRequests_androidKt.target(builder, imagePoster);
                // Decoding at the slot size with FILL scaling fills the whole frame and crops any
                // excess.
                builder.size(imageWidth, imageHeight);
                builder.scale(Scale.FILL);
                // The same fallback shows while loading and after a failure, so a rebound holder's
                // previous poster is replaced as soon as the request starts.
                ImageRequests_androidKt.placeholder(builder, defaultResId);
                ImageRequests_androidKt.error(builder, defaultResId);
                ImageRequest request = builder.build();
                imageLoader.enqueue(request);
                posterBinding.tagView.bindTags(movie.getStatus(), movie.getCreatedAt(), movie.getYear());
                return;
            }
        }
    }
}
