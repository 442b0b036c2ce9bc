/*
 * Keeps a DpadRecyclerView and a divider View as final fields for RecyclerSectionBinding and other
 * subclasses. The root is passed to ViewDataBinding with no component and no observed fields.
 */
package app.binding;

import android.view.View;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerItemBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0x0;

    public final View divider;

    public final DpadRecyclerView recyclerView;

    public RecyclerItemBinding(View rootView, DpadRecyclerView recyclerView, View divider) {
        super(null, rootView, 0);
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

}
