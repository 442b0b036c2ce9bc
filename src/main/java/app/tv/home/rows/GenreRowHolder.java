/*
 * Hands TypedRowHolder item type 2 for building the row's HomeItemAdapter in createAdapter; the
 * constructor passes the binding and fragment straight through.
 */
package app.tv.home.rows;

import app.binding.DpadViewBindingBase;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * Genre row: topic cards (HomeItemAdapter type 2).
 */
public final class GenreRowHolder extends TypedRowHolder {
    public GenreRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected final int itemType() {
        return 2;
    }
}
