/*
 * Holds the views of a detail header layout for subclasses such as MovieDetailBinding, which find
 * the views and pass them in. The constructor only stores them in final fields, so each reference
 * stays fixed for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;

    public final RoButton favoriteButton;

    public final Group infoGroup;

    public final RoButton playButton;

    public final ProgressBar progressBar;

    public final RoRecyclerView recyclerView;

    public final ShapeableImageView posterImage;

    public final View divider;

    public final TextView durationView;

    public final TextView ratingView;

    public final TextView titleView;

    public final TextView yearView;

    public final Group titleGroup;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature rather than the field list. For example, MovieDetailBinding passes views[10]
     * first as favoriteButton.
     */
    public DetailHeaderBinding(View rootView, RoButton favoriteButton, RoButton playButton, Group titleGroup, Group infoGroup, ShapeableImageView posterImage, ProgressBar progressBar, RoRecyclerView recyclerView, TextView titleView, TextView yearView, TextView ratingView, TextView durationView, View divider) {
        // The null argument is the binding component and 0 is the count of observed local fields,
        // because this binding watches no observable data.
        super(null, rootView, 0);
        this.favoriteButton = favoriteButton;
        this.playButton = playButton;
        this.titleGroup = titleGroup;
        this.infoGroup = infoGroup;
        this.posterImage = posterImage;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.yearView = yearView;
        this.ratingView = ratingView;
        this.durationView = durationView;
        this.divider = divider;
    }

}
