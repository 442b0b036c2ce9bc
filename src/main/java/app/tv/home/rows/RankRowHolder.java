/*
 * Provides item type 5 to TypedRowHolder so createAdapter builds a HomeItemAdapter of that type;
 * the constructor only forwards binding and fragment.
 */
package app.tv.home.rows;

import app.binding.DpadViewBindingBase;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * Ranking row: numbered cards (HomeItemAdapter type 5).
 */
public final class RankRowHolder extends TypedRowHolder {
    public RankRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected final int itemType() {
        return 5;
    }
}
