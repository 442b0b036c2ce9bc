/*
 * Builds the captions binding from an array of root views. mapBindings fills a nine-slot array,
 * and the private constructor casts each slot into the matching base field, clears tags, tags the
 * roots and requests a first rebind. mDirtyFlags, guarded by the object's monitor, records whether
 * that rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanvibex.android.tv.view.ro.RoControlView;
import com.lanvibex.android.tv.view.ro.RoDualCaptionsView;
import com.lanvibex.android.tv.view.ro.RoIntroButton;

public final class CaptionsBinding extends CaptionsBase {
    // View id -> index in the bindings array.
    public static final SparseIntArray viewIndexes;
    static {
        // Id-mapped views land in fixed slots: the view with id 2131362119 goes to slot 7 and
        // becomes subtitleView, and 2131362087 goes to slot 8 and becomes subtitleText.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362119, 7);
        viewIndexes.put(2131362087, 8);
    }

    public long mDirtyFlags = -1L;

    public CaptionsBinding(View[] view) {
        // The size 9 must stay above the highest slot the private constructor reads, which is 8.
        this(view, mapBindings(view, 9, viewIndexes));
    }

    private CaptionsBinding(View[] root, Object[] binding) {
        super(root[0], (RoIntroButton) binding[5], (RoDualCaptionsView) binding[2], (CircularProgressIndicator) binding[6], (AspectRatioFrameLayout) binding[0], (RoControlView) binding[4], (TextView) binding[8], (SubtitleView) binding[7], (ImageView) binding[1], (ImageView) binding[3]);
        // Only views from slots 0–6 have their tags cleared; the two id-mapped views in slots 7
        // and 8 keep theirs.
        this.aspectFrame.setTag(null);
        this.controlView.setTag(null);
        this.captionsView.setTag(null);
        this.introButton.setTag(null);
        this.loadingIndicator.setTag(null);
        this.thumbnailImage.setTag(null);
        this.logoImage.setTag(null);
        setRootTag(root);
        // Set under the lock before requestRebind() runs.
        synchronized (this) {
                this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // Nothing is bound here; executing only clears the dirty flag.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
