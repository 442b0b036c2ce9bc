package app.util;

import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Display helpers for episode and season rows: the episode or season number as text, and the
 * colour of a row's text and its icons.
 */
public final class EpisodeFormatter {

    private EpisodeFormatter() {
    }

    /**
     * A whole number shows without decimals (3.0 gives "3"); any other value shows its decimals
     * (2.5 gives "2.5"). A missing number gives an empty string.
     */
    public static String format(Float number) {
        if (number == null) {
            return "";
        }
        float value = number;
        if (!Float.isInfinite(value) && value == (float) (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /** Colours the text and tints the compound icons (iconStart and the others) alike. */
    public static void applyTextColor(TextView view, ColorStateList color) {
        view.setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(view, color);
    }

    public static void applyTint(TextView view, ColorStateList color) {
        applyTextColor(view, color);
    }
}
