/*
 * Maps one list-item callback onto the fragment's view models, with index choosing which kind of
 * item the argument is. Index 0 picks a track, 1 switches episode and closes the dialog, 2 picks a
 * season and hides the season layout, and any other index selects a group of episodes. Branches 0,
 * 2 and default only call PlaybackStateViewModel; branch 1 calls PlayerViewModel and reads the
 * track list to carry the selected track type along.
 */
package app.details;

import android.view.View;

import app.binding.PlayerSettingsBinding;
import app.history.PlayerViewModel;
import app.movie.model.EpisodeType;
import app.movie.model.SourceEpisode;
import app.movie.model.SourceSeason;
import app.ui.adapter.TrackAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ListEventHandler implements Function1 {
    public final PlayerSettingsFragment fragment;
    /**
     * Fixed at construction; it decides both the expected argument type and the action taken.
     */
    public final int index;

    public ListEventHandler(PlayerSettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    /**
     * Always returns Unit; a null argument fails checkNotNullParameter, and an argument of the
     * wrong type for the branch fails its cast.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        final PlayerSettingsFragment playerSettingsFragment = this.fragment;
        switch (i) {
            // Expects an EpisodeType and forwards it to selectTrack unchanged.
            case 0:
                EpisodeType episodeType = (EpisodeType) obj;
                String str = PlayerSettingsFragment.TAG;
                Intrinsics.checkNotNullParameter(episodeType, "it");
                final PlaybackStateViewModel settingsViewModel = playerSettingsFragment.getSettingsViewModel();
                settingsViewModel.selectTrack(episodeType);
                return unit;
            // Expects the SourceEpisode the user chose; its id and the selected track type go to
            // changeEpisode.
            case 1:
                final SourceEpisode sourceEpisode = (SourceEpisode) obj;
                final String str2 = PlayerSettingsFragment.TAG;
                Intrinsics.checkNotNullParameter(sourceEpisode, "it");
                final PlayerViewModel viewModel = playerSettingsFragment.getViewModel();
                final String str3 = sourceEpisode.id;
                // Finds the first EpisodeType marked selected in trackAdapter's current list.
                Iterable iterable = ((TrackAdapter) playerSettingsFragment.getTrackAdapter().getValue()).getCurrentList();
                Intrinsics.checkNotNullExpressionValue(iterable, "getCurrentList(...)");
                Iterator it = iterable.iterator();
                Object selected;
                // Stops at the first selected entry, so if several are marked the earliest wins;
                // an empty list leaves selected null.
                while (true) {
                    if (!it.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = it.next();
                    if (((EpisodeType) selected).isSelected) {
                        break;
                    }
                }
                // Example: tracks [A not selected, B selected with type 2] give valueOf 2, so
                // changeEpisode(2, id) is called.
                EpisodeType episodeType2 = (EpisodeType) selected;
                // With nothing selected, changeEpisode receives a null type alongside the episode
                // id.
                final Integer valueOf = episodeType2 != null ? Integer.valueOf(episodeType2.type) : null;
                viewModel.changeEpisode(valueOf, str3);
                // Closes the dialog only after changeEpisode has been requested.
                playerSettingsFragment.dismiss();
                return unit;
            // Expects a SourceSeason; after selectSeason the season layout is hidden.
            case 2:
                final SourceSeason sourceSeason = (SourceSeason) obj;
                String str4 = PlayerSettingsFragment.TAG;
                Intrinsics.checkNotNullParameter(sourceSeason, "it");
                final PlaybackStateViewModel settingsViewModel2 = playerSettingsFragment.getSettingsViewModel();
                settingsViewModel2.selectSeason(sourceSeason);
                View view = ((PlayerSettingsBinding) playerSettingsFragment.getBinding()).layoutSeason;
                Intrinsics.checkNotNullExpressionValue(view, "layoutSeason");
                // 8 is View.GONE, so the layout also stops taking space.
                view.setVisibility(8);
                return unit;
            // Catches index 3 and any other value not listed, and treats the argument as a List of
            // episodes for selectGroup.
            default:
                List list = (List) obj;
                String str5 = PlayerSettingsFragment.TAG;
                Intrinsics.checkNotNullParameter(list, "it");
                PlaybackStateViewModel settingsViewModel3 = playerSettingsFragment.getSettingsViewModel();
                settingsViewModel3.selectGroup(list);
                return unit;
        }
    }
}
