package app.binding;

import android.view.View;

import app.databinding.BaseBinding;
import com.lanvibex.android.tv.view.ro.RoFilterTab;

/**
 * Base for layouts holding one RoFilterTab, supplied by the subclass.
 */
public abstract class AbstractFilterTabBinding extends BaseBinding {

    public static final int NONE = 0;

    public AbstractFilterTabBinding(View rootView, RoFilterTab filterTab) {
        super(0, rootView, null);
        this.filterTab = filterTab;
    }

    public final RoFilterTab filterTab;
}
