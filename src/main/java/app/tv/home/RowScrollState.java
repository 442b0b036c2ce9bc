package app.tv.home;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbelia.dpadrecyclerview.DpadRecyclerView;

import java.util.LinkedHashMap;

/**
 * The home rows' inner list states, by row id: HomeRowAdapter saves a row's layout state here when
 * its holder is recycled and hands it back, with the row's adapter, on the next bind. Written from
 * its callers (HomeRowAdapter, HomeFragment).
 */
public final class RowScrollState {
    public final LinkedHashMap<String, Parcelable> positions = new LinkedHashMap<>();

    /** Puts the adapter back on a row's list and restores the list's saved state, if any. */
    public final void restore(DpadRecyclerView recyclerView, String key, RecyclerView.Adapter adapter) {
        recyclerView.setTag(2131362046, key);
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        Parcelable state = positions.get(key);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (state != null && layoutManager != null) {
            layoutManager.onRestoreInstanceState(state);
        }
    }
}
