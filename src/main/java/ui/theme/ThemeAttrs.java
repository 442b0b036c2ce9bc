/*
 * Reads theme values from a context once, at construction: a flag, three colors and the display
 * density.
 */
package ui.theme;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ThemeAttrs {
    /**
     * Math.round(5.1000000000000005) gives 5.
     */
    public static final int defaultRadius = (int) Math.round(5.1000000000000005);
    public final float density;
    public final int firstAttr;
    public final int secondAttr;
    public final boolean shouldAnimateAppearance;
    public final int thirdAttr;

    public ThemeAttrs(Context context) {
        TypedValue value = MaterialAttributes.resolve(context, 2130969040);
        // The flag is true only when the attribute resolves, has type code 18 and has non-zero
        // data; an unresolved attribute yields false.
        this.shouldAnimateAppearance = (value != null) && value.type == 18 && value.data != 0;
        // A color missing from the theme falls back to 0.
        this.firstAttr = MaterialColors.getColor(context, 2130969039, 0);
        this.secondAttr = MaterialColors.getColor(context, 2130969038, 0);
        this.thirdAttr = MaterialColors.getColor(context, 2130968886, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
