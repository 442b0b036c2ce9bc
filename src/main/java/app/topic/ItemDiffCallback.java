package app.topic;

import app.movie.model.FilterOption;

import com.lanvibex.android.domain.model.Movie;

public final class ItemDiffCallback extends M1.b_2 {
    // 0 compares movies, any other value compares filter options
    public final int type;

    public ItemDiffCallback(int type) {
        this.type = type;
        super();
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    Movie oldMovie = (Movie) oldItem;
                    Movie newMovie = (Movie) newItem;
                    // Same content means equal thumbnail and name; other movie fields changing
                    // alone do not redraw the row.
                    return g7.i_2.b(oldMovie.thumbUrl, newMovie.thumbUrl) && g7.i_2.b(oldMovie.name, newMovie.name);
                }
            default:
                // Filter options compare by full equality.
                return ((FilterOption) oldItem).equals((FilterOption) newItem);
        }
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        switch (type) {
            case 0:
                {
                    Movie oldMovie = (Movie) oldItem;
                    Movie newMovie = (Movie) newItem;
                    // A flagged item, the loading row, never matches anything, so it is always
                    // treated as a new item.
                    return !oldMovie.flag && !newMovie.flag && g7.i_2.b(oldMovie.id, newMovie.id);
                }
            default:
                {
                    FilterOption oldOption = (FilterOption) oldItem;
                    FilterOption newOption = (FilterOption) newItem;
                    // Options are matched by value; the old option's value must not be null.
                    return oldOption.value.equals(newOption.value);
                }
        }
    }
}
