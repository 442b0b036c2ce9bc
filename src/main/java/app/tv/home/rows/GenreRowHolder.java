package app.tv.home.rows;

import app.binding.DpadViewBindingBase;
import app.tv.home.ItemRowHolder;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import ui.home.rows.HomeItemAdapter;

/**
 * Genre row: topic cards (HomeItemAdapter type 2). Written from its callers (HomeRowAdapter,
 * ItemRowHolder): the row keeps one adapter for its items.
 */
public final class GenreRowHolder extends ItemRowHolder {
    public final DpadViewBindingBase binding;
    public HomeItemAdapter itemAdapter;

    public GenreRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
        this.binding = binding;
    }

    @Override
    public final DpadViewBindingBase getBinding() {
        return binding;
    }

    @Override
    public final HomeItemAdapter createAdapter() {
        // Called from the base constructor, before this class's fields are assigned.
        if (itemAdapter == null) {
            itemAdapter = new HomeItemAdapter(((ItemRowHolder) this).fragment, 2);
        }
        return itemAdapter;
    }
}
