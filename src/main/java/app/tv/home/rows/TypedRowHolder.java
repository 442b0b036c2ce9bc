package app.tv.home.rows;

import app.binding.DpadViewBindingBase;
import app.tv.home.ItemRowHolder;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import ui.home.rows.HomeItemAdapter;

/**
 * A home row whose cards are one HomeItemAdapter type ({@link #itemType()}). Written from the
 * callers of the row holders (HomeRowAdapter, ItemRowHolder): the row keeps one adapter for its
 * items.
 */
public abstract class TypedRowHolder extends ItemRowHolder {
    public final DpadViewBindingBase binding;
    public HomeItemAdapter itemAdapter;

    protected TypedRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
        this.binding = binding;
    }

    /** The HomeItemAdapter type of this row's cards; a constant, as the base constructor asks for it. */
    protected abstract int itemType();

    @Override
    public final DpadViewBindingBase getBinding() {
        return binding;
    }

    @Override
    public final HomeItemAdapter createAdapter() {
        // Called from the base constructor, before this class's fields are assigned.
        if (itemAdapter == null) {
            itemAdapter = new HomeItemAdapter(((ItemRowHolder) this).fragment, itemType());
        }
        return itemAdapter;
    }
}
