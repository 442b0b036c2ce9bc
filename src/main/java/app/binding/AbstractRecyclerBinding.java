package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseBinding;

/**
 * Base for layouts whose one named child is a RecyclerView, passed in by the subclass.
 */
public abstract class AbstractRecyclerBinding extends BaseBinding {

    public static final int NONE = 0;

    public AbstractRecyclerBinding(View rootView, RecyclerView recyclerView) {
        super(0, rootView, null);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
