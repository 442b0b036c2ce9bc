/*
 * Gives the episode card direct, cast references to its still image, progress bar and title. The
 * public constructor lets mapBindings collect a four-slot array from the id table, and the private
 * one casts each slot into a final field. No values are bound, so dirtyFlags only records that the
 * first scheduled pass has not yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanvibex.android.tv.R;

/**
 * Binds layout item_episode, an episode card: the root in slot 0, then the still, the continue-watching
 * bar and the title.
 */
public final class ItemEpisodeBinding extends ViewDataBinding {

    public static final int rootIndex = 0;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_episode, 1);
        sViewsWithIds.put(R.id.progress_continue, 2);
        sViewsWithIds.put(R.id.text_title, 3);
    }

    public final ShapeableImageView imageEpisode;
    public final ProgressBar progressContinue;
    public final TextView textTitle;

    public long dirtyFlags = -1L;

    public ItemEpisodeBinding(View root) {
        this(root, mapBindings(root, 4, sViewsWithIds));
    }

    private ItemEpisodeBinding(View root, Object[] bindings) {
        // No binding component and no observed fields, so the base class registers no data
        // listeners.
        super(null, root, 0);
        this.imageEpisode = (ShapeableImageView) bindings[1];
        this.progressContinue = (ProgressBar) bindings[2];
        this.textTitle = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 1L;
        }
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
