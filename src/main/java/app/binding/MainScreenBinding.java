package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoBackButton;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoRecyclerView;
import com.lanvibex.android.tv.view.ro.RoTextView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class MainScreenBinding extends ViewDataBinding {
    /**
     * This field holds the constructor's second argument, not the root passed to the parent, so
     * use getRoot() when the actual root view is needed.
     */
    public final View rootView;
    /**
     * This field holds the constructor's third argument, root1.
     */
    public final View overlayView;
    public final RoButton playButton;
    public final RoBackButton backButton;
    public final RoButton favoriteButton;
    public final RoButton shareButton;
    public final RoButton watchButton;
    public final RoButton trailerButton;
    public final RoButton downloadButton;
    /**
     * Each Group applies its visibility to the constraint-layout views it references, so one call
     * can show or hide a whole set.
     */
    public final Group episodeGroup;
    public final Group infoGroup;
    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final ConstraintLayout contentLayout;
    public final MotionLayout motionLayout;
    public final LinearProgressIndicator progressBar;
    /**
     * Three lists are DpadRecyclerView while the episode list is a RoRecyclerView, so code that
     * configures them must use the matching declared type.
     */
    public final DpadRecyclerView castList;
    public final RoRecyclerView episodeList;
    public final DpadRecyclerView serverList;
    public final DpadRecyclerView relatedList;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView durationText;
    public final TextView ratingText;
    public final TextView genreText;
    /**
     * The text fields mix plain TextView and RoTextView, so the declared type decides which
     * methods are available without a cast.
     */
    public final RoTextView synopsisText;
    public final RoTextView directorText;
    public final RoTextView writerText;
    public final RoTextView countryText;
    public final RoTextView tagText;
    public final RoTextView statusText;
    public final RoTextView qualityText;
    public final RoTextView languageText;
    public final RoTextView subtitleText;
    public final TextView seasonText;
    public final RoTextView episodeText;
    public final TextView noteText;
    public final TextView ageText;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View spacerView;
    public final View topBar;
    public final View bottomBar;
    public final View scrimView;

    /**
     * Takes 46 views in a fixed positional order. Many neighbouring parameters share a type, so a
     * subclass that passes two of them swapped still compiles and silently binds the wrong view.
     */
    public MainScreenBinding(View rootView, View overlayView, View root1, RoButton playButton, RoBackButton backButton, RoButton favoriteButton, RoButton shareButton, RoButton watchButton, RoButton trailerButton, RoButton downloadButton, Group episodeGroup, Group infoGroup, ImageView posterImage, ImageView backdropImage, ConstraintLayout contentLayout, MotionLayout motionLayout, LinearProgressIndicator progressBar, DpadRecyclerView castList, RoRecyclerView episodeList, DpadRecyclerView serverList, DpadRecyclerView relatedList, TextView titleText, TextView yearText, TextView durationText, TextView ratingText, TextView genreText, RoTextView synopsisText, RoTextView directorText, RoTextView writerText, RoTextView countryText, RoTextView tagText, RoTextView statusText, RoTextView qualityText, RoTextView languageText, RoTextView subtitleText, TextView seasonText, RoTextView episodeText, TextView noteText, TextView ageText, View divider1, View divider2, View divider3, View spacerView, View topBar, View bottomBar, View scrimView) {
        // Only the first argument becomes the binding's root.
        super(null, rootView, 0);
        // The first two fields take the argument one position later: rootView takes overlayView
        // and overlayView takes root1. Every other field takes the argument of the same name.
        this.rootView = overlayView;
        this.overlayView = root1;
        this.playButton = playButton;
        this.backButton = backButton;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.watchButton = watchButton;
        this.trailerButton = trailerButton;
        this.downloadButton = downloadButton;
        this.episodeGroup = episodeGroup;
        this.infoGroup = infoGroup;
        this.posterImage = posterImage;
        this.backdropImage = backdropImage;
        this.contentLayout = contentLayout;
        this.motionLayout = motionLayout;
        this.progressBar = progressBar;
        this.castList = castList;
        this.episodeList = episodeList;
        this.serverList = serverList;
        this.relatedList = relatedList;
        this.titleText = titleText;
        this.yearText = yearText;
        this.durationText = durationText;
        this.ratingText = ratingText;
        this.genreText = genreText;
        this.synopsisText = synopsisText;
        this.directorText = directorText;
        this.writerText = writerText;
        this.countryText = countryText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.qualityText = qualityText;
        this.languageText = languageText;
        this.subtitleText = subtitleText;
        this.seasonText = seasonText;
        this.episodeText = episodeText;
        this.noteText = noteText;
        this.ageText = ageText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.spacerView = spacerView;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.scrimView = scrimView;
    }
}
