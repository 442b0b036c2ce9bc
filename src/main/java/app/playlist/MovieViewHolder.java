/*
 * Holder for one movie row. It keeps the DetailHeaderBinding, the owning fragment for click
 * handling, and a lazily built TitleAdapter for the actor row. Its ItemsHolder methods do nothing:
 * start and stop are empty, and items always returns an empty list.
 */
package app.playlist;


import androidx.recyclerview.widget.RecyclerView;


import app.binding.DetailHeaderBinding;
import app.ui.list.ItemsHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.home.rows.TitleAdapter;


import java.util.Collections;
import java.util.List;

public final class MovieViewHolder extends RecyclerView.ViewHolder implements ItemsHolder {
    public final DetailHeaderBinding binding;
    public final PlaylistFragment listener;
    public final Lazy lazyAdapter;

    public MovieViewHolder(DetailHeaderBinding detailHeaderBinding, PlaylistFragment playlistFragment) {
        super(detailHeaderBinding.getRoot());
        this.binding = detailHeaderBinding;
        this.listener = playlistFragment;
        // TitleAdapter::new runs on the first getValue, once per holder.
        this.lazyAdapter = LazyKt.lazy(TitleAdapter::new);
    }

    @Override
    public final void start() {
    }

    @Override
    public final List items() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void stop() {
    }
}
