package app.mapper;

import com.lanvibex.android.data.model.response.TopicResponse;
import com.lanvibex.android.domain.model.Topic;

/**
 * Maps a home topic to the domain Topic. Missing strings become "" and a missing style 0.
 */
public final class HomeMapper implements Mapper {

    @Override
    public final Object map(Object obj) {
        TopicResponse dto = (TopicResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dto, "dto");
        Integer style = dto.getStyle();
        return new Topic(orEmpty(dto.getId()), orEmpty(dto.getName()), style != null ? style.longValue() : 0L,
                orEmpty(dto.getSlug()), orEmpty(dto.getColor()));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }
}
