/*
 * Returns item type 4 to TypedRowHolder, which createAdapter uses for the row's HomeItemAdapter;
 * unlike the movie row, it sets no shared view pool.
 */
package app.tv.home.rows;

import app.binding.DpadViewBindingBase;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * Movie row without card titles (HomeItemAdapter type 4).
 */
public final class MovieNoTitleRowHolder extends TypedRowHolder {
    public MovieNoTitleRowHolder(DpadViewBindingBase binding, HomeFragment fragment) {
        super(binding, fragment);
    }

    @Override
    protected final int itemType() {
        return 4;
    }
}
