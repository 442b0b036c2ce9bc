/*
 * Runs a follow-up action on the settings fragment, with index picking the action. Index 0 moves
 * focus to defaultFocusView; index 1 finds the episode whose id matches the player's current
 * request and selects that row in episodeList; any other index finds the episode group holding
 * that id, moves the SourceAdapter highlight there and selects the row in sourceList. Both lookups
 * read the adapters' current lists, so they reflect whatever list was last submitted.
 */
package app.details;

import app.binding.PlayerSettingsBinding;
import app.movie.model.SourceEpisode;
import app.ui.adapter.EpisodeAdapter;
import app.ui.adapter.SourceAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ListSelectionRunnable implements Runnable {
    public final PlayerSettingsFragment fragment;
    public final int index;

    public ListSelectionRunnable(PlayerSettingsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        // Row selected when no match is found, so a missing current episode selects the first row.
        int position = 0;
        final PlayerSettingsFragment playerSettingsFragment = this.fragment;
        switch (i) {
            // Only gives focus; reads no adapter data.
            case 0:
                String str = PlayerSettingsFragment.TAG;
                PlayerSettingsBinding binding = (PlayerSettingsBinding) playerSettingsFragment.getBinding();
                binding.defaultFocusView.requestFocus();
                return;
            // Linear search over the episode adapter's current list by id.
            case 1:
                String str2 = PlayerSettingsFragment.TAG;
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) playerSettingsFragment.mainAdapter.getValue();
                // The current request's id is the key matched against each episode's id.
                final String currentId = playerSettingsFragment.getViewModel().currentRequest.id;
                Iterable episodes = episodeAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(episodes, "getCurrentList(...)");
                int i2 = 0;
                for (Object obj : episodes) {
                    int i3 = i2 + 1;
                    // Guards the running index against wrapping negative past Integer.MAX_VALUE;
                    // it then throws rather than selecting a bogus row.
                    if (i2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // First match wins. Example: ids [a, b, c] with current b give position 1; no
                    // match keeps 0.
                    if (((SourceEpisode) obj).id.equals(currentId)) {
                        position = i2;
                        break;
                    }
                    i2 = i3;
                }
                ((PlayerSettingsBinding) playerSettingsFragment.getBinding()).episodeList.setSelectedPosition(position);
                return;
            // Handles index 2 and any other value not listed; each element of the source adapter's
            // list is itself a list of episodes.
            default:
                String str3 = PlayerSettingsFragment.TAG;
                SourceAdapter sourceAdapter = (SourceAdapter) playerSettingsFragment.secondaryAdapter.getValue();
                final String str4 = playerSettingsFragment.getViewModel().currentRequest.id;
                sourceAdapter.getClass();
                Iterable groups = sourceAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(groups, "getCurrentList(...)");
                int i4 = 0;
                // Example: groups [[a, b], [c]] with current c give group 1; if no group holds the
                // id, selectedIndex stays as it was but row 0 is still selected below.
                for (Object obj2 : groups) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List list = (List) obj2;
                    // Throws if a group entry is null rather than skipping it.
                    Intrinsics.checkNotNull(list);
                    boolean found = false;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (((SourceEpisode) it.next()).id.equals(str4)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        // move the highlight to the group holding the current episode
                        int i6 = sourceAdapter.selectedIndex;
                        sourceAdapter.selectedIndex = i4;
                        // Both old and new rows are notified so each rebinds with its new
                        // highlight state; when they are the same index it is notified twice.
                        sourceAdapter.notifyItemChanged(i6);
                        sourceAdapter.notifyItemChanged(sourceAdapter.selectedIndex);
                        position = i4;
                        break;
                    }
                    i4 = i5;
                }
                ((PlayerSettingsBinding) playerSettingsFragment.getBinding()).sourceList.setSelectedPosition(position);
                return;
        }
    }
}
