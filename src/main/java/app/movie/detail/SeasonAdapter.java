package app.movie.detail;

import M1.q0_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.dpad.AsyncListAdapter;
import app.binding.TextPairBaseBinding;
import app.castdetail.ItemClickListener;
import app.castdetail.ItemDiffCallback;
import app.movie.model.Playlist;

import com.lanvibex.android.tv.R;

public final class SeasonAdapter extends AsyncListAdapter {

    /**
     * One diff callback shared by every SeasonAdapter instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);

    public final N1.g callback;

    public SeasonAdapter(N1.g callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void f(q0_2 viewHolder, int position) {
        SeasonViewHolder seasonViewHolder = (SeasonViewHolder) viewHolder;
        Playlist playlist = (Playlist) this.items.get(position);
        g7.i_2.f(playlist, "item");
        TextPairBaseBinding textPairBaseBinding = seasonViewHolder.binding;
        SeasonAdapter seasonAdapter = seasonViewHolder.adapter;
        textPairBaseBinding.titleText.setText(playlist.name);
        // The subtitle formats total_episode with totalMovie, e.g. a playlist with 12 passes 12
        // into that string.
        textPairBaseBinding.subtitleText.setText(seasonViewHolder.a.getResources().getString(R.string.total_episode, Integer.valueOf(playlist.totalMovie)));
        // The listener captures this playlist on every bind, replacing the one a recycled holder
        // carried.
        textPairBaseBinding.g.setOnClickListener(new ItemClickListener(6, seasonAdapter, playlist));
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = TextPairBaseBinding.rootIndex;
        TextPairBaseBinding textPairBaseBinding = (TextPairBaseBinding) U.b_2.b(from, R.layout.text_pair_base, viewGroup, false);
        g7.i_2.e(textPairBaseBinding, "inflate(...)");
        return new SeasonViewHolder(this, textPairBaseBinding);
    }
}
