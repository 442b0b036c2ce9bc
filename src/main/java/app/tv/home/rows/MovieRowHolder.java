package app.tv.home.rows;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DpadViewBindingBase;
import app.tv.home.ItemRowHolder;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import ui.home.rows.HomeItemAdapter;

/**
 * Movie row (HomeItemAdapter type 1); its cards share the adapter's pool with the other movie rows.
 * Written from its callers (HomeRowAdapter, ItemRowHolder): the row keeps one adapter for its items.
 */
public final class MovieRowHolder extends ItemRowHolder {
    public final DpadViewBindingBase binding;
    public HomeItemAdapter itemAdapter;

    public MovieRowHolder(DpadViewBindingBase binding, HomeFragment fragment, RecyclerView.RecycledViewPool viewPool) {
        super(binding, fragment);
        this.binding = binding;
        binding.recyclerView.setRecycledViewPool(viewPool);
    }

    @Override
    public final DpadViewBindingBase getBinding() {
        return binding;
    }

    @Override
    public final HomeItemAdapter createAdapter() {
        // Called from the base constructor, before this class's fields are assigned.
        if (itemAdapter == null) {
            itemAdapter = new HomeItemAdapter(((ItemRowHolder) this).fragment, 1);
        }
        return itemAdapter;
    }
}
