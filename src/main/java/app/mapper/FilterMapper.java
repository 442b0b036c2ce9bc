/*
 * Converts one of three paged movie responses into its result model, chosen by the mode fixed at
 * construction: 0 handles filter results, 1 favourite lists, any other value search results. Each
 * path maps the data list item by item with the shared MovieMapper and reads a null hasMore as
 * false, so the three results differ only in their wrapper type.
 */
package app.mapper;

import com.lanvibex.android.data.model.response.FilterResultResponse;
import com.lanvibex.android.data.model.response.ListFavoriteResponse;
import com.lanvibex.android.data.model.response.SearchMovieResponse;

import app.movie.model.FilterResult;
import app.movie.model.ListFavoriteResult;
import app.movie.model.SearchMovieResult;
import app.util.CollectionMapper;
import kotlin.jvm.internal.Intrinsics;

public final class FilterMapper implements Mapper {

    public final int mode;
    public final MovieMapper movieMapper;

    public FilterMapper(MovieMapper movieMapper, int mode) {
        this.mode = mode;
        this.movieMapper = movieMapper;
    }

    public FilterResult toFilterResult(FilterResultResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Boolean hasMore = dto.getHasMore();
        // A null hasMore becomes false instead of failing on unboxing; the two methods below
        // follow the same rule.
        return new FilterResult(CollectionMapper.mapList(this.movieMapper, dto.getData()), hasMore != null ? hasMore.booleanValue() : false);
    }

    public ListFavoriteResult toListFavoriteResult(ListFavoriteResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Boolean hasMore = dto.getHasMore();
        return new ListFavoriteResult(CollectionMapper.mapList(this.movieMapper, dto.getData()), hasMore != null ? hasMore.booleanValue() : false);
    }

    public SearchMovieResult toSearchMovieResult(SearchMovieResponse dto) {
        Intrinsics.checkNotNullParameter(dto, "dto");
        Boolean hasMore = dto.getHasMore();
        return new SearchMovieResult(CollectionMapper.mapList(this.movieMapper, dto.getData()), hasMore != null ? hasMore.booleanValue() : false);
    }

    @Override
    public final Object map(Object obj) {
        // An input of another type than the mode expects fails with ClassCastException, for
        // example mode 1 given a SearchMovieResponse.
        switch (this.mode) {
            case 0:
                return toFilterResult((FilterResultResponse) obj);
            case 1:
                return toListFavoriteResult((ListFavoriteResponse) obj);
            default:
                return toSearchMovieResult((SearchMovieResponse) obj);
        }
    }
}
