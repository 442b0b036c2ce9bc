package app.carousel;

import M1.F_2;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Mode 0 comes from the layout-manager constructor and returns 0 from b and c and null from g.
 * Mode 1 keeps the base b, c and g and overrides d.
 */
public final class CarouselSmoothScroller extends F_2 {
    public final int mode;

    public CarouselSmoothScroller(Context context) {
        this.mode = 1;
        super(context);
    }

    @Override
    public final int b(View view, int i2) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.b(view, i2);
        }
    }

    @Override
    public final int c(View view, int i2) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.c(view, i2);
        }
    }

    @Override
    public final float d(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                // Example: at 420 dpi this gives 100 / 420, about 0.238.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.d(displayMetrics);
        }
    }

    @Override
    public final PointF g(int i2) {
        switch (this.mode) {
            case 0:
                return null;
            default:
                return super.g(i2);
        }
    }

    /**
     * The manager argument is not stored; only the mode differs from the other constructor.
     */
    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        this.mode = 0;
        super(context);
    }
}
