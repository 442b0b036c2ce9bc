package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageTextFrameBinding extends AbstractImageTextBinding {

    public long dirtyFlags = -1L;

    public ImageTextFrameBinding(View view) {
        this(view, mapBindings(view, 4, VIEW_IDS));
    }

    private ImageTextFrameBinding(View view, Object[] bindings) {
        super(null, view, 0);
        final ShapeableImageView picker = (ShapeableImageView) bindings[1];
        final ImageView selectedIndicator = (ImageView) bindings[2];
        final TextView text = (TextView) bindings[3];
        final FrameLayout root = (FrameLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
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
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Values 1 to 3 are the slots the constructor reads as the shapeable image, the indicator
        // image and the text.
        VIEW_IDS.put(2131362212, 1);
        VIEW_IDS.put(2131362222, 2);
        VIEW_IDS.put(2131362592, 3);
    }
}
