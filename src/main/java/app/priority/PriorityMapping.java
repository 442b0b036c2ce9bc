/*
 * Converts transport Priority values to ints and back through two static tables filled once at
 * class load. toValue throws IllegalStateException for a Priority absent from the map, and
 * fromValue throws IllegalArgumentException for an unmapped int.
 */
package app.priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

/**
 * Two-way mapping between Priority values and ints; the int values must stay unique, since each one
 * keys one SparseArray entry.
 */
public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        SparseArray sparseArray = new SparseArray();
        priorityByValue = sparseArray;
        HashMap<Priority, Integer> map = new HashMap<>();
        valueByPriority = map;
        // Only three Priority values are mapped, to 0, 1 and 2; for example, fromValue(3) throws.
        map.put(Priority.DEFAULT, 0);
        map.put(Priority.VERY_LOW, 1);
        map.put(Priority.HIGHEST, 2);
        // SparseArray.append is fastest with ascending keys, but HashMap order is arbitrary;
        // append falls back to an ordinary put for an out-of-order key, so the table ends up the
        // same either way.
        for (Priority priority : map.keySet()) {
            sparseArray.append(map.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static Priority fromValue(int i) {
        Priority priority = (Priority) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        throw new IllegalArgumentException("Unknown Priority for value " + i);
    }
}
