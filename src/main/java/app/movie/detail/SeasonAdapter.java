/*
 * Binds playlists into two-line rows that show the name and an episode count taken from
 * totalMovie. A click passes the Playlist to the constructor callback. Holders come from
 * item_playlist and keep this adapter so they can reach the callback.
 */
package app.movie.detail;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.dpad.AsyncListAdapter;
import app.binding.TextPairBaseBinding;
import app.castdetail.ItemDiffCallback;
import app.movie.model.Playlist;

import com.lanvibex.android.tv.R;

public final class SeasonAdapter extends AsyncListAdapter {

    /**
     * One diff callback is shared by all instances and handed to the base class.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);

    public final Function1 callback;

    public SeasonAdapter(Function1 callback) {
        super(DIFF_CALLBACK);
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SeasonViewHolder seasonViewHolder = (SeasonViewHolder) viewHolder;
        // Rows are read from the base class's currentList, so position must fall inside the list
        // last submitted.
        Playlist playlist = (Playlist) this.currentList.get(position);
        Intrinsics.checkNotNullParameter(playlist, "item");
        TextPairBaseBinding textPairBaseBinding = seasonViewHolder.binding;
        SeasonAdapter seasonAdapter = seasonViewHolder.adapter;
        textPairBaseBinding.titleText.setText(playlist.name);
        // total_episode is formatted with totalMovie, e.g. 12 fills the format's single argument
        // with 12.
        textPairBaseBinding.subtitleText.setText(seasonViewHolder.itemView.getResources().getString(R.string.total_episode, Integer.valueOf(playlist.totalMovie)));
        // The listener captures this bind's playlist and is replaced on the next bind.
        textPairBaseBinding.getRoot().setOnClickListener(v -> seasonAdapter.callback.invoke(playlist));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int rootIndex = TextPairBaseBinding.rootIndex;
        // attachToRoot is false because RecyclerView adds the row itself.
        TextPairBaseBinding textPairBaseBinding = (TextPairBaseBinding) DataBindingUtil.inflate(from, R.layout.item_playlist, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(textPairBaseBinding, "inflate(...)");
        return new SeasonViewHolder(this, textPairBaseBinding);
    }
}
