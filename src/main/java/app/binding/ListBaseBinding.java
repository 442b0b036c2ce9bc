/*
 * Holds a single DpadRecyclerView as listView; subclasses resolve it and pass it in with their
 * root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final DpadRecyclerView listView;

    public ListBaseBinding(View view, DpadRecyclerView dpadRecyclerView) {
        super(null, view, 0);

        listView = dpadRecyclerView;
    }
}
