package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding sixteen views; each field is final and set once here.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final RoBackButton backButton;

    public final ImageView backgroundImage;

    public final ShapeableImageView posterImage;

    public final MotionLayout motionLayout;

    public final DpadRecyclerView recyclerView;

    public final DpadRecyclerView secondRecyclerView;

    public final View errorView;

    public final View favoriteButton;

    public final View loadingView;

    public final View playButton;

    public final View shareButton;

    public final TextView genreView;

    public final TextView overviewView;

    public final TextView ratingView;

    public final TextView titleView;

    public final TextView yearView;

    /**
     * Parameters are positional and in a different order from the fields. Two DpadRecyclerViews
     * and five TextViews share types, so a swap compiles. Any view fits the five View parameters,
     * so those get no type check.
     */
    public MainBinding(View rootView, RoBackButton backButton, ImageView backgroundImage, ShapeableImageView posterImage, MotionLayout motionLayout, DpadRecyclerView recyclerView, DpadRecyclerView secondRecyclerView, TextView titleView, TextView overviewView, TextView genreView, TextView yearView, TextView ratingView, View playButton, View favoriteButton, View shareButton, View loadingView, View errorView) {
        super(null, rootView, 0);
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.posterImage = posterImage;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
        this.overviewView = overviewView;
        this.genreView = genreView;
        this.yearView = yearView;
        this.ratingView = ratingView;
        this.playButton = playButton;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.loadingView = loadingView;
        this.errorView = errorView;
    }

}
