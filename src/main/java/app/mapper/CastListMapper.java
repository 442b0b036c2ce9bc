/*
 * Turns a paged cast response into its result model, with mode choosing the type: 0 expects a
 * SearchCastResponse and builds a SearchCastResult, while any other mode expects a
 * ListFavoriteCastResponse and builds a ListFavoriteCastResult. Every cast entry goes through the
 * shared CastMapper via CollectionMapper.mapList.
 */
package app.mapper;

import com.lanvibex.android.data.model.response.ListFavoriteCastResponse;
import com.lanvibex.android.data.model.response.SearchCastResponse;

import app.movie.model.ListFavoriteCastResult;
import app.movie.model.SearchCastResult;
import app.util.CollectionMapper;
import kotlin.jvm.internal.Intrinsics;

public final class CastListMapper implements Mapper {

    public final int mode;
    public final CastMapper castMapper;

    public CastListMapper(CastMapper castMapper, int mode) {
        this.mode = mode;
        this.castMapper = castMapper;
    }

    @Override
    public final Object map(Object obj) {
        // Passing the other response type for the configured mode fails with ClassCastException.
        switch (this.mode) {
            case 0: {
                SearchCastResponse dto = (SearchCastResponse) obj;
                Intrinsics.checkNotNullParameter(dto, "dto");
                Boolean hasMore = dto.getHasMore();
                // A null hasMore becomes false rather than failing on unboxing.
                return new SearchCastResult(CollectionMapper.mapList(this.castMapper, dto.getData()), hasMore != null ? hasMore.booleanValue() : false);
            }
            default: {
                ListFavoriteCastResponse dto2 = (ListFavoriteCastResponse) obj;
                Intrinsics.checkNotNullParameter(dto2, "dto");
                Boolean hasMore = dto2.getHasMore();
                return new ListFavoriteCastResult(CollectionMapper.mapList(this.castMapper, dto2.getData()), hasMore != null ? hasMore.booleanValue() : false);
            }
        }
    }
}
