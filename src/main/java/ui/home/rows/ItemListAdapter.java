package ui.home.rows;

import androidx.recyclerview.widget.RecyclerView;

import app.tv.home.MovieCardHolder;

import com.lanvibex.android.tv.screen.home.HomeFragment;

import java.util.ArrayList;

/**
 * Base of a home row's item adapter: the items in a plain list that ItemRowHolder replaces (and then
 * notifies) only when an item's key differs, each bound to its card holder. Written from its
 * callers (HomeItemAdapter, ItemRowHolder).
 */
public abstract class ItemListAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public final HomeFragment listener;

    public ItemListAdapter(HomeFragment listener) {
        this.listener = listener;
    }

    /** The item's identity, compared by ItemRowHolder before it replaces the list. */
    public abstract String l(Object item);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MovieCardHolder) holder).bind(items.get(position));
    }
}
