package ui.home.rows;

import H2.m_2;

import app.binding.TaggedItemBase;
import app.tv.home.MovieCardHolder;

import android.content.Context;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.screen.home.HomeFragment;

import t2.l_2;
import t2.u_2;
import t2.x_2;

/**
 * Movie poster card with status tags and a name label under the image.
 */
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
        l_2 imageLoader = x_2.a(context);
        int imageWidth = imagePoster.getResources().getDimensionPixelSize(2131165604);
        int imageHeight = imagePoster.getResources().getDimensionPixelSize(2131165435);
        // The placeholder follows the poster shape. For example, equal width and height picks the
        // square one.
        int defaultResId = imageWidth == imageHeight
                ? 2131231126
                : imageWidth < imageHeight
                ? 2131231125
                : 2131231124;

        H2.e_2 builder = new H2.e_2(imagePoster.getContext());
        builder.c = movie.quality;
        m_2.e(builder, imagePoster);
        builder.c(imageWidth, imageHeight);
        builder.n = I2.g.FILL;
        m_2.d(builder, defaultResId);
        m_2.a(builder, defaultResId);
        H2.i_2 request = builder.a();
        ((u_2) imageLoader).a(request);
        binding.tagView.setData(movie.status, movie.createdAt, movie.year);
        // The name is set after the image request, so it shows even while the poster is loading.
        binding.label.setText(movie.name);
    }
}
