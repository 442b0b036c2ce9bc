/*
 * Holds the two DpadRecyclerView lists and two RoFilterTab tabs of a filter layout; subclasses
 * resolve the views and pass them in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvibex.android.tv.view.ro.RoFilterTab;
import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class FilterListBaseBinding extends ViewDataBinding {

    public final DpadRecyclerView leftList;
    public final DpadRecyclerView rightList;
    public final RoFilterTab leftTab;
    public final RoFilterTab rightTab;

    /**
     * Argument order decides the wiring: the first list becomes leftList, the second rightList,
     * the first tab leftTab and the second rightTab. Swapping two arguments of the same type still
     * compiles.
     */
    public FilterListBaseBinding(View view, DpadRecyclerView dpadRecyclerView, DpadRecyclerView dpadRecyclerView1, RoFilterTab roFilterTab, RoFilterTab roFilterTab1) {
        super(null, view, 0);

        leftList = dpadRecyclerView;
        rightList = dpadRecyclerView1;
        leftTab = roFilterTab;
        rightTab = roFilterTab1;
    }
}
