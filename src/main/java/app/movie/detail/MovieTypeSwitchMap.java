/*
 * Array indexed by MovieType ordinal and sized from values(): ordinals 1 and 2 map to labels 1 and
 * 2, while every other ordinal stays 0 and matches no case.
 */
package app.movie.detail;

import com.lanvibex.android.common.MovieType;

/** Maps MovieType ordinals to switch case labels. */
public abstract class MovieTypeSwitchMap {
    public static final int[] $SwitchMap$com$lanvibex$android$common$MovieType;

    static {
        int[] map = new int[MovieType.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanvibex$android$common$MovieType = map;
    }
}
