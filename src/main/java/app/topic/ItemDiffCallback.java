/*
 * Tells the list differ two things: whether two items are the same entry, and whether that entry's
 * shown content changed. The type field decides whether items are handled as movies or as filter
 * options.
 */
package app.topic;

import androidx.recyclerview.widget.DiffUtil;

import app.movie.model.FilterOption;

import kotlin.jvm.internal.Intrinsics;

import com.lanvibex.android.domain.model.Movie;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // 0 compares movies, any other value compares filter options
    public final int type;

    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    Movie oldMovie = (Movie) oldItem;
                    Movie newMovie = (Movie) newItem;
                    // Only the thumbnail URL and the name are compared. A change to any other
                    // movie field on its own counts as unchanged content.
                    return Intrinsics.areEqual(oldMovie.getThumbnailUrl(), newMovie.getThumbnailUrl()) && Intrinsics.areEqual(oldMovie.getName(), newMovie.getName());
                }
            default:
                return ((FilterOption) oldItem).equals((FilterOption) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    Movie oldMovie = (Movie) oldItem;
                    Movie newMovie = (Movie) newItem;
                    // A flagged movie never matches any item, so a flagged row is always treated
                    // as removed and re-added rather than updated.
                    return !oldMovie.isFlagged() && !newMovie.isFlagged() && Intrinsics.areEqual(oldMovie.getId(), newMovie.getId());
                }
            default:
                {
                    FilterOption oldOption = (FilterOption) oldItem;
                    FilterOption newOption = (FilterOption) newItem;
                    // Options are matched by value alone, so a change to the label or to the
                    // selection counts as an update of the same option.
                    return oldOption.value.equals(newOption.value);
                }
        }
    }
}
