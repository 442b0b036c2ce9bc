/*
 * Base binding that keeps a direct reference to one filter-tab view under a root view. The parent
 * constructor gets no binding component and zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lanvibex.android.tv.view.ro.RoFilterTab;

public abstract class AbstractFilterTabBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public AbstractFilterTabBinding(View rootView, RoFilterTab filterTab) {
        super(null, rootView, 0);
        this.filterTab = filterTab;
    }

    public final RoFilterTab filterTab;
}
