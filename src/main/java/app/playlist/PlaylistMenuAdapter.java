/*
 * ListAdapter of playlists shown as menu rows, one of them marked as selected. selectedIndex holds
 * that row's position and starts at 0, so the first row shows as selected before any click. On
 * bind, the selected row gets a foreground drawable and every other row has it cleared. A click
 * reports the playlist, rebinds the old selected row, moves selectedIndex and sets the drawable on
 * the clicked view at once.
 */
package app.playlist;


import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.ItemMenuBinding;
import app.castdetail.ItemDiffCallback;
import app.movie.model.Playlist;

import com.lanvibex.android.tv.view.ro.RoItemMenu;

import androidx.recyclerview.widget.ListAdapter;

import functions.FunctionReferenceAdapter;

public final class PlaylistMenuAdapter extends ListAdapter {

    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(7);
    public int selectedIndex;
    public final FunctionReferenceAdapter playlistClickListener;

    public PlaylistMenuAdapter(FunctionReferenceAdapter playlistClickListener2) {
        super(diffCallback);
        this.playlistClickListener = playlistClickListener2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder menuViewHolder, int i) {
        MenuViewHolder viewHolder = (MenuViewHolder) menuViewHolder;

        Playlist playlist = (Playlist) getItem(i);
        RoItemMenu itemMenu = viewHolder.binding.menu;

        // The foreground is set or cleared on every bind because a recycled view may still carry
        // it from another row.
        if (i == selectedIndex) {
            itemMenu.setForeground(itemMenu.getContext().getDrawable(2131230901));
        } else {
            itemMenu.setForeground(null);
        }

        itemMenu.setPrimary(playlist.name);
        // totalMovie is formatted into the secondary line through a string resource.
        String string = itemMenu.getContext().getString(2131951761, Integer.valueOf(playlist.totalMovie));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        itemMenu.setSecondary(string);
        // A new kind-0 listener per bind captures this playlist and holder.
        // IndexedClickListener case 0 (a shared class outside this build): the playlist is reported,
        // the old row is refreshed before selectedIndex moves, and the clicked view gets the
        // selected foreground directly.
        viewHolder.itemView.setOnClickListener(view -> {
            playlistClickListener.invoke(playlist);
            notifyItemChanged(selectedIndex);
            // getAbsoluteAdapterPosition is the position in the RecyclerView's whole adapter,
            // which matches onBindViewHolder's index when this adapter is used on its own.
            selectedIndex = viewHolder.getAbsoluteAdapterPosition();
            view.setForeground(view.getContext().getDrawable(2131230901));
        });

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int flag = ItemMenuBinding.DEFAULT_FLAG;
        // Inflated detached from the parent; RecyclerView attaches the view itself.
        ItemMenuBinding itemMenuBinding = (ItemMenuBinding) DataBindingUtil.inflate(from, 2131558521, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemMenuBinding, "inflate(...)");
        return new MenuViewHolder(itemMenuBinding);
    }
}
