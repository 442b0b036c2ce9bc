/*
 * One DiffUtil.ItemCallback serves many list types. The kind given to the constructor picks which
 * model class both items are cast to and which fields matter. areItemsTheSame decides identity,
 * usually by id but in some kinds by index, type, value or key. areContentsTheSame is only
 * consulted for pairs already judged the same item, and decides whether the row must be rebound,
 * by full equals or by a few fields. Every case casts without checking, so a kind must match the
 * adapter's item class, and any kind outside 0 to 27 falls to the FilterGroup branch.
 */
package app.castdetail;

import androidx.recyclerview.widget.DiffUtil;

import com.lanvibex.android.domain.model.Cast;
import com.lanvibex.android.domain.model.Genre;
import com.lanvibex.android.domain.model.Movie;
import com.lanvibex.android.domain.model.Topic;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.movie.model.Episode;
import app.movie.model.EpisodeType;
import app.movie.model.FilterGroup;
import app.movie.model.ItemMovieDetail;
import app.movie.model.Playlist;
import app.movie.model.PreviewItem;
import app.movie.model.Row;
import app.movie.model.RowCast;
import app.movie.model.RowContinue;
import app.movie.model.RowGenre;
import app.movie.model.RowMovie;
import app.movie.model.RowMovieNoTitle;
import app.movie.model.RowRank;
import app.movie.model.Season;
import app.movie.model.SelectableItem;
import app.movie.model.SourceEpisode;
import app.movie.model.SourceSeason;
import app.movie.model.Subtitle;
import app.movie.model.Subtitles;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Picks the branch in both methods. An item type that does not match the kind throws
     * ClassCastException on the first comparison.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // Only the director is compared, as in kinds 8 and 14, so a movie whose other
                // fields change keeps its bound view.
                return Intrinsics.areEqual(((Movie) oldItem).getDirector(), ((Movie) newItem).getDirector());
            case 1:
                return ((Cast) oldItem).equals((Cast) newItem);
            case 2:
                return ((Genre) oldItem).equals((Genre) newItem);
            case 3:
                {
                    Row oldRow = (Row) oldItem;
                    Row newRow = (Row) newItem;
                    // Rows with different titles always differ in content; once the titles match,
                    // the item lists are compared position by position.
                    if (!Intrinsics.areEqual(newRow.getTitle(), oldRow.getTitle())) {
                        return false;
                    }
                    List newEntries = newRow.getItems();
                    List oldEntries = oldRow.getItems();
                    // A size change counts as new content whatever the entries are.
                    if (newEntries.size() != oldEntries.size()) {
                        return false;
                    }
                    int size = newEntries.size();
                    for (int i = 0; i < size; i++) {
                        Object newEntry = newEntries.get(i);
                        Object oldEntry = oldEntries.get(i);
                        // An entry differs only if it is a Cast, Topic or Movie and the old entry
                        // at the same position is not that type with an equal id. Entries of other
                        // types are never compared. For example, new [Cast id 5] against old
                        // [Movie id 5] differs, because the type check fails even though the ids
                        // match.
                        if (newEntry instanceof Cast
                                && (!(oldEntry instanceof Cast) || !Intrinsics.areEqual(((Cast) newEntry).getId(), ((Cast) oldEntry).getId()))
                                || newEntry instanceof Topic
                                && (!(oldEntry instanceof Topic) || !Intrinsics.areEqual(((Topic) newEntry).getId(), ((Topic) oldEntry).getId()))
                                || newEntry instanceof Movie
                                && (!(oldEntry instanceof Movie) || !Intrinsics.areEqual(((Movie) newEntry).getId(), ((Movie) oldEntry).getId()))) {
                            return false;
                        }
                    }
                    // Same title, same size and matching ids at every position count as unchanged,
                    // even if other fields of the entries changed.
                    return true;
                }
            case 4:
                return ((String) oldItem).equals((String) newItem);
            case 5:
                return ((Cast) oldItem).equals((Cast) newItem);
            case 6:
                // Director and slug must both match; kind 25 adds the placeholder check on top of
                // the same test.
                return Intrinsics.areEqual(((Movie) oldItem).getDirector(), ((Movie) newItem).getDirector())
                && Intrinsics.areEqual(((Movie) oldItem).getSlug(), ((Movie) newItem).getSlug());
            case 7:
                return ((Playlist) oldItem).equals((Playlist) newItem);
            case 8:
                return Intrinsics.areEqual(((Movie) oldItem).getDirector(), ((Movie) newItem).getDirector());
            case 9:
                return ((Cast) oldItem).equals((Cast) newItem);
            case 10:
                return ((Episode) oldItem).equals((Episode) newItem);
            case 11:
                // Kinds 11 and 16 return false in both methods, so each update removes and
                // reinserts every item.
                return false;
            case 12:
                return ((ItemMovieDetail) newItem).equals((ItemMovieDetail) oldItem);
            case 13:
                return ((Playlist) oldItem).equals((Playlist) newItem);
            case 14:
                return Intrinsics.areEqual(((Movie) oldItem).getDirector(), ((Movie) newItem).getDirector());
            case 15:
                return ((Season) oldItem).equals((Season) newItem);
            case 16:
                return false;
            case 17:
                return ((EpisodeType) oldItem).equals((EpisodeType) newItem);
            case 18:
                return ((PreviewItem) oldItem).equals((PreviewItem) newItem);
            case 19:
                return ((SelectableItem) oldItem).equals((SelectableItem) newItem);
            case 20:
                return ((SourceEpisode) oldItem).equals((SourceEpisode) newItem);
            case 21:
                {
                    SourceSeason oldSeason = (SourceSeason) oldItem;
                    SourceSeason newSeason = (SourceSeason) newItem;
                    // Content is the season number plus the air date. The old season's airDate is
                    // dereferenced here, so it must not be null.
                    return oldSeason.seasonNumber == newSeason.seasonNumber
                    && oldSeason.airDate.equals(newSeason.airDate);
                }
            // Subtitles are identified by url, but only the language name decides whether content changed.
            case 22:
                return ((Subtitles) oldItem).langName.equals(((Subtitles) newItem).langName);
            case 23:
                return ((Cast) oldItem).equals((Cast) newItem);
            case 24:
                return ((String) newItem).equals((String) oldItem);
            // A placeholder (isFlagged) movie never counts as unchanged, matching areItemsTheSame, where a placeholder is never the
            // same item.
            case 25:
                return !((Movie) oldItem).isFlagged() && !((Movie) newItem).isFlagged()
                && Intrinsics.areEqual(((Movie) oldItem).getDirector(), ((Movie) newItem).getDirector())
                && Intrinsics.areEqual(((Movie) oldItem).getSlug(), ((Movie) newItem).getSlug());
            case 26:
                // Only name and colour are compared; the id was already matched by
                // areItemsTheSame.
                return Intrinsics.areEqual(((Topic) oldItem).getName(), ((Topic) newItem).getName())
                && Intrinsics.areEqual(((Topic) oldItem).getColor(), ((Topic) newItem).getColor());
            case 27:
                // Only langCode is compared, so other field changes do not rebind the row.
                return ((Subtitle) oldItem).langCode.equals(((Subtitle) newItem).langCode);
            default:
                // Reached by kind 28 and above and by negative kinds.
                return ((FilterGroup) oldItem).equals((FilterGroup) newItem);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // Identity for the movie kinds 0, 8 and 14 is the id alone, compared null-safely.
                return Intrinsics.areEqual(((Movie) oldItem).getId(), ((Movie) newItem).getId());
            case 1:
                return Intrinsics.areEqual(((Cast) oldItem).getId(), ((Cast) newItem).getId());
            case 2:
                return Intrinsics.areEqual(((Genre) oldItem).getId(), ((Genre) newItem).getId());
            case 3:
                {
                    Row oldRow = (Row) oldItem;
                    Row newRow = (Row) newItem;
                    // The old row's subclass picks the branch, and the new row must be the same
                    // subclass with an equal id. For example, a RowCast and a RowGenre with the
                    // same id are different items.
                    if (oldRow instanceof RowCast) {
                        if (!(newRow instanceof RowCast) || !Intrinsics.areEqual(((RowCast) oldRow).id, ((RowCast) newRow).id)) {
                            return false;
                        }
                    } else if (oldRow instanceof RowContinue) {
                        if (!(newRow instanceof RowContinue) || !Intrinsics.areEqual(((RowContinue) oldRow).id, ((RowContinue) newRow).id)) {
                            return false;
                        }
                    } else if (oldRow instanceof RowGenre) {
                        if (!(newRow instanceof RowGenre) || !Intrinsics.areEqual(((RowGenre) oldRow).id, ((RowGenre) newRow).id)) {
                            return false;
                        }
                    } else if (oldRow instanceof RowMovie) {
                        if (!(newRow instanceof RowMovie) || !Intrinsics.areEqual(((RowMovie) oldRow).id, ((RowMovie) newRow).id)) {
                            return false;
                        }
                    } else if (oldRow instanceof RowRank) {
                        if (!(newRow instanceof RowRank) || !Intrinsics.areEqual(((RowRank) oldRow).id, ((RowRank) newRow).id)) {
                            return false;
                        }
                    } else {
                        // A Row of any other subclass throws NoWhenBranchMatchedException.
                        if (!(oldRow instanceof RowMovieNoTitle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Unlike the null-safe checks above, this id is compared with equals, so
                        // the old row's id must be non-null.
                        if (!(newRow instanceof RowMovieNoTitle) || !((RowMovieNoTitle) oldRow).id.equals(((RowMovieNoTitle) newRow).id)) {
                            return false;
                        }
                    }
                    return true;
                }
            case 4:
                // A string is both its own identity and its content, so a changed string shows as
                // a removal plus an insertion, never as an in-place change.
                return ((String) oldItem).equals((String) newItem);
            case 5:
                return Intrinsics.areEqual(((Cast) oldItem).getId(), ((Cast) newItem).getId());
            case 6:
                // A placeholder (isFlagged) matches no item, not even another with the same id, so placeholders are
                // always removed and reinserted.
                return !((Movie) oldItem).isFlagged() && !((Movie) newItem).isFlagged()
                && Intrinsics.areEqual(((Movie) oldItem).getId(), ((Movie) newItem).getId());
            case 7:
                return ((Playlist) oldItem).id.equals(((Playlist) newItem).id);
            case 8:
                return Intrinsics.areEqual(((Movie) oldItem).getId(), ((Movie) newItem).getId());
            case 9:
                return Intrinsics.areEqual(((Cast) oldItem).getId(), ((Cast) newItem).getId());
            case 10:
                return ((Episode) oldItem).id.equals(((Episode) newItem).id);
            case 11:
                return false;
            case 12:
                // Identity is the type field alone, so two detail items of the same type are
                // treated as one item that changed.
                return ((ItemMovieDetail) newItem).type == ((ItemMovieDetail) oldItem).type;
            case 13:
                return ((Playlist) oldItem).id.equals(((Playlist) newItem).id);
            case 14:
                return Intrinsics.areEqual(((Movie) oldItem).getId(), ((Movie) newItem).getId());
            case 15:
                return ((Season) oldItem).seasonId.equals(((Season) newItem).seasonId);
            case 16:
                return false;
            case 17:
                return ((EpisodeType) oldItem).type == ((EpisodeType) newItem).type;
            case 18:
                // Matched by position index, so a different item at the same index shows as a
                // content change of the old one.
                return ((PreviewItem) oldItem).index == ((PreviewItem) newItem).index;
            case 19:
                // Null-safe: two items whose values are both null are the same item.
                return Intrinsics.areEqual(((SelectableItem) oldItem).value, ((SelectableItem) newItem).value);
            case 20:
                return ((SourceEpisode) oldItem).id.equals(((SourceEpisode) newItem).id);
            case 21:
                return ((SourceSeason) oldItem).id.equals(((SourceSeason) newItem).id);
            case 22:
                return ((Subtitles) oldItem).url.equals(((Subtitles) newItem).url);
            case 23:
                return Intrinsics.areEqual(((Cast) oldItem).getId(), ((Cast) newItem).getId());
            case 24:
                return ((String) newItem).equals((String) oldItem);
            case 25:
                return !((Movie) oldItem).isFlagged() && !((Movie) newItem).isFlagged()
                && Intrinsics.areEqual(((Movie) oldItem).getId(), ((Movie) newItem).getId());
            case 26:
                return Intrinsics.areEqual(((Topic) newItem).getId(), ((Topic) oldItem).getId());
            case 27:
                // A subtitle's identity is its language; a new code for the same language is a
                // content change.
                return ((Subtitle) oldItem).lang.equals(((Subtitle) newItem).lang);
            default:
                // Filter groups are identified by param, and areContentsTheSame then compares the
                // whole group.
                return ((FilterGroup) oldItem).param.equals(((FilterGroup) newItem).param);
        }
    }
}
