package app.playlist;


import app.binding.DetailHeaderBinding;
import app.ui.list.ItemsHolder;


import java.util.Collections;
import java.util.List;

public final class MovieViewHolder extends q0_2 implements ItemsHolder {
    public final DetailHeaderBinding binding;
    public final PlaylistFragment listener;
    /**
     * MovieListAdapter reads lazyAdapter.getValue() as the TitleAdapter for this holder's nested
     * list.
     */
    public final Q6.l_2 lazyAdapter;

    public MovieViewHolder(DetailHeaderBinding detailHeaderBinding, PlaylistFragment playlistFragment) {
        super(detailHeaderBinding.g);
        this.binding = detailHeaderBinding;
        this.listener = playlistFragment;
        D2.j_2 provider = new D2.j_2(13);
        this.lazyAdapter = new Q6.l_2(provider);
    }

    @Override
    public final void start() {
    }

    /**
     * start and stop do nothing, and items() always returns an immutable empty list.
     */
    @Override
    public final List items() {
        k3.a_2.o();
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void stop() {
    }
}
