/*
 * Holds forty-four views of a main detail screen as public final fields: buttons, images, layouts,
 * a trailer player, lists, text views and separators. Its one constructor takes the root view and
 * then every field value by position, assigning each exactly once, so the fields are set before
 * any subclass code runs and never change afterwards. Many parameters share a type, so argument
 * order alone ties a view to its field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoIconButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoRecyclerView;
import com.lanvibex.android.tv.view.ro.RoTextView;
import com.lanvibex.android.tv.view.ro.RoTrailerPlayerView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class MainScreenBaseBinding extends ViewDataBinding {

    /**
     * The fields are declared in a different order from the constructor parameters; the
     * assignments in the constructor, not this list, show which argument feeds which field.
     */
    public final RoButton playButton;
    public final LinearProgressIndicator progressBar;
    public final RoRecyclerView episodeList;
    public final RoIconButton closeButton;
    public final RoIconButton fullscreenButton;
    public final ShapeableImageView avatarImage;
    public final LinearLayout actionLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView backdropImage;
    public final ImageView posterImage;
    public final RoTrailerPlayerView trailerPlayer;
    public final ImageView logoImage;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final View overlayView;
    public final TextView titleText;
    public final TextView yearText;
    public final TextView ratingText;
    public final RoLabelTextView genreLabel;
    public final RoLabelTextView labelView;
    public final RoButton rateButton;
    public final RoTextView descriptionText;
    public final RoTextView castText;
    public final RoButton likeButton;
    public final RoButton dislikeButton;
    public final RoTextView durationText;
    public final RoTextView releaseText;
    public final RoTextView studioText;
    public final RoTextView directorText;
    public final TextView ageText;
    public final RoTextView tagText;
    public final TextView episodeText;
    public final TextView seasonText;
    public final RoButton trailerButton;
    public final RoButton watchlistButton;
    public final RoButton shareButton;
    public final RoButton subtitleButton;
    public final RoButton downloadButton;
    public final DpadRecyclerView castList;
    public final Group infoGroup;
    public final Flow tagFlow;
    public final View separatorTop;
    public final View separatorMiddle;
    public final View separatorBottom;

    /**
     * Parameter order, as assigned below: the six RoButtons become play, trailer, watchlist,
     * share, subtitle and download. Then come castList, tagFlow and infoGroup, two ImageViews for
     * posterImage and backdropImage, and two RoIconButtons for closeButton and fullscreenButton.
     * After them come logoImage, avatarImage, contentLayout, actionLayout, frameLayout,
     * rootLayout, trailerPlayer, progressBar, episodeList and overlayView.
     */
    public MainScreenBaseBinding(
            View view,
            RoButton roButton,
            RoButton roButton1,
            RoButton roButton2,
            RoButton roButton3,
            RoButton roButton4,
            RoButton roButton5,
            DpadRecyclerView dpadRecyclerView,
            Flow flow,
            Group group,
            ImageView imageView,
            ImageView imageView1,
            RoIconButton roIconButton,
            RoIconButton roIconButton1,
            ImageView imageView2,
            ShapeableImageView shapeableImageView,
            ConstraintLayout constraintLayout,
            LinearLayout linearLayout,
            FrameLayout frameLayout,
            ConstraintLayout constraintLayout1,
            RoTrailerPlayerView roTrailerPlayerView,
            LinearProgressIndicator linearProgressIndicator,
            RoRecyclerView roRecyclerView,
            View view1,
            TextView textView,
            TextView textView1,
            TextView textView2,
            RoLabelTextView roLabelTextView,
            RoLabelTextView roLabelTextView1,
            RoButton roButton6,
            RoTextView roTextView,
            RoTextView roTextView1,
            RoButton roButton7,
            RoButton roButton8,
            RoTextView roTextView2,
            RoTextView roTextView3,
            RoTextView roTextView4,
            RoTextView roTextView5,
            TextView textView3,
            RoTextView roTextView6,
            TextView textView4,
            TextView textView5,
            View view2,
            View view3,
            View view4) {

        // No binding component and zero observed fields; the root is the view passed in.
        super(null, view, 0);

        this.playButton = roButton;
        this.trailerButton = roButton1;
        this.watchlistButton = roButton2;
        this.shareButton = roButton3;
        this.subtitleButton = roButton4;
        this.downloadButton = roButton5;
        this.castList = dpadRecyclerView;
        this.tagFlow = flow;
        this.infoGroup = group;
        this.posterImage = imageView;
        this.backdropImage = imageView1;
        this.closeButton = roIconButton;
        this.fullscreenButton = roIconButton1;
        this.logoImage = imageView2;
        this.avatarImage = shapeableImageView;
        this.contentLayout = constraintLayout;
        this.actionLayout = linearLayout;
        this.frameLayout = frameLayout;
        // The second ConstraintLayout parameter is rootLayout; the first one is contentLayout.
        this.rootLayout = constraintLayout1;
        this.trailerPlayer = roTrailerPlayerView;
        this.progressBar = linearProgressIndicator;
        this.episodeList = roRecyclerView;
        this.overlayView = view1;
        // Three TextViews in a row become title, year and rating. Passing them in another order
        // compiles but shows text in the wrong view.
        this.titleText = textView;
        this.yearText = textView1;
        this.ratingText = textView2;
        this.genreLabel = roLabelTextView;
        this.labelView = roLabelTextView1;
        // roButton6 goes to rateButton, and roButton7 and roButton8 go to likeButton and
        // dislikeButton, with two RoTextViews between them.
        this.rateButton = roButton6;
        this.descriptionText = roTextView;
        this.castText = roTextView1;
        this.likeButton = roButton7;
        this.dislikeButton = roButton8;
        // The four consecutive RoTextViews map to duration, release, studio and director in that
        // order.
        this.durationText = roTextView2;
        this.releaseText = roTextView3;
        this.studioText = roTextView4;
        this.directorText = roTextView5;
        // ageText, episodeText and seasonText are all TextView, so swapping any two of them still
        // compiles.
        this.ageText = textView3;
        this.tagText = roTextView6;
        this.episodeText = textView4;
        this.seasonText = textView5;
        // The last three plain Views become the top, middle and bottom separators.
        this.separatorTop = view2;
        this.separatorMiddle = view3;
        this.separatorBottom = view4;
    }
}
