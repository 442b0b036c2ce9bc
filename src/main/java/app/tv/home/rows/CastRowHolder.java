/*
 * Gives TypedRowHolder item type 0, which its createAdapter passes to the row's HomeItemAdapter;
 * the constructor only forwards the binding and fragment.
 */
package app.tv.home.rows;

import app.binding.DpadViewBindingBase;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * Cast row: cast cards (HomeItemAdapter type 0).
 */
public final class CastRowHolder extends TypedRowHolder {
    public CastRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected final int itemType() {
        return 0;
    }
}
