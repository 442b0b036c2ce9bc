package app.util;

import app.mapper.Mapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps every element of a list with a mapper; a null list gives an empty one.
 */
public final class CollectionMapper {

    private CollectionMapper() {
    }

    public static List mapList(Mapper mapper, List list) {
        if (list == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(list.size());
        for (Object item : list) {
            result.add(mapper.map(item));
        }
        return result;
    }
}
