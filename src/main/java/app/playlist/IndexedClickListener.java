package app.playlist;


import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.binding.ItemEpisodeTypeBinding;

import app.movie.detail.EpisodeRangeAdapter;
import app.movie.detail.EpisodeRangeViewHolder;
import app.movie.detail.EpisodeTypeAdapter;
import app.movie.detail.EpisodeTypeViewHolder;
import app.movie.detail.SeasonListAdapter;
import app.movie.detail.SeasonViewHolder;

import app.movie.model.EpisodeType;
import app.movie.model.Playlist;
import app.movie.model.Season;
import app.movie.model.SettingOption;
import app.movie.model.Subtitle;

import app.ui.adapter.SeasonAdapter;
import app.ui.adapter.SeasonHolder;
import app.ui.adapter.SourceAdapter;
import app.ui.adapter.SourceHolder;
import app.ui.adapter.TrackAdapter;
import app.ui.adapter.TrackHolder;

import app.ui.settings.SettingsAdapter;
import app.ui.settings.SettingsViewHolder;

import M1.H;
import M1.Q_2;

import java.util.List;

// One listener class shared by several adapters; kind selects the adapter it serves.
public final class IndexedClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 6 pick a case; any other value falls to the settings branch. The runtime types of
     * target, item and extra depend on kind.
     */
    public final int kind;
    public final Object target;
    public final Object item;
    public final Object extra;

    /**
     * Matches the field layout cases 3 and 5 expect: the EpisodeType goes in target, the adapter
     * in item, the holder in extra.
     */
    public IndexedClickListener(ItemEpisodeTypeBinding binding, EpisodeType episodeType, H adapter,
                                RecyclerView.ViewHolder holder, int n) {
        this.kind = n;
        this.target = episodeType;
        this.item = adapter;
        this.extra = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PlaylistMenuAdapter movieAdapter = (PlaylistMenuAdapter) this.target;
                Playlist playlist = (Playlist) this.item;
                RecyclerView.ViewHolder episodeViewHolder = (MenuViewHolder) this.extra;
                movieAdapter.playlistClickListener.a(playlist);
                // Refreshes the old row before selectedIndex moves. The clicked view gets its
                // foreground set directly, with the drawable f() uses for the selected row.
                movieAdapter.d(movieAdapter.selectedIndex);
                movieAdapter.selectedIndex = episodeViewHolder.f();
                view.setForeground(view.getContext().getDrawable(2131230901));
                return;
            }
            case 1: {
                EpisodeRangeAdapter rangeAdapter = (EpisodeRangeAdapter) this.target;
                RecyclerView.ViewHolder rangeHolder = (EpisodeRangeViewHolder) this.item;
                List episodes = (List) this.extra;
                // The old position is saved before it is overwritten, so both the old and the new
                // row get a d() call before the listener runs.
                int oldSelected = rangeAdapter.selectedPosition;
                rangeAdapter.selectedPosition = rangeHolder.f();
                rangeAdapter.d(oldSelected);
                rangeAdapter.d(rangeAdapter.selectedPosition);
                rangeAdapter.listener.a(episodes);
                return;
            }
            case 2: {
                SeasonListAdapter seasonListAdapter = (SeasonListAdapter) this.target;
                Season season = (Season) this.item;
                RecyclerView.ViewHolder seasonHolder = (SeasonViewHolder) this.extra;
                // The listener runs first here, then the selection moves; cases 6 and default
                // follow the same order.
                seasonListAdapter.listener.a(season);
                int oldSelected = seasonListAdapter.selectedPosition;
                seasonListAdapter.selectedPosition = seasonHolder.g();
                seasonListAdapter.d(seasonHolder.g());
                seasonListAdapter.d(oldSelected);
                return;
            }
            case 3: {
                EpisodeType clicked = (EpisodeType) this.target;
                EpisodeTypeAdapter typeAdapter = (EpisodeTypeAdapter) this.item;
                RecyclerView.ViewHolder typeHolder = (EpisodeTypeViewHolder) this.extra;
                // Clears only the first selected entry found; if none is selected, the loop runs
                // to the end and changes nothing.
                Iterable currentList = ((M1.e_2) typeAdapter.e).f;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                int index = 0;
                for (Object element : currentList) {
                    int next = index + 1;
                    // index turns negative only if the counter overflows past Integer.MAX_VALUE.
                    if (index < 0) {
                        R6.n_2.Q();
                        throw null;
                    }
                    EpisodeType episodeType = (EpisodeType) element;
                    if (episodeType.selected) {
                        episodeType.selected = false;
                        typeAdapter.d(index);
                        break;
                    }
                    index = next;
                }
                // If clicked was already selected, it is cleared in the loop and set again here,
                // so one entry stays selected when at most one was before.
                clicked.selected = true;
                typeAdapter.d(typeHolder.f());
                typeAdapter.listener.a(clicked);
                return;
            }
            case 4: {
                SeasonAdapter seasonAdapter = (SeasonAdapter) this.target;
                RecyclerView.ViewHolder seasonHolder = (SeasonHolder) this.item;
                List proxyEpisodes = (List) this.extra;
                int oldSelected = seasonAdapter.selectedPosition;
                seasonAdapter.selectedPosition = seasonHolder.f();
                seasonAdapter.d(oldSelected);
                seasonAdapter.d(seasonAdapter.selectedPosition);
                seasonAdapter.listener.a(proxyEpisodes);
                return;
            }
            case 5: {
                // Same steps as case 3, applied to a SourceAdapter.
                EpisodeType clicked = (EpisodeType) this.target;
                SourceAdapter sourceAdapter = (SourceAdapter) this.item;
                RecyclerView.ViewHolder sourceHolder = (SourceHolder) this.extra;
                Iterable currentList = ((M1.e_2) sourceAdapter.e).f;
                Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                int index = 0;
                for (Object element : currentList) {
                    int next = index + 1;
                    if (index < 0) {
                        R6.n_2.Q();
                        throw null;
                    }
                    EpisodeType episodeType = (EpisodeType) element;
                    if (episodeType.selected) {
                        episodeType.selected = false;
                        sourceAdapter.d(index);
                        break;
                    }
                    index = next;
                }
                clicked.selected = true;
                sourceAdapter.d(sourceHolder.f());
                sourceAdapter.listener.a(clicked);
                return;
            }
            case 6: {
                TrackAdapter trackAdapter = (TrackAdapter) this.target;
                Subtitle subtitle = (Subtitle) this.item;
                RecyclerView.ViewHolder trackHolder = (TrackHolder) this.extra;
                trackAdapter.listener.a(subtitle);
                int selectedIndex = trackAdapter.selectedPosition;
                trackAdapter.selectedPosition = trackHolder.f();
                trackAdapter.d(trackHolder.f());
                trackAdapter.d(selectedIndex);
                return;
            }
            default: {
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
                SettingOption option = (SettingOption) this.item;
                RecyclerView.ViewHolder settingsHolder = (SettingsViewHolder) this.extra;
                settingsAdapter.listener.a(option);
                int oldSelected = settingsAdapter.selectedPosition;
                settingsAdapter.selectedPosition = settingsHolder.g();
                settingsAdapter.d(oldSelected);
                settingsAdapter.d(settingsAdapter.selectedPosition);
                return;
            }
        }
    }

    /**
     * Generic layout: the adapter goes in target; item and extra are whatever the chosen case
     * casts them to.
     */
    public IndexedClickListener(Q_2 adapter, Object item, Object extra, int n) {
        this.kind = n;
        this.target = adapter;
        this.item = item;
        this.extra = extra;
    }
}
