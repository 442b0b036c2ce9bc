package app.binding;

import android.view.View;

import bindingsupport.DataBindingBase;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

public abstract class ListBaseBinding extends DataBindingBase {

    public final DpadRecyclerView listView;

    public ListBaseBinding(View view, DpadRecyclerView dpadRecyclerView) {
        super(0, view, null);

        listView = dpadRecyclerView;
    }
}
