/*
 * Handles a row click for one of eight list adapters, each with its own selection rule. The
 * constructors store three captured values in target, item and extra, and onClick casts them back
 * according to kind. Each case reports the clicked value to the adapter's callback and moves the
 * adapter's selection marker, calling notifyItemChanged on the old and new rows so both rebind.
 * The cases differ in whether the callback runs before or after the marker moves. They also differ
 * in how the marker is kept: as an index field, or as an isSelected flag on each EpisodeType.
 */
package app.playlist;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.ItemTrackBinding;

import app.movie.detail.EpisodeRangeAdapter;
import app.movie.detail.EpisodeRangeViewHolder;
import app.movie.detail.ButtonAdapter;
import app.movie.detail.ButtonViewHolder;
import app.movie.detail.DetailSeasonAdapter;
import app.movie.detail.SectionViewHolder;

import app.movie.model.EpisodeType;
import app.movie.model.Playlist;
import app.movie.model.Season;
import app.movie.model.SourceSeason;
import app.movie.model.Subtitle;

import app.ui.adapter.SeasonAdapter;
import app.ui.adapter.SeasonHolder;
import app.ui.adapter.SourceAdapter;
import app.ui.adapter.SourceHolder;
import app.ui.adapter.TrackAdapter;
import app.ui.adapter.TrackHolder;

