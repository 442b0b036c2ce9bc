/*
 * Supplies item type 3 to TypedRowHolder, whose createAdapter builds the row's HomeItemAdapter
 * with it; the constructor just forwards binding and fragment.
 */
package app.tv.home.rows;

import app.binding.DpadViewBindingBase;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * Continue-watching row (HomeItemAdapter type 3).
 */
public final class ContinueRowHolder extends TypedRowHolder {
    public ContinueRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected final int itemType() {
        return 3;
    }
}
