/*
 * Smooth scroller for the carousel whose behaviour is fixed by the constructor used: each override
 * switches on mode and either returns its own value or defers to LinearSmoothScroller.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Mode 0 comes from the layout-manager constructor and returns 0 from both calculate*ToMakeVisible
 * and null from computeScrollVectorForPosition. Mode 1 keeps those and overrides
 * calculateSpeedPerPixel.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CarouselSmoothScroller(Context context) {
        super(context);
        this.mode = 1;
    }

    /**
     * In mode 0 no horizontal distance is derived from the target view once it is found; other
     * modes use the library's alignment for the snap preference i2.
     */
    @Override
    public final int calculateDxToMakeVisible(View view, int i2) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDxToMakeVisible(view, i2);
        }
    }

    /**
     * Same rule as the horizontal case, applied to the vertical axis.
     */
    @Override
    public final int calculateDyToMakeVisible(View view, int i2) {
        switch (this.mode) {
            case 0:
                return 0;
            default:
                return super.calculateDyToMakeVisible(view, i2);
        }
    }

    /**
     * The value is milliseconds per pixel; at densityDpi 400 it is 100 / 400 = 0.25 ms, so a
     * 1000-pixel scroll takes about 250 ms.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (this.mode) {
            case 1:
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i2) {
        switch (this.mode) {
            case 0:
                return null;
            default:
                return super.computeScrollVectorForPosition(i2);
        }
    }

    public CarouselSmoothScroller(CarouselLayoutManager manager, Context context) {
        super(context);
        this.mode = 0;
    }
}