import app.ui.settings.SettingsAdapter;
import app.ui.settings.SettingsViewHolder;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// One listener class shared by several adapters; kind selects the adapter it serves.
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick: values 0 to 6 each have their own case, and any other value falls
     * to the settings case.
     */
    public final int kind;
    /**
     * The type depends on kind: an adapter in most cases, but the clicked EpisodeType in cases 3
     * and 5.
     */
    public final Object target;
    /**
     * A Playlist, Season, SourceSeason or Subtitle in cases 0, 2, 6 and default; a view holder in
     * cases 1 and 4; the adapter in cases 3 and 5.
     */
    public final Object item;
    /**
     * A view holder in most cases; the list passed to the listener in cases 1 and 4.
     */
    public final Object extra;

    /**
     * This form fits kinds 3 and 5: the EpisodeType becomes target, the adapter becomes item and
     * the holder becomes extra; the binding argument is not stored.
     */
    public IndexedClickListener(ItemTrackBinding binding, EpisodeType episodeType, ListAdapter adapter,
                                RecyclerView.ViewHolder holder, int n) {
        this.kind = n;
        this.target = episodeType;
        this.item = adapter;
        this.extra = holder;
    }

    @Override
    public final void onClick(View view) {
        // A kind whose stored values do not match the casts in its case fails with
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                PlaylistMenuAdapter movieAdapter = (PlaylistMenuAdapter) this.target;
                Playlist playlist = (Playlist) this.item;
                RecyclerView.ViewHolder episodeViewHolder = (MenuViewHolder) this.extra;
                // The callback runs before the marker or any row changes.
                movieAdapter.playlistClickListener.invoke(playlist);
                // Refreshes the old row before selectedIndex moves. The clicked view gets its
                // foreground set directly, with the drawable the bind uses for the selected row.
                movieAdapter.notifyItemChanged(movieAdapter.selectedIndex);
                // getBindingAdapterPosition can be RecyclerView.NO_POSITION (-1) when the holder's
                // item is no longer in the adapter; then no row matches selectedIndex on the next
                // bind.
                movieAdapter.selectedIndex = episodeViewHolder.getBindingAdapterPosition();
                view.setForeground(view.getContext().getDrawable(2131230901));
                return;
            }
            case 1: {
                EpisodeRangeAdapter rangeAdapter = (EpisodeRangeAdapter) this.target;
                RecyclerView.ViewHolder rangeHolder = (EpisodeRangeViewHolder) this.item;
                List episodes = (List) this.extra;
                // The old position is saved before it is overwritten, so both the old and the new
                // row get a notifyItemChanged call before the listener runs.
                int oldSelected = rangeAdapter.selectedPosition;
                rangeAdapter.selectedPosition = rangeHolder.getBindingAdapterPosition();
                rangeAdapter.notifyItemChanged(oldSelected);
                rangeAdapter.notifyItemChanged(rangeAdapter.selectedPosition);
                rangeAdapter.listener.invoke(episodes);
                return;
            }
            case 2: {
                DetailSeasonAdapter seasonListAdapter = (DetailSeasonAdapter) this.target;
                Season season = (Season) this.item;
                RecyclerView.ViewHolder seasonHolder = (SectionViewHolder) this.extra;
                // Unlike case 1, the callback runs before the marker moves, and the new row is
                // notified before the old one.
                seasonListAdapter.clickListener.invoke(season);
                int oldSelected = seasonListAdapter.selectedPosition;
                seasonListAdapter.selectedPosition = seasonHolder.getBindingAdapterPosition();
                seasonListAdapter.notifyItemChanged(seasonHolder.getBindingAdapterPosition());
                seasonListAdapter.notifyItemChanged(oldSelected);
                return;
            }
            case 3: {
                EpisodeType clicked = (EpisodeType) this.target;
                ButtonAdapter typeAdapter = (ButtonAdapter) this.item;
                RecyclerView.ViewHolder typeHolder = (ButtonViewHolder) this.extra;
                Iterable currentList = typeAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                // Clears the first item flagged as selected and rebinds its row. The search stops
                // there, so at most one flag is cleared per click. Example: with flags [false,
                // true, false] and a click on row 2, item 1 is cleared and notified, then item 2
                // is set and notified.
                int index = 0;
                for (Object element : currentList) {
                    int next = index + 1;
                    // Guards an index that wrapped past Integer.MAX_VALUE; throwIndexOverflow
                    // throws, so throw null is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EpisodeType episodeType = (EpisodeType) element;
                    if (episodeType.isSelected) {
                        episodeType.isSelected = false;
                        typeAdapter.notifyItemChanged(index);
                        break;
                    }
                    index = next;
                }
                // If the clicked item was the one just cleared, it is set again and its row gets
                // two change notifications.
                clicked.isSelected = true;
                typeAdapter.notifyItemChanged(typeHolder.getBindingAdapterPosition());
                // The callback receives the item already marked as selected.
                typeAdapter.clickListener.invoke(clicked);
                return;
            }
            case 4: {
                SourceAdapter sourceAdapter = (SourceAdapter) this.target;
                RecyclerView.ViewHolder sourceHolder = (SourceHolder) this.item;
                List proxyEpisodes = (List) this.extra;
                // Same order as case 1: the marker moves and both rows refresh, then the list in
                // extra goes to the listener.
                int oldSelected = sourceAdapter.selectedIndex;
                sourceAdapter.selectedIndex = sourceHolder.getBindingAdapterPosition();
                sourceAdapter.notifyItemChanged(oldSelected);
                sourceAdapter.notifyItemChanged(sourceAdapter.selectedIndex);
                sourceAdapter.listener.invoke(proxyEpisodes);
                return;
            }
            case 5: {
                // Same steps as case 3, applied to a TrackAdapter.
                EpisodeType clicked = (EpisodeType) this.target;
                TrackAdapter trackAdapter = (TrackAdapter) this.item;
                RecyclerView.ViewHolder trackHolder = (TrackHolder) this.extra;
                Iterable currentList = trackAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                int index = 0;
                for (Object element : currentList) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    EpisodeType episodeType = (EpisodeType) element;
                    if (episodeType.isSelected) {
                        episodeType.isSelected = false;
                        trackAdapter.notifyItemChanged(index);
                        break;
                    }
                    index = next;
                }
                clicked.isSelected = true;
                trackAdapter.notifyItemChanged(trackHolder.getBindingAdapterPosition());
                trackAdapter.listener.invoke(clicked);
                return;
            }
            case 6: {
                SeasonAdapter seasonAdapter = (SeasonAdapter) this.target;
                SourceSeason season = (SourceSeason) this.item;
                RecyclerView.ViewHolder seasonHolder = (SeasonHolder) this.extra;
                // The callback runs first, then selectedSeason moves; the new row is notified
                // before the old one, as in case 2.
                seasonAdapter.listener.invoke(season);
                int selectedIndex = seasonAdapter.selectedSeason;
                seasonAdapter.selectedSeason = seasonHolder.getBindingAdapterPosition();
                seasonAdapter.notifyItemChanged(seasonHolder.getBindingAdapterPosition());
                seasonAdapter.notifyItemChanged(selectedIndex);
                return;
            }
            default: {
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
                Subtitle option = (Subtitle) this.item;
                RecyclerView.ViewHolder settingsHolder = (SettingsViewHolder) this.extra;
                // Any kind above 6 lands here. The callback runs first, then the old row and the
                // new row are refreshed, in that order.
                settingsAdapter.onItemClick.invoke(option);
                int oldSelected = settingsAdapter.selectedIndex;
                settingsAdapter.selectedIndex = settingsHolder.getBindingAdapterPosition();
                settingsAdapter.notifyItemChanged(oldSelected);
                settingsAdapter.notifyItemChanged(settingsAdapter.selectedIndex);
                return;
            }
        }
    }

    /**
     * General form used for the other kinds: the arguments are stored in order as target, item and
     * extra with no checks, and onClick does the casting.
     */
    public IndexedClickListener(RecyclerView.Adapter adapter, Object item, Object extra, int n) {
        this.kind = n;
        this.target = adapter;
        this.item = item;
        this.extra = extra;
    }
}
