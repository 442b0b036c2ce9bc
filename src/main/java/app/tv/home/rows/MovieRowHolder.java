package app.tv.home.rows;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DpadViewBindingBase;

import com.lanvibex.android.tv.screen.home.HomeFragment;

/**
 * Movie row (HomeItemAdapter type 1); its cards share the adapter's pool with the other movie rows.
 */
public final class MovieRowHolder extends TypedRowHolder {
    public MovieRowHolder(DpadViewBindingBase binding, HomeFragment fragment, RecyclerView.RecycledViewPool viewPool) {
        super(binding, fragment);
        binding.recyclerView.setRecycledViewPool(viewPool);
    }

    @Override
    protected final int itemType() {
        return 1;
    }
}
