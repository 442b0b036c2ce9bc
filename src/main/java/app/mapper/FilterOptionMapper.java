package app.mapper;

import com.lanvibex.android.data.model.response.FilterOptionResponse;

import app.movie.model.FilterOption;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one choice of a filter group (AppHelper kind 17 maps each group's options with it): the
 * value sent as the group's parameter and its label; none is selected at first.
 */
public final class FilterOptionMapper implements Mapper {

    @Override
    public Object map(Object obj) {
        FilterOptionResponse dto = (FilterOptionResponse) obj;
        Intrinsics.checkNotNullParameter(dto, "dto");
        return new FilterOption(dto.getValue() != null ? dto.getValue() : "", dto.getName() != null ? dto.getName() : "", Boolean.FALSE);
    }
}
