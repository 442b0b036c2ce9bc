package app.priority;

import N2.c_2;

import android.util.SparseArray;

import e0.b0_2;

import java.util.HashMap;

/**
 * Two-way mapping between c_2 priorities and ints; the int values must stay unique, since each one
 * keys one SparseArray entry.
 */
public abstract class PriorityMapping {
    public static final SparseArray priorityByValue;
    public static final HashMap valueByPriority;

    static {
        SparseArray sparseArray = new SparseArray();
        priorityByValue = sparseArray;
        HashMap<c_2, Integer> map = new HashMap<>();
        valueByPriority = map;
        map.put(c_2.DEFAULT, 0);
        map.put(c_2.VERY_LOW, 1);
        map.put(c_2.HIGHEST, 2);
        // HashMap order is unspecified; SparseArray.append falls back to a sorted insert when keys
        // arrive out of order, so lookups still work.
        for (c_2 priority : map.keySet()) {
            sparseArray.append(map.get(priority).intValue(), priority);
        }
    }

    public static int toValue(c_2 priority) {
        Integer num = (Integer) valueByPriority.get(priority);
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static c_2 fromValue(int i) {
        c_2 priority = (c_2) priorityByValue.get(i);
        if (priority != null) {
            return priority;
        }
        // Only 0, 1 and 2 resolve; any other int throws.
        throw new IllegalArgumentException(b0_2.g("Unknown Priority for value ", i));
    }
}
