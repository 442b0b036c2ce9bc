/*
 * Maps eight views of an ad overlay layout out of the inflated root into public final fields,
 * using the static id-to-slot table. It also keeps a pending-rebind flag, which construction sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanvibex.android.tv.R;
import com.lanvibex.android.tv.view.ro.RoButton;

/**
 * Binds layout fragment_home_overlay, the start-up image ad (app.ads.skip.ImageAdDialogFragment
 * and its countdown read these views): the root in slot 0, the views in slots 1 to 8.
 */
public final class FragmentHomeOverlayBinding extends ViewDataBinding {

    /**
     * These slot numbers must match the indices that the private constructor reads; slot 0 is kept
     * for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_image_full, 1);
        sViewsWithIds.put(R.id.ad_button_skip, 2);
        sViewsWithIds.put(R.id.ad_countdown_label, 3);
        sViewsWithIds.put(R.id.ad_remaining_text, 4);
        sViewsWithIds.put(R.id.ad_elapsed_text, 5);
        sViewsWithIds.put(R.id.ad_countdown_progress, 6);
        sViewsWithIds.put(R.id.ad_group_countdown, 7);
        sViewsWithIds.put(R.id.ad_focus_holder, 8);
    }

    public final ImageView imageFull;
    public final RoButton buttonSkip;
    public final TextView countdownLabel;
    public final TextView remainingText;
    public final TextView elapsedText;
    public final LinearProgressIndicator countdownProgress;
    public final Group groupCountdown;
    public final View focusHolder;

    public long dirtyFlags = -1L;

    public FragmentHomeOverlayBinding(View root) {
        // Nine slots: the root in slot 0 plus the eight views in slots 1 to 8.
        this(root, mapBindings(root, 9, sViewsWithIds));
    }

    private FragmentHomeOverlayBinding(View root, Object[] bindings) {
        // The fields are assigned after super, from an array built before it; a view missing from
        // the layout leaves its field null.
        super(null, root, 0);
        // Each cast must match the layout's view type at that slot, or construction throws
        // ClassCastException.
        imageFull = (ImageView) bindings[1];
        buttonSkip = (RoButton) bindings[2];
        countdownLabel = (TextView) bindings[3];
        remainingText = (TextView) bindings[4];
        elapsedText = (TextView) bindings[5];
        countdownProgress = (LinearProgressIndicator) bindings[6];
        groupCountdown = (Group) bindings[7];
        focusHolder = (View) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs once every field holds its view.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
}
