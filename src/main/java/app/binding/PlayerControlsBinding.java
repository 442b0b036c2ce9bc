/*
 * Builds the control binding from an array of root views with no id table. mapBindings fills
 * sixteen slots, and the private constructor hands each slot to the base class, clears every
 * mapped view's tag, tags the roots and requests a rebind. hasPendingBindings and executeBindings
 * share mDirtyFlags under the object's lock, and because executeBindings only zeroes it, one
 * rebind pass empties the pending state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvibex.android.tv.view.ro.RoIntroButton;

public final class PlayerControlsBinding extends PlayerControlsBase {

    /**
     * Nonzero means a rebind is pending. In this class, the constructor stores 1 and
     * executeBindings stores 0.
     */
    public long mDirtyFlags = -1L;

    public PlayerControlsBinding(View[] root) {
        // With null for the id table, no slot is filled by id lookup; the count 16 matches slots
        // 0–15, each of which the constructor reads exactly once.
        this(root, mapBindings(root, 16, null));
    }
    private PlayerControlsBinding(View[] root, Object[] bindings) {
        // Example of the slot-to-field wiring: bindings[12] becomes backwardBtn and bindings[0]
        // becomes posterImage. root[0], not bindings[0], is the view passed as the binding's root.
        super(root[0], (com.lanvibex.android.tv.view.ro.RoButton) bindings[12]
            , (RoIntroButton) bindings[11]
            , (com.lanvibex.android.tv.view.ro.RoButton) bindings[14]
            , (com.lanvibex.android.tv.view.ro.RoButton) bindings[15]
            , (com.lanvibex.android.tv.view.ro.RoButton) bindings[3]
            , (com.lanvibex.android.tv.view.ro.RoButton) bindings[13]
            , (View) bindings[10]
            , (com.zenbelia.dpadrecyclerview.DpadRecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (ImageButton) bindings[4]
            , (TextView) bindings[6]
            , (com.lanvibex.android.tv.view.ro.RoTimeBar) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
        // All sixteen mapped views get their tags cleared, unlike the id-mapped layouts, where
        // views found by id keep theirs.
        this.backwardBtn.setTag(null);
        this.playPauseBtn.setTag(null);
        this.currentTimeText.setTag(null);
        this.durationText.setTag(null);
        this.episodesList.setTag(null);
        this.fastForwardBtn.setTag(null);
        this.fullscreenBtn.setTag(null);
        this.introBtn.setTag(null);
        this.posterImage.setTag(null);
        this.progressBar.setTag(null);
        this.videoNextBtn.setTag(null);
        this.videoPrevBtn.setTag(null);
        this.videoTitle.setTag(null);
        this.touchOverlay.setTag(null);
        this.errorMessage.setTag(null);
        this.loadingLabel.setTag(null);
        setRootTag(root);
        // Set under the lock before requestRebind() runs.
        synchronized(this) {
                this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Nothing is bound here; executing only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
