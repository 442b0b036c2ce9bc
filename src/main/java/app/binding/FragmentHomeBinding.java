/*
 * Maps the home screen's views out of an inflated root by id and passes them to its base class,
 * then tracks whether a rebind is pending. The static id table fixes each view's slot; the
 * one-argument constructor builds a slot array from that table, and the private constructor casts
 * each slot and hands it up. dirtyFlags is -1 until the constructor sets it to 1, and
 * executeBindings sets it back to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoIconButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoRecyclerView;
import com.lanvibex.android.tv.view.ro.RoTextView;
import com.lanvibex.android.tv.view.ro.RoTrailerPlayerView;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

/**
 * Binds layout fragment_home (the home screen, base MainScreenBaseBinding): the root in slot 0 and the
 * 44 views of the base in its parameter order, slots 1 to 44.
 */
public final class FragmentHomeBinding extends MainScreenBaseBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings returns; a view whose
     * id is listed here is put at that slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the base constructor's parameter order, so slot n is the nth view
        // argument; moving an id to another slot means reordering the casts in the private
        // constructor to match.
        sViewsWithIds.put(R.id.play_button, 1);
        sViewsWithIds.put(R.id.trailer_button, 2);
        sViewsWithIds.put(R.id.watchlist_button, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.subtitle_button, 5);
        sViewsWithIds.put(R.id.download_button, 6);
        sViewsWithIds.put(R.id.cast_list, 7);
        sViewsWithIds.put(R.id.tag_flow, 8);
        sViewsWithIds.put(R.id.info_group, 9);
        sViewsWithIds.put(R.id.poster_image, 10);
        sViewsWithIds.put(R.id.backdrop_image, 11);
        sViewsWithIds.put(R.id.close_button, 12);
        sViewsWithIds.put(R.id.fullscreen_button, 13);
        sViewsWithIds.put(R.id.logo_image, 14);
        sViewsWithIds.put(R.id.avatar_image, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.action_layout, 17);
        sViewsWithIds.put(R.id.frame_layout, 18);
        sViewsWithIds.put(R.id.root_layout, 19);
        sViewsWithIds.put(R.id.trailer_player, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
        sViewsWithIds.put(R.id.episode_list, 22);
        sViewsWithIds.put(R.id.overlay_view, 23);
        sViewsWithIds.put(R.id.title_text, 24);
        sViewsWithIds.put(R.id.year_text, 25);
        sViewsWithIds.put(R.id.rating_text, 26);
        sViewsWithIds.put(R.id.genre_label, 27);
        sViewsWithIds.put(R.id.label_view, 28);
        sViewsWithIds.put(R.id.rate_button, 29);
        sViewsWithIds.put(R.id.description_text, 30);
        sViewsWithIds.put(R.id.cast_text, 31);
        sViewsWithIds.put(R.id.like_button, 32);
        sViewsWithIds.put(R.id.dislike_button, 33);
        sViewsWithIds.put(R.id.duration_text, 34);
        sViewsWithIds.put(R.id.release_text, 35);
        sViewsWithIds.put(R.id.studio_text, 36);
        sViewsWithIds.put(R.id.director_text, 37);
        sViewsWithIds.put(R.id.age_text, 38);
        sViewsWithIds.put(R.id.tag_text, 39);
        sViewsWithIds.put(R.id.episode_text, 40);
        sViewsWithIds.put(R.id.season_text, 41);
        sViewsWithIds.put(R.id.separator_top, 42);
        sViewsWithIds.put(R.id.separator_middle, 43);
        sViewsWithIds.put(R.id.separator_bottom, 44);
    }

    /**
     * Guarded by this binding's monitor: 1 means a rebind is pending, 0 means the bindings have
     * run.
     */
    public long dirtyFlags = -1L;

    public FragmentHomeBinding(View root) {
        // The array size must be one above the highest slot: 44 view slots plus slot 0 for the
        // root gives 45.
        this(root, mapBindings(root, 45, sViewsWithIds));
    }

    private FragmentHomeBinding(View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException; a slot with no view stays null and is passed up as null.
        super(root, (RoButton) bindings[1], (RoButton) bindings[2], (RoButton) bindings[3], (RoButton) bindings[4], (RoButton) bindings[5], (RoButton) bindings[6], (DpadRecyclerView) bindings[7], (Flow) bindings[8], (Group) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (RoIconButton) bindings[12], (RoIconButton) bindings[13], (ImageView) bindings[14], (ShapeableImageView) bindings[15], (ConstraintLayout) bindings[16], (LinearLayout) bindings[17], (FrameLayout) bindings[18], (ConstraintLayout) bindings[19], (RoTrailerPlayerView) bindings[20], (LinearProgressIndicator) bindings[21], (RoRecyclerView) bindings[22], (View) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (RoLabelTextView) bindings[27], (RoLabelTextView) bindings[28], (RoButton) bindings[29], (RoTextView) bindings[30], (RoTextView) bindings[31], (RoButton) bindings[32], (RoButton) bindings[33], (RoTextView) bindings[34], (RoTextView) bindings[35], (RoTextView) bindings[36], (RoTextView) bindings[37], (TextView) bindings[38], (RoTextView) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (View) bindings[42], (View) bindings[43], (View) bindings[44]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        synchronized (this) {
            // Marks one pending change so that requestRebind below schedules executeBindings.
            dirtyFlags = 1L;
        }
        // Called last, once the base holds every view.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so running the bindings only clears
            // the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }
}
