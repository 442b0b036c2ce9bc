/*
 * Binds a layout rooted in a ConstraintLayout with three RoButtons, two Groups, two images, a
 * LinearLayout, two RoLabelTextViews, a RoLoadingView and two text views. mapBindings fills
 * fourteen slots, nine views go to SeasonBaseBinding in the order it expects, and four more are
 * only cast. The root tag is then cleared before the binding registers itself and asks for a
 * rebind. The binding has no expressions, so dirtyFlags is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanvibex.android.tv.view.ro.RoButton;
import com.lanvibex.android.tv.view.ro.RoLabelTextView;
import com.lanvibex.android.tv.view.ro.RoLoadingView;

import androidx.databinding.ViewDataBinding;

public final class SeasonBinding extends SeasonBaseBinding {

    // View ids and their slots in the mapped views array
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // The superclass arguments skip around the table. Slots 3, 13 and 4 give the three
        // buttons, 8 and 7 the groups, 10 the image, 9 the LinearLayout, and 12 then 11 the label
        // views.
        VIEW_INDEXES.put(2131362224, 1);
        VIEW_INDEXES.put(2131362657, 2);
        VIEW_INDEXES.put(2131361927, 3);
        VIEW_INDEXES.put(2131361952, 4);
        VIEW_INDEXES.put(2131362223, 5);
        VIEW_INDEXES.put(2131362603, 6);
        VIEW_INDEXES.put(2131362178, 7);
        VIEW_INDEXES.put(2131362177, 8);
        VIEW_INDEXES.put(2131362268, 9);
        VIEW_INDEXES.put(2131362215, 10);
        VIEW_INDEXES.put(2131362589, 11);
        VIEW_INDEXES.put(2131362588, 12);
        VIEW_INDEXES.put(2131361950, 13);
    }

    /**
     * Set to 1 in the constructor and to 0 by executeBindings. Any nonzero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public SeasonBinding(View rootView) {
        this(rootView, mapBindings(rootView, 14, VIEW_INDEXES));
    }

    private SeasonBinding(View rootView, Object[] views) {
        super(rootView,
                (RoButton) views[3],
                (RoButton) views[13],
                (RoButton) views[4],
                (Group) views[8],
                (Group) views[7],
                (ImageView) views[10],
                (LinearLayout) views[9],
                (RoLabelTextView) views[12],
                (RoLabelTextView) views[11]);
        // Type checks for views of the layout that this binding does not keep
        RoLoadingView loadingView = (RoLoadingView) views[5];
        ImageView image = (ImageView) views[1];
        TextView firstText = (TextView) views[6];
        TextView secondText = (TextView) views[2];
        ((ConstraintLayout) views[0]).setTag((Object)null);
        setRootTag(rootView);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

}
