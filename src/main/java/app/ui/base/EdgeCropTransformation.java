/*
 * Crops a bitmap to a 2.35:1 frame when g2_2.N returns true for its first or last row, and
 * otherwise returns the input unchanged; a() supplies the key string built once in the
 * constructor.
 */
package app.ui.base;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.internal.measurement.g2_2;

import g7.i_2;
import g7.u_2;

public final class EdgeCropTransformation extends K2.a_2 {
    public final String transformationKey;

    public EdgeCropTransformation() {
        this.transformationKey = String.valueOf(u_2.a.b(EdgeCropTransformation.class).a());
    }

    @Override
    public final String a() {
        return this.transformationKey;
    }

    @Override
    public final Bitmap b(Bitmap bitmap, I2.i_2 pool) {
        if (g2_2.N(bitmap, 0) || g2_2.N(bitmap, bitmap.getHeight() - 1)) {
            // Trims equal bands from top and bottom to reach a 2.35:1 frame
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float ratio = 2.35F;
            float targetHeight = width / ratio;
            int diff = height - (int) targetHeight;
            // Example: a 1000x600 bitmap gives a target of 425.5, diff 175, top 87 and bottom 513,
            // so a 426-row copy. A bitmap already wider than 2.35:1 gives a negative diff, so top
            // clamps to 0 and every row is kept.
            int clampedTop = Math.max(diff / 2, 0);
            int clampedBottom = height - clampedTop;

            Rect rect = new Rect(0, clampedTop, width, clampedBottom);
            Bitmap result = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
            i_2.e(result, "createBitmap(...)");
            return result;
        }
        return bitmap;
    }
}
