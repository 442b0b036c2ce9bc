package app.movie.detail;

import M1.q0_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.dpad.AsyncListAdapter;
import app.binding.ShapeTextBaseBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.tv.R;

public final class MovieAdapter extends AsyncListAdapter {

    /**
     * One diff callback shared by every MovieAdapter instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(14);

    public final N1.g callback;

    public MovieAdapter(N1.g callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        Movie movie = (Movie) this.items.get(position);
        g7.i_2.f(movie, "item");
        ShapeTextBaseBinding shapeTextBaseBinding = movieViewHolder.binding;
        MovieAdapter movieAdapter = movieViewHolder.adapter;
        ShapeableImageView shapeableImageView = shapeTextBaseBinding.thumbnailView;
        g7.i_2.e(shapeableImageView, "imageMovie");
        // The image URL is read from movie.director.
        String str = movie.director;
        Context context = shapeableImageView.getContext();
        g7.i_2.e(context, "getContext(...)");
        t2.l_2 imageLoader = t2.x_2.a(context);
        int dimensionPixelSize = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.movie_image_width);
        int dimensionPixelSize2 = shapeableImageView.getResources().getDimensionPixelSize(R.dimen.movie_image_height);
        // Square when width equals height, ic_cast_placeholder_land when width is smaller, port
        // otherwise; e.g. 200 wide by 300 high picks land.
        int placeholder = dimensionPixelSize == dimensionPixelSize2 ? R.drawable.ic_cast_placeholder_square : dimensionPixelSize < dimensionPixelSize2 ? R.drawable.ic_cast_placeholder_land : R.drawable.ic_cast_placeholder_port;
        Context context2 = shapeableImageView.getContext();
        g7.i_2.e(context2, "getContext(...)");
        H2.e_2 requestBuilder = new H2.e_2(context2);
        requestBuilder.c = str;
        H2.m_2.e(requestBuilder, shapeableImageView);
        requestBuilder.c(dimensionPixelSize, dimensionPixelSize2);
        requestBuilder.n = I2.g.FILL;
        H2.m_2.d(requestBuilder, placeholder);
        H2.m_2.a(requestBuilder, placeholder);
        H2.i_2 request = requestBuilder.a();
        ((t2.u_2) imageLoader).a(request);
        shapeTextBaseBinding.titleText.setText(movie.name);
        // The listener captures this movie, replacing the one a recycled holder carried.
        shapeTextBaseBinding.g.setOnClickListener(new ItemClickListener(7, movieAdapter, movie));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = ShapeTextBaseBinding.rootIndex;
        ShapeTextBaseBinding shapeTextBaseBinding = (ShapeTextBaseBinding) U.b_2.b(from, R.layout.shape_text_base, viewGroup, false);
        g7.i_2.e(shapeTextBaseBinding, "inflate(...)");
        return new MovieViewHolder(this, shapeTextBaseBinding);
    }
}
