/*
 * Base binding that exposes one RecyclerView under a root view. It is built with no binding
 * component and zero observed fields, and subclasses supply the mapped list.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public AbstractRecyclerBinding(View rootView, RecyclerView recyclerView) {
        super(null, rootView, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
