package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoItemTag;

/**
 * Base of ItemFavoriteBinding (layout item_favorite), a movie card in the favourites and topic grids:
 * poster, tag row, title and the stroke shown while the card has focus.
 */
public abstract class ItemMovieBinding extends ViewDataBinding {

    public static final int initTrigger = 0;

    public final ShapeableImageView imageMovie;
    public final RoItemTag movieInfo;
    public final TextView movieTitle;
    public final View viewSelectedStroke;

    protected ItemMovieBinding(View root, ShapeableImageView imageMovie, RoItemTag movieInfo, TextView movieTitle, View viewSelectedStroke) {
        super(null, root, 0);
        this.imageMovie = imageMovie;
        this.movieInfo = movieInfo;
        this.movieTitle = movieTitle;
        this.viewSelectedStroke = viewSelectedStroke;
    }
}
