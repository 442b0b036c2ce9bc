/*
 * Binds a movie to a tagged poster card. The poster is requested through Coil at a size taken from
 * dimensions, with a fallback drawable matched to that shape. Status tags are set on the tag view,
 * and the name goes to the label. The type field is stored, but bind does not read it.
 */
package ui.home.rows;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.size.Scale;

import app.binding.TaggedItemBase;
import app.tv.home.MovieCardHolder;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

public final class MovieViewHolder extends MovieCardHolder {
    public final TaggedItemBase binding;
    // row variant; both variants bind the same way
    public final int type;

    public MovieViewHolder(TaggedItemBase binding, HomeFragment listener, int type) {
        super(binding, listener);
        this.binding = binding;
        this.type = type;
    }

    @Override
    public final void bind(Object o) {
        Movie movie = (Movie) o;
        item = movie;
        ShapeableImageView imagePoster = binding.image;
        Context context = imagePoster.getContext();
        ImageLoader imageLoader = SingletonImageLoader.get(context);
        int imageWidth = imagePoster.getResources().getDimensionPixelSize(2131165604);
        int imageHeight = imagePoster.getResources().getDimensionPixelSize(2131165435);
        // Same fallback rule as the other poster holders: equal sides, taller than wide, or wider
        // than tall each pick their own drawable.
        int defaultResId = imageWidth == imageHeight
                ? 2131231126
                : imageWidth < imageHeight
                ? 2131231125
                : 2131231124;

        ImageRequest.Builder builder = new ImageRequest.Builder(imagePoster.getContext());
        // quality holds MovieMapper's posterUrl (Movie's properties are filled by position).
        builder.data(movie.getQuality());
        ImageRequests_androidKt.target(builder, imagePoster);
        builder.size(imageWidth, imageHeight);
        builder.scale(Scale.FILL);
        ImageRequests_androidKt.placeholder(builder, defaultResId);
        ImageRequests_androidKt.error(builder, defaultResId);
        ImageRequest request = builder.build();
        // enqueue returns at once, and the poster view is filled when loading ends.
        imageLoader.enqueue(request);
        binding.tagView.bindTags(movie.getStatus(), movie.getCreatedAt(), movie.getYear());
        binding.label.setText(movie.getName());
    }
}
